/*
 * Abstract activity base that fixes the startup order for subclasses: read intent extras, run a
 * setup hook, go full-screen with no title, set the layout, bind views with ButterKnife, then call
 * the view, data and listener hooks. It registers with the default EventBus at the end of onCreate
 * and unregisters in onDestroy, sending MAIN-thread EventMassage posts to onMyEvent. It also
 * offers helpers for toasts, dialog-sized windows, JSON-wrapped request maps, transition-free
 * navigation and Base64 image conversion.
 */
package com.alsabex.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alsabex.base.json.FastJsonUtil;
import com.alsabex.base.util.Constant;
import com.alsabex.base.util.EventMassage;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MyBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBundle runs only when the intent has extras and always runs before initBase, so both
        // hooks can use the values read from the extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            initBundle(bundle);
        }
        initBase();
        // Must come before setContentView, because Android rejects requestWindowFeature once
        // content has been added.
        setBar();//设置状体栏和头部导航
        setContentView(initContentView());
        // Binding needs the inflated layout, so it has to follow setContentView, and initView runs
        // after it so the bound fields are already filled.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
        // EventBus requires at least one @Subscribe method on the class; onEvent below meets that
        // for every subclass.
        EventBus.getDefault().register(this);
    }

    private void setBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * w and h are fractions of the display, not pixels: on a 1080x1920 screen, w = 0.8 and h = 0.5
     * give a centred 864x960 window.
     */
    public void setDialogWH(double w, double h) {
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * (h)); // 高度设置为屏幕高度的h倍
        p.width = (int) (d.getWidth() * (w)); // 宽度设置为屏幕宽度的w倍
        p.gravity = Gravity.CENTER;
        getWindow().setAttributes(p); // 设置生效
    }

    public void setActivityTheme(double w, double h) {
        // 关闭activity切换特效
        overridePendingTransition(0, 0);
        setDialogWH(w, h);
    }

    protected void initBase() {

    }

    protected void initBundle(Bundle b) {

    }

    protected abstract int initContentView();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void toast(String msg) {
        try {
            // The catch swallows any exception from building or showing the toast, so a failure
            // here never reaches the caller.
            if (msg != null && !msg.equals("")) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Serialises the whole parameter map to one JSON string under the key "SearchData", so
     * {"page":1} becomes a single-entry map whose value is the text {"page":1}.
     */
    public Map<String, Object> showMap(Map<String, Object> mapParams) {
        Map<String, Object> map2 = new HashMap<>();
        map2.put("SearchData", FastJsonUtil.toJSONString(mapParams));
        return map2;
    }

    /**
     * Same wrapping as showMap, but the key is "portal".
     */
    public Map<String, Object> SwShowMap(Map<String, Object> mapParams) {
        Map<String, Object> map3 = new HashMap<>();
        map3.put("portal", FastJsonUtil.toJSONString(mapParams));
        return map3;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage myEvent) {
        onMyEvent(myEvent);
    }

    /**
     * Empty by default; subclasses override it to react to events posted by putEventMassage.
     */
    protected void onMyEvent(EventMassage massage) {

    }

    public String pandaPath() {
        return "http://img4.imgtn.bdimg.com/it/u=2971274217,2781166841&fm=27&gp=0.jpg";
    }


    /**
     * Every registered MyBaseActivity that is still alive receives this through onEvent and
     * onMyEvent, including the one that posts it.
     */
    public void putEventMassage() {
        EventMassage eventMassage = new EventMassage();
        eventMassage.setTag("");
        EventBus.getDefault().post(eventMassage);
    }

    //有返回的值用
    public void onMyFinish() {
        // Passing 0, 0 turns off the transition animation.
        overridePendingTransition(0, 0);
        putEventMassage();
    }

    //无返回值时用，不发送通知
    public void onMyFinishNoEvent() {
        overridePendingTransition(0, 0);
    }

    public void onMyFinishToClass(Class<?> classStr) {
        Intent intent = new Intent(this, classStr);
        startActivity(intent);
    }

    public void onMyFinishToClass(Class<?> classStr, Bundle bundle) {
        Intent intent = new Intent(this, classStr).putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Logs the default display's width and height at error level and returns the height in pixels.
     */
    public int getDefaultScreenHeight() {
        Display mDisplay = getWindowManager().getDefaultDisplay();
        int w = mDisplay.getWidth();
        int h = mDisplay.getHeight();
        Log.e("===========", "Screen Default Ratio: [" + w + "x" + h + "]");
        Log.e("===========", "Screen mDisplay: " + mDisplay);
        return h;
    }

    public String getToken() {
        return Constant.TOKEN;
    }

    //将base64转换为bitmap
    public Bitmap base64Img(String base64_img) {
        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null when the bytes are not an image.
        byte[] decode = Base64.decode(base64_img, Base64.DEFAULT);
        return getBitmap(decode);
    }


    private Bitmap getBitmap(byte[] decode) {
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * 将图片转换为Base64编码
     *
     * @param imgFile 待处理图片路径
     */
    public static String encodeBase64File(String imgFile) throws Exception {
        File file = new File(imgFile);
        FileInputStream inputFile = new FileInputStream(file);
        // The buffer is sized to the file length cast to int, and the DEFAULT flag makes the
        // output wrap at 76 characters with line breaks.
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }
}
