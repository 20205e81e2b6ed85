/*
 * Callback through which a web page's JavaScript call reaches Android code, carrying a tag string.
 */
package com.selnedex.x5webview;

/**
 * js调用Android方法把信息回传到h5
 */

public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);

}
