/*
 * Shows one bill's statement as paged groups of orders by settlement date, and lets the user
 * switch bill by month or open one order's detail. initBundle reads billId, month and a JSON bill
 * list, and initData builds the list and adapter before the first request. getListData sends
 * billId with the shared page counter and merges each response into mListData, which the adapter
 * displays. The month picker resets page to 1 and reloads, and load-more advances page until it
 * passes totalPage. The tax rule is fetched on first request and kept in ruleInfo.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.InviterAccountCheckingAdapter
import com.selnedex.usermodule.entity.BillDetailsInformation
import com.selnedex.usermodule.entity.BillItemInfo
import com.selnedex.usermodule.entity.InviterRuleInfo
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.AgreementDialog
import com.selnedex.view.dialog.pickerview.CustomPickerDialog
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import kotlinx.android.synthetic.main.activity_inviter_account_checking.*

import org.json.JSONObject

/**
 * 邀约者对账单
 */
class InviterAccountCheckingActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Once set, getRuleData shows the dialog from this value and sends no further request.
     */
    var ruleInfo: InviterRuleInfo? = null
    override fun initHttp() = OnBaseActivityHttp<Any>()

    override fun initBundle(bundle: Bundle) {
        // Missing keys fall back to an empty string, so later isNotEmpty checks decide the title
        // and whether the bill list is parsed.
        billId = bundle.getString("billId", "");
        month = bundle.getString("month", "");
        json = bundle.getString("json", "");
        XLog.d("传递数据：json $json")
        // billList is assigned only here, and only when json holds more than an empty object;
        // showTimeDialog reads it by the picked index.
        if (json.isNotEmpty() && json != "{}") billList = FastJsonUtil.getList(json, BillItemInfo::class.java);
    }

    override fun initView() {
        // With a non-empty month the title reads the month followed by 对账单, otherwise 对账单 alone;
        // the right icon opens the month picker.
        setTitle(titleView_InviterAccountChecking,
                if (month.isNotEmpty()) "$month" + "对账单" else "对账单",
                R.mipmap.icon_down_arrow)
        /**
         * 选择月份
         */
        titleView_InviterAccountChecking.setOnRigthImageClickListener(object : TitleView.OnRigthImageClickListener {
            override fun onClick() {
                // The picker writes the chosen month straight into the title's own text view,
                // found by id.
                showTimeDialog(titleView_InviterAccountChecking.findViewById(com.selnedex.purchase.R.id.tv_title))
            }
        })
    }

    override fun initContentView() = R.layout.activity_inviter_account_checking
    /**
     * Holds settlement-date groups, each with its own orderList; the adapter shares this list, so
     * getListData changes it in place and then notifies.
     */
    lateinit var mListData: MutableList<BillDetailsInformation.OrderDateListBean.PageDataBean>
    override fun initData() {
        // The list must exist before initAdapter hands it to the adapter, and the adapter must
        // exist before getListData's callback uses it.
        mListData = ArrayList()
        initAdapter()
        getListData()
    }

    lateinit var adapter: InviterAccountCheckingAdapter
    private fun initAdapter() {
        adapter = InviterAccountCheckingAdapter(mListData)
        RclViewHelp.initRcLmVertical(this, recyclerViewAccountChecking, adapter)
        adapter.bindToRecyclerView(recyclerViewAccountChecking)
        adapter.setEmptyView(R.layout.layout_empty)
        adapter.setOnItemClickListener { adapter, view, position -> }
        // position indexes the group's orderList, not mListData, and the order number is passed on
        // under the key orderNo.
        adapter.setChildViewClickListener { position, bean: BillDetailsInformation.OrderDateListBean.PageDataBean ->
            XLog.d("点击位置：${bean.orderList[position].orderNo}")
            val bundle: Bundle = Bundle()
            bundle.putString("orderNo", bean.orderList[position].orderNo)
            startXActivity(InviterAccountCheckingOrderActivity::class.java, bundle)
        }
        adapter.openLoadAnimation()
        adapter.setOnLoadMoreListener(
                {
                    //滑动到底部加载更多
                    try {
                        // page is raised before the check; totalPage comes from the last response.
                        // Example: totalPage 3 and page 3 becomes 4, which exceeds 3, so loading
                        // ends. If data is not yet set or totalPage is not a number, the catch
                        // also ends loading.
                        page = page + 1
                        if (page <= data.orderDateList.totalPage.toInt()) {
                            getListData()
                        } else {
                            adapter.loadMoreEnd()
                        }
                    } catch (e: Exception) {
                        adapter.loadMoreEnd()
                    }
                }
                , recyclerViewAccountChecking)
    }

    private lateinit var billId: String
    private fun getListData() {
        val map = JSONObject()
        map.put("billId", billId)
        // The server receives the 1-based page held in page.
        map.put("currentPage", page)
        ApiClient.requestJsonNetHandle(this@InviterAccountCheckingActivity, "https://api.example/pioneer/bill_detail", "", map, object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                data = FastJsonUtil.getObject(json, BillDetailsInformation::class.java);
                // Page 1 is a fresh load, from start or a month switch, so old groups are dropped
                // and the header is refreshed from this response.
                if (page == 1) {
                    mListData.clear()
                    initTopUI(data)
                }
                if (data.orderDateList.pageData.size > 0) {
                    /**
                     * 分页时同一结算日期的数据合并
                     */
                    if (mListData.size > 0 && mListData[mListData.size - 1].settleDateId == data.orderDateList.pageData[0].settleDateId) {
                        mListData[mListData.size - 1].orderList.addAll(data.orderDateList.pageData[0].orderList)
                        data.orderDateList.pageData.removeAt(0)
                    }
                    mListData.addAll(data.orderDateList.pageData)
                }
                if (mListData.isEmpty()){
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
                // Stepping back lets the next load-more request the same page again; page 1 is
                // never lowered.
                if (page > 1) page = page - 1
                XLog.d("sss3- loadMoreFail")
                adapter.loadMoreFail()
            }
        })
    }

    lateinit var data: BillDetailsInformation

    fun onClick(view: View?) {
        // Only the show_rule id is handled; any other view, or null, does nothing.
        when (view?.id) {
            R.id.show_rule -> {
                getRuleData()
            }
        }
    }

    /**
     * 获取代缴个税规则
     */
    private fun getRuleData() {
        if (ruleInfo != null) {
            showRuleDialog()
        } else {
            ApiClient.requestJsonNetHandleHeader(this@InviterAccountCheckingActivity, "https://api.example/pioneer/rule/tax_rule", "", object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    ruleInfo = FastJsonUtil.getObject(json, InviterRuleInfo::class.java);
                    showRuleDialog()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
        }
    }

    private fun showRuleDialog() {
        AgreementDialog.Builder()
                .setContext(this@InviterAccountCheckingActivity)
                .setTitle("代缴个税")
                .setContentStr(ruleInfo?.content)
                .build()
                .showDialog()
    }

    lateinit var json: String
    lateinit var month: String
    private fun showTimeDialog(textView: TextView) {
        val dialog = CustomPickerDialog(this@InviterAccountCheckingActivity)
                .setListener { _, index ->
                    billId = billList[index].billId
                    textView.text = "${billList[index].billMonth}" + "对账单"
                    page = 1
                    getListData()
                }
        dialog.setList(billList).show(supportFragmentManager, "custom_selectedTime");
    }

    private lateinit var billList: List<BillItemInfo>
    /**
     * 顶部数据设置
     */
    private fun initTopUI(info: BillDetailsInformation?) {
        // A null response or a missing billVo leaves the header texts as they were.
        if (info != null) {
            info.billVo?.let {
                tv_serviceCharge.text = it.incomeAmount//服务费
                tv_serviceChargeTotal.text = it.extendAmount//总服务费
                tv_serviceTax.text = it.taxAmount//代缴个税
                tv_showTime.text = it.month + " " + "服务费"
                tv_timeTotal.text = it.month + " " + "结算总计"
            }
        }
    }
}
