/*
 * Bridges a WebView page to the host Android activity: each @JavascriptInterface method turns a
 * page call into native work such as opening screens, posting EventBus messages, starting Alipay
 * or WeChat payment, playing audio, copying text, dialing, or saving and viewing images. The
 * activity and WebView come from BaseAndroidJs and are shared by every method, while one
 * MediaPlayerHelp is kept for audio. Bridge methods run on the WebView's background thread, so
 * anything that touches the WebView or the activity's views is posted with runOnUiThread. Several
 * methods cast the activity to DisayActivity or JinlidaWebViewActivity, so the host must be of
 * that type.
 */
package com.selnedex.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.selnedex.activity.CurtainRepayActivity;
import com.selnedex.activity.DisayActivity;
import com.selnedex.activity.GoodsDetailActivity;
import com.selnedex.activity.JinlidaWebViewActivity;
import com.selnedex.activity.MainActivity;
import com.selnedex.activity.MyOrderActivity;
import com.selnedex.activity.QualificationSubmitActivity;
import com.selnedex.activity.StoreDetailActivity;
import com.selnedex.base.BaseAndroidJs;
import com.selnedex.base.MyApplication;
import com.selnedex.entity.CouponH5Info;
import com.selnedex.entity.WxInfo;
import com.selnedex.help.MediaPlayerHelp;
import com.selnedex.usermodule.activity.UserGoodsDetailActivity;
import com.selnedex.usermodule.activity.UserStoreDetailActivity;
import com.selnedex.view.dialog.NewShareDialog;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.json.FastJsonUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.BitmapCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Js与Android交互内部调用
 */

public class AndroidJs extends BaseAndroidJs {

    /**
     * One player per bridge instance, shared by appPlayAudio, appCloseAudio and stopPlayAudio, so
     * a new URL reuses the same player.
     */
    private MediaPlayerHelp mMediaPlayerHelp = new MediaPlayerHelp();


    public AndroidJs(Activity mActivity, WebView mWeb) {
        super(mActivity, mWeb);
    }

    @JavascriptInterface
    public void openImage(String img) {
    }

