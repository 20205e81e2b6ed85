/*
 * Wraps ApiClient GET requests for file submission, and each method passes any failure message to
 * an optional UploadInfoCallback. The two methods differ only in their third argument: one passes
 * "提交中..." and the other an empty string.
 */
package com.selnedex.http;

import android.content.Context;

import java.util.List;

public class UpLoadFileHttp {

    public static void upLoadFile(Context context, List<String> filePaths, final UploadInfoCallback callback) {
        ApiClient.requestNetHandleByGet(context, "", "提交中...", null, new ResultListener() {
            @Override
            public void onSuccess(String body, String message) {

            }

            @Override
            public void onFailure(String message) {
                // A null callback is allowed, and the failure is then dropped.
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }


    public static void upLoadNoMessageFile(Context context, List<String> filePaths, final UploadInfoCallback callback) {
        ApiClient.requestNetHandleByGet(context, "", "", null, new ResultListener() {
            @Override
            public void onSuccess(String body, String message) {
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    /**
     * Generic over the item type of both lists passed on success.
     */
    public interface UploadInfoCallback<T> {
        void onSuccess(List<T> files, List<T> fileNames);
        void onFailure(String message);
    }
}
