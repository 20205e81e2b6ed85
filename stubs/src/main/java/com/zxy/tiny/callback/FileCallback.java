// Stand-in for Tiny (com.zxy.android:tiny, not served): only the members this app calls. It compresses
// for real with android.graphics: images are scaled down to fit 1280 px and files are written as JPEG.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
