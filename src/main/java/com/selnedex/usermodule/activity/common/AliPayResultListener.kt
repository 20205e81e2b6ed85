/*
 * On success, passes the result message to the Alipay helper with the activity's mActivity to
 * start paying; on failure, toasts the message.
 */
package com.selnedex.usermodule.activity.common

import com.selnedex.http.ResultListener
import com.selnedex.util.MyALipayUtils
import com.alsabex.base.Toast.ToastUtil

class AliPayResultListener(private val activity: PayWayActivity) : ResultListener {
    override fun onSuccess(bean: String, msg: String) {
        MyALipayUtils.ALiPayBuilder().build().toALiPay(activity.mActivity, msg)
    }

    override fun onFailure(msg: String) {
        ToastUtil.toast(msg)
    }

}
