/*
 * Base for the app's activities. onCreate locks portrait, registers with EventBus and the activity
 * stack, feeds intent extras to initBundle, gets the subclass's request helper through initHttp
 * and sets up the system bar. Subclasses plug in through initBundle, initHttp and onMyEvent, which
 * do nothing by default. Activities talk to each other by posting EventMassage objects with
 * sendMassage, and every registered activity receives them on the main thread in onMyEvent.
 */
package com.selnedex.hxy;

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
    private boolean isActive = true;
    private ImmersionBar immersionBar;
    private T t;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        EventBus.getDefault().register(this);
        Bundle bundle=getIntent().getExtras();
        ActivityStackManager.getInstance().addActivity(new WeakReference<>(this));
        if (bundle!=null)
            initBundle(bundle);
        // initBundle runs first, so an initHttp override can use values read from the extras.
        t= initHttp();
        setBar();
        initBar();
        logClassName();

    }

    private void logClassName() {
        Log.d("vv", "\n Java: =================>>>>" + getClass().getName());
    }

    /**
     * The default returns the field, which is still null at this point, so getHttp yields null
     * unless a subclass overrides this.
     */
    protected T initHttp(){return t;};
    protected T getHttp(){return t;};
    private void initBar() {
        MyApplication.getInstance().systemVersion(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // An activity that gets a new intent receives its extras through the same initBundle hook
        // used in onCreate.
        Bundle bundle=intent.getExtras();
        if (bundle!=null)
            initBundle(bundle);
    }
    protected void initBundle(Bundle bundle){}
    /**
     * Overrides must assign immersionBar, because onDestroy calls destroy on it without a null
     * check.
     */
    public void setBar(){
         immersionBar= ImmersionBar.with(this);
        immersionBar.keyboardEnable(true).init();  //所有子类都将继承这些相同的属性
    }

    public void startXActivity(Class<?> clzz) {
        startActivity(new Intent(this, clzz));
    }

    public void startXActivity(Class<?> clzz, Bundle bundle) {
        // If the started activity extends this class, its onCreate hands these extras to
        // initBundle.
        startActivity(new Intent(this, clzz).putExtras(bundle));
    }


    /**
     * Null or empty messages show nothing, and any exception from showing the toast is swallowed.
     */
    public void toast(String msg){
        try {
            if (msg!=null&&!msg.equals("")){
                Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
        }
    }
    /**
     * Posts to every registered subscriber, this activity included, and the tag lets receivers
     * tell messages apart.
     */
    public void sendMassage(String tag){
        EventMassage eventBusInfo=new EventMassage<>();;
        eventBusInfo.setTag(tag);
        EventBus.getDefault().post(eventBusInfo);
    }

    /**
     * This method's T is separate from the class's T.
     */
    public <T> void sendMassage(String tag,T data){
        EventMassage eventBusInfo=new EventMassage<>();;
        eventBusInfo.setTag(tag);
        eventBusInfo.setData(data);
        EventBus.getDefault().post(eventBusInfo);
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().removeActivity(new WeakReference<>(this));
        immersionBar.destroy();
        super.onDestroy();
    }


    /**
     * Delivered on the main thread, so onMyEvent overrides may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(EventMassage mEvent) {
        onMyEvent(mEvent);
    }
    protected void onMyEvent(EventMassage mEvent){

    }
    /**
     * Gives the title view a white background and black text at size 16 with the given title, then
     * refershUI redraws it.
     */
    public void setTitle(TitleView tlview, String titleName){
        tlview.build(new TitleView.Builder().leftBackGons(false)
                .titieBackGound(R.color.white)
                .titleTextColor(R.color.black_text)
                .titleTextSize(16)
                .title(titleName).titleBottomLineGons(false))
                .refershUI();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    private boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
