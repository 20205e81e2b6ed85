/*
 * Runs the network calls behind the goods-detail screen for a UserGoodsDetailActivity, reading
 * request inputs from that activity's fields and writing results back into its fields and views.
 * getHttp starts the load: it handles a pending invite, then fires the goods detail, cart count
 * and default address requests without waiting on each other. When the detail arrives, its handler
 * renders the page, sets the collect state and asks for the default address again, and getFreight
 * runs only from an address response that finds the detail already set. The specification,
 * other-info, collection and freight calls read userGoodsDetailInfoNew, so they depend on a detail
 * load having succeeded first. Shared state lives on the activity: goodsId, batchId, payNum,
 * areaId, defaultAddressJson, the collect flags and the lists behind its adapters.
 */
package com.selnedex.usermodule.http

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.MyApplication
import com.selnedex.entity.GuiGeModel
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.interfaces.OnGetGoodsSpecificationListener
import com.selnedex.usermodule.activity.UserConfirmOrderActivityNew
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.entity.FreightBeanBack
import com.selnedex.usermodule.entity.GoodsBean
import com.selnedex.usermodule.entity.InviteInfo
import com.selnedex.usermodule.entity.RecommendGoodsListBean
import com.selnedex.usermodule.entity.UserAddressInfo
import com.selnedex.usermodule.localdata.ExpenseInfo
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.usermodule.localdata.UserGoodsDetailsOtherInfo
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Every request here goes through ApiClient with the inherited activity as context, and most view
 * and field writes use ?. on it, so a missing activity makes those writes do nothing rather than
 * fail.
 */
class UserGoodsDetailHttp : OnBaseActivityHttp<UserGoodsDetailActivity>() {
    /**
     * A post request and a get request both trigger the same full page load.
     */
    override fun postHttp(activity: Activity, vararg objects: Any?) {
        super.postHttp(activity, *objects)
        getHttp(activity, objects)
    }

    override fun getHttp(activity: Activity, vararg objects: Any?) {
        super.getHttp(activity, *objects)
        // A stored invite that has not been used is sent to the server and cleared only when that
        // call succeeds. One already marked used is cleared at once. With no invite this step is
        // skipped.
        val inviteInfo: InviteInfo? = MyApplication.getInstance().getInviteInfo()
        if (inviteInfo != null) {
            if (!inviteInfo.isUsed()) {
                bindInviteRelation(inviteInfo)
            } else {
                MyApplication.getInstance().clearInviteInfo()
            }
        }
        // These three calls are started one after another and their responses can return in any
        // order, so each handler checks what the activity already holds instead of assuming an
        // order.
        getGoodsDetailNew()
        getCartNum()
        getDefaultAddress()
    }

    //新版商品详情
    fun getGoodsDetailNew() {
        // The goods id is always put, even when the activity has none. The optional batch id is
        // added only when present.
        val params = JSONObject()
        params.put("id", activity?.goodsId)
        // A batch id that is null, empty or only whitespace, such as "  ", is left out of the
        // request entirely.
        if (activity?.batchId!=null&&activity?.batchId?.isBlank()==false){
            params.put("batchId", activity?.batchId)
        }
        ApiClient.requestJsonNetHandle(activity, "https://api.shop.example/goodsInfo/detail","", params,
            object : ResultListener {
                override fun onSuccess(res: String?, msg: String?) {
                    // Each success replaces the whole detail model. The page is rendered from it
                    // before the collect icon is set.
                    activity?.userGoodsDetailInfoNew =
                        Gson().fromJson(res, UserGoodsDetailInfoNew::class.java)
                    activity?.initGoodsDetailsNew()
                    activity?.userGoodsDetailInfoNew?.let {
                        // The address is requested again here because the first address response
                        // may have arrived before the detail existed and so skipped pricing the
                        // freight.
                        getDefaultAddress()
                        // A collect value that is null, blank or "0" means not collected. Any
                        // other value, for example "1", means collected.
                        val collectFlag =
                            !it.isCollection.isNullOrBlank() && "0" != it.isCollection
                        initCollectionUI(collectFlag)
                    }
                }

                override fun onFailure(msg: String?) {
                    // A failure with no message shows nothing.
                    msg?.let { activity?.showAlert(it) }
                }
            })
    }

