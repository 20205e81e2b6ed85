/*
 * Shows the inviter's bank cards from the withdraw bank list endpoint and lets the user pick one
 * or open it for editing. initData requests the list, and a non-empty response is parsed into
 * bankcardList before initAdapter builds the adapter, so the click handlers are only set once the
 * list exists. Tapping a row marks that card, broadcasts its cardId under the
 * INVITER_SELECTED_BANK tag and closes the screen. The edit button hands the card's fields to
 * InviterModifyAccountActivity, and an INVITER_REFRESH_BANK event repeats the fetch.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.InviterBankcardListAdapter
import com.selnedex.usermodule.entity.InviterBankcardItemInfo
import com.selnedex.util.EventMassage
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.activity_inviter_bank_list.*

class InviterBankListActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    // Set only after a successful, non-empty response. initAdapter and clearSelection read it, so
    // they must run after that assignment.
    lateinit var bankcardList: List<InviterBankcardItemInfo>
    // Replaced with a new instance on every initAdapter call, so a refresh rebinds the
    // RecyclerView instead of updating the old adapter.
    lateinit var adapter: InviterBankcardListAdapter
    // Assigned only in the row click handler, just before it is broadcast; reading it before any
    // tap would throw for an uninitialized lateinit.
    lateinit var selectedBankcardId: String

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initData() {
        setTitle(titleView, "我的银行卡", false)
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/pioneer/withdraw/bank/list", "", object :
            ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                // A null or empty body skips parsing, so any list and adapter built from an
                // earlier response stay on screen.
                if (json != null && json.isNotEmpty()) {
                    bankcardList = FastJsonUtil.getList(json, InviterBankcardItemInfo::class.java)
                    initAdapter()
                }
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

    private fun initAdapter() {
        // The freshly parsed cards start with their selection flags reset, so the list opens with
        // nothing marked.
        clearSelection()
        adapter = InviterBankcardListAdapter(bankcardList).also {
            RclViewHelp.initRcLmVertical(this, rv, it)
            it.bindToRecyclerView(rv)
            it.setEmptyView(R.layout.layout_empty)
            //选择银行卡
            it.setOnItemClickListener { adapter, view, position ->
                clearSelection()
                // clearSelection just above clears every card first, so at most one card is marked
                // selected.
                bankcardList[position].isSelected = true
                // Redraws every row, not just the tapped one, so the card that was marked before
                // loses its mark as well.
                adapter.notifyDataSetChanged()
                selectedBankcardId = bankcardList[position].cardId
                sendMassage("INVITER_SELECTED_BANK", selectedBankcardId)
                finish()
            }
            //跳转编辑
            it.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.view_edit) {
                    // Copies the tapped card's fields under fixed string keys; isDefault is passed
                    // as the string the entity holds.
                    val extras = Bundle().also {
                        it.putString("cardId", bankcardList[position].cardId)
                        it.putString("bankAccount", bankcardList[position].bankAccount)
                        it.putString("bankAccountName", bankcardList[position].bankAccountName)
                        it.putString("bankName", bankcardList[position].bankName)
                        it.putString("bankBranchName", bankcardList[position].bankBranchName)
                        it.putString("isDefault", bankcardList[position].isDefault)
                    }
                    startXActivity(InviterModifyAccountActivity::class.java, extras)
                }
            }
        }
    }

    private fun clearSelection() {
        for (bankcard in bankcardList) {
            bankcard.isSelected = false
        }
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        // Only these two tags are acted on here, after the base class has seen the event.
        when (massage.tag) {
            "INVITER_SELECTED_BANK" -> finish()
            "INVITER_REFRESH_BANK" -> initData()
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_bank_list
    }

}