    @Override
    @JavascriptInterface
    public void appGoBack() {
        // WebView history is only safe to use on the UI thread. The page's own history is walked
        // back first, and the activity closes only when there is nothing left to go back to.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (mWeb.canGoBack()) {
                    mWeb.goBack();
                } else {
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * The activity is cast to DisayActivity, so a host of another type throws ClassCastException
     * here.
     */
    @Override
    @JavascriptInterface
    public void appGoHome() {
        ((DisayActivity) mActivity).startXActivity(MainActivity.class);
    }


    /**
     * The count string is passed to the host unparsed, and the host decides what it means.
     */
    @JavascriptInterface
    public void appUpLoadImage(String count) {
        ((DisayActivity) mActivity).upLoadImage(count);
    }

    @JavascriptInterface
    public void contactMerchant(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", Constant.getHxId(FastJsonUtil.getString(json, "id")));
    }

    /**
     * 跳转到完成认证
     */
    @JavascriptInterface
    public void toCertification() {
        ((DisayActivity) mActivity).startXActivity(QualificationSubmitActivity.class);
    }

    /**
     * 跳转我的订单
     */
    @JavascriptInterface
    public void toMineOrder() {
        ((DisayActivity) mActivity).startXActivity(MyOrderActivity.class);
    }

    /**
     * 跳转还款
     */
    @JavascriptInterface
    public void toMinePayment() {
        mActivity.startActivity(new Intent(mActivity, CurtainRepayActivity.class));
    }

    @Override
    @JavascriptInterface
    public String appGetUserToken() {
        return MyApplication.getInstance().getToken();
    }

    @JavascriptInterface
    public String appGetUserId() {
        return MyApplication.getInstance().getCurrentUserId();
    }

    /**
     * The goods id is passed through unchecked as the "goodsId" extra on the opened screen.
     */
    @JavascriptInterface
    public void toGoodsDetail(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        startActivity(UserGoodsDetailActivity.class, bundle);
    }

    /**
     * A coupon of type "1" opens the store page using the supplier firm id. Any other type opens
     * the goods page with both the goods id and the batch id.
     */
    @JavascriptInterface
    public void toUseCoupon(String json) {
        CouponH5Info couponH5Info = FastJsonUtil.getObject(json, CouponH5Info.class);
        if (couponH5Info.getType().equals("1")) {//店铺优惠券
            Bundle bundle = new Bundle();
            bundle.putString("firmId", couponH5Info.getSuppierFirmId());
            startActivity(StoreDetailActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", couponH5Info.getGoodsId());
            bundle.putString("batchId", couponH5Info.getBatchId());
            startActivity(GoodsDetailActivity.class, bundle);
        }
    }

    /**
     * The name, logo and id are read from the JSON. An empty logo falls back to the default share
     * image, and the id builds the mini-program path, for example id "12" gives
     * "/pages/shop/shop?id=12".
     */
    @JavascriptInterface
    public void personFirmShare(String firmdic) {
        Log.d("vv", "personFirmShare: JS - " + firmdic);
        new NewShareDialog.Builder()
                .setTitle("示例商城")
                .setContext(mActivity)
                .setContent(FastJsonUtil.getString(firmdic, "name"))
                .setImgUrl(FastJsonUtil.getString(firmdic, "logo").isEmpty() ? "https://img.example/sys/share.png" : FastJsonUtil.getString(firmdic, "logo"))
                .setMinPath("/pages/shop/shop?id=" + FastJsonUtil.getString(firmdic, "id"))
                .setId(FastJsonUtil.getString(firmdic, "id"))
                .setType("1")
                .setUrl("https://api.example/app202007/web/geren/share_registered.html?")
                .build().show();
    }




    /**
     * Unlike appUpLoadImage, this casts the host to JinlidaWebViewActivity, so the page must call
     * the method that matches its host.
     */
    @JavascriptInterface
    public void uploadImage(String size) {
        ((JinlidaWebViewActivity) mActivity).upLoadImage(size);
    }

    private void startActivity(Class cla) {
        mActivity.startActivity(new Intent(mActivity, cla));
    }

    /**
     * The extras in the bundle are copied into the intent for the target activity.
     */
    private void startActivity(Class cla, Bundle bundle) {
        mActivity.startActivity(new Intent(mActivity, cla).putExtras(bundle));
    }


    /**
     * 发送用药人信息
     */
    @JavascriptInterface
    public void setSeeDoctor(String data) {
        // The patient data is wrapped in an EventMassage tagged "YONGYAOREN". Only subscribers
        // that check this tag act on it.
        YongYaoRenModel model = FastJsonUtil.getObject(data, YongYaoRenModel.class);
        EventMassage<YongYaoRenModel> eventMassage = new EventMassage<>();
        eventMassage.setData(model);
        eventMassage.setTag("YONGYAOREN");
        EventBus.getDefault().post(eventMassage);
    }



    /**
     * Works as a toggle: while playing, a call only pauses, even if the URL differs. When idle, it
     * pauses first to reset the player, then plays the given URL.
     */
    @JavascriptInterface
    public void appPlayAudio(String url) {
        if (mMediaPlayerHelp.mediaPlayer.isPlaying()) {
            mMediaPlayerHelp.pause();
        } else {
            mMediaPlayerHelp.pause();
            mMediaPlayerHelp.playUrl(url);
        }
    }

    @JavascriptInterface
    public void appCloseAudio() {
        // Each level is checked for null, so calling this before any audio was set up does
        // nothing.
        if (mMediaPlayerHelp != null) {
            if (mMediaPlayerHelp.mediaPlayer != null) {
                if (mMediaPlayerHelp.mediaPlayer.isPlaying()) {
                    mMediaPlayerHelp.pause();
                }
            }
        }
    }

    @JavascriptInterface
    public void appTabPage(int index) {
        EventMassage<Integer> eventMassage = new EventMassage<>();
        eventMassage.setTag("MAIN_TAB");
        // Indexes above 3 fall back to tab 0, for example 5 becomes 0. Negative values pass
        // through unchanged. The tab event is posted before MainActivity is started.
        eventMassage.setData(index > 3 ? 0 : index);
        EventBus.getDefault().post(eventMassage);
        startActivity(MainActivity.class);
    }

    public void stopPlayAudio() {//停止播放
        if (mMediaPlayerHelp != null) {
            if (mMediaPlayerHelp.mediaPlayer != null) {
                mMediaPlayerHelp.mediaPlayer.pause();
            }
        }
    }

    /**
     * JS调用android的方法
     * @param json  :支付参数JSON
     * @param payType  :当前支付方式  2:支付宝 其他:微信
     */
    @JavascriptInterface
    public void appPay(String json,int payType,int id,int isCar) {
        // payType 2 sends the "aliPayUrl" field to Alipay. Any other value reads "wxPayUrl" as a
        // nested JSON string and parses it into WxInfo, and a parse result of null starts no
        // payment.
        if(payType == 2) {
            new MyALipayUtils.ALiPayBuilder().build().toALiPay(mActivity, FastJsonUtil.getString(json, "aliPayUrl"));
        } else {
        WxInfo bean = FastJsonUtil.getObject(FastJsonUtil.getString(json, "wxPayUrl"), WxInfo.class);
        if(bean != null) {
            WXPayUtils wxPayUtils = new WXPayUtils.WXPayBuilder()
                    .setAppId(bean.getAppid())
                    .setNonceStr(bean.getNoncestr())
                    .setPackageValue(bean.getPackages())
                    .setPartnerId(bean.getPartnerid())
                    .setPrepayId(bean.getPrepayid())
                    .setSign(bean.getSign())
                    .setTimeStamp(bean.getTimestamp())
                    .build();
            wxPayUtils.toWXPayNotSign(mActivity, bean.getAppid());
        }
    }
        // The page's id and isCar values go into static Constant fields after the payment launch.
        // They are stored even when no payment was started.
        Constant.H5ID = id;
        Constant.PAY_TYPE = isCar;
    }

    @JavascriptInterface
    public void appRefreshOrder() {
        // The message carries only the "REFRESH_ORDER" tag and no data, so subscribers react to
        // the tag alone.
        EventMassage<String> eventMassage = new EventMassage<>();
        eventMassage.setTag("REFRESH_ORDER");
        EventBus.getDefault().post(eventMassage);
    }

    /**
     * 购物车支付成功
     */
    @JavascriptInterface
    public void appShopCarPaySuccess() {
        EventMassage<String> eventMassage = new EventMassage<>();
        eventMassage.setTag("REFRESH_SHOP_CAR");
        EventBus.getDefault().post(eventMassage);
    }

    /**
     * JS调用android的方法
     * @param json :微信支付参数JSON
     */
    @JavascriptInterface
    public void payWechatOrder(String json) {
        // A null argument returns at once. JSON that parses to null is skipped below.
        if(json == null)return;
        WxInfo bean = FastJsonUtil.getObject(json, WxInfo.class);
        if (bean != null) {
            WXPayUtils wxPayUtils = new WXPayUtils.WXPayBuilder()
                    .setAppId(bean.getAppid())
                    .setNonceStr(bean.getNoncestr())
                    .setPackageValue(bean.getPackages())
                    .setPartnerId(bean.getPartnerid())
                    .setPrepayId(bean.getPrepayid())
                    .setSign(bean.getSign())
                    .setTimeStamp(bean.getTimestamp())
                    .build();
            wxPayUtils.toWXPayNotSign(mActivity, bean.getAppid());
        }
    }

    /**
     * JS调用android的方法，在WebView中加载传入的地址
     */
    @JavascriptInterface
    public void payOrder(final String json) {
        // The argument is loaded as a URL on the UI thread, replacing the current page.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWeb.loadUrl(json);
            }
        });
    }

    /**
     * 拦截支付宝H5支付跳转
     */
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Any URL that does not start with "http" is swallowed by returning true, so the WebView
        // never tries to open that scheme itself.
        if (!(url.startsWith("http") || url.startsWith("https"))) {
            return true;
        }
        PayTask task = new PayTask(mActivity);
        // The Alipay SDK checks whether the URL is an Alipay H5 payment page. If it is, the SDK
        // takes over the payment and later reports through this callback.
        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                // The toast and the EventBus post are run on the UI thread, whatever thread the
                // SDK uses to deliver the result.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final String code = result.getResultCode();
                        // Only "9000" counts as success and posts "PAY_SUCCESS". "8000" and "6004"
                        // are reported as still processing, and any code not listed falls to the
                        // generic failure toast.
                        switch (code) {
                            case "9000"://成功
                                ToastUtil.toast("支付成功");
                                EventMassage<String> eventMassage = new EventMassage<>();
                                eventMassage.setTag("PAY_SUCCESS");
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
                });
                // When the SDK gives a return URL, it is loaded in the same WebView so the page
                // can show the payment outcome.
                final String returnUrl = result.getReturnUrl();
                if (!TextUtils.isEmpty(returnUrl)) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.loadUrl(returnUrl);
                        }
                    });
                }
            }
        });
        // 未被支付拦截时直接加载
        if (!isIntercepted) {
            view.loadUrl(url);
        }
        // Always true, so the WebView never loads a URL on its own. It is either handled by the
        // payment SDK or loaded explicitly above.
        return true;
    }

    class ImageInterface {
        @JavascriptInterface
        public void onImageClick(String imgUrl) {
            // The tapped image's URL is shown as a toast.
            ToastUtil.toast(imgUrl);
        }
    }


    @JavascriptInterface
    public void appDownLoadFile() {
        /**
         * 文件下载
         */
    }

    @JavascriptInterface
    public void appUploadFile() {
        /**
         * 文件上传
         */

    }


    @JavascriptInterface
    public void appGoReviewPage(String id, int type) {

        /*跳转评论页面*/
    }

    /**
     * Returns the same value as appVersion. Both names can be called by the page.
     */
    @JavascriptInterface
    public String appVersionName() {
        return MyApplication.getInstance().getVersionName();
    }


    @JavascriptInterface
    public void appGoMain() {
        ((DisayActivity) mActivity).startXActivity(MainActivity.class);
    }

    @JavascriptInterface
    public void personOrderKeFu(String str) {
    }

    @JavascriptInterface
    public String appVersion() {
        return MyApplication.getInstance().getVersionName();
    }

    /**
     * Returns its argument unchanged to the calling page.
     */
    @JavascriptInterface
    public String getUploadSuccess(String url) {
        return url;
    }

    @JavascriptInterface
    public void callContacts(String phone) {
        CallPhoneUtil.diallPhone(phone, mActivity);
    }

    /**
     * 复制
     */
    @JavascriptInterface
    public void tocopyText(String data){
        // The text is trimmed before copying, so leading and trailing whitespace from the page is
        // dropped.
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(mActivity.CLIPBOARD_SERVICE);
        cmb.setText(data.trim());
        ToastUtil.toast("复制成功");
    }

    /**保存图片*/
    @JavascriptInterface
    public void tosaveImage(String image){
        Log.d("vv", "tosaveImage: "+image);
        try {
            // Expects a data URL and decodes only the text after the first comma. Input with no
            // comma throws ArrayIndexOutOfBoundsException, which the catch below turns into the
            // failure toast.
            byte[] decodedBytes = android.util.Base64.decode(image.split(",")[1], android.util.Base64.DEFAULT);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    // Read and write storage permissions are requested on the UI thread. If either
                    // is denied, the page only gets a toast and nothing is saved.
                    PermissionsUtil.requestPermission(mActivity, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            // The bitmap is compressed with Tiny first and saved only if
                            // compression succeeds.
                            Tiny.getInstance().source(decodedBitmap).asBitmap().compress(new BitmapCallback() {
                                @Override
                                public void callback(boolean isSuccess, Bitmap bitmap, Throwable t) {
                                    if (isSuccess) {
                                        BitmapUtil.saveBitmapInFile(mActivity,bitmap);
                                        ToastUtil.toast("保存成功");
                                    }else {
                                        ToastUtil.toast("保存失败");
                                    }
                                }
                            });
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            ToastUtil.toast("请打开写入权限");
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
        }catch (Exception e){
            ToastUtil.toast("保存失败");
        }
    }
    /**拆分图片地址列表*/
    @JavascriptInterface
    public void openImageNew(String src,String data){
        // src is split on commas. position becomes the index of the last entry equal to data, or 0
        // when none matches. For example, src "a,b,c" with data "b" gives list [a, b, c] and
        // position 1.
        String[] split = src.split(",");
        ArrayList<String> list = new ArrayList<>();
        int position = 0;
        for (int i=0;i<split.length;i++){
            if (data.equals(split[i])) position = i;
            list.add(split[i]);
        }
        openImageList(list, position);
    }
    /**查看大图*/
    @JavascriptInterface
    public void openImageList(List<String> src,int  position){
        // Opens the large-image viewer on the list, starting at the given position.
        ReadBigImageUtil.readingBigImage(mActivity,src,position);
    }

}
