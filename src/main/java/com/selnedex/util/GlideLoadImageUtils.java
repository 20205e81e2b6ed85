/*
 * Wraps Glide so callers can load a url, path or resource id into an ImageView with one call. Each
 * public method first gets a RequestBuilder from request and only then adds its error image,
 * placeholder, crop or transformation. request returns null for a null view or a destroyed
 * activity, and every public method checks for that null, so no load starts in those cases. The
 * rounded and blurred variants put CenterCrop first, so the corner or blur step works on the
 * already cropped bitmap. BlurTransformation downsamples and box-blurs the bitmap, and its equals,
 * hashCode and disk cache key let Glide keep different blur settings apart in its caches.
 */
package com.selnedex.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.selnedex.R;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Image loading with Glide: plain, with an error image, circular, rounded and blurred.
 * Loads for a missing view or a destroyed activity are skipped.
 */
public class GlideLoadImageUtils {

    /** A url or path; a failed load shows img_error. */
    public static void glideLoadImage(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> request = request(context, url, imageView);
        if (request != null) {
            request.error(R.mipmap.img_error).into(imageView);
        }
    }

    /** An app drawable or mipmap. */
    public static void glideLoadImage(Context context, int resId, ImageView imageView) {
        RequestBuilder<Drawable> request = request(context, resId, imageView);
        if (request != null) {
            request.into(imageView);
        }
    }

    /** errorImg shows while loading and when the url fails. */
    public static void glideLoadImageErrorImg(Context context, String url, ImageView imageView, int errorImg) {
        RequestBuilder<Drawable> request = request(context, url, imageView);
        if (request != null) {
            // The same errorImg is both placeholder and error drawable, so one image shows while
            // loading and stays if the load fails.
            request.placeholder(errorImg).error(errorImg).into(imageView);
        }
    }

    /** Cropped to a circle; img_error on failure. */
    public static void glideLoadCircleImage(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> request = request(context, url, imageView);
        if (request != null) {
            request.circleCrop().error(R.mipmap.img_error).into(imageView);
        }
    }

    /** An app drawable or mipmap, cropped to a circle. */
    public static void glideLoadCircleImage(Context context, int resId, ImageView imageView) {
        RequestBuilder<Drawable> request = request(context, resId, imageView);
        if (request != null) {
            request.circleCrop().into(imageView);
        }
    }

    /** Cropped to a circle; errorImg, also circular, while loading and on failure. */
    public static void glideLoadCircleErrorImage(Context context, String url, ImageView imageView, int errorImg) {
        RequestBuilder<Drawable> request = request(context, url, imageView);
        if (request != null) {
            // The thumbnail and error requests are built from the view's own context, not from the
            // context argument, even when a different context was passed in.
            Context c = imageView.getContext();
            // The thumbnail request loads errorImg, circle-cropped, and shows it until the main
            // image arrives; the error request shows it again, also circular, when the url fails.
            request.circleCrop()
                    .thumbnail(Glide.with(c).load(errorImg).circleCrop())
                    .error(Glide.with(c).load(errorImg).circleCrop())
                    .into(imageView);
        }
    }

    /** Centre-cropped with all four corners rounded by radius pixels. */
    public static void glideLoadFilletErrorImage(Context context, String url, ImageView imageView, int errorImg, int radius) {
        RequestBuilder<Drawable> request = request(context, url, imageView);
        if (request != null) {
            // Glide's RoundedCorners accepts only a positive radius, so any radius of 0 or below
            // becomes 1 px; for example, 0 gives 1 and 12 stays 12.
            request.transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                    .placeholder(errorImg).error(errorImg).into(imageView);
        }
    }

    /** Centre-cropped with only the corners of cornerType rounded by radius pixels. */
    public static void glideLoadFilletErrorImage(Context context, String url, ImageView imageView, int errorImg,
                                                 int radius, GlideRoundedCornersTransform.CornerType cornerType) {
        RequestBuilder<Drawable> request = request(context, url, imageView);
        if (request != null) {
            // The int radius is widened to float; unlike the overload above it is not clamped, and
            // a null cornerType is treated as ALL by that transform.
            request.transform(new CenterCrop(), new GlideRoundedCornersTransform(radius, cornerType))
                    .placeholder(errorImg).error(errorImg).into(imageView);
        }
    }

    /** 高斯模糊: the image blurred, e.g. for goods that can no longer be bought. */
    public static void glideLoadImageGaose(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> request = request(context, url, imageView);
        if (request != null) {
            // With sampling 4 and radius 12 the image is shrunk to a quarter of each side and
            // blurred with a 3-pixel radius (12 / 4), which is a 7-pixel window.
            request.transform(new CenterCrop(), new BlurTransformation(12, 4))
                    .error(R.mipmap.img_error).into(imageView);
        }
    }

