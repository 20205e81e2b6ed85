/*
 * Loads UserMedicineManInfo entries for UserMedicineManActivity and deletes single entries,
 * writing results straight into the activity's mList and refreshing its mAdapter. postHttp and
 * getHttp both end in the list request. deleteMedicineMan is called separately with a row
 * position. Failures from either request are shown as a toast.
 */
package com.selnedex.usermodule.http

import android.app.Activity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.activity.UserMedicineManActivity
import com.selnedex.usermodule.entity.UserMedicineManInfo
import com.alsabex.base.json.FastJsonUtil

class UserMedicineManHttp : OnBaseActivityHttp<UserMedicineManActivity>() {
    override fun postHttp(
        activity: Activity,
        vararg parameters: Any?
    ) {
        super.postHttp(activity, *parameters)
        getHttp(activity,parameters)
    }

    override fun getHttp(
        activity: Activity,
        vararg parameters: Any?
    ) {
        super.getHttp(activity, *parameters)
        getMedicineMan()
    }

    private fun getMedicineMan(){
        ApiClient.requestJsonNetHandleHeader(
            activity,
            "https://api.shop.example/druguser/list",
            "",
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // A reply of exactly "[]" or "{}" returns before parsing, so the rows already
                    // in mList stay on screen rather than being cleared.
                    if (json == "[]" || json == "{}"){
                        return
                    }
                    val list = FastJsonUtil.getList(json, UserMedicineManInfo::class.java)
                    if (list != null) {
                        // A parsed list replaces the whole of mList, so repeated loads do not
                        // duplicate rows.
                        activity?.mList?.clear()
                        activity?.mList?.addAll(list)
                        activity?.mAdapter?.notifyDataSetChanged()
                    }
                }
                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    fun deleteMedicineMan(position:Int){
        // position must be a valid index into mList and activity must be set, or this throws. The
        // entry is captured now, so the later removal targets this object even if positions shift
        // before the reply.
        val item = activity!!.mList[position]
        val map = mapOf("drugId" to item.drugId)
        ApiClient.requestJsonNetHandleHeader(
            activity,
            "https://api.shop.example/druguser/remove",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // The row for this entry is dropped only after the server accepts the
                    // removal. On failure the list keeps it and the message is toasted.
                    activity?.mList?.remove(item)
                    activity?.mAdapter?.notifyDataSetChanged()
                }
                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

}