    /**
     * Redraws the collect button to match the flag: the top icon, the text color and the label all
     * switch together. setBounds is required because setCompoundDrawables draws using the
     * drawable's existing bounds, and without them the icon would not show.
     */
    fun initCollectionUI(isCollection: Boolean) {
        if (!isCollection) {
            var drawable =
                activity?.resources?.getDrawable(R.mipmap.weishouc)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity?.findViewById<TextView?>(R.id.tv_collection)
                ?.setCompoundDrawables(null, drawable, null, null)
            activity?.findViewById<TextView?>(R.id.tv_collection)?.setTextColor(
                ContextCompat.getColor(
                    activity!!.baseContext,
                    R.color.uncollection
                )
            )
            activity?.findViewById<TextView?>(R.id.tv_collection)?.setText("收藏")
        } else {
            var drawable =
                activity?.resources?.getDrawable(R.mipmap.yishouc)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            activity?.findViewById<TextView?>(R.id.tv_collection)
                ?.setCompoundDrawables(null, drawable, null, null)
            activity?.findViewById<TextView?>(R.id.tv_collection)?.setTextColor(
                ContextCompat.getColor(
                    activity!!.baseContext,
                    R.color.collection
                )
            )
            activity?.findViewById<TextView?>(R.id.tv_collection)?.setText("已收藏")
        }
    }

    //获取商品地址
    fun getGoodsAddress() {
        // Asks for the default shipping cost with an empty area id and the current purchase
        // quantity, and writes only the express fee into the freight label. A failure resets both
        // the address and the freight labels.
        val mHashMap = mapOf<String?, Any?>(
            "goodsId" to activity?.goodsId,
            "areaId" to "",
            "logisticsTplId" to activity?.userGoodsDetailInfoNew?.logisticsTplId,
            "quantity" to activity?.payNum
        )

        ApiClient.requestJsonNetHandle(activity, "https://api.shop.example/goods/default",
            "", mHashMap, object : ResultListener {
                override fun onSuccess(res: String, msg: String) {
                    // getExpress().getValue() is formatted by
                    // StringUtil.getFormatValue2IgnoreError before it is displayed.
                    val expenseInfo = FastJsonUtil.getObject(
                        res,
                        ExpenseInfo::class.java
                    )
                    activity?.findViewById<TextView>(R.id.tv_freight)
                        ?.setText(StringUtil.getFormatValue2IgnoreError(expenseInfo.getExpress().getValue()))
                }

                override fun onFailure(msg: String) {
                    activity?.findViewById<TextView>(R.id.tv_goods_address)?.setText("送至：-")
                    activity?.findViewById<TextView>(R.id.tv_freight)?.setText("运费")
                }
            })
    }

