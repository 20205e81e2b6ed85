/*
 * Gives web pages three actions: step back in web history or close the activity when no history is
 * left, close the activity at once, or return the token held by MyApplication. The activity and
 * web view are kept from construction for these calls.
 */
package com.selnedex.base;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Base of the JavaScript bridge that web pages reach as "app".
 */
public class BaseAndroidJs {
    protected Activity mActivity;
    protected WebView mWeb;

    public BaseAndroidJs(Activity mActivity, WebView mWeb) {
        this.mActivity = mActivity;
        this.mWeb = mWeb;
    }

    @JavascriptInterface
    public void appGoBack() {
        // JavascriptInterface methods are called on a background thread, while WebView methods
        // must run on the UI thread, so the back step is posted there.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWeb.canGoBack()) {
                    mWeb.goBack();
                } else {
                    mActivity.finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void appGoHome() {
        mActivity.finish();
    }

    @JavascriptInterface
    public String appGetUserToken() {
        // The token goes straight back to the calling script as the method's return value.
        return MyApplication.getInstance().getToken();
    }
}
