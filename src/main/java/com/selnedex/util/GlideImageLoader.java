package com.selnedex.util;

import android.content.Context;
import android.widget.ImageView;

import com.selnedex.usermodule.localdata.UserBannerInfo;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner images through GlideLoadImageUtils. A page can be a url, a drawable id (Integer) or a
 * UserBannerInfo, whose image url is its adContent.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (path instanceof UserBannerInfo) {
            GlideLoadImageUtils.glideLoadImage(context, ((UserBannerInfo) path).getAdContent(), imageView);
        } else if (path instanceof Integer) {
            GlideLoadImageUtils.glideLoadImage(context, (Integer) path, imageView);
        } else {
            GlideLoadImageUtils.glideLoadImage(context, path == null ? null : String.valueOf(path), imageView);
        }
    }
}
