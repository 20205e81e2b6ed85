/*
 * Uploads a list of files one at a time by chaining requests. showHttp sends the entry at
 * upLoadProgress, and its success handler advances the index and calls showHttp again, so no two
 * requests overlap. One loading dialog shows progress throughout. The listener receives true once
 * every entry is sent, or false on the first failure, which ends the chain. Instances are made
 * through Builder.
 */
package com.selnedex.http;

import android.content.Context;

import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.view.Loading_view;
import com.alsabex.base.Toast.ToastUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpLoadMoreFileHttp {
    private List<String> fileList;
    private int id;
    private Context mContext;
    private OnCallBackListener mOnCallBackListener;
    private List<String> fileNameList;
    private Loading_view loadingView;
    /**
     * Index of the next entry to send; it is never reset, so calling showHttp again after
     * completion reports success at once without sending anything.
     */
    private int upLoadProgress = 0;

    public UpLoadMoreFileHttp(Builder builder) {
        this.fileList = builder.fileList;
        this.id = builder.id;
        this.mContext = builder.mContext;
        this.fileNameList = builder.fileNameList;
        this.mOnCallBackListener = builder.mOnCallBackListener;
    }

    public void showHttp() {
        // Runs before the completion check, so the final call briefly shows a count one past the
        // list size before the dialog closes.
        showMassage("正在上传" + (upLoadProgress + 1) + "个文件");
        // With two files, the calls at indices 0 and 1 send requests and the call at 2 finishes;
        // an empty list finishes on the first call.
        if (upLoadProgress >= fileList.size()) {
            ToastUtil.toast("上传完成");
            dismissMassage();
            if (mOnCallBackListener != null) {
                mOnCallBackListener.callBack(true);
            }
            return;
        }
        Map<String, Object> map = new ConcurrentHashMap<>();
        map.put("userProductRelaId", id);
        // ConcurrentHashMap rejects null values, so a null path or name entry throws
        // NullPointerException here.
        map.put("uploadUrl", fileList.get(upLoadProgress));
        // fileNameList needs an entry for each index of fileList, or get throws
        // IndexOutOfBoundsException.
        map.put("uploadName", fileNameList.get(upLoadProgress));
        ApiClient.requestNetHandle(mContext, "", "", map, new ResultListener() {
            @Override
            public void onSuccess(String body, String message) {
                upLoadProgress++;
                showHttp();
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.toast(message);
                dismissMassage();
                if (mOnCallBackListener != null) {
                    mOnCallBackListener.callBack(false);
                }
            }
        });
    }

    private void showMassage(String msg) {
        // The dialog is created on first use and reused for every later message.
        if (loadingView == null)
            loadingView = new Loading_view(mContext);
        loadingView.setMessage(msg);
        loadingView.show();
    }

    private void dismissMassage() {
        if (loadingView != null)
            loadingView.dismiss();
    }


    /**
     * Unset fields stay null and id stays 0; fileList and fileNameList must be set before
     * showHttp, which reads both.
     */
    public static class Builder {
        private List<String> fileList;
        private int id;
        private Context mContext;
        private OnCallBackListener mOnCallBackListener;
        private List<String> fileNameList;

        public Builder setOnCallBackListener(OnCallBackListener onCallBackListener) {
            mOnCallBackListener = onCallBackListener;
            return this;
        }

        public Builder setFileNameList(List<String> fileNameList) {
            this.fileNameList = fileNameList;
            return this;
        }

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setFileList(List<String> fileList) {
            this.fileList = fileList;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public UpLoadMoreFileHttp build() {
            return new UpLoadMoreFileHttp(this);
        }

    }
}
