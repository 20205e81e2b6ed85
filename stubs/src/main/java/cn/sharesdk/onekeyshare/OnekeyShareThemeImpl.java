// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * The one-key-share theme: holds what to share and how, and opens the platform page or the edit page.
 * A share builder fills it through the setters; the theme subclass decides which page to show.
 */
public abstract class OnekeyShareThemeImpl {
    protected HashMap<String, Object> shareParamsMap = new HashMap<>();
    protected Context context;
    protected ShareContentCustomizeCallback customizeCallback;
    protected PlatformActionListener callback;
    protected boolean disableSSO;
    protected boolean silent;

    public void setShareParamsMap(HashMap<String, Object> shareParamsMap) {
        this.shareParamsMap = shareParamsMap;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    public void disableSSO() {
        this.disableSSO = true;
    }

    /** The params to share, for the pages. */
    public HashMap<String, Object> getShareParamsMap() {
        return shareParamsMap;
    }

    /** Used by the pages: shares params on plat as this theme is set up (customize callback, SSO, listener). */
    public final void share(Platform plat, Platform.ShareParams params) {
        if (customizeCallback != null) {
            customizeCallback.onShare(plat, params);
        }
        if (disableSSO) {
            plat.SSOSetting(true);
        }
        plat.setPlatformActionListener(callback);
        plat.share(params);
    }

    /** Shows the grid of platforms to choose from. */
    protected abstract void showPlatformPage(Context context);

    /** Shows the page where the user edits the text before sharing it on platform. */
    protected abstract void showEditPage(Context context, Platform platform, Platform.ShareParams shareData);
}
