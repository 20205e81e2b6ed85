// Stand-in for Tiny (com.zxy.android:tiny, not served): only the members this app calls. It compresses
// for real with android.graphics: images are scaled down to fit 1280 px and files are written as JPEG.
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;

import com.zxy.tiny.core.Compressor;

/** Entry point: Tiny.getInstance().source(bitmap or path).asBitmap() / .asFile() .compress(callback). */
public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    private volatile Application application;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        application = app;
    }

    /** The app; compressed files go into its cache dir. */
    public Application getApplication() {
        return application;
    }

    public Compressor source(Bitmap bitmap) {
        return new Compressor(bitmap, null);
    }

    /** An image file path. */
    public Compressor source(String path) {
        return new Compressor(null, path);
    }
}
