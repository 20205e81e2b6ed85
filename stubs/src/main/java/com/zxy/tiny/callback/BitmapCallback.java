// Stand-in for Tiny (com.zxy.android:tiny, not served): only the members this app calls. It compresses
// for real with android.graphics: images are scaled down to fit 1280 px and files are written as JPEG.
package com.zxy.tiny.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void callback(boolean isSuccess, Bitmap bitmap, Throwable t);
}
