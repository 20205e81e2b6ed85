/*
 * Runs in the background and listens on the default EventBus. When an "APP_OUT_LOGIN_SHOW_DIALOG"
 * tag arrives, it shows a forced-logout dialog using its own context. Dismissing the dialog posts
 * a logout event and then clears stored data.
 */
package com.selnedex.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.selnedex.R;
import com.selnedex.interfaces.OnTaskClickListener;
import com.selnedex.util.Constant;
import com.selnedex.util.EventMassage;
import com.selnedex.view.dialog.GlobalDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接受全局变量 事件的服务
 */

public class GlobalDialogService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can be started but not bound.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy; events posted outside that window are not
        // received here.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEevent(EventMassage massage) {
        // Any other tag is ignored, and a null tag would throw, as any String switch does.
        switch (massage.getTag()) {
            case "APP_OUT_LOGIN_SHOW_DIALOG":
                showGlobalDialog(this);
                break;
        }
    }

    /**
     * 全局显示掉线通知
     */
    private void showGlobalDialog(final Context context) {
        new GlobalDialog.Builder().setTitle("掉线通知").setContext(context).setBtnOneStr("我知道了").setCancelColor(R.color.blue_login_3)
                .setSureVisible(false).setCancelVisible(true).setContentStr("系统监测到您的账号在另一个设备上登录，请检查账号密码是否泄露").setOnTaskClickListener(new OnTaskClickListener() {
            @Override
            public void onClick(int position, Object o) {
                // Posts a plain String rather than an EventMassage, so only String subscribers see
                // it, and it is posted before the data is cleared.
                EventBus.getDefault().post("APP_OUT_LOGIN");
                Constant.clearAllData(context);
            }
        }).build().showDialog();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
