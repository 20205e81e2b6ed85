/*
 * Fetches the user's coupons, marks each one as usable or not against the order passed in by the
 * caller, and shows them in a list. Tapping a usable coupon sends it back over EventBus and closes
 * the screen. initBundle stores the store id and the order. initData then requests the coupons,
 * and its success callback parses them into mCouponInfo before calling initUI. initUI builds
 * mCouponList, and the adapter and click handler both read from that list.
 */
package com.selnedex.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.adapter.SelectCouponAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.ConFirmOrderInfo
import com.selnedex.entity.Coupon
import com.selnedex.entity.CouponInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.EventMassage
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SelectCouponActivity:BaseActivity<OnBaseActivityHttp<*>>() {

    /**
     * The order being checked out, read from the "cartGoods" extra. Its allMoney, cartGoodsList
     * and applied coupon decide the isUsed and isSelected flags of every coupon.
     */
    lateinit var mConFirmOrderInfo: ConFirmOrderInfo
    /**
     * Store id from the "firmId" extra, or empty if absent. Only coupons grouped under this id can
     * be judged against the order total.
     */
    var mFirmId:String="";
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        mFirmId= bundle.getString("firmId","");
        mConFirmOrderInfo = bundle.getSerializable("cartGoods") as ConFirmOrderInfo
    }


    /**
     * Stays null until the coupon request succeeds.
     */
    var mCouponInfo: CouponInfo?=null
    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view),"选择优惠券",false)
        val params=JSONObject()
        params.put("currentPage","")
        params.put("type","")
        ApiClient.requestJsonNetHandle(this,"https://apis.shop.example/activity/coupons/mycoupon",
            "",params,object: ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Stored in a field so that initUI, called on the next line, can read it.
                    mCouponInfo= FastJsonUtil.getObject(json, CouponInfo::class.java)
                    initUI()
                }
                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    /**
     * The click handler indexes this list by adapter position, so its order must match what the
     * adapter displays.
     */
    var mCouponList:MutableList<Coupon> = arrayListOf()
    private fun initUI() {
        // Only reached from onSuccess after mCouponInfo has been assigned.
        val couponInfo = mCouponInfo!!
        for (pageDataC in couponInfo.pageData){
            // For the checkout store, coupons of type "2" are checked against the whole order
            // total and other types against single products. Coupons from any other store only get
            // the product check.
            if (pageDataC.firmId==mFirmId){
                for (coupon in pageDataC.coupons){
                    //判断是否能使用
                    //店铺优惠券
                    if (coupon.couponType=="2"){
                        // Strict comparison: with allMoney 100.0 and requireAmount "100" the
                        // coupon is listed but not usable, while allMoney 100.01 makes it usable.
                        if (mConFirmOrderInfo.allMoney!! >coupon.requireAmount.toDouble()){
                            if (mConFirmOrderInfo.coupon!=null){
                                // Marks the coupon already applied to the order so that it shows
                                // as chosen.
                                if (coupon.cashCouponId==mConFirmOrderInfo.coupon!!.cashCouponId){
                                    coupon.isSelected=true
                                }
                            }
                            coupon.isUsed=true
                            mCouponList.add(coupon)
                        }else{
                            coupon.isUsed=false
                            mCouponList.add(coupon)
                        }

                    }else{
                        //就会存在一个店铺有多个商品
                        coupon.isUsed=false
                        // The coupon becomes usable if any cart line with the same goodsId has a
                        // price above requireAmount. For example, price "30" with requireAmount
                        // "20" qualifies. Each line's price is compared on its own, not summed.
                        for (goods in mConFirmOrderInfo.cartGoodsList) {
                            if (goods.goodsId==coupon.goodsId){
                                //金额>requireAmount
                                if (goods.price.toDouble()>coupon.requireAmount.toDouble()){
                                    if (mConFirmOrderInfo.coupon!=null){
                                        if (coupon.cashCouponId==mConFirmOrderInfo.coupon!!.cashCouponId){
                                            coupon.isSelected=true
                                        }
                                    }
                                    coupon.isUsed=true
                                }
                            }
                        }
                        // Added even when unusable, so it still appears in the list.
                        mCouponList.add(coupon)
                    }
                }
            }else{
                //判断是否在自己店铺的商品里面
                for (coupon in pageDataC.coupons) {
                    // Same product rule as for the checkout store: reset the flag, then any
                    // matching cart line priced above requireAmount sets it.
                    coupon.isUsed=false
                    for (goods in mConFirmOrderInfo.cartGoodsList) {
                        if (goods.goodsId==coupon.goodsId){
                            //金额>requireAmount
                            if (goods.price.toDouble()>coupon.requireAmount.toDouble()){
                                if (mConFirmOrderInfo.coupon!=null){
                                    if (coupon.cashCouponId==mConFirmOrderInfo.coupon!!.cashCouponId){
                                        coupon.isSelected=true
                                    }
                                }
                                coupon.isUsed=true
                            }
                        }
                    }
                    mCouponList.add(coupon)
                }

            }
        }


        val selectCouponAdapter= SelectCouponAdapter().init(this,mCouponList)as SelectCouponAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.rc_coupon),selectCouponAdapter)
        // position indexes mCouponList. Taps on coupons whose isUsed is false do nothing.
        selectCouponAdapter.setAllItemViewClickListener{position, viewId ->
            when(viewId){
                // This id comes from com.selnedex.purchase.R, not com.selnedex.R.
                com.selnedex.purchase.R.id.cl_coupons->{
                    //如果没有使用就不能点击
                    if (mCouponList[position].isUsed!!){
                        // Sends the chosen coupon to EventBus subscribers under tag "USER_COUPON",
                        // then closes the screen.
                        val eventMassage= EventMassage<Any>()
                        eventMassage.tag="USER_COUPON"
                        eventMassage.setData(mCouponList[position])
                        EventBus.getDefault().post(eventMassage)
                        finish()
                    }

                }
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_select_coupon
    }
}
