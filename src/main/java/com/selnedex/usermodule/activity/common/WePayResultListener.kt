/*
 * Parses the success body into WxInfo. If that yields an object, it builds a WeChat payment from
 * its app id, nonce, package, partner id, prepay id, sign and timestamp and starts it with the
 * activity's mActivity. Failures are toasted.
 */
package com.selnedex.usermodule.activity.common

import com.selnedex.entity.WxInfo
import com.selnedex.http.ResultListener
import com.selnedex.util.WXPayUtils
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil

class WePayResultListener(private val activity: PayWayActivity) : ResultListener {
    override fun onSuccess(bean: String, msg: String) {
        val wxInfo = FastJsonUtil.getObject(bean, WxInfo::class.java)
        wxInfo?.let {
            WXPayUtils.WXPayBuilder()
                .setAppId(it.appid)
                .setNonceStr(it.noncestr).setPackageValue(it.packages).setPartnerId(it.partnerid)
                .setPrepayId(it.prepayid).setSign(it.sign).setTimeStamp(it.timestamp)
                .build().toWXPayNotSign(activity.mActivity, it.appid)
        }
    }

    override fun onFailure(msg: String) {
        ToastUtil.toast(msg)
    }

}
