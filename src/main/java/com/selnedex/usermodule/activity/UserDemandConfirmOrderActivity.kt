/*
 * Shows a confirmation screen for a demand list. It loads the user's default delivery address
 * first, then the order summary, either for cart entries or for a single goods and quantity pair.
 * The user can attach up to three images and then submit. A non-empty cartIds extra selects the
 * cart endpoints for both the preview and the submit; otherwise goodsId and quantity go to the
 * buy-now endpoints. The preview is fetched only after the address request has finished, whether
 * it succeeded or failed. Images are uploaded one at a time into imgList, and the joined list is
 * sent with the order.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.UploadImgInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.DemandImgChangeAdapter
import com.selnedex.usermodule.adapter.UserDemandGoodsdapter
import com.selnedex.usermodule.entity.SellerFirm
import com.selnedex.usermodule.entity.UserAddressInfo
import com.selnedex.usermodule.entity.UserConfirnOrderInfo
import com.selnedex.util.EventMassage
import com.selnedex.util.NumberUntil
import com.selnedex.util.ReadBigImageUtil
import com.selnedex.util.SelectFileUtil
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import java.io.File
import org.json.JSONObject

class UserDemandConfirmOrderActivity : BaseActivity<OnBaseActivityHttp<Any>>(),
    View.OnClickListener {
    /**
     * Set from the bundle and used only when mCardIds is empty, for both the preview request and
     * submitNewOrder.
     */
    var mGoodsId: String=""
    var mQuantity: String=""
    var mUserDemandGoodsdapter: UserDemandGoodsdapter?=null
    /**
     * A non-empty value selects the cart flow everywhere in this class; it defaults to an empty
     * string when the extra is absent.
     */
    var mCardIds: String=""
    /**
     * Filled only by initAddress from the chosen address. While it is empty, both submit methods
     * stop with a toast.
     */
    var mAddressId: String=""
    var mArId: String=""
    override fun initContentView(): Int {
        return R.layout.activity_user_demand_confirm_order
    }

    override fun initHttp():  OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    /**
     * Null means no address is known yet. It is replaced by the default-address response or by a
     * SHOPPING_ADDRESS event.
     */
    var mAddressSelfInfo: UserAddressInfo ?=null

    override fun initBundle(bundle: Bundle) {
        mCardIds = bundle.getString("cardIds", "")
        mGoodsId = bundle.getString("goodsId", "")
        mQuantity = bundle.getString("quantity", "")
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "需求清单提交", false)
        findViewById<LinearLayout>(R.id.ll_areas).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_order_submit).setOnClickListener(this)
        // Every outcome of the default-address request runs initAddress and then initShopCarGoods,
        // so the order preview loads even without a default address. A response of "{}" or an
        // empty string is treated as having no default address.
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.example/account/address/defaultAddr",
            "",
            object : ResultListener {
                override fun onSuccess(result: String?, msg: String?) {
                    if (result != "{}") {
                        if (result!!.isNotEmpty()) {
                            mAddressSelfInfo =
                                FastJsonUtil.getObject(result, UserAddressInfo::class.java)
                            mArId = mAddressSelfInfo!!.areaId
                            initAddress()
                            initShopCarGoods()
                            return
                        }
                    }
                    initAddress()
                    initShopCarGoods()
                }

                override fun onFailure(errMsg: String?) {
                    initAddress()
                    initShopCarGoods()
                }
            })


    }


    /**
     * Assigned only in the preview callbacks. initUI and initMoneyUI read it, so they must run
     * after one of those callbacks.
     */
    lateinit var mUserConfirnOrderInfo: UserConfirnOrderInfo
    private fun initShopCarGoods() {
        // Cart mode sends cartIds as form-style map parameters with a header. Buy-now mode sends a
        // JSON body with goodsId and quantity. Both parse the same response type and hand off to
        // initUI.
        if (mCardIds != "") {
            val mapParames = mutableMapOf<String, String>()
            mapParames["cartIds"] = mCardIds
            ApiClient.requestJsonNetHandleHeader(
                this,
                "https://api.example/trade/cartNotarize",
                "",
                mapParames,
                object : ResultListener {
                    override fun onSuccess(result: String?, msg: String?) {
                        mUserConfirnOrderInfo =
                            FastJsonUtil.getObject(result, UserConfirnOrderInfo::class.java)
                        initUI()
                    }

                    override fun onFailure(errMsg: String?) {
                        toast(errMsg)
                    }
                })

        } else {
            val mapParames = JSONObject()
            mapParames.put("goodsId", mGoodsId)
            mapParames.put("quantity", mQuantity)
            ApiClient.requestJsonNetHandle(
                this, "https://api.example/trade/buyNoOtcNow", "",
                mapParames, object : ResultListener {
                    override fun onSuccess(result: String?, msg: String?) {
                        mUserConfirnOrderInfo =
                            FastJsonUtil.getObject(result, UserConfirnOrderInfo::class.java)
                        initUI()
                    }

                    override fun onFailure(errMsg: String?) {
                        toast(errMsg)
                    }
                })
        }

    }

    private fun initUI() {
        // The goods adapter is created and attached to the list once; later calls only swap in the
        // new seller firm list.
        if(mUserDemandGoodsdapter==null) {
            mUserDemandGoodsdapter =
                UserDemandGoodsdapter().init(this, mUserConfirnOrderInfo.sellerFirmList) as UserDemandGoodsdapter?
            RclViewHelp.initRcLmVertical(
                this,
                findViewById<MyRecyclerview>(R.id.my_recycler_view),
                mUserDemandGoodsdapter!!
            )
        }else{
            mUserDemandGoodsdapter!!.setData(mUserConfirnOrderInfo.sellerFirmList)
        }
        initMoneyUI()
        // Empty entry is the "add image" placeholder at the end of the grid
        imgList.add("")
        mDemandImgChangeAdapter =
            DemandImgChangeAdapter().init(this, imgList) as DemandImgChangeAdapter
        RclViewHelp.initRcLmGrid(
            this,
            findViewById<RecyclerView>(R.id.recyclerView_aptitude_img),
            3,
            mDemandImgChangeAdapter
        )
        mDemandImgChangeAdapter.setAllItemViewClickListener { i, clickViewId ->
            if (clickViewId == com.selnedex.purchase.R.id.iv_firm_img) {
                // The last position is the placeholder, so tapping it opens the gallery. For
                // example, with only the placeholder present, size is 1 and up to 3 images may be
                // picked; with two uploaded images plus the placeholder, only 1 more may be
                // picked.
                if (i == imgList.size - 1) {
                    SelectFileUtil.selectGalleryImageMore(this, 4 - imgList.size, false)
                } else {
                    ReadBigImageUtil.readingBigImage(this, imgList, i)
                }
            } else if (clickViewId == com.selnedex.purchase.R.id.iv_delete) {
                // This removes the first entry equal to the one at position i, then redraws the
                // grid.
                imgList.remove(imgList[i])
                mDemandImgChangeAdapter.notifyDataSetChanged()
            }
        }
    }

    var imgList: MutableList<String> = ArrayList()
    lateinit var mDemandImgChangeAdapter: DemandImgChangeAdapter
    /**
     * The placeholder is removed before uploading so that new URIs append after the existing ones;
     * UpdateImg puts it back at the end.
     */
    override fun initAlbum(mutableList: MutableList<String>) {
        mImgList = mutableList
        imgList.remove("")
        UpdateImg(0)
    }

    lateinit var mImgList: MutableList<String>

    // Uploads the selected images one after another, then restores the placeholder
    private fun UpdateImg(i: Int) {
        // Recursion stops once every picked file has been handled. Each success starts the next
        // upload, so requests never overlap and the URIs keep the order the files were picked in.
        if (i == mImgList.size) {
            imgList.add("")
            mDemandImgChangeAdapter.notifyDataSetChanged()
            return
        }
        val mapParames = mutableMapOf<String, File>()
        mapParames["file"] = File(mImgList[i])
        ApiClient.requestJsonNetFileHeader(
            this,
            "https://api.example/common/upload",
            "",
            mapParames,
            object : ResultListener {
                override fun onSuccess(result: String?, msg: String?) {
                    val info = FastJsonUtil.getObject(result, UploadImgInfo::class.java)
                    imgList.add(info.uri)
                    UpdateImg(i + 1)
                }

                // A failed upload stops the chain: the remaining picked files are not sent, and
                // the placeholder is restored so the grid still offers the add tile.
                override fun onFailure(errMsg: String?) {
                    toast(errMsg)
                    imgList.add("")
                    mDemandImgChangeAdapter.notifyDataSetChanged()
                }
            })


    }


    private fun initMoneyUI() {
        // The order total is used when the server sends one; otherwise the first seller firm's
        // total is used.
        var allMoney=if(mUserConfirnOrderInfo.orderTotalPrice==null){
            mUserConfirnOrderInfo.sellerFirmList[0].sellerFirmTotalPrice.toDouble()
        }else{
            mUserConfirnOrderInfo.orderTotalPrice!!.toDouble()
        }
        var couponPrice = 0.0
        var freightPrice = 0.0
        // Null freight and discount values are written back into the list entries as "0" before
        // summing. Example: a total of 100, discounts of 10 and 5, and freights of 8 and 0 give
        // 100 - 15 + 8 = 93 before formatting.
        for (sellerFirm in mUserConfirnOrderInfo.sellerFirmList) {
            if (sellerFirm.freight == null) {
                sellerFirm.freight = "0"
            }
            if (sellerFirm.coupDiscountAmount == null) {
                sellerFirm.coupDiscountAmount = "0"
            }
            couponPrice += sellerFirm.coupDiscountAmount!!.toDouble()
            freightPrice += sellerFirm.freight!!.toDouble()
        }
        findViewById<TextView>(R.id.tv_all_money).text =
            NumberUntil.NumberTwoNull((allMoney - couponPrice + freightPrice).toString())
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the address list with shopping=1. The chosen address is expected back as a
            // SHOPPING_ADDRESS event handled in onMyEvent.
            com.selnedex.purchase.R.id.ll_areas -> {
                val mBundle = Bundle()
                mBundle.putInt("shopping", 1)
                startXActivity(UserAddressActivity::class.java, mBundle)
            }
            com.selnedex.purchase.R.id.tv_order_submit -> {
                // This uses the same split as initShopCarGoods, so the submit endpoint matches the
                // one used for the preview.
                if(mCardIds.length>0){
                    submitOrder()
                }else{
                    submitNewOrder()
                }



            }
        }
    }

    private fun submitOrder() {
        if (mAddressId.isEmpty()) {
            toast("请选择地址")
            return
        }
        val mapParames = JSONObject()
        var path = ""
        // Each image entry is followed by a comma; for example, entries "a" and "b" give "a,b,".
        // The loop copies whatever imgList holds at submit time.
        for (img in imgList) {
            path += "$img,"
        }
        mapParames.put("addrId", mAddressId)
        mapParames.put("cartIds", mCardIds)
        mapParames.put("leaveMsg", findViewById<EditText>(R.id.tv_freight1).text.toString())
        mapParames.put("prescriptionImg", path)
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.example/trade/appApplySubmit",
            "提交中...",
            mapParames,
            object : ResultListener {
                // On success the screen moves to UserPrescriptionActivity, shows the server
                // message and closes itself, so the user cannot press back and submit twice from
                // this screen.
                override fun onSuccess(result: String?, msg: String?) {
                    startXActivity(UserPrescriptionActivity::class.java)
                    toast(msg)
                    finish()
                }

                override fun onFailure(errMsg: String?) {
                    toast(errMsg)
                }
            })

    }
    /**
     * This mirrors submitOrder but sends goodsId and quantity instead of cartIds, to the buy-now
     * submit endpoint.
     */
    private fun submitNewOrder() {
        if (mAddressId.isEmpty()) {
            toast("请选择地址")
            return
        }
        val mapParames = JSONObject()
        var path = ""
        for (img in imgList) {
            path += "$img,"
        }
        mapParames.put("addrId", mAddressId)
        mapParames.put("goodsId", mGoodsId)
        mapParames.put("leaveMsg", findViewById<EditText>(R.id.tv_freight1).text.toString())
        mapParames.put("prescriptionImg", path)
        mapParames.put("quantity", mQuantity)
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.example/trade/buyNowAppApplySubmit",
            "提交中...",
            mapParames,
            object : ResultListener {
                override fun onSuccess(result: String?, msg: String?) {
                    startXActivity(UserPrescriptionActivity::class.java)
                    toast(msg)
                    finish()
                }

                override fun onFailure(errMsg: String?) {
                    toast(errMsg)
                }
            })

    }

    override fun onMyEvent(event: EventMassage<*>) {
        // Only address-selection events are handled here. The new address overrides the default
        // one, and initAddress refreshes mAddressId along with the visible address card.
        if (event.tag == "SHOPPING_ADDRESS") {
            mAddressSelfInfo = event.data as UserAddressInfo
            mArId = mAddressSelfInfo!!.areaId
            initAddress()
        }
    }

    private fun initAddress() {
        // With an address, the card shows the receiver, phone number, area and street, and the
        // empty prompt is hidden. Without one, only the prompt is shown and mAddressId keeps its
        // previous value.
        if (mAddressSelfInfo != null) {
            mAddressId = mAddressSelfInfo!!.addrId
            findViewById<LinearLayout>(R.id.ll_areas_child).visibility = View.GONE
            findViewById<TextView>(R.id.tv_name_phone).text =
                mAddressSelfInfo!!.recevier + "  " + mAddressSelfInfo!!.cellphone
            findViewById<TextView>(R.id.tv_address_detail).text =
                mAddressSelfInfo!!.areaName + "  " + mAddressSelfInfo!!.streetInfo
            findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_areas_child).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.GONE
        }
    }
}
