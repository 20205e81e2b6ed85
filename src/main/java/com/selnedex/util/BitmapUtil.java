/*
 * Three helpers for sharing that share only the log tag. getImage fetches a remote image on its
 * own thread and posts the decoded bitmap back to the main thread through a Handler. getBitmapDemo
 * paints a fixed-size card onto a new bitmap, using centerCropSource to fit the goods image and
 * ellipsize to fit the title into whatever width the price and sign leave. saveBitmapInFile
 * inserts a MediaStore row first, then writes the JPEG into it, and removes the row again when any
 * later step fails.
 */
package com.selnedex.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.selnedex.interfaces.OnCallBackListener;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmaps for sharing: fetch an image, draw the share card, save a picture to the gallery.
 */
public class BitmapUtil {
    private static final String TAG = "BitmapUtil";

    /**
     * Downloads the image at url on a background thread and hands the bitmap to the listener on
     * the main thread. When the download or decoding fails nothing is delivered.
     */
    public static void getImage(final String url, final OnCallBackListener<Bitmap> listener) {
        // An empty url or a missing listener returns at once and no thread is started.
        if (TextUtils.isEmpty(url) || listener == null) {
            return;
        }
        // Network access cannot run on the main thread, so the download happens on this named
        // thread, while the listener is only ever called from the main looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(15000);
                    connection.setInstanceFollowRedirects(true);
                    InputStream in = connection.getInputStream();
                    // decodeStream gives null when the bytes are not a decodable image; that case
                    // is logged and nothing is delivered.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    if (bitmap == null) {
                        Log.e(TAG, "getImage: not an image " + url);
                        return;
                    }
                    // Posting through a Handler on the main looper lets the listener update views
                    // directly.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.callBack(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Any failure, such as a timeout or a bad url, is only logged; the listener
                    // gets no error callback, so callers must not wait on it.
                    Log.e(TAG, "getImage failed: " + url, e);
                } finally {
                    // The finally block releases the connection on every path, including the early
                    // return for a null bitmap.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "BitmapUtil-getImage").start();
    }

    /**
     * The mini-program share card (5:4, 500x400): the goods image centre-cropped into the upper
     * part, then a white strip with the title on the left, the price in red and the sign text
     * on the right. Empty texts are left out.
     */
    public static Bitmap getBitmapDemo(Context context, Bitmap source, String title, String price, String sign) {
        final int width = 500;
        final int height = 400;
        // The bottom 80 px hold the text strip, so the image area is 500x320.
        final int stripHeight = 80;
        Bitmap card = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // A null or recycled source leaves the image area plain white; drawing a recycled bitmap
        // would throw.
        if (source != null && !source.isRecycled()) {
            RectF dst = new RectF(0, 0, width, height - stripHeight);
            canvas.drawBitmap(source, centerCropSource(source, dst), dst, paint);
        }

        // All three texts share one baseline, 10 px below the strip's middle: 400 - 40 + 10 = 370.
        float baseline = height - stripHeight / 2f + 10;
        float left = 16;
        // The price is drawn first from the left edge and moves left past its own width plus a 16
        // px gap, so the title starts after it.
        if (!TextUtils.isEmpty(price)) {
            paint.setColor(Color.parseColor("#FF3B30"));
            paint.setTextSize(34);
            paint.setFakeBoldText(true);
            // A missing yen sign is added, so "9.9" and "¥9.9" both render as "¥9.9".
            String priceText = price.startsWith("¥") ? price : "¥" + price;
            canvas.drawText(priceText, left, baseline, paint);
            left += paint.measureText(priceText) + 16;
        }
        // The sign is right-aligned against a 16 px margin and moves right inward by its width
        // plus a gap.
        float right = width - 16;
        if (!TextUtils.isEmpty(sign)) {
            paint.setColor(Color.parseColor("#999999"));
            paint.setTextSize(22);
            paint.setFakeBoldText(false);
            float signWidth = paint.measureText(sign);
            canvas.drawText(sign, right - signWidth, baseline, paint);
            right -= signWidth + 16;
        }
        // The title gets only the gap between price and sign. Example: a price 80 px wide gives
        // left = 16 + 80 + 16 = 112, and a sign 60 px wide gives right = 484 - 76 = 408, leaving
        // 296 px.
        if (!TextUtils.isEmpty(title) && right > left) {
            paint.setColor(Color.parseColor("#333333"));
            paint.setTextSize(24);
            paint.setFakeBoldText(false);
            String text = ellipsize(title, paint, right - left);
            canvas.drawText(text, left, baseline, paint);
        }
        return card;
    }

    /**
     * Saves the bitmap as a JPEG into the phone's picture gallery (MediaStore), so it shows in
     * the album. Returns false when the gallery refused it.
     */
    public static boolean saveBitmapInFile(Activity activity, Bitmap bitmap) {
        if (activity == null || bitmap == null) {
            return false;
        }
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        // The name carries the current time in milliseconds; DATE_ADDED is in seconds, as
        // MediaStore expects.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.TITLE, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        Uri uri = null;
        try {
            // The gallery row is created before any bytes are written, so each failure after this
            // point deletes it to keep no empty entry in the album.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            OutputStream out = resolver.openOutputStream(uri);
            if (out == null) {
                resolver.delete(uri, null, null);
                return false;
            }
            // compress returns false when it could not write the JPEG, and the row is then
            // removed.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            if (!ok) {
                resolver.delete(uri, null, null);
            }
            return ok;
        } catch (Exception e) {
            Log.e(TAG, "saveBitmapInFile failed", e);
            // uri is non-null here only if insert succeeded, so an exception from insert itself
            // leaves nothing to delete.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return false;
        }
    }

    /**
     * Picks the central part of the source that has the same aspect ratio as dst. Example: a
     * 1000x500 source into 500x320 (ratio 1.5625) is wider, so w = round(500 * 1.5625) = 781 and x
     * = (1000 - 781) / 2 = 109, giving columns 109 to 890 at full height.
     */
    private static Rect centerCropSource(Bitmap source, RectF dst) {
        float srcRatio = (float) source.getWidth() / source.getHeight();
        float dstRatio = dst.width() / dst.height();
        if (srcRatio > dstRatio) {
            int w = Math.round(source.getHeight() * dstRatio);
            int x = (source.getWidth() - w) / 2;
            return new Rect(x, 0, x + w, source.getHeight());
        }
        // Otherwise the source is taller: it keeps its full width and takes a band of height width
        // / dstRatio around its middle.
        int h = Math.round(source.getWidth() / dstRatio);
        int y = (source.getHeight() - h) / 2;
        return new Rect(0, y, source.getWidth(), y + h);
    }

    /**
     * Text that already fits is returned as is; otherwise characters are dropped from the end
     * until the text plus "…" fits, and if even "…" alone is too wide, end reaches 0 and only "…"
     * is returned.
     */
    private static String ellipsize(String text, Paint paint, float maxWidth) {
        if (paint.measureText(text) <= maxWidth) {
            return text;
        }
        int end = text.length();
        while (end > 0 && paint.measureText(text.substring(0, end) + "…") > maxWidth) {
            end--;
        }
        return text.substring(0, end) + "…";
    }
}
