/*
 * Extends ShareSDK's one-key share theme. showNew is the entry point and reads the inherited
 * shareParamsMap. With no "platform" key it shows the platform picker. Otherwise it resolves the
 * platform and either shares directly through shareSilently or goes through prepareForEditPage to
 * the edit page. Both paths first run formateShareData, which checks that the needed client app is
 * installed and fills in a "shareType" if none is set. Both then run shareDataToShareParams, which
 * saves a view bitmap to a JPEG if needed and builds the ShareParams. The inherited context,
 * callback and customizeCallback are shared across these calls, and the callbacks are cleared
 * after a share.
 */
package com.selnedex.util.share;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.CustomPlatform;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShareThemeImpl;
import cn.sharesdk.onekeyshare.themes.classic.EditPage;
import cn.sharesdk.onekeyshare.themes.classic.PlatformPage;
import cn.sharesdk.onekeyshare.themes.classic.land.EditPageLand;
import cn.sharesdk.onekeyshare.themes.classic.land.PlatformPageLand;
import cn.sharesdk.onekeyshare.themes.classic.port.EditPagePort;
import cn.sharesdk.onekeyshare.themes.classic.port.PlatformPagePort;

import com.mob.MobSDK;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.UIHandler;

import java.io.File;
import java.io.FileOutputStream;

public class OnekeyShareThemeImplNew extends OnekeyShareThemeImpl {
    /**
     * Minimum gap in milliseconds between two platform-page openings.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the debounce spans every instance of this theme in the process.
     */
    private static long lastTime;

    @Override
    protected void showPlatformPage(Context context) {
        PlatformPage page;
        // Any orientation other than portrait, undefined included, gets the landscape page.
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            page = new PlatformPagePort(this);
        } else {
            page = new PlatformPageLand(this);
        }

        long curTime = System.currentTimeMillis();
        // lastTime is updated even when the page is suppressed, so taps 600 ms apart at 10000,
        // 10600 and 11200 open the page only at 10000: each later gap is 600 < 1000.
        if (curTime - lastTime >= MIN_CLICK_DELAY_TIME) {
            page.show(context, (Intent) null);
        }

