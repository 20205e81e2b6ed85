/*
 * Lets the user choose coupons for one seller's goods and sends the choice back over EventBus.
 * initBundle stores the request ids and a SellerFirm. initData wires the confirm button and calls
 * getData, whose success callback fills mUserCouponInfo and calls initUI. initUI marks the
 * preselected coupons, decides which coupons can be selected and used, and binds the list. A tap
 * on a coupon goes through RefreshAdpter, which applies the exclusivity rules. Confirm collects
 * the used coupons, posts a USER_COUPON message and closes the screen. mUserCouponInfo and
 * couponsClass are lateinit and are set only after the request succeeds.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserSelectCouponAdapter
import com.selnedex.usermodule.entity.SellerFirm
import com.selnedex.usermodule.entity.UserCouponInfo
import com.selnedex.util.EventMassage
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class UserSelectCouponActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any?>()
    }

    override fun initBundle(bundle: Bundle) {
        // Each string id falls back to "" when its key is absent.
        mFirmId = bundle.getString("firmId", "")
        mGoodsId = bundle.getString("goodsId", "")
        mEntryId = bundle.getString("entryId", "")
        mQuantity = bundle.getString("quantity", "")
        mCartIds = bundle.getString("cartIds", "")

        // The cast needs a SellerFirm under "sellerFirm"; it supplies the preselected coupon ids
        // and class and the prices checked by initUI.
        mSellerFirm = bundle.getSerializable("sellerFirm") as SellerFirm
    }
    override fun initContentView(): Int {
        return R.layout.activity_select_coupon
    }
    override fun initData() {
        val view = findViewById<View>(R.id.tl_view) as TitleView
        setTitle(view, "选择优惠券", "确定", 15f, R.color.green_three)


        (findViewById<View>(R.id.tl_view) as TitleView).setOnRigthTextClickListener(object :
            TitleView.OnRigthTextClickListener {
            override fun onClick() {
                // Before the coupon request succeeds, both lateinit fields are unset and reading
                // them would throw, so confirm does nothing and the screen stays open.
                if (!this@UserSelectCouponActivity::mUserCouponInfo.isInitialized || !this@UserSelectCouponActivity::couponsClass.isInitialized) return
                // Example: used coupons "a" (discount 5) and "b" (discount 3) give Coupons "a,b,"
                // and DisAmount 8.0. couponsClass ends as the class of the last used coupon, or
                // keeps its prior value if none is used.
                var Coupons = ""
                var DisAmount = 0.0
                for (couponInfo in mUserCouponInfo) {
                    if (couponInfo.isUsed!!) {
                        couponsClass = couponInfo.couponsClass
                        Coupons = Coupons + couponInfo.couponsId + ","
                        DisAmount += couponInfo.discountAmount.toDouble()
                    }
                }
                val massage: EventMassage<Any> = EventMassage<Any>()
                massage.setTag("USER_COUPON")
                // Payload: coupon ids, total discount and coupon class, separated by "COUPON"
                massage.setData(Coupons + "COUPON" + DisAmount + "COUPON" + couponsClass)
                EventBus.getDefault().post(massage)
                finish()
            }
        })
        getData()
    }

    private fun initUI() {
        couponsClass = mSellerFirm.couponsClass!!
        val couponsId = mSellerFirm.couponsId!!
        // Splitting "" gives one empty string, which matches only a coupon whose id is also empty.
        val split = couponsId.split(",")

        for (couponInfo in mUserCouponInfo) {
            for (i in split) {
                if (couponInfo.couponsId == i) {
                    couponInfo.isUsed = true
                }
            }

            // When a class is already chosen, only coupons of that class are selectable; an empty
            // class leaves every coupon selectable.
            if (couponsClass.length > 0) {
                couponInfo.isSelect = couponsClass == couponInfo.couponsClass
            } else {
                couponInfo.isSelect = true
            }

            // Classes "1" and "2" compare the whole seller total with requireAmount, so a total of
            // "120" and a requireAmount of "100" gives isUse true. Class "3" uses the matching
            // goods' own total. Activity goods are checked after non-activity goods, so a match
            // there overwrites, and only the first activity's goods are looked at. Other classes
            // leave isUse unchanged.
            when (couponInfo.couponsClass) {
                "1" -> {
                    couponInfo.isUse = mSellerFirm.sellerFirmTotalPrice.toDouble() >= couponInfo.requireAmount.toDouble()
                }
                "2" -> {
                    couponInfo.isUse = mSellerFirm.sellerFirmTotalPrice.toDouble() >= couponInfo.requireAmount.toDouble()
                }
                "3" -> {
                    for (validNoActGoods in mSellerFirm.validNoActGoodsList) {
                        if (couponInfo.goodsId == validNoActGoods.goodsId) {
                            couponInfo.isUse =
                                validNoActGoods.totalPrice.toDouble() >= couponInfo.requireAmount.toDouble()
                        }
                    }
                    if (mSellerFirm.validActInfoList.isNotEmpty()) {
                        val actCartGoodsList = mSellerFirm.validActInfoList[0].actCartGoodsList
                        for (actCartGoods in actCartGoodsList) {
                            if (couponInfo.goodsId == actCartGoods.goodsId) {
                                couponInfo.isUse =
                                    actCartGoods.totalPrice.toDouble() >= couponInfo.requireAmount.toDouble()
                            }
                        }
                    }
                }
            }
        }

        mUserSelectCouponAdapterNew = UserSelectCouponAdapter().init(
            this,
            mUserCouponInfo
        ) as UserSelectCouponAdapter
        RclViewHelp.initRcLmVertical(
            this,
            findViewById<View>(R.id.rc_coupon) as RecyclerView?,
            mUserSelectCouponAdapterNew
        )


        // A tap flips isUsed only on a selectable coupon, but RefreshAdpter runs either way.
        mUserSelectCouponAdapterNew.setAllItemViewClickListener { position, itemId ->
            when (itemId) {
                com.selnedex.purchase.R.id.cl_coupons -> {
                    if (mUserCouponInfo[position].isSelect!!) {
                        mUserCouponInfo[position].isUsed = !mUserCouponInfo[position].isUsed!!
                    }
                    RefreshAdpter(position)
                }
            }
        }
    }

    /**
     * Enforces the coupon rules after a toggle, then recomputes couponsClass and isSelect for
     * every coupon and redraws the whole list.
     */
    private fun RefreshAdpter(position: Int) {
        val GoodsId: String = mUserCouponInfo[position].goodsId

        // Only one coupon per goods may be used at a time
        if (GoodsId.length > 0 && mUserCouponInfo[position].isUsed == true) {
            for (couponInfo in mUserCouponInfo) {
                // The couponsId check keeps the clicked coupon used while other coupons for the
                // same goods are cleared.
                if (couponInfo.goodsId == GoodsId && couponInfo.couponsId != this.mUserCouponInfo[position].couponsId) {
                    couponInfo.isUsed = false
                }
            }
        }

        // A class "2" coupon excludes every other coupon
        if (mUserCouponInfo[position].isUsed!! && mUserCouponInfo[position].couponsClass == "2") {
            // All coupons are cleared, including the clicked one, which is then set again so it is
            // the only one used.
            for (couponInfo in mUserCouponInfo) {
                if (couponInfo.isUsed!!) {
                    couponInfo.isUsed = false
                }
            }
            couponsClass = mUserCouponInfo[position].couponsClass
            mUserCouponInfo[position].isUsed = true
        } else {
            // Otherwise the class comes from the first used coupon in list order; if none is used
            // it stays "", which makes every coupon selectable again.
            couponsClass = ""
            for (couponInfo in mUserCouponInfo) {
                if (couponInfo.isUsed!!) {
                    couponsClass = couponInfo.couponsClass
                    break
                }
            }
        }

        for (couponInfo in mUserCouponInfo) {
            if (couponsClass.length > 0) {
                couponInfo.isSelect = couponsClass == couponInfo.couponsClass
            } else {
                couponInfo.isSelect = true
            }
        }
        mUserSelectCouponAdapterNew.notifyDataSetChanged()
    }

    /**
     * Entry "1" also sends cartIds and entry "2" also sends quantity; any other entry sends only
     * the goods, firm and entry fields.
     */
    private fun getData() {
        val mJsonObject = JSONObject()
        mJsonObject.put("goodsIds", mGoodsId)
        mJsonObject.put("salerFirmId", mFirmId)
        mJsonObject.put("entry", mEntryId)

        if (mEntryId == "1") {
            mJsonObject.put("cartIds", mCartIds)
        }
        if (mEntryId == "2") {
            mJsonObject.put("quantity", mQuantity)
        }
        ApiClient.requestJsonNetHandle(this,
            "https://api.example/trade/getCoupons", "",
            mJsonObject, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The list is replaced by the parsed response, and initUI builds a new adapter
                    // on each success.
                    mUserCouponInfo = FastJsonUtil.getList(json, UserCouponInfo::class.java)
                    initUI()
                }

                override fun onFailure(msg: String) {
                    // On failure mUserCouponInfo stays unset, so the confirm guard keeps
                    // returning.
                    toast(msg)
                }
            })
    }

    lateinit var mFirmId: String
    lateinit var mGoodsId: String
    lateinit var mEntryId: String
    lateinit var mQuantity: String

    /**
     * Class of the coupons currently in use, or "" when none is in use; isSelect is derived from
     * it.
     */
    lateinit var couponsClass: String
    lateinit var mCartIds: String
    lateinit var mSellerFirm: SellerFirm
    lateinit var mUserSelectCouponAdapterNew: UserSelectCouponAdapter
    lateinit var mUserCouponInfo: MutableList<UserCouponInfo>
}
