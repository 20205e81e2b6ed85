/*
 * Draws the incoming bitmap through a BitmapShader into a new bitmap of the same size, limited to
 * a rounded rectangle. All four corners are rounded, or only the top two when cornerType is TOP.
 * Nothing is drawn outside that path, which is why the result is marked as having alpha. equals,
 * hashCode and updateDiskCacheKey all use radius and cornerType, so Glide caches each combination
 * separately.
 */
package com.selnedex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds only the corners named by its CornerType, e.g. TOP for
 * cards whose image sits on top of the text.
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.selnedex.util.GlideRoundedCornersTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public enum CornerType {
        /** all four corners */
        ALL,
        /** top-left and top-right */
        TOP
    }

    private final float radius;
    private final CornerType cornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        this.radius = radius;
        // A null cornerType falls back to ALL, so cornerType.ordinal() in hashCode and the cache
        // key always has a value.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the input's size and ignores outWidth and outHeight; sizing is left to
        // the transformations that run before this one, such as CenterCrop.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader fills the path with the source pixels at the same coordinates; CLAMP only
        // matters outside the bitmap's bounds.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        // For TOP the bottom radii are zero; for example, radius 16 gives {16,16,16,16,0,0,0,0}.
        float bottom = cornerType == CornerType.ALL ? r : 0;
        // top-left, top-right, bottom-right, bottom-left; each as x and y radius
        float[] radii = {r, r, r, r, bottom, bottom, bottom, bottom};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        // Detaches the canvas from result before the bitmap is handed back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundedCornersTransform)) {
            return false;
        }
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        return other.radius == radius && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 7 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes hold the float radius (4) followed by the ordinal as an int (4).
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerType.ordinal()).array());
    }
}
