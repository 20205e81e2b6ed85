package com.selnedex.util;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.alsabex.base.Toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付宝 App 支付 through the Alipay SDK's PayTask.
 */
public class MyALipayUtils {

    private MyALipayUtils(ALiPayBuilder builder) {
    }

    /**
     * Pays with the signed order string from the server. PayTask blocks, so it runs on its own
     * thread; the result is shown on the main thread the same way as the H5 interception in
     * AndroidJs: "9000" toasts 支付成功 and posts the PAY_SUCCESS event, every other status
     * toasts its reason.
     */
    public void toALiPay(final Activity activity, final String orderInfo) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.toast("订单支付失败");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status;
                try {
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    status = result == null ? null : result.get("resultStatus");
                } catch (Throwable t) {
                    status = null;
                }
                final String resultStatus = status == null ? "" : status;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResult(resultStatus);
                    }
                });
            }
        }, "MyALipayUtils-pay").start();
    }

    private static void showResult(String resultStatus) {
        switch (resultStatus) {
            case "9000"://成功
                ToastUtil.toast("支付成功");
                EventMassage<String> eventMassage = new EventMassage<>();
                eventMassage.setTag(EventMassage.PAY_SUCCESS);
                EventBus.getDefault().post(eventMassage);
                break;
            case "8000"://正在处理中
            case "6004"://正在处理中
                ToastUtil.toast("正在处理中");
                break;
            case "5000"://重复请求
                ToastUtil.toast("重复请求");
                break;
            case "6002"://网络连接出错
                ToastUtil.toast("网络连接出错");
                break;
            case "6001"://已取消支付
                ToastUtil.toast("已取消支付");
                break;
            default:
                ToastUtil.toast("订单支付失败");
                break;
        }
    }

    public static class ALiPayBuilder {
        public MyALipayUtils build() {
            return new MyALipayUtils(this);
        }
    }
}