    /**
     * Fills the cart badge from a response that is a plain count string.
     */
    private fun getCartNum() {
        ApiClient.requestJsonNetHandle(activity, "https://api.shop.example/tradeInfo/cart/size",
            "", HashMap<String, Any>(), object : ResultListener {
                override fun onSuccess(res: String, msg: String) {
                    // Only the exact string "0" hides the badge. Any other text, for example "3",
                    // is shown as it is. A failure also hides the badge.
                    if (res == "0") {
                        activity?.findViewById<TextView>(R.id.tv_gvc_num)
                            ?.visibility = View.GONE
                    } else {
                        activity?.findViewById<TextView>(R.id.tv_gvc_num)?.text = res
                        activity?.findViewById<TextView>(R.id.tv_gvc_num)
                            ?.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(msg: String) {
                    activity?.findViewById<TextView?>(R.id.tv_gvc_num)
                        ?.visibility = View.GONE
                }
            })
    }


    @Throws(JSONException::class)
    fun getGoodsSpecification(listener: OnGetGoodsSpecificationListener) {
        val params = JSONObject()
        params.put("goodsId", activity?.goodsId)
        params.put("certifiNum", activity?.userGoodsDetailInfoNew?.certifiNum)
        params.put("sellerFirmId", activity?.userGoodsDetailInfoNew?.sellerFirmId)
        ApiClient.requestJsonNetHandle(
            activity,
            "https://api.shop.example/goodsInfo/attrs", "获取数据",
            params, object : ResultListener {
                override fun onSuccess(res: String?, msg: String?) {
                    XLog.json(res)
                    // A "{}" response stores nothing, and neither listener method is called.
                    if (res != "{}") {
                        val ggList = FastJsonUtil.getList(res, GuiGeModel::class.java)
                        ggList?.let { activity?.ggList = it }
                        // OnSuccess receives true only when FastJsonUtil returned a list. That
                        // list also replaces activity.ggList.
                        listener.OnSuccess(ggList != null)
                    }
                }

                override fun onFailure(msg: String) {
                    listener.OnFailure(msg)
                }
            })
    }

    /**
     * Removes a collection entry by its id. With isGoods true, the goods flag is set to "0" and
     * the button is redrawn. With isGoods false, only the shop's flag in the model is set to "0",
     * and no view is touched here.
     */
    fun removeFollow(id: String,isGoods: Boolean) {
        val hashMap = mapOf<String, String>(
            "id" to id
        )
        ApiClient.requestJsonNetHandle(
            activity,
            "https://api.shop.example/account/collection/remove",
            "",
            hashMap,
            object : ResultListener {
                override fun onSuccess(res: String, msg: String) {
                    if (isGoods){
                        activity?.userGoodsDetailInfoNew?.isCollection = "0"
                        initCollectionUI(false)
                    }else{
                        activity?.userGoodsDetailInfoNew?.shopInfo?.isCollection = "0"
                    }
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

    /**
     * Collects the current goods with collection type "1" and its sell price. On success the flag
     * is set to "1", which the rule in getGoodsDetailNew also reads as collected.
     */
    fun addCollection() {
        val hashMap = mapOf<String, String?>(
            "collectionType" to "1",
            "objectId" to activity?.goodsId,
            "goodsPrice" to activity?.userGoodsDetailInfoNew?.sellPrice
        )
        ApiClient.requestJsonNetHandle(
            activity,
            "https://api.shop.example/account/collection/account/collection/add",
            "收藏中...",
            hashMap,
            object : ResultListener {
                override fun onSuccess(res: String, msg: String) {
                    activity?.userGoodsDetailInfoNew?.isCollection = "1"
                    initCollectionUI(true)
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

    /**
     * Sends the invite's utm user, goods and stm values. The invite is cleared only on success, so
     * after a failure it is still pending and the next getHttp sends it again.
     */
    fun bindInviteRelation(info: InviteInfo) {
        val hashMap = mapOf(
            "utmUserId" to info.getUtmUserId(),
            "goodsId" to info.getGoodsId(),
            "stm" to info.getStm()
        )
        ApiClient.requestJsonNetHandle(activity, "https://api.shop.example/common/promote", "", hashMap, object : ResultListener {
                override fun onSuccess(res: String, msg: String) {
                    XLog.json(res)
                    toast(msg)
                    MyApplication.getInstance().clearInviteInfo()
                }
                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

    //其他信息：已购、处方、评价、问答
    fun getQuestionsCommonsScans() {
        // Loads the secondary sections of the page: buyers, prescription, reviews and questions.
        XLog.d("请求其他：0")
        // The flag is set before the request goes out, so later calls return early, including
        // calls made while this request is still pending. That keeps a section from being filled
        // twice.
        if (activity!!.isGetOtherInfo) return
        activity?.isGetOtherInfo = true
        XLog.d("请求其他：1")
        // The request is sent only when the detail is loaded, because every parameter is taken
        // from it.
        activity?.userGoodsDetailInfoNew?.let { userGoodsDetailInfoNew ->
            val params = mapOf<String?, Any?>(
                "certifiNum" to userGoodsDetailInfoNew.certifiNum,
                "goodsCode" to userGoodsDetailInfoNew.goodsCode,
                "goodsId" to userGoodsDetailInfoNew.goodsId,
                "packingSpec" to userGoodsDetailInfoNew.packingSpec,
                "sellerFirmId" to userGoodsDetailInfoNew.sellerFirmId,
                "goodsTagNameList" to userGoodsDetailInfoNew.goodsTagNameList
            )
            ApiClient.requestJsonNetHandle(
                activity,
                "https://api.shop.example/goodsInfo/detail/otherInfo", "", params,
                object : ResultListener {
                    override fun onSuccess(res: String, msg: String) {
                        XLog.d("请求其他：s0")
                        // A "{}" response leaves every section as it was.
                        if (res!="{}"){
                            val userGoodsDetailsOtherInfo = Gson().fromJson<UserGoodsDetailsOtherInfo>(res, UserGoodsDetailsOtherInfo::class.java)
                            activity?.userGoodsDetailsOtherInfo = userGoodsDetailsOtherInfo
                            activity?.initShopHotGoods()
                            // The already-bought list is cleared and refilled. The section is made
                            // visible when the new list is not empty but is never hidden here, and
                            // the adapter is notified in both cases.
                            userGoodsDetailsOtherInfo?.orderGoods?.let { orderGoods->
                                activity?.mHaveBuyList?.clear()
                                if (orderGoods.size > 0) {
                                    activity?.findViewById<LinearLayout>(R.id.ll_bug_other)
                                        ?.setVisibility(View.VISIBLE)
                                    activity?.mHaveBuyList?.addAll(orderGoods)
                                }
                                activity?.mHaveToBuyAdapter?.notifyDataSetChanged()
                            }

                            // The prescription block's visibility follows the goods list's size.
                            // Its title, description and list are refreshed only when that list is
                            // not empty.
                            userGoodsDetailsOtherInfo?.prescript?.let { prescript ->
                                prescript.goodsList?.let { goodsList ->
                                    activity?.findViewById<LinearLayout>(R.id.ll_chufang)
                                        ?.setVisibility(if (goodsList.size > 0) View.VISIBLE else View.GONE)
                                    if (goodsList.size > 0) {
                                        activity?.mPrescriptionTieList?.clear()
                                        activity?.findViewById<TextView>(R.id.tv_drug_type)
                                            ?.setText(prescript.preName)
                                        activity?.findViewById<TextView>(R.id.tv_preDesc)
                                            ?.setText(prescript.preDesc)
                                        activity?.mPrescriptionTieList?.addAll(goodsList)
                                        activity?.mPrescriptionTieAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }

                            // A review list that is null or empty shows the empty placeholder
                            // instead. Otherwise the header gets the praise rate and the count
                            // gets a suffix, so evalCount 12 reads "12 条".
                            userGoodsDetailsOtherInfo?.eval?.let { eval->
                                val evalList = eval.evalList
                                if (evalList != null && evalList.size > 0) {
                                    activity?.findViewById<LinearLayout>(R.id.ll_pingjia)
                                        ?.setVisibility(View.VISIBLE)
                                    activity?.findViewById<TextView>(R.id.tv_no_pingjia)
                                        ?.setVisibility(View.GONE)
                                    activity?.mCommentList?.clear()
                                    activity?.findViewById<TextView>(R.id.tv_good_rate)
                                        ?.setText("商品评价 综合评分 " + eval.praiseRate)
                                    activity?.findViewById<TextView>(R.id.tv_more_evaluate)?.text = eval.evalCount.toString()+" 条"
                                    activity?.mCommentList?.addAll(evalList)
                                    activity?.mCommentAdapter?.notifyDataSetChanged()
                                } else {
                                    activity?.findViewById<LinearLayout>(R.id.ll_pingjia)
                                        ?.setVisibility(View.GONE)
                                    activity?.findViewById<TextView>(R.id.tv_no_pingjia)
                                        ?.setVisibility(View.VISIBLE)
                                }
                            }

                            // The else branch below covers two or more questions, and only the
                            // first two are shown. With five questions, rows one and two show
                            // question[0] and question[1].
                            userGoodsDetailsOtherInfo?.question?.let { question->
                                if (question.size > 0) {
                                    activity?.findViewById<LinearLayout>(R.id.ll_question)
                                        ?.setVisibility(View.VISIBLE)
                                    activity?.findViewById<TextView>(R.id.tv_no_question)
                                        ?.setVisibility(View.GONE)
                                    // The second question row is hidden first and shown only when
                                    // there are two or more questions, so a one-question result
                                    // never leaves an old second row visible.
                                    activity?.findViewById<LinearLayout>(R.id.ll_question2)
                                        ?.setVisibility(View.GONE)
                                    when (question.size) {
                                        1 -> activity?.findViewById<TextView>(R.id.tv_problem_one)
                                            ?.setText(question[0])
                                        else -> {
                                            activity?.findViewById<TextView>(R.id.tv_problem_one)
                                                ?.setText(question[0])
                                            activity?.findViewById<TextView>(R.id.tv_problem_two)
                                                ?.setText(question[1])
                                            activity?.findViewById<LinearLayout>(R.id.ll_question2)
                                                ?.setVisibility(View.VISIBLE)
                                        }
                                    }
                                } else {
                                    activity?.findViewById<LinearLayout>(R.id.ll_question)
                                        ?.setVisibility(View.GONE)
                                    activity?.findViewById<TextView>(R.id.tv_no_question)
                                        ?.setVisibility(View.VISIBLE)
                                }
                            }
                        }
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
        }
    }

    /**
     * Fetches the user's default address without parameters. It fills the address label and keeps
     * the area id and the raw JSON; buy() and buyChufang() later pass that JSON on to the order
     * screen.
     */
    private fun getDefaultAddress() {
        ApiClient.requestJsonNetHandleHeader(
            activity, "https://api.shop.example/account/address/defaultAddr", "",
            object : ResultListener {
                override fun onFailure(msg: String?) {
                    activity?.findViewById<TextView>(R.id.tv_goods_address)?.setText("送至：-")
                }

                override fun onSuccess(res: String?, msg: String?) {
                    // Both "{}" and an empty body mean there is no default address, and the label
                    // shows the "送至：-" placeholder.
                    if (res == "{}" || res!!.isEmpty()) {
                        activity?.findViewById<TextView>(R.id.tv_goods_address)?.setText("送至：-")
                    } else {
                        val userAddressInfo = FastJsonUtil.getObject(
                            res,
                            UserAddressInfo::class.java
                        )
                        activity?.findViewById<TextView>(R.id.tv_goods_address)
                            ?.setText("送至：" + userAddressInfo.areaName)
                        activity?.areaId = userAddressInfo.areaId
                        activity?.defaultAddressJson = res
                        // Freight needs the detail; without it the second call, made when the
                        // detail arrives, prices it.
                        if (activity?.userGoodsDetailInfoNew != null) getFreight(userAddressInfo.areaId)
                    }
                }
            })
    }

    /**
     * Prices freight for a single item in the given area. Every !! here requires goodsId,
     * freeShippingId and the detail's weight, template, seller and price to be set, or building
     * the GoodsBean throws. payNum is sent as a string, so 2 becomes "2".
     */
    fun getFreight(areaId: String) {
        val goodsList = mutableListOf<GoodsBean>()
        val goodsItem = GoodsBean(
            activity?.goodsId!!,
            activity?.userGoodsDetailInfoNew?.goodsWeight!!,
            activity?.userGoodsDetailInfoNew?.logisticsTplId!!,
            activity?.payNum.toString(),
            activity?.userGoodsDetailInfoNew?.sellerFirmId!!,
            activity?.userGoodsDetailInfoNew?.sellPrice!!,
            activity?.freeShippingId!!
        )
        goodsList.add(goodsItem)
        val hashMap = mapOf<String?, Any?>(
            "areaId" to areaId,
            "goodsList" to goodsList
        )
        ApiClient.requestJsonNetHandleVv(
            activity, "https://api.shop.example/tradeInfo/freight", "", hashMap,
            object : ResultListener {
                override fun onSuccess(res: String, msg: String) {
                    // The responses "{}", "[]" and an empty body all clear the freight label
                    // instead of showing a value.
                    if (res == "{}" || res == "[]" || res.isEmpty()) {
                        activity?.findViewById<TextView>(R.id.tv_freight)?.setText("")
                    } else {
                        val freightBeanBack = FastJsonUtil.getObject(
                            res,
                            FreightBeanBack::class.java
                        )
                        // Only the first entry's freight is shown, formatted by
                        // StringUtil.getFormatValue2IgnoreError.
                        activity?.findViewById<TextView>(R.id.tv_freight)?.setText(
                            StringUtil.getFormatValue2IgnoreError(
                                    freightBeanBack[0].freight
                            )
                        )
                    }
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

    /**
     * Posts a trade for the chosen batch, sending permisId as tradeType and mixId as given. Only
     * when isAddCar is true does a success show the message, close the shared dialog, reset the
     * quantity to 1 and broadcast MY_SHOP_CAR_REFRESH so the cart screens reload. Otherwise a
     * success has no visible effect here.
     */
    fun addCarOrCheckBuy(
        isAddCar:Boolean,batchId: String,
        goodsId: String,
        quantity: String,
        sellerFirmId: String,
        permisId: String,
        mixId: String,
        actType: String,
        actId: String,
        joinId: String
    ){
        val map = mapOf<String?, String?>(
            "batchId" to batchId,
            "goodsId" to goodsId,
            "quantity" to quantity,
            "sellerFirmId" to sellerFirmId,
            "tradeType" to permisId,
            "mixId" to mixId
        )
        ApiClient.requestJsonNetHandleVv(activity, "https://api.shop.example/tradeInfo", "", map,
                object : ResultListener {
                    override fun onSuccess(res: String, msg: String) {
                        if (isAddCar){
                            toast(msg)
                            BaseDialog.getInstance().dissmissDialog()
                            activity?.payNum = 1
                            activity?.sendMassage("MY_SHOP_CAR_REFRESH")
                        }
                    }
                    override fun onFailure(msg: String) {
                        ToastUtil.toast(msg)
                    }
                })
    }

    /**
     * Requests an order preview and opens the confirm screen. tradeType is always "4". A non-empty
     * mixId selects the mix payload whatever type is. Otherwise type 0 sends the plain fields and
     * any other type adds actType, actId and joinId; for example, type 1 with mixId "" sends all
     * three activity fields.
     */
    fun buy(type:Int,
        batchId: String, goodsId: String,
        quantity: String, sellerFirmId: String,mixId:String,actType: String,actId: String,joinId:String
    ) {
        val hashMap: Map<String?, String?>
        XLog.d("buy: 0")
        if (mixId.isEmpty()){
            XLog.d("buy: 1")
            if (type == 0) {
                XLog.d("buy: 11")
                hashMap = mapOf<String?, String?>(
                    "batchId" to batchId,
                    "goodsId" to goodsId,
                    "quantity" to quantity,
                    "sellerFirmId" to sellerFirmId,
                    "tradeType" to "4"
                )
            } else {
                XLog.d("buy: 12")
                hashMap = mapOf<String?, String?>(
                    "batchId" to batchId,
                    "goodsId" to goodsId,
                    "quantity" to quantity,
                    "sellerFirmId" to sellerFirmId,
                    "tradeType" to "4",
                    "actType" to actType,
                    "actId" to actId,
                    "joinId" to joinId
                )
            }
        }else{
            XLog.d("buy: 2")
            hashMap = mapOf<String?, String?>(
                "batchId" to batchId,
                "goodsId" to goodsId,
                "quantity" to quantity,
                "sellerFirmId" to sellerFirmId,
                "tradeType" to "4",
                "mixId" to mixId
            )
        }
        XLog.d("buy: 3")
        ApiClient.requestJsonNetHandleVv(activity, "https://api.shop.example/tradeInfo/confirmOrder", "", hashMap,
            object : ResultListener {
            override fun onSuccess(res: String, msg: String) {
                XLog.d("buy: 4")
                // On success the quantity is reset to 1, then the raw response and the stored
                // default-address JSON are passed on, so the confirm screen can start without
                // asking again.
                activity?.payNum = 1
                val bundle = Bundle()
                bundle.putString("ConfirmOrderInfo", res)
                bundle.putString("defaultAddressJson", activity?.defaultAddressJson)
                bundle.putString("batchId", batchId)
                bundle.putString("goodsId", goodsId)
                bundle.putString("quantity", quantity)
                bundle.putString("sellerFirmId", sellerFirmId)
                // Only type 1 passes the activity id and activity type in the bundle, while joinId
                // is always passed, even when empty.
                if (type == 1) {
                    bundle.putString("actId", actId)
                    bundle.putString("actType",actType)
                }
                if (mixId.isNotEmpty()){
                    bundle.putString("mixId", mixId)
                }
                bundle.putString("joinId", joinId)
                activity?.startXActivity(UserConfirmOrderActivityNew::class.java, bundle)
                // The shared dialog is closed after the confirm screen is started.
                BaseDialog.getInstance().dissmissDialog()
            }
            override fun onFailure(msg: String) {
                XLog.d("buy: 5")
                ToastUtil.toast(msg)
            }
        })
    }
    /**
     * Builds the same three payloads as buy() under the same rules and passes the same bundle. The
     * only difference is the isBuyChufang flag, which lets the confirm screen tell this purchase
     * path apart.
     */
    fun buyChufang(type:Int,
                   batchId: String, goodsId: String,
                   quantity: String, sellerFirmId: String,mixId:String,actType: String,actId: String,joinId:String
    ) {
        val hashMap: Map<String?, String?>
        XLog.d("buy: 0")
        if (mixId.isEmpty()){
            XLog.d("buy: 1")
            if (type == 0) {
                XLog.d("buy: 11")
                hashMap = mapOf<String?, String?>(
                        "batchId" to batchId,
                        "goodsId" to goodsId,
                        "quantity" to quantity,
                        "sellerFirmId" to sellerFirmId,
                        "tradeType" to "4"
                )
            } else {
                XLog.d("buy: 12")
                hashMap = mapOf<String?, String?>(
                        "batchId" to batchId,
                        "goodsId" to goodsId,
                        "quantity" to quantity,
                        "sellerFirmId" to sellerFirmId,
                        "tradeType" to "4",
                        "actType" to actType,
                        "actId" to actId,
                        "joinId" to joinId
                )
            }
        }else{
            XLog.d("buy: 2")
            hashMap = mapOf<String?, String?>(
                    "batchId" to batchId,
                    "goodsId" to goodsId,
                    "quantity" to quantity,
                    "sellerFirmId" to sellerFirmId,
                    "tradeType" to "4",
                    "mixId" to mixId
            )
        }
        XLog.d("buy: 3")
        ApiClient.requestJsonNetHandleVv(activity, "https://api.shop.example/tradeInfo/confirmOrder", "", hashMap,
                object : ResultListener {
                    override fun onSuccess(res: String, msg: String) {
                        XLog.d("buy: 4")
                        activity?.payNum = 1
                        val bundle = Bundle()
                        bundle.putString("ConfirmOrderInfo", res)
                        bundle.putString("defaultAddressJson", activity?.defaultAddressJson)
                        bundle.putString("batchId", batchId)
                        bundle.putString("goodsId", goodsId)
                        bundle.putString("quantity", quantity)
                        bundle.putString("sellerFirmId", sellerFirmId)
                        if (type == 1) {
                            bundle.putString("actId", actId)
                            bundle.putString("actType",actType)
                        }
                        if (mixId.isNotEmpty()){
                            bundle.putString("mixId", mixId)
                        }
                        bundle.putString("joinId", joinId)
                        // This flag is the one bundle entry that buy() does not set.
                        bundle.putBoolean("isBuyChufang",true)
                        activity?.startXActivity(UserConfirmOrderActivityNew::class.java, bundle)
                        BaseDialog.getInstance().dissmissDialog()
                    }
                    override fun onFailure(msg: String) {
                        XLog.d("buy: 5")
                        ToastUtil.toast(msg)
                    }
                })
    }

    /**
     * Asks for recommendations shown when the goods are out of stock, by goods id and name.
     */
    fun getRecommendGoodsList(goodsId: String, goodsName: String) {
        val hashMap = mapOf<String?, String?>(
            "goodsId" to goodsId,
            "goodsName" to goodsName
        )
        ApiClient.requestJsonNetHandleVv(activity, "https://api.shop.example/goodsInfo/detail/noStockRecommend", "", hashMap,
            object : ResultListener {
                override fun onSuccess(res: String, msg: String) {
                    // Only the exact string "[]" hides the recommendations label. Any other
                    // response is parsed and appended to mNoGoodsRecommendList; the list is not
                    // cleared first, and no adapter is notified here.
                    if ("[]" == res) {
                        activity?.findViewById<TextView>(R.id.tv_otherGoods)?.visibility = View.GONE
                    } else {
                        val recommendGoodsListBean = Gson().fromJson(res,
                                RecommendGoodsListBean::class.java)
                        activity?.mNoGoodsRecommendList?.addAll(recommendGoodsListBean)
                    }
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }
}
