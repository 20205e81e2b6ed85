/*
 * Sends the activity's mInfo to the server as a JSON object to add a medication user. postHttp
 * forwards to getHttp, which calls getMedicineMan. addMedicineMan is public and separate, so
 * callers invoke it directly once mInfo is filled. Success and failure are both only logged, and
 * nothing in the activity is updated.
 */
package com.selnedex.usermodule.http

import android.app.Activity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.activity.UserMedicineManDetailsActivity
import com.alsabex.base.log.XLog
import org.json.JSONException
import org.json.JSONObject

class UserMedicineManDetailsHttp : OnBaseActivityHttp<UserMedicineManDetailsActivity>() {

    override fun postHttp(a: Activity, vararg o: Any?) {
        super.postHttp(a, *o)
        // The argument array is passed on as a single element
        getHttp(a, o)
    }

    override fun getHttp(a: Activity, vararg o: Any?) {
        super.getHttp(a, *o)
        getMedicineMan()
    }

    /**
     * JSONObject.put throws JSONException for a NaN or infinite number, and this is declared for
     * callers.
     */
    @Throws(JSONException::class)
    fun addMedicineMan() {
        XLog.d("sss 添加用药人开始")
        XLog.d(
            "sss 0 添加用药人" + activity?.mInfo?.weight + "  " + activity?.mInfo?.isHistoryIllness
                    + " " + activity?.mInfo?.relation
        )
        // mInfo is read once into a local. If either activity or mInfo is null, the request is
        // skipped, and every field comes from the same object.
        val info = activity?.mInfo
        if (info != null) {
            XLog.d("sss 0")
            // Each key is sent with its value unchanged. Per org.json, putting a null value
            // removes the key, so null fields are left out of the body.
            val params = JSONObject()
            params.put("historyAllergic", info.historyAllergic)
            params.put("historyIllness", info.historyIllness)
            params.put("idCard", info.idCard)
            params.put("isDefault", info.isDefault)
            params.put("isHistoryIllness", info.isHistoryIllness)
            params.put("isNowIllness", info.isNowIllness)
            params.put("lactationFlag", info.lactationFlag)
            params.put("liverUnusual", info.liverUnusual)
            params.put("nowIllness", info.nowIllness)
            params.put("patientName", info.patientName)
            params.put("patientTel", info.patientTel)
            params.put("relation", info.relation)
            params.put("renalUnusual", info.renalUnusual)
            params.put("weight", info.weight)
            XLog.d("sss 1")
            ApiClient.requestJsonNetHandle(
                activity,
                "https://api.shop.example/druguser/add",
                "添加中...",
                params,
                object : ResultListener {
                    // The response body is ignored; only a log line records success.
                    override fun onSuccess(json: String?, msg: String?) {
                        XLog.d("sss 2")
                    }

                    // The failure message is only logged and is not shown to the user.
                    override fun onFailure(msg: String) {
                        XLog.d("sss 3" + msg)
                    }
                })
        }
    }

    private fun getMedicineMan() {
    }


}
