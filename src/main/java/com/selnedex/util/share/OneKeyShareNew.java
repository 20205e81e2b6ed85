package com.selnedex.util.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.HashMap;

import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * One-key share: collects what to share under ShareSDK's param keys and hands it to
 * OnekeyShareThemeImplNew, which opens the platform grid (no platform set) or shares on the
 * chosen platform.
 */
public class OneKeyShareNew {
    private final HashMap<String, Object> params = new HashMap<>();
    private ShareContentCustomizeCallback customizeCallback;
    private boolean disableSSO;

    /** The platform name, e.g. Wechat.NAME; without it the user picks one. */
    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    /** Shares without single-sign-on authorisation. */
    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setImageUrl(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            params.put("imageUrl", imageUrl);
        }
    }

    /** A local image file; an empty path is ignored. */
    public void setImagePath(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            params.put("imagePath", imagePath);
        }
    }

    public String getImagePath() {
        return (String) params.get("imagePath");
    }

    public void setImageData(Bitmap imageData) {
        if (imageData != null && !imageData.isRecycled()) {
            params.put("imageData", imageData);
        }
    }

    /** Called with the platform and final params just before sharing. */
    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    /** Opens the share UI, or shares directly when the platform allows it. */
    public void show(Context context) {
        OnekeyShareThemeImplNew themeImpl = new OnekeyShareThemeImplNew();
        themeImpl.setShareParamsMap(new HashMap<>(params));
        themeImpl.setCustomizeCallback(customizeCallback);
        if (disableSSO) {
            themeImpl.disableSSO();
        }
        themeImpl.showNew(context);
    }
}
