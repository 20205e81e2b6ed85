/*
 * Lists the user's bound bank cards and lets them add or unbind one. Unbinding takes several
 * steps. Tapping a row's more icon opens a confirm dialog, which stores the row index and opens
 * the pay-password check. That screen's "VERIFYPAYPSW_SUCCESS" event carries the password back to
 * onMyEvent, which sends the unbind request for the stored row. Adding a card first asks the
 * server whether a pay password exists. A "BIND_PAY_BANKCARD_SUCCESS" event reloads the list.
 * mInfoList is the list handed to the adapter and indexed by the stored position.
 */
package com.selnedex.usermodule.activity.common

import android.view.View
import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.interfaces.OnCallBackListener
import com.selnedex.usermodule.adapter.BankcardListAdapter2
import com.selnedex.usermodule.entity.BankcardsInfo
import com.selnedex.usermodule.entity.BankcardsInfoItem
import com.selnedex.util.DigestUtils
import com.selnedex.util.EventMassage
import com.selnedex.view.dialog.UnBindBankcardDialog
import com.alsabex.base.log.XLog
import kotlinx.android.synthetic.main.activity_manage_bank_cards.*

class ManageBankCardsActivity : BaseActivity<OnBaseActivityHttp<Any>>()  {

    // -1 means no card chosen. It is set only in the dialog callback and is used as an index into
    // mInfoList by unBindBankCard.
    private var selectedBankcardPosition = -1 //当前选择的银行卡

    lateinit var mAdapter : BankcardListAdapter2
    lateinit var mInfoList : MutableList<BankcardsInfoItem>

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initView() {
        setTitle(titleView,"银行卡管理",false)
    }

    override fun initData() {
        // Must exist before the adapter is built on the next line, because the adapter is given
        // this list.
        mInfoList = mutableListOf()
        mAdapter = BankcardListAdapter2().init(this,mInfoList) as BankcardListAdapter2
        RclViewHelp.initRcLmVertical(this,recyclerView, mAdapter)
        // i is the row position; l is compared against view ids to find which child view was
        // tapped.
        mAdapter.setAllItemViewClickListener { i, l ->
            when(l){ // 解除绑定银行卡
                com.selnedex.purchase.R.id.img_more->{
                    UnBindBankcardDialog.Builder()
                        .setContext(this)
                        .setOnCallBackListener(object : OnCallBackListener<Any?>{
                            override fun callBack(data: Any?) {
                                // The position is stored here because the password screen answers
                                // through an event, not a return value.
                                selectedBankcardPosition = i
                                startXActivity(CheckPayPasswordActivity::class.java)
                            }
                        }).build().show()
                }
            }
        }
        getBankcardList()
    }

    fun onClick(view: View){
        when(view.id){
            R.id.tv_addBankcards->{
                clickAddBankcards()
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_manage_bank_cards
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        when(massage.tag){
            "BIND_PAY_BANKCARD_SUCCESS" -> {
                getBankcardList()
            }
            "VERIFYPAYPSW_SUCCESS" -> {
                // The same event tag is also handled by ManagePayActivity. This check ignores it
                // when no card was chosen (-1) or when the index no longer fits the list after a
                // reload.
                if (selectedBankcardPosition !in mInfoList.indices) return
                toast("银行卡解除绑定成功")
                // The event data is the entered pay password as a String; unBindBankCard hashes it
                // before sending.
                unBindBankCard(massage.data as String)
            }
        }
    }

    /** 请求银行卡列表 */
    private fun getBankcardList(){
        ApiClient.requestJsonNetHandleHeader(this,"https://api.store.example/account/pay/bankCardList","",object : ResultListener{
            override fun onSuccess(json: String, msg: String) {
                val info = Gson().fromJson(json, BankcardsInfo::class.java)
                // Clear and addAll keep the same list object the adapter was given, instead of
                // replacing it.
                mInfoList.clear()
                mInfoList.addAll(info)
                mAdapter.setData(mInfoList)

                // An empty list shows the no-data text and hides the RecyclerView; otherwise the
                // reverse.
                tv_noData.visibility = if(mInfoList.size==0) View.VISIBLE else View.GONE
                recyclerView.visibility = if(mInfoList.size==0) View.GONE else View.VISIBLE
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }

        })
    }

    /** 解绑银行卡 */
    private fun unBindBankCard(payPwd : String){
        // The server gets the card id and the MD5 hex digest of the pay password.
        val map = mapOf(
            "id" to mInfoList[selectedBankcardPosition].id,
            "payPwd" to DigestUtils.md5DigestAsHex(payPwd)
        )
        ApiClient.requestJsonNetHandle(this,"https://api.store.example/account/pay/unbind","",map,  object : ResultListener{
            override fun onSuccess(json: String, msg: String) {
                // Removes the row locally instead of reloading, so it relies on
                // selectedBankcardPosition still pointing at the unbound card.
                mInfoList.removeAt(selectedBankcardPosition)
                mAdapter.notifyDataSetChanged()
                tv_noData.visibility = if(mInfoList.size==0) View.VISIBLE else View.GONE
                recyclerView.visibility = if(mInfoList.size==0) View.GONE else View.VISIBLE
            }

            override fun onFailure(msg: String) {
                toast(msg) }
        })
    }

    private fun clickAddBankcards(){
        // size > 4 blocks at five or more cards. With 4 cards, adding is allowed and makes the
        // fifth; with 5, the toast is shown.
        if(mInfoList.size>4){
            toast("您最多可绑定五张银行卡")
            return
        }

        ApiClient.requestJsonNetHandleHeader(this,"https://api.store.example/account/pay/isSetPayPwd","",object : ResultListener{
            override fun onSuccess(json: String, msg: String) {
                XLog.d("是否设置支付密码 json："+json)
                // A body of exactly "0" sends the user to set a pay password first. Any other body
                // opens card entry.
                if(json=="0"){
                    startXActivity(SetPayPasswordActivity::class.java)
                }else{
                    startXActivity(AddBankCardsActivity::class.java)
                }
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }

        })
    }


}
