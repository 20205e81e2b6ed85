package com.selnedex.base;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.awen.photo.FrescoImageLoader;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.helpdesk.easeui.widget.ToastHelper;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.selnedex.R;
import com.selnedex.activity.GoodsDetailActivity;
import com.selnedex.activity.JinlidaWebViewActivity;
import com.selnedex.activity.LoginActivity;
import com.selnedex.activity.StartJumpActivity;
import com.selnedex.activity.StoreDetailActivity;
import com.selnedex.activity.UpdatedAppActivity;
import com.selnedex.entity.FirmDetailInfo;
import com.selnedex.help.AppFrontBackHelper;
import com.selnedex.http.ApiClient;
import com.selnedex.http.H5Url;
import com.selnedex.http.ResultListener;
import com.selnedex.hxy.demo.DemoHelper;
import com.selnedex.hxy.demo.Preferences;
import com.selnedex.usermodule.activity.GroupBookingActivity;
import com.selnedex.usermodule.activity.SecKillActivity;
import com.selnedex.usermodule.activity.UserCouponsCentreActivity;
import com.selnedex.usermodule.activity.UserGoodsDetailActivity;
import com.selnedex.usermodule.activity.UserGoodsJiJieActivity;
import com.selnedex.usermodule.activity.UserHotGoodsActivity;
import com.selnedex.usermodule.activity.UserLoginActivity;
import com.selnedex.usermodule.activity.UserStoreDetailActivity;
import com.selnedex.usermodule.entity.InviteInfo;
import com.selnedex.usermodule.entity.UserInfo;
import com.selnedex.util.CenterImageSpan;
import com.selnedex.util.Constant;
import com.selnedex.util.DigestUtils;
import com.selnedex.util.DownLoadFileUtil;
import com.selnedex.util.EventMassage;
import com.selnedex.util.Rom;
import com.selnedex.util.StatusBarColorUtils;
import com.selnedex.util.Storage;
import com.selnedex.util.VersionUpDatedDownLoadUtil;
import com.selnedex.view.MessageCountListener;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.alsabex.base.SelfAppContext;
import com.alsabex.base.log.XLog;
import com.alsabex.base.util.SPHelp;
import com.alsabex.base.util.StringUtil;
import com.alsabex.base.util.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局唯一的APP Context
 */
public class MyApplication extends SelfAppContext {
    public static Context applicationContext;
    private static MyApplication instance;
    public static Map<String,Integer> icoMap;
    /**
     * The markers end with a space that getspan leaves uncovered by the icon.
     */
    public static final String ZIYING = "[-ziying-] ";//自营
    public static final String CUXIAO = "[-cuxiao-] ";//促销
    public static final String TUANGOU = "[-tuangou-] ";//团购
    @Override
    public void onCreate() {
        super.onCreate();
        FrescoImageLoader.init(this);
        // Static context and instance are null until this point.
        applicationContext = this;
        instance = this;
        DownLoadFileUtil.getInstance().initOkDownload();
        VersionUpDatedDownLoadUtil.getInstance().initUtil(this);
        checkInviteInfo();
        initSmartRefreshLayout();
        Utils.init(this);
        // getspan reads icoMap, so this must run before any text is styled.
        initSpanImage();
    }