        lastTime = curTime;
    }

    @Override
    protected void showEditPage(Context context, Platform platform, Platform.ShareParams shareData) {
        EditPage page;
        // Same orientation rule as the picker: only portrait gets the portrait page.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            page = new EditPagePort(this);
        } else {
            page = new EditPageLand(this);
        }

        // Platform and params must be set on the page before show, which displays them.
        page.setPlatform(platform);
        page.setShareParams(shareData);
        page.show(context, (Intent) null);
    }

    public final void showNew(Context context) {
        // Stored for later use by showEditPage and toast, so this must run before either.
        this.context = context;
        if (!this.shareParamsMap.containsKey("platform")) {
            this.showPlatformPage(context);
        } else {
            // The "platform" value is turned into a name with String.valueOf and looked up in
            // ShareSDK.
            Platform plat = ShareSDK.getPlatform(String.valueOf(this.shareParamsMap.get("platform")));
            boolean customPlat = plat instanceof CustomPlatform;
            boolean useClient = this.isUseClientToShareNew(plat);
            // Silent mode, a custom platform, or a platform that shares through its own client
            // skips the edit page.
            if (this.silent || customPlat || useClient) {
                this.shareSilently(plat);
            } else {
                this.prepareForEditPage(plat);
            }

        }
    }

    private void prepareForEditPage(Platform plat) {
        // If the client check fails, a toast has already been shown and nothing else happens.
        if (this.formateShareData(plat)) {
            Platform.ShareParams data = this.shareDataToShareParams(plat);
            if (data != null) {
                ShareSDK.logDemoEvent(3, plat);
                data.setOpenCustomEven(true);
                // The custom callback can change data before the edit page displays it.
                if (this.customizeCallback != null) {
                    this.customizeCallback.onShare(plat, data);
                }

                this.showEditPage(this.context, plat, data);
                // Only customizeCallback is cleared here; callback stays set for the edit page's
                // share.
                this.customizeCallback = null;
            }
        }
    }

    boolean isUseClientToShareNew(Platform plat) {
        String name = plat.getName();
        // Each name in this list returns true at once. Any other name falls to the Evernote,
        // Facebook and LinkedIn checks and otherwise returns false.
        if (!"SinaWeibo".equals(name) && !"Wechat".equals(name) && !"WechatMoments".equals(name) && !"WechatFavorite".equals(name) && !"ShortMessage".equals(name) && !"Email".equals(name) && !"Qzone".equals(name) && !"QQ".equals(name) && !"Pinterest".equals(name) && !"Instagram".equals(name) && !"Yixin".equals(name) && !"YixinMoments".equals(name) && !"QZone".equals(name) && !"Mingdao".equals(name) && !"Line".equals(name) && !"KakaoStory".equals(name) && !"KakaoTalk".equals(name) && !"Bluetooth".equals(name) && !"WhatsApp".equals(name) && !"BaiduTieba".equals(name) && !"Laiwang".equals(name) && !"LaiwangMoments".equals(name) && !"Alipay".equals(name) && !"AlipayMoments".equals(name) && !"FacebookMessenger".equals(name) && !"GooglePlus".equals(name) && !"Dingding".equals(name) && !"Youtube".equals(name) && !"Meipai".equals(name) && !"Telegram".equals(name) && !"Douyin".equals(name)) {
            if ("Evernote".equals(name)) {
                if ("true".equals(plat.getDevinfo("ShareByAppClient"))) {
                    return true;
                }
            } else if ("Facebook".equals(name)) {
                // Facebook counts as client sharing when its dev info asks for it and the client
                // is installed, or else when the map holds a non-empty "url".
                if ("true".equals(plat.getDevinfo("ShareByAppClient")) && plat.isClientValid()) {
                    return true;
                }

                if (this.shareParamsMap.containsKey("url") && !TextUtils.isEmpty((String) this.shareParamsMap.get("url"))) {
                    return true;
                }
            } else if ("LinkedIn".equals(name) && "true".equals(plat.getDevinfo("ShareByAppClient")) && plat.isClientValid()) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    void toast(final String resOrName) {
        // The toast is posted through UIHandler, and resOrName is tried first as a string resource
        // name. A resource id above 0 shows that resource; otherwise the raw text itself is shown.
        UIHandler.sendEmptyMessage(0, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int resId = ResHelper.getStringRes(OnekeyShareThemeImplNew.this.context, resOrName);
                if (resId > 0) {
                    Toast.makeText(OnekeyShareThemeImplNew.this.context, resId, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OnekeyShareThemeImplNew.this.context, resOrName, Toast.LENGTH_SHORT).show();
                }

                return false;
            }
        });
    }

    /**
     * Returns false after a toast when the platform needs a client app that is not installed.
     * Otherwise, if the map has no "shareType", it picks one and stores it, then returns true.
     */
    boolean formateShareData(Platform plat) {
        boolean result = true;
        String name = plat.getName();
        boolean isAlipay = "Alipay".equals(name) || "AlipayMoments".equals(name);
        boolean isLaiwang = "Laiwang".equals(name);
        boolean isLaiwangMoments = "LaiwangMoments".equals(name);
        if (isAlipay && !plat.isClientValid()) {
            this.toast("ssdk_alipay_client_inavailable");
            result = false;
        } else if ("KakaoTalk".equals(name) && !plat.isClientValid()) {
            this.toast("ssdk_kakaotalk_client_inavailable");
            result = false;
        } else if ("KakaoStory".equals(name) && !plat.isClientValid()) {
            this.toast("ssdk_kakaostory_client_inavailable");
            result = false;
        } else if ("Line".equals(name) && !plat.isClientValid()) {
            this.toast("ssdk_line_client_inavailable");
            result = false;
        } else if ("WhatsApp".equals(name) && !plat.isClientValid()) {
            this.toast("ssdk_whatsapp_client_inavailable");
            result = false;
        } else if ("Pinterest".equals(name) && !plat.isClientValid()) {
            this.toast("ssdk_pinterest_client_inavailable");
            result = false;
        } else if ("Instagram".equals(name) && !plat.isClientValid()) {
            this.toast("ssdk_instagram_client_inavailable");
            result = false;
        } else if ("QZone".equals(name) && !plat.isClientValid()) {
            this.toast("ssdk_qq_client_inavailable");
            result = false;
        } else if (!isLaiwang && !isLaiwangMoments || plat.isClientValid()) {
            boolean wechat = "WechatFavorite".equals(name) || "Wechat".equals(name) || "WechatMoments".equals(name);
            if (("YixinMoments".equals(name) || "Yixin".equals(name)) && !plat.isClientValid()) {
                this.toast("ssdk_yixin_client_inavailable");
                result = false;
            } else if (wechat && !plat.isClientValid()) {
                this.toast("ssdk_wechat_client_inavailable");
                result = false;
            } else if ("FacebookMessenger".equals(name) && !plat.isClientValid()) {
                this.toast("ssdk_facebookmessenger_client_inavailable");
                result = false;
            } else if ("Telegram".equals(name) && !plat.isClientValid()) {
                this.toast("ssdk_telegram_client_inavailable");
                result = false;
            } else if (!this.shareParamsMap.containsKey("shareType")) {
                // a GIF shared to WeChat keeps the default 9
                int shareType = 9;
                // String.valueOf turns a missing entry into the text "null", so the file-existence
                // check is what routes to the other sources.
                String imagePath = String.valueOf(this.shareParamsMap.get("imagePath"));
                if (imagePath != null && (new File(imagePath)).exists()) {
                    if (!imagePath.endsWith(".gif") || !wechat) {
                        if (!this.shareParamsMap.containsKey("url") || TextUtils.isEmpty((String) this.shareParamsMap.get("url"))) {
                            shareType = 2;
                        } else if (!this.shareParamsMap.containsKey("musicUrl") || TextUtils.isEmpty((String) this.shareParamsMap.get("musicUrl")) || !wechat) {
                            shareType = 4;
                        } else {
                            shareType = 5;
                        }
                    }
                } else {
                    Bitmap bmp = (Bitmap) ResHelper.forceCast(this.shareParamsMap.get("viewToShare"));
                    if (bmp != null && !bmp.isRecycled()) {
                        if (!this.shareParamsMap.containsKey("url") || TextUtils.isEmpty((String) this.shareParamsMap.get("url"))) {
                            shareType = 2;
                        } else if (!this.shareParamsMap.containsKey("musicUrl") || TextUtils.isEmpty((String) this.shareParamsMap.get("musicUrl")) || !wechat) {
                            shareType = 4;
                        } else {
                            shareType = 5;
                        }
                    } else {
                        Object imgUrl = this.shareParamsMap.get("imageUrl");
                        if (imgUrl != null && !TextUtils.isEmpty(String.valueOf(imgUrl))) {
                            if (!String.valueOf(imgUrl).endsWith(".gif") || !wechat) {
                                if (!this.shareParamsMap.containsKey("url") || TextUtils.isEmpty((String) this.shareParamsMap.get("url"))) {
                                    shareType = 2;
                                } else if (!this.shareParamsMap.containsKey("musicUrl") || TextUtils.isEmpty((String) this.shareParamsMap.get("musicUrl")) || !wechat) {
                                    shareType = 4;
                                } else {
                                    shareType = 5;
                                }
                            }
                        } else {
                            Bitmap data = (Bitmap) this.shareParamsMap.get("imageData");
                            if (data == null) {
                                shareType = 1;
                            } else if (!String.valueOf(imgUrl).endsWith(".gif") || !wechat) {
                                if (!this.shareParamsMap.containsKey("url") || TextUtils.isEmpty((String) this.shareParamsMap.get("url"))) {
                                    shareType = 2;
                                } else if (!this.shareParamsMap.containsKey("musicUrl") || TextUtils.isEmpty((String) this.shareParamsMap.get("musicUrl")) || !wechat) {
                                    shareType = 4;
                                } else {
                                    shareType = 5;
                                }
                            }
                        }
                    }
                }

                // Once stored, a later call on the same map skips this whole inference because the
                // key is present.
                this.shareParamsMap.put("shareType", shareType);
            }
        } else {
            this.toast("ssdk_laiwang_client_inavailable");
            result = false;
        }

        return result;
    }

    /**
     * Mirrors prepareForEditPage but shares straight away through the platform.
     */
    void shareSilently(Platform plat) {
        if (this.formateShareData(plat)) {
            Platform.ShareParams data = this.shareDataToShareParams(plat);
            if (data != null) {
                if (this.customizeCallback != null) {
                    this.customizeCallback.onShare(plat, data);
                }

                // SSOSetting is called only when disableSSO is true; otherwise the platform keeps
                // its own setting.
                if (this.disableSSO) {
                    plat.SSOSetting(this.disableSSO);
                }

                plat.setPlatformActionListener(this.callback);
                plat.share(data);
                // Both callbacks are cleared after share is started, so they apply to this one
                // share and a later share begins without them.
                this.callback = null;
                this.customizeCallback = null;
            }
        }
    }


    final Platform.ShareParams shareDataToShareParams(Platform plat) {
        // A null platform or map gives a failure toast and a null result, which both callers treat
        // as "do not share".
        if (plat != null && this.shareParamsMap != null) {
            try {
                String imagePath = (String) ResHelper.forceCast(this.shareParamsMap.get("imagePath"));
                Bitmap viewToShare = (Bitmap) ResHelper.forceCast(this.shareParamsMap.get("viewToShare"));
                // Only when no imagePath is given and a live viewToShare bitmap exists is the
                // bitmap written as a JPEG at quality 100. The file goes to the "screenshot" cache
                // folder, named by the current time in milliseconds.
                if (TextUtils.isEmpty(imagePath) && viewToShare != null && !viewToShare.isRecycled()) {
                    String dirPath = ResHelper.getCachePath(MobSDK.getContext(), "screenshot");
                    File fileImage = new File(dirPath, System.currentTimeMillis() + ".jpg");
                    FileOutputStream out = new FileOutputStream(fileImage);
                    viewToShare.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    imagePath = fileImage.getAbsolutePath();
                    // Written back into the map so the ShareParams built below carry the saved
                    // file's path.
                    this.shareParamsMap.put("imagePath", imagePath);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                this.toast("ssdk_oks_share_failed");
                return null;
            }

            return new Platform.ShareParams(this.shareParamsMap);
        } else {
            this.toast("ssdk_oks_share_failed");
            return null;
        }
    }
}
