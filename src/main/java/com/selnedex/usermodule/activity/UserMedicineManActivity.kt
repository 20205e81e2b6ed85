/*
 * Shows the signed-in user's medicine users in a RecyclerView and opens the details screen to add
 * or edit one. initData builds mList and mAdapter before it calls http.getHttp(this), so the list
 * and adapter exist before any load starts. Item child clicks either confirm a delete through http
 * or open the details screen with Type "1" and the chosen entry. The bottom button opens the same
 * screen with Type "0". A "USER_MEDICAL_USER_LIST_FRESH" event clears the list and reloads it.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.adapter.UserMedicineManListAdapter
import com.selnedex.usermodule.entity.UserMedicineManInfo
import com.selnedex.usermodule.http.UserMedicineManHttp
import com.selnedex.util.EventMassage
import com.selnedex.view.TitleView

class UserMedicineManActivity : BaseActivity<UserMedicineManHttp>() {
    /**
     * Backing list of mAdapter, which is built from it, so clearing mList and then notifying the
     * adapter keeps both in step.
     */
    lateinit var mList: MutableList<UserMedicineManInfo>
    lateinit var mAdapter: UserMedicineManListAdapter

    override fun initHttp(): UserMedicineManHttp {
        return UserMedicineManHttp()
    }

    override fun initView() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        setTitle(titleView, "用药人", false)
    }

    override fun initData() {
        mList = ArrayList()
        mAdapter = UserMedicineManListAdapter(mList)
        RclViewHelp.initRcLmVertical(
            this,
            findViewById<RecyclerView>(R.id.rv_UserMedicineManActivity),
            mAdapter
        )

        mAdapter.bindToRecyclerView(findViewById(R.id.rv_UserMedicineManActivity))
        // Shown whenever the adapter has no items, which includes the moment after a refresh
        // clears the list.
        mAdapter.setEmptyView(R.layout.layout_empty)
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // The adapter position indexes mList directly, so mList must stay in the
                    // adapter's order.
                    showAlertDialog("确认删除用药人${mList[position].patientName}的信息?",
                        "取消",
                        "确认",
                        {},
                        {
                            http.deleteMedicineMan(position)
                        })
                }
                R.id.iv_edit -> {
                    val bundle = Bundle()
                    // Type "1" makes the details screen read the passed entry and call the edit
                    // endpoint on save.
                    bundle.putString("Type", "1")
                    bundle.putSerializable("UserMedicineManInfo", mList[position])
                    startXActivity(UserMedicineManDetailsActivity::class.java, bundle)
                }
            }
        }

        http.getHttp(this)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_bottom -> {
                val bundle = Bundle()
                // Type "0" passes no entry, so the details screen builds a new one with default
                // flags and calls the add endpoint.
                bundle.putString("Type", "0")
                startXActivity(UserMedicineManDetailsActivity::class.java, bundle)
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_medicine_man
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        when (massage.tag) {
            "USER_MEDICAL_USER_LIST_FRESH" -> {
                // The old rows are emptied and the screen redrawn before the new request starts.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                http.getHttp(this)
            }
        }//刷新数据
    }
}