    /**
     * 只能在主进程中初始化
     */
    public void initThirdSDKs() {
        // Only the push listener is limited to the main process; chat and lifecycle setup below
        // run in every process that calls this.
        if (isMainProcess(this)) {
            //设置推送监听
            EMPushHelper.getInstance().setPushListener(new PushListener() {
                @Override
                public void onError(EMPushType pushType, long errorCode) {
                    EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
                }
            });
        }
        //初始化环信
        initHXY();
        //APP生命周期
        initAppFrontBackHelper();
    }
    private void initAppFrontBackHelper(){
        new AppFrontBackHelper().register(MyApplication.this, new AppFrontBackHelper.OnAppStatusListener() {

            @Override
            public void onFront() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //在后台切到前台，可在此方法中启动定时请求

                    }
                }, 500);
            }

            @Override
            public void onBack() {
                //从前台切到后台
                ActivityStackManager.getInstance().killActivity(UpdatedAppActivity.class);
            }

        });
    }
    private void initSmartRefreshLayout(){
        // These are global defaults and must be set before any SmartRefreshLayout is inflated,
        // hence the call in onCreate.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Scale);
                classicsHeader.setPrimaryColors(ContextCompat.getColor(context,R.color.white),
                        ContextCompat.getColor(context,R.color.gray_green));
                return classicsHeader;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Lets load-more trigger even when the list does not fill the screen.
                layout.setEnableLoadmoreWhenContentNotFull(true);
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.setBackgroundResource(android.R.color.white);
                classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
                return classicsFooter;
            }
        });
    }
    /*
     * 初始化环信
     * */
    private void initHXY() {
        Preferences.init(this);
        DemoHelper.getInstance().init(this);
    }
    public void systemVersion(Activity activity){
        // API 23+ has a native light status bar; LAYOUT_FULLSCREEN also lets content draw under
        // the status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // Below API 23 only Flyme and MIUI get dark status bar icons; other ROMs are left
            // unchanged.
            if (Rom.isFlyme()) {
                StatusBarColorUtils.FlymeSetStatusBarLightMode(activity, true);
            } else if (Rom.isMiui()){
                StatusBarColorUtils.MIUISetStatusBarLightMode(activity, true);
            }
        }

    }
    public static MyApplication getInstance(){
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run right after the base context is attached, before classes from secondary dex
        // files are loaded.
        MultiDex.install(this);
    }

    /*
     * 获取通知数量
     * */
    public void getNoticeCount(final Context context,final MessageCountListener messageCountListener) {
        // Not logged in: report 0 without a request and without posting the refresh event.
        if (!checkUser()){
            if (messageCountListener!=null){
                messageCountListener.ResultData(0);
            }
            return;
        }
        ApiClient.requestJsonNetHandleHeader(context, "https://api-user.example/info/infomessage/countNoRead", "", new HashMap<String, Object>(), new ResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                int i_s_count = 0;
                if (!StringUtil.isEmpty(data)){
                    try {
                        i_s_count = Integer.valueOf(data);
                    }catch (Exception e){
                        i_s_count = 0;
                    }
                }
                int i_h_count = EMClient.getInstance().chatManager().getUnreadMessageCount();
                XLog.d("环信 -  "+MyApplication.class.getSimpleName()+" 未读消息数量"+i_h_count);
                // Badge total is the server's unread notices plus the chat SDK's unread messages;
                // non-numeric or empty server data counts as 0.
                int count = i_s_count + i_h_count;
                EventMassage msg_count = new EventMassage();
                msg_count.setTag("flush_message_count");
                msg_count.setData(count);
                // The event is posted before the listener is called, so EventBus subscribers and
                // the caller get the same count.
                EventBus.getDefault().post(msg_count);
                if (messageCountListener!=null){
                    messageCountListener.ResultData(count);
                }
            }

            @Override
            public void onFailure(String data) {
                // On failure only the chat unread count is reported, without the server part.
                int i_h_count = EMClient.getInstance().chatManager().getUnreadMessageCount();
                EventMassage msg_count = new EventMassage();
                msg_count.setTag("flush_message_count");
                msg_count.setData(i_h_count);
                EventBus.getDefault().post(msg_count);
                if (messageCountListener!=null){
                    messageCountListener.ResultData(i_h_count);
                }
            }
        });
    }

    /*
     * 清空登陆信息
     * */
    public void removeLogin(){
        // Clears both the in-memory token and the persisted one; "userType" and the saved login
        // names are left in place.
        Constant.TOKEN = "";
        Constant.USERID = "";
        SPHelp.remove(this,"token");
        SPHelp.remove(this,"userId");
        SPHelp.remove(this,"userType_user_firm");
        JPushInterface.setAlias(this,0,"");
        JPushInterface.deleteAlias(this,0);
        EMClient.getInstance().logout(true);
    }
    /*
     * 跳转
     * */
    public void exitToLogin(Context context,boolean flag){
        JPushInterface.deleteAlias(context,-1100);
        Bundle bundle = new Bundle();
        bundle.putBoolean("jumpPage",flag);
        // Read before removeLogin, which deletes "userType_user_firm".
        String userFirmType = getInstance().getUserFirmType();
        getInstance().removeLogin();
        switch (userFirmType){
            case "firm":
                getInstance().outAppLogin(false);
                // If the login screen is already on the stack, nothing more is done.
                if (ActivityStackManager.getInstance().isExistMainActivity(context, LoginActivity.class)){
                    return;
                }
                startActivity(new Intent(context, LoginActivity.class).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // When flag is true, every activity except the new login screen is closed; the
                // flag is also passed on as "jumpPage".
                if (flag){
                    ActivityStackManager.getInstance().killAllActivityExceptOne(LoginActivity.class);
                }
                break;
            case "user":
                getInstance().outAppLogin(true);
                if (ActivityStackManager.getInstance().isExistMainActivity(context, UserLoginActivity.class)){
                    return;
                }
                startActivity(new Intent(context, UserLoginActivity.class).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                if (flag){
                    ActivityStackManager.getInstance().killAllActivityExceptOne(UserLoginActivity.class);
                }
                break;
            default:
                if (ActivityStackManager.getInstance().isStackManagerOnlyActivity(context, UserLoginActivity.class)){
                    return;
                }
                startActivity(new Intent(context, StartJumpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                if (flag){
                    ActivityStackManager.getInstance().killAllActivityExceptOne(StartJumpActivity.class);
                }
                break;
        }
    }
    /*
    *  启动内嵌网页
    *  @params context 上下文
    *   params url 网页地址
    */
    public void startWebViewActivity(Context context,String url){
        context.startActivity(new Intent(context,JinlidaWebViewActivity.class).putExtra("web_url",url));
    }
    public String getVersionName(){
        String versionName = "";
        try {
            if (getPackageInfo() != null) {
                versionName = getPackageInfo().versionName;
            }
        } catch (Exception e) {}
        return versionName;
    }
    public int getVersionCode(){
        return getPackageInfo().versionCode;
    }
    /**
     * Never returns null: on lookup failure an empty PackageInfo is returned, so versionName is
     * null and versionCode is 0.
     */
    public PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            pi = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace(System.err);
        }

        if (pi == null) {
            pi = new PackageInfo();
        }
        return pi;
    }
    /*
     *  判断网络
     */
    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A connection still being set up also counts as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
    public UserInfo getUserInfo(){
        // Never returns null; with nothing stored, a placeholder with empty strings is returned.
        return Storage.GetUserInfo() == null ? new UserInfo("","","","","","","","","","","","") : Storage.GetUserInfo();
    }
    public FirmDetailInfo GetFirmInfo(){
        // Never returns null; with nothing stored, a placeholder with empty strings is returned.
        return Storage.GetFirmInfo() == null ? new FirmDetailInfo("","","","","","","","","","","","","","","") : Storage.GetFirmInfo();
    }
    public InviteInfo getInviteInfo(){
        // May return null when no invite is stored or it has expired.
        return Storage.GetInviteInfo();
    }
    public void clearInviteInfo(){
        Storage.ClearInviteInfo();
    }
    /**
     * Rewrites the stored invite with only the used flag changed; createTime is kept, so the
     * three-day expiry still counts from the original creation.
     */
    public void updateInviteInfoUsedStatus(){
        InviteInfo inviteInfo = Storage.GetInviteInfo();
        if (inviteInfo!=null){
            inviteInfo.setUsed(true);
            saveInviteInfo(inviteInfo);
        }
    }
    /**
     * Runs on every app start from onCreate, so an invite older than three days is dropped before
     * anything reads it.
     */
    public void checkInviteInfo(){
        InviteInfo inviteInfo = Storage.GetInviteInfo();
        if (inviteInfo!=null){
            long _time = new Date().getTime() - inviteInfo.getCreateTime();
            // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which still fits in an int before being
            // compared to the long difference.
            if (_time > 3 * 24 * 60 * 60 * 1000){//有效期3天
                clearInviteInfo();
            }
        }

    }
    /**
     * Null is ignored; otherwise the old record is cleared before saving.
     */
    public void saveInviteInfo(final InviteInfo inviteInfo){
        if (inviteInfo != null){
            Storage.ClearInviteInfo();
            Storage.saveInviteInfo(inviteInfo);
        }
    }
    public void saveUserInfo(final UserInfo userInfo){
        if (userInfo != null){
            Storage.ClearUserInfo();
            Storage.saveUsersInfo(userInfo);
        }
    }
    public void saveUserHeadNick(List<EMMessage> messages){}
    public void saveFirmsInfo(final FirmDetailInfo firmDetailInfo){
        if (firmDetailInfo != null){
            Storage.ClearFirmInfo();
            Storage.saveFirmsInfo(firmDetailInfo);
        }
    }
    public void saveLoginUser(String token,String userId,String userType,String loginName){
        // This marker selects the login branch in exitToLogin; the login name is stored under
        // "login_nameuser" to match getLoginName("user").
        SPHelp.putString("userType_user_firm",applicationContext,"user");
        SPHelp.putString("token",applicationContext,token);
        SPHelp.putString("userId",applicationContext,userId);
        SPHelp.putString("userType",applicationContext,userType);
        SPHelp.putString("login_nameuser",applicationContext,loginName);
    }
    public void saveLoginFirm(String token,String userId,String userType,String loginName){
        // Marks a firm login; the name goes under "login_namefirm", read back by
        // getLoginName("firm").
        SPHelp.putString("userType_user_firm",applicationContext,"firm");
        SPHelp.putString("token",applicationContext,token);
        SPHelp.putString("userId",applicationContext,userId);
        SPHelp.putString("userType",applicationContext,userType);
        SPHelp.putString("login_namefirm",applicationContext,loginName);
    }
    /**
     * The key is "login_name" plus the type, e.g. "firm" reads "login_namefirm"; a missing value
     * returns "".
     */
    public String getLoginName(String type){
        return SPHelp.getString("login_name"+type,applicationContext) == null ? "" : SPHelp.getString("login_name"+type,applicationContext);
    }
    public String getUserId_2() {
        return SPHelp.getString("userId",applicationContext);
    }
    public String getCurrentUserId() {
        return getUserId_2();
    }
    public String getUserPhone(){
        return SPHelp.getString("userPhone",applicationContext);
    }
    public String getToken(){
        return SPHelp.getString("token",applicationContext);
    }
    public String getUserFirmType(){
        return SPHelp.getString("userType_user_firm",applicationContext);
    }

    public boolean checkUser() {
        // Login state depends only on a non-empty stored token.
        if (StringUtil.isEmpty(getToken())) {
            return false;
        }else {
            return true;
        }
    }

    public void startGo(Context context,String type,String id,String title){
        switch (type) {
            case "1"://商品
                Bundle bundle = new Bundle();
                bundle.putString("goodsId",id);
                context.startActivity(new Intent(context, UserGoodsDetailActivity.class).putExtras(bundle));
                break;
            case "2"://商家
                Bundle bundle1 = new Bundle();
                bundle1.putString("storeId",id);
                context.startActivity(new Intent(context, UserStoreDetailActivity.class).putExtras(bundle1));
                break;
            // Types "3" and "4", like unknown types, do nothing.
            case "3"://资讯
            case "4":

                break;
            case "5"://拼团
                context.startActivity(new Intent(context,GroupBookingActivity.class));
                break;
            case "6"://秒杀
                context.startActivity(new Intent(context, SecKillActivity.class));
                break;
            case "7"://优惠券
                context.startActivity(new Intent(context, UserCouponsCentreActivity.class));
                break;
            case "8"://热销
                Bundle bundle_re = new Bundle();
                // For hot goods and gathering pages the id is passed as the recommendation key,
                // not as a goods id.
                bundle_re.putString("recommKey",id);
                context.startActivity(new Intent(context, UserHotGoodsActivity.class).putExtras(bundle_re));
                break;
            case "9"://集结
                Bundle bundle_ji = new Bundle();
                bundle_ji.putString("recommKey",id);
                context.startActivity(new Intent(context, UserGoodsJiJieActivity.class).putExtras(bundle_ji));
                break;
            default:break;
        }
    }
    public void startGFirmGo(Context context,String type,String id,String url){
        switch (type) {
            case "1"://商品
                Bundle bundle = new Bundle();
                bundle.putString("goodsId",id);
                context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtras(bundle));
            // Type "1" has no break, so after the goods page it also runs this branch and opens a
            // non-empty url.
            default:
                if (!url.isEmpty()){
                    setUrl(url);
                }
                break;
            case "2"://商家
                Bundle bundle1 = new Bundle();
                bundle1.putString("firmId",id);
                context.startActivity(new Intent(context, StoreDetailActivity.class).putExtras(bundle1));
                break;
            case "4":
                if (!url.isEmpty()){
                    setUrl(url);
                }
            // Type "4" falls through to here after opening its url, so it also opens the info page
            // for id.
            case "3"://资讯
                startWebViewActivity(context, H5Url.INFOR_DETAIL+id);
                break;
        }
    }
    public void setUrl(String url){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
    public boolean checkUserLogin(Context context) {
        if (StringUtil.isEmpty(getToken())) {
            Intent intent = new Intent(context, UserLoginActivity.class);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return false;
        }else {
            return true;
        }
    }
    public boolean checkLogin(Context context) {
        if (StringUtil.isEmpty(getToken())) {
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return false;
        }else {
            return true;
        }
    }
    //android 6.0权限申请
    public void requestAllPower(Activity context){
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context,"没有权限,请手动开启权限",Toast.LENGTH_SHORT).show();
            // RECORD_AUDIO is requested but not part of the check above; results arrive in the
            // activity's onRequestPermissionsResult with request code 100.
            ActivityCompat.requestPermissions(context,
                    new String[]{
                            Manifest.permission.WRITE_SETTINGS,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.RECORD_AUDIO
                    },
                    100);
        }
    }

    /**
     * 初始化画图对象集合
     */
    public void initSpanImage(){
        icoMap = new HashMap<>();
        icoMap.put(TUANGOU, R.drawable.cgd_user_tuan);
        icoMap.put(CUXIAO, R.drawable.cgd_user_cu);
        icoMap.put(ZIYING, R.drawable.cgd_user_ziyinicon);
    }

    /**
     * 获取自动美化以后的spanString
     * @param context
     * @param spStr
     * @return
     */
    public SpannableString getspan(Context context,String spStr){
        SpannableString ss = new SpannableString(spStr);
        for (String key : icoMap.keySet()) {
            if (spStr.contains(key)) {
                Drawable drawable = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    drawable = context.getDrawable(icoMap.get(key));
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CenterImageSpan imageSpan = new CenterImageSpan(drawable);
                // Spans only the first occurrence of each marker and stops one char short, so the
                // trailing space stays text; e.g. "[-cuxiao-] milk" gets the icon over indices 0
                // to 10, covering "[-cuxiao-]" but not the space.
                ss.setSpan(imageSpan, ss.toString().indexOf(key), ss.toString().indexOf(key)+key.length()-1, 1);
            }
        }
        return ss;
    }
    /**
     * 判断是不是主进程
     */
    public boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        // The main process is the one named after the package; a pid not in the list counts as not
        // main.
        String mainProcessName = context.getApplicationInfo().packageName;
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == pid) {
                return mainProcessName.equals(processInfo.processName);
            }
        }
        return false;
    }

    /**
     * 注销APP登陆信息  (用户类型)
     * true 普通用户
     * false 入驻商户
     */
    private void outAppLogin(boolean isUser){
        String _url;
        if (isUser){
            _url = "https://api-user.example/account/logout";
        }else {
            _url = "https://api-firm.example/account/logout";
        }
        // With no network the server logout is skipped entirely after the toast; local login data
        // is cleared elsewhere either way.
        if (!isNetworkConnected()) {
            ToastHelper.show(this,"网络连接异常,请检查您的网络设置");
            return;
        }
        try {
            // 签名只使用去掉域名后的路径
            String path = _url.replace("https://api-user.example","").replace("https://api-firm.example","");
            String timestamp = DigestUtils.getDate();
            OkGo.post(_url)
                    .tag(this)
                    .headers("sign", DigestUtils.md5DigestAsHex(DigestUtils.md5DigestAsHex(ApiClient.Keys+timestamp+path+getInstance().getToken()+getInstance().getUserId_2()+ApiClient.Keys)+ApiClient.Keys))
                    .headers("timestamp", timestamp)
                    .headers("token", getInstance().getToken())
                    .headers("userId", getInstance().getUserId_2())
                    .headers("appVersion",getInstance().getVersionName()+"")
                    .headers("appType",1+"")
                    .execute();
        }catch (Exception e){
        }
    }
}