    /**
     * Uses the given context, falling back to the view's context when it is null. Glide refuses to
     * start a load for a destroyed activity, so that case returns null and the callers skip the
     * load.
     */
    private static RequestBuilder<Drawable> request(Context context, Object model, ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        Context c = context != null ? context : imageView.getContext();
        if (c instanceof Activity && ((Activity) c).isDestroyed()) {
            return null;
        }
        return Glide.with(c).load(model);
    }

    /**
     * Blur: the bitmap is shrunk by sampling, box-blurred three times in each direction (close
     * to a Gaussian) and scaled back up by the view.
     */
    static class BlurTransformation extends BitmapTransformation {
        /**
         * Part of both hashCode and the disk cache key, so this transformation's cached results
         * are kept apart from other transformations.
         */
        private static final String ID = "com.selnedex.util.GlideLoadImageUtils.BlurTransformation";
        private final int radius;
        private final int sampling;

        BlurTransformation(int radius, int sampling) {
            this.radius = radius;
            this.sampling = sampling;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Each side is divided by sampling but kept at least 1; for example, 1080 x 720 with
            // sampling 4 gives 270 x 180.
            int width = Math.max(1, toTransform.getWidth() / sampling);
            int height = Math.max(1, toTransform.getHeight() / sampling);
            // The bilinear filter smooths the shrink. When the size does not change, Android may
            // return the source bitmap itself, which is why the recycle below checks for that.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            // The blur radius is scaled down to small-bitmap pixels and kept at least 1, so 12 / 4
            // gives 3.
            int r = Math.max(1, radius / sampling);
            // The horizontal pass writes into buffer and the vertical pass writes back into
            // pixels, so after each pair of passes the result is in pixels again.
            int[] buffer = new int[pixels.length];
            // Three rounds of horizontal-then-vertical box blur together come close to a Gaussian
            // blur.
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, buffer, width, height, r, true);
                boxBlur(buffer, pixels, width, height, r, false);
            }
            // The result keeps the small size rather than outWidth x outHeight; the view scales it
            // back up when it draws it.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            // Only the scaled copy is recycled; toTransform belongs to Glide and must not be
            // recycled here.
            if (small != toTransform) {
                small.recycle();
            }
            return result;
        }

        /** One running-sum box blur along rows (horizontal) or columns, edges clamped. */
        private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
            // Horizontal passes walk each row across its width; vertical passes walk each column
            // down its height, and index maps both cases onto the same row-major array.
            int lines = horizontal ? height : width;
            int length = horizontal ? width : height;
            // The window covers r pixels on each side plus the centre pixel, for example 7 when r
            // is 3.
            int window = 2 * r + 1;
            for (int line = 0; line < lines; line++) {
                // This primes the sums for position 0. Positions before the edge clamp to index 0,
                // so the edge pixel is counted r + 1 times.
                int a = 0, red = 0, green = 0, blue = 0;
                for (int k = -r; k <= r; k++) {
                    int p = in[index(line, clamp(k, length), width, horizontal)];
                    // The unsigned shift keeps alpha in 0 to 255 instead of sign-extending it from
                    // the top bit.
                    a += p >>> 24;
                    red += (p >> 16) & 0xFF;
                    green += (p >> 8) & 0xFF;
                    blue += p & 0xFF;
                }
                for (int i = 0; i < length; i++) {
                    // Each channel is the window average, truncated by integer division, and is
                    // packed back into ARGB.
                    out[index(line, i, width, horizontal)] =
                            ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                    // The window slides one step: the pixel at i - r leaves and the one at i + r +
                    // 1 enters, both clamped, so near the ends the edge pixels repeat. For
                    // example, with r 3 and i 0, index 0 leaves and index 4 enters.
                    int leaving = in[index(line, clamp(i - r, length), width, horizontal)];
                    int entering = in[index(line, clamp(i + r + 1, length), width, horizontal)];
                    a += (entering >>> 24) - (leaving >>> 24);
                    red += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                    green += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                    blue += (entering & 0xFF) - (leaving & 0xFF);
                }
            }
        }

        private static int clamp(int i, int length) {
            return i < 0 ? 0 : (i >= length ? length - 1 : i);
        }

        private static int index(int line, int i, int width, boolean horizontal) {
            // The stride is width in both directions, because the array is always stored row by
            // row.
            return horizontal ? line * width + i : i * width + line;
        }

        @Override
        public boolean equals(Object o) {
            // Two instances with the same radius and sampling are equal, so Glide's memory cache
            // can reuse a result made with equal settings.
            return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                    && ((BlurTransformation) o).sampling == sampling;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + radius * 1000 + sampling * 10;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Writing radius and sampling into the key keeps disk-cached blurs made with different
            // settings apart.
            messageDigest.update((ID + radius + "," + sampling).getBytes(Charset.forName("UTF-8")));
        }
    }
}
