/*
 * Runs the subclass's onIsLoginClick only when SyConstants.mSyToken holds a non-empty token. With
 * no token it shows a login prompt toast instead, and the click goes no further.
 */
package com.selnedex.util;

import android.text.TextUtils;
import android.view.View;

import com.selnedex.SyConstants;
import com.alsabex.base.Toast.ToastUtil;

public abstract class OnIsLoginClickListener implements View.OnClickListener {
    private long timer;
    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - timer < 1) {
            return;
        }
        if (TextUtils.isEmpty(SyConstants.mSyToken)) {
            ToastUtil.toast("请登录");
        }else {
            onIsLoginClick(v);
        }
    }

    protected abstract void onIsLoginClick(View v);
}
