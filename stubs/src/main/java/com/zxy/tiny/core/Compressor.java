// Stand-in for Tiny (com.zxy.android:tiny, not served): only the members this app calls. It compresses
// for real with android.graphics: images are scaled down to fit 1280 px and files are written as JPEG.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.BitmapCallback;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses one source on a background thread and calls back on the main thread. The image is scaled
 * down (aspect kept) so its longer side is at most {@value #MAX_SIDE} px; a file is written as a JPEG of
 * quality {@value #QUALITY} into the app's cache dir, folder "tiny".
 */
public class Compressor {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 76;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "tiny-compress");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Bitmap bitmap;
    private final String path;

    public Compressor(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.path = path;
    }

    public BitmapCompressor asBitmap() {
        return new BitmapCompressor();
    }

    public FileCompressor asFile() {
        return new FileCompressor();
    }

    public class BitmapCompressor {
        public void compress(final BitmapCallback callback) {
            WORKER.execute(() -> {
                try {
                    final Bitmap result = scaled();
                    MAIN.post(() -> callback.callback(true, result, null));
                } catch (Throwable t) {
                    MAIN.post(() -> callback.callback(false, null, t));
                }
            });
        }
    }

    public class FileCompressor {
        public void compress(final FileCallback callback) {
            WORKER.execute(() -> {
                try {
                    final String outfile = writeJpeg(scaled());
                    MAIN.post(() -> callback.callback(true, outfile, null));
                } catch (Throwable t) {
                    MAIN.post(() -> callback.callback(false, null, t));
                }
            });
        }
    }

    private Bitmap scaled() throws IOException {
        Bitmap source = bitmap != null ? bitmap : decode(path);
        int width = source.getWidth();
        int height = source.getHeight();
        int longer = Math.max(width, height);
        if (longer <= MAX_SIDE) {
            return source;
        }
        float scale = (float) MAX_SIDE / longer;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    /** Decodes the file, subsampled by powers of two while it stays at least twice MAX_SIDE. */
    private static Bitmap decode(String path) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new IOException("no image file at " + path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            throw new IOException("not an image: " + path);
        }
        return decoded;
    }

    private static String writeJpeg(Bitmap image) throws IOException {
        File dir = new File(Tiny.getInstance().getApplication().getCacheDir(), "tiny");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "-" + System.nanoTime() % 100000 + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!image.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("JPEG encoding failed");
            }
        }
        return out.getAbsolutePath();
    }
}
