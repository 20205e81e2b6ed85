/*
 * Application subclass that, on startup, stores itself in a static field and then sets up Tiny,
 * the global OkGo HTTP client and the download helper, in that order. Other code reaches it
 * through getInstance to read or flip three mode flags and to hold an event listener and a
 * register callback. Crash reporting is not started here but only when initBugly is called.
 */
package com.alsabex.base;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.tencent.bugly.crashreport.CrashReport;
import com.alsabex.base.util.FilerDownLoadUtil;
import com.alsabex.base.util.OnEventBusMassage;
import com.alsabex.base.util.ToRegister;
import com.zxy.tiny.Tiny;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class SelfAppContext extends Application {
    /**
     * Set only in onCreate, so it stays null until the application object has been created by the
     * system.
     */
    public static SelfAppContext appContext;
    public OnEventBusMassage onEventBusMassage;
    public ToRegister register;

    public OnEventBusMassage getOnEventBusMassage() {
        return onEventBusMassage;
    }

    public void setOnEventBusMassage(OnEventBusMassage onEventBusMassage) {
        this.onEventBusMassage = onEventBusMassage;
    }

    public void setRegister(ToRegister register) {
        this.register = register;
    }

    public ToRegister getRegister() {
        return register;
    }


    /**
     * Both do-not-disturb flags start true and the personal-side flag starts false, and they live
     * only in memory, so every new process starts with these values again.
     */
    private boolean isMassageBother = true;//消息免打扰
    private boolean isUserMassageBother = true;//用户消息免打扰
    private boolean isPersonalSide = false;//是否在个人端

    /**
     * Returns the object stored by onCreate; if onCreate has not run yet, each call builds a new
     * object that is not stored, so flags set on it are lost.
     */
    public static SelfAppContext getInstance() {
        if (appContext == null) {
            return new SelfAppContext();
        }
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library setup calls so that anything they trigger through
        // getInstance already sees this object.
        appContext = this;
        Tiny.getInstance().init(this);
        initOkGo();
        FilerDownLoadUtil.getInstance().initUtil(this);
    }

    /**
     * Builds one OkHttpClient with 60 * 1000 ms, that is 60-second, read, write and connect
     * timeouts and a cookie jar, then hands it to OkGo along with empty common headers and
     * parameters.
     */
    private void initOkGo() {
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        //超时时间
        okHttpBuilder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        okHttpBuilder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        //cookie持久化
        okHttpBuilder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));

        OkGo.getInstance().init(this)                           //必须调用初始化
                .setOkHttpClient(okHttpBuilder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，默认不使用缓存，可以不传
                .setCacheTime(-1L)   //全局统一缓存时间，默认永不过期，可以不传
                .setRetryCount(0)                               //全局统一超时重连次数，默认为三次，那么最差的情况会请求4次(一次原始请求，三次重连请求)，不需要可以设置为0
                .addCommonHeaders(headers)                      //全局公共头
                .addCommonParams(params);                       //全局公共参数
    }

    public void setMassageBother(boolean isChecked) {
        isMassageBother = isChecked;
    }

    public boolean isMassageBother() {
        return isMassageBother;
    }

    public boolean isUserMassageBother() {
        return isUserMassageBother;
    }

    public void setUserMassageBother(boolean userMassageBother) {
        isUserMassageBother = userMassageBother;
    }

    public boolean isPersonalSide() {
        return isPersonalSide;
    }

    public void setPersonalSide(boolean personalSide) {
        isPersonalSide = personalSide;
    }

    /**
     * The final false turns off Bugly's debug mode.
     */
    public void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
