/*
 * Base screen for the app's activities, extending the helpdesk library's BaseActivity. onCreate
 * locks portrait orientation, registers with the default EventBus, records a weak reference in
 * ActivityStackManager, and passes intent extras to initBundle. It then builds the request helper
 * through initHttp, sets up the ImmersionBar and asks MyApplication to adjust for the system
 * version. onDestroy undoes the bus registration, the stack entry and the bar. Bus messages reach
 * subclasses through onMyEvent, and sendMassage posts them.
 */
package com.selnedex.hxy.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.selnedex.R;
import com.selnedex.base.ActivityStackManager;
import com.selnedex.base.MyApplication;
import com.selnedex.httprequest.base.OnBaseActivityHttp;
import com.selnedex.util.EventMassage;
import com.selnedex.view.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends OnBaseActivityHttp> extends com.hyphenate.helpdesk.easeui.ui.BaseActivity {

    /**
     * Request helper of type T; assigned once in onCreate from initHttp, then returned by getHttp.
     */
    private T t;
    private boolean isActive = true;
    /**
     * Created in setBar during onCreate and destroyed in onDestroy, so setBar must have run before
     * the activity is destroyed.
     */
    private ImmersionBar immersionBar;

    /**
     * Subclasses override this to build their helper; the default returns the field, which is
     * still unset when onCreate calls it.
     */
    protected T initHttp() {
        return t;
    }

    /**
     * Hook receiving every EventMassage posted to the default bus, delivered on the main thread
     * through OnEvent; empty by default.
     */
    protected void onMyEvent(EventMassage massage) {
    }

    /**
     * Called with non-null intent extras from onCreate and from each onNewIntent.
     */
    protected void initBundle(Bundle data) {
    }

    protected T getHttp() {
        return t;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        // Registration needs the @Subscribe method OnEvent below and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        ActivityStackManager.getInstance().addActivity(new WeakReference<>(this));
        // Runs before initHttp so a subclass's helper can use values read from the extras.
        if (extras != null) initBundle(extras);
        t = initHttp();
        setBar();
        initBar();
        logClassName();
    }

    private void logClassName() {
        Log.d("vv", "\n Java: =================>>>>" + this.getClass().getName());
    }

    private void initBar() {
        MyApplication.getInstance().systemVersion(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking; must stay paired with the onPause call.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // Only the extras are re-read here; the helper built in onCreate is kept.
        if (extras != null) initBundle(extras);
    }

    public void setBar() {
        //在BaseActivity里初始化
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .keyboardEnable(true)
                .init();
    }

    public void startXActivity(Class<?> mClass) {
        startActivity(new Intent(this, mClass));
    }

    public void startXActivity(Class<?> mClass, Bundle data) {
        startActivity(new Intent(this, mClass).putExtras(data));
    }

    public void toast(String s) {
        try {
            // Null or empty text shows nothing; exceptions from showing the toast are caught and
            // printed.
            if (s != null && !s.equals(""))
                Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the default bus, so every registered BaseActivity, this one included, receives it
     * in onMyEvent.
     */
    public void sendMassage(String tag) {
        EventMassage massage = new EventMassage();
        massage.setTag(tag);
        EventBus.getDefault().post(massage);
    }

    /**
     * Same as the tag-only version but also attaches a payload of any type.
     */
    public <T> void sendMassage(String tag, T data) {
        EventMassage massage = new EventMassage();
        massage.setTag(tag);
        massage.setData(data);
        EventBus.getDefault().post(massage);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops bus events reaching a screen that is being torn down.
        EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().removeActivity(new WeakReference<>(this));
        immersionBar.destroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(EventMassage massage) {
        onMyEvent(massage);
    }

    /**
     * 統一標題
     */
    public void setTitle(TitleView tlview, String title) {
        // Applies the shared title style with a 16 text size and redraws the view via refershUI.
        tlview.build(new TitleView.Builder()
                .leftBackGons(false)
                .titieBackGound(R.color.white)
                .titleTextColor(R.color.black_text)
                .titleTextSize(16)
                .title(title)
                .titleBottomLineGons(false)
        ).refershUI();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Returns true only when a running process named after this package has foreground importance;
     * a null process list gives false.
     */
    private boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

}
