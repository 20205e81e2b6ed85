package com.selnedex.util;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

import pl.droidsonroids.gif.GifImageView;

/**
 * Loads an animated gif from a url into a GifImageView with Glide.
 */
public class GifUtil {

    public static void loadImage(GifImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).asGif().load(url).into(imageView);
    }
}
