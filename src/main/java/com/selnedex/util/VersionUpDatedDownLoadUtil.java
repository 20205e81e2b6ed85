/*
 * Checks the server for a newer app version and, when one is flagged, takes the user through a
 * prompt, a progress dialog and then the system installer for the downloaded APK. Control runs
 * from initDownLoad to deleteFile to getUpdatedData, whose response either ends the flow quietly
 * or opens showUpdateDialog. Confirming there calls showDialog, which starts downLoadFiler, and
 * its completed or error callback ends the flow. The host activity, dialogs and views are kept in
 * fields of one shared instance, and each end path calls releaseActivity to clear them. Except
 * after a completed download, end paths also finish the host when it is UpdatedAppActivity.
 */
package com.selnedex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.activity.UpdatedAppActivity;
import com.selnedex.base.ActivityStackManager;
import com.selnedex.base.MyApplication;
import com.selnedex.http.ApiClient;
import com.selnedex.http.ResultListener;
import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.view.dialog.BaseDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.json.FastJsonUtil;
import com.alsabex.base.util.StringUtil;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 升级和下载APP安装包的工具类
 * 注意：只包含升级版本的，以及下载需要获取升级的Json数据进行升级，完全是特色的需求
 */
public class VersionUpDatedDownLoadUtil {

    /**
     * Shared instance from getInstance(); the fields below belong to whichever update check is in
     * progress.
     */
    public static VersionUpDatedDownLoadUtil util;
    /**
     * Progress-dialog views, filled in showDialog and written by the download listener.
     */
    ProgressBar bar;
    TextView mTvTitle, mTvProgress, mTvSpeed, mTvContent;

    /**
     * Views of the update prompt, filled in showUpdateDialog together with mTvContent above.
     */
    TextView mTvTitleNew;
    TextView mTvCancel, mTvSure;

    /**
     * Host activity used for the request, both dialogs and the installer intent; cleared by
     * releaseActivity.
     */
    private Activity mActivity;
    private Dialog dialog;
    private String updatedContent;//版本更新的内容
    /**
     * Decides whether a check that finds no update shows a toast.
     */
    private boolean isShowComplete;

    /**
     * Same double-checked lazy creation under the class lock as the other download utility.
     */
    public static VersionUpDatedDownLoadUtil getInstance() {
        if (util == null) {
            synchronized (VersionUpDatedDownLoadUtil.class) {
                if (util == null) {
                    util = new VersionUpDatedDownLoadUtil();
                }
            }
        }
        return util;
    }

    /**
     * Initialises FileDownloader, which is meant to happen before any download here; returns the
     * shared static instance so the call chains after getInstance().
     */
    public VersionUpDatedDownLoadUtil initUtil(Context context) {
        FileDownloader.init(context);//初始化，需要尽可能提前初始化（例如Application的onCreate）
        return util;
    }

    /**
     * @param activity     Activity对象
     * @param type         接口类型（未使用）
     * @param peakageName  包名，为了跳转到系统安装页面
     * @param showComplete 没有新版本时是否提示"暂无新版本"
     */
    public void initDownLoad(Activity activity, int type, String peakageName, boolean showComplete) {
        isShowComplete = showComplete;
        mActivity = activity;
        // A fixed path that is reused on every call, so each download overwrites the last one.
        String llsApkFilePath = Environment.getExternalStorageDirectory() + File.separator + "tmpdir1" + File.separator + ".apk";
        // The update check starts only after the old file has been handled in deleteFile.
        deleteFile(llsApkFilePath, type, peakageName);//删除文件内容
    }

    /**
     * 删除文件数据，然后获取链接数据，如果版本检测没有更新，就不需要执行下面的下载代码
     */
    private void deleteFile(String llsApkFilePath, int type, String peakageName) {
        File file = new File(llsApkFilePath);
        if (file.exists()) {    //如果存在则删除
            file.delete();
        } else {
            Log.i("FileManageUtils", "文件不存在:" + file.toString());
        }
        // The version request follows the delete; the download itself waits until the user
        // confirms in showUpdateDialog.
        getUpdatedData(type, llsApkFilePath, peakageName);
    }

    /**
     * 获取APP 自检版本的最新接口数据
     *
     * @param type           接口类型（未使用）
     * @param llsApkFilePath 安装包存放路径
     * @param peakageName    包名
     */
    private void getUpdatedData(int type, String llsApkFilePath, String peakageName) {
        // Request body: two fixed type codes plus the installed version name from MyApplication.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appBusType", "1");
        jsonObject.put("appType", "2");
        jsonObject.put("versionNo", MyApplication.getInstance().getVersionName());
        // The call is asynchronous; one of the callbacks below either ends the flow or continues
        // it to the prompt.
        ApiClient.requestJsonNetHandle(mActivity, "https://api.app.example/appconfig/version", "", jsonObject, new ResultListener() {
            @Override
            public void onSuccess(String data, String message) {
                // An empty response ends the flow with no toast: an UpdatedAppActivity host is
                // finished and the shared state is cleared.
                if (StringUtil.isEmpty(data)) {
                    if (mActivity instanceof UpdatedAppActivity) {
                        mActivity.finish();
                    }
                    releaseActivity();
                    return;
                }
                String isForced = FastJsonUtil.getString(data, "isForced");
                String need2Update = FastJsonUtil.getString(data, "need2Update");
                // Either flag equal to the string "1" opens the prompt: for example, isForced "0"
                // with need2Update "1" still shows it. Calling equals on the literal also copes
                // with a null field value.
                if ("1".equals(isForced) || "1".equals(need2Update)) {//需要更新版本
                    showUpdateDialog(data, llsApkFilePath, peakageName);
                } else {//不需要更新
                    // Only a check started with showComplete true reports that there is no new
                    // version.
                    if (isShowComplete) {
                        ToastUtil.toast("暂无新版本");
                    }
                    if (mActivity instanceof UpdatedAppActivity) {
                        mActivity.finish();
                    }
                    releaseActivity();
                }
            }

            @Override
            public void onFailure(String err) {
                // A failed request ends the flow silently, in the same way as an empty response.
                if (mActivity instanceof UpdatedAppActivity) {
                    mActivity.finish();
                }
                releaseActivity();
            }
        });
    }

    /**
     * Starts the asynchronous APK download; it is reached only from showDialog, after the progress
     * views have been looked up.
     */
    private void downLoadFiler(String url, String llsApkFilePath, String peakageName) {
        FileDownloader.getImpl().create(url)
                .setPath(llsApkFilePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        mTvTitle.setText("正在下载...");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        mTvTitle.setText("正在下载...");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        //下载进度回调
                        float downloadedBytes = task.getSmallFileSoFarBytes();// 当前下载的大小
                        float total = task.getLargeFileTotalBytes();// 文件总大小
                        // For example, 3 MB of 12 MB gives 0.25, which is shown as 25.0% and set
                        // on the bar as 25.
                        float progress = downloadedBytes / total;
                        float downSpeed = task.getSpeed();
                        DecimalFormat decimalFormat = new DecimalFormat("##0.0");
                        mTvTitle.setText("正在下载...");
                        mTvProgress.setText("下载中……" + decimalFormat.format(progress * 100) + "%");
                        mTvSpeed.setText(formatSpeed(downSpeed));
                        bar.setProgress((int) (progress * 100));
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        String llsApkFileName = task.getTargetFilePath();
                        float apkLenght = task.getLargeFileTotalBytes();// 文件总大小
                        float smallFileSoFarBytes = task.getSmallFileSoFarBytes();// 当前下载的大小
                        File file = new File(llsApkFileName);//要安装文件位置
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(mActivity, peakageName + ".fileProvider", file);//与清单文件中匹配
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        } else {
                            uri = Uri.fromFile(file);
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        }
                        // The installer is started and the dialog dismissed before
                        // releaseActivity, which nulls mActivity and dialog.
                        mActivity.startActivity(intent);
                        dialog.dismiss();
                        releaseActivity();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Shows the error's message, then finishes an UpdatedAppActivity host; any
                        // other host stays open.
                        ToastUtil.toast(e.getMessage());
                        if (mActivity instanceof UpdatedAppActivity) {
                            mActivity.finish();
                        }
                        // Dismissed before releaseActivity for the same reason as in completed.
                        dialog.dismiss();
                        releaseActivity();
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    /**
     * Opened from the prompt's confirm button: builds the non-cancelable progress dialog, caches
     * its views and then starts the download so that the listener has views to write to.
     */
    private void showDialog(String url, String llsApkFilePath, String peakageName) {
        View inflate = View.inflate(mActivity, R.layout.dialog_progressbar, null);
        dialog = new Dialog(mActivity, R.style.SimpleDialogLight);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bar = inflate.findViewById(R.id.pb_bar);
        mTvTitle = inflate.findViewById(com.selnedex.purchase.R.id.tv_title);
        mTvProgress = inflate.findViewById(R.id.tv_progress);
        mTvSpeed = inflate.findViewById(R.id.tv_speed);

        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 70% of the screen width: for example, 1080 px gives 756 px.
        params.width = (int) (0.7 * mActivity.getResources().getDisplayMetrics().widthPixels);
        dialogWindow.setAttributes(params);

        //弹出框设置不消失----------------------------
        dialog.setCancelable(false);
        // Only the download's completed or error callback dismisses this dialog.
        dialog.show();
        downLoadFiler(url, llsApkFilePath, peakageName);
    }

    /**
     * Same 1024-step scaling as above: for example, 1536 gives 1.5M/s.
     */
    private String formatSpeed(float downSpeed) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.0");
        if (downSpeed < 1024) {
            return decimalFormat.format(downSpeed) + "KB/s";
        } else if (downSpeed >= 1024 && downSpeed < 1024 * 1024) {
            return decimalFormat.format(downSpeed / 1024) + "M/s";
        } else if (downSpeed >= 1024 * 1024 && downSpeed < 1024 * 1024 * 1024) {
            return decimalFormat.format(downSpeed / (1024 * 1024)) + "G/s";
        } else {
            return decimalFormat.format(downSpeed / (1024 * 1024 * 1024)) + "T/s";
        }
    }

    /**
     * Ends a run by nulling the activity, the progress dialog and the views of both dialogs, so
     * the shared instance keeps no reference to the finished screen.
     */
    private void releaseActivity() {
        mActivity = null;
        dialog = null;
        bar = null;
        mTvTitle = mTvProgress = mTvSpeed = mTvContent = null;
        mTvTitleNew = mTvCancel = mTvSure = null;
    }

    /**
     * 版本强制更新弹出框
     */

    private void showUpdateDialog(String tempData, String llsApkFilePath, String peakageName) {
        // Only isForced changes behavior below: it decides what the cancel button does.
        String isForced = FastJsonUtil.getString(tempData, "isForced");//isForced 表示强制更新弹窗，而  need2Update 不表示强制更新
        String need2Update = FastJsonUtil.getString(tempData, "need2Update");//表示不需要强制更新的弹窗
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_updated, null);
        mTvTitleNew = inflate.findViewById(R.id.tv_title_new);
        mTvContent = inflate.findViewById(R.id.tv_upated_content);
        mTvCancel = inflate.findViewById(com.selnedex.purchase.R.id.tv_cancel);
        mTvSure = inflate.findViewById(com.selnedex.purchase.R.id.tv_sure);
        mTvTitleNew.setText("版本更新");
        mTvContent.setText("发现新版本,是否更新?");
        // A scrolling movement method lets long prompt text scroll inside its view.
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Built as non-cancelable, so the prompt closes only through the sure or cancel view.
        BaseDialog.getInstance().setLayoutView(inflate, mActivity).dissmissDialog()
                .isCancelable(false).setWindow(0.8, 0.5)
                .setOnSureClickListener(mTvSure, new BaseDialog.OnSureClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Reads the download address from the response's uri field at confirm time
                        // and opens the progress dialog. The dialog parameter here is the prompt
                        // handed over by BaseDialog, not the progress dialog field that showDialog
                        // has just set.
                        String uri = FastJsonUtil.getString(tempData, "uri");
                        showDialog(uri, llsApkFilePath, peakageName);
                        dialog.dismiss();
                    }
                })
                .setOnCancelClickListener(mTvCancel, new BaseDialog.OnCancelClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Cancelling finishes an UpdatedAppActivity host. For a forced update it
                        // also finishes the current activity and asks ActivityStackManager to kill
                        // all activities; otherwise only the prompt closes.
                        if (mActivity instanceof UpdatedAppActivity) {
                            mActivity.finish();
                        }
                        if ("1".equals(isForced)) {
                            mActivity.finish();
                            dialog.dismiss();
                            ActivityStackManager.getInstance().killAllActivity();
                        } else {
                            dialog.dismiss();
                        }
                        // State is cleared on every cancel, so a new check must start from
                        // initDownLoad.
                        releaseActivity();
                    }
                })
                .show();

    }

    /*------------------------------------------------------------以下是公共基础下载方法--------------------------------------------------------*/

    /**
     * 普通的简单下载文件
     *
     * @param url                  链接地址
     * @param targetFilePath       下载文件地址存放
     * @param onCallBackListener   下载完成回调
     */
    public void ordinaryDownloadFile(String url, String targetFilePath, OnCallBackListener onCallBackListener) {
        // Independent download that uses no dialog and none of the shared fields; it only reports
        // completion to the listener, which may be null, and shows a toast on error.
        FileDownloader.getImpl().create(url)
                .setPath(targetFilePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        //下载进度回调
                        float downloadedBytes = task.getSmallFileSoFarBytes();// 当前下载的大小
                        float total = task.getLargeFileTotalBytes();// 文件总大小
                        float downSpeed = task.getSpeed();
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        String llsApkFileName = task.getTargetFilePath();
                        // The caller gets the whole task and reads the path and sizes from it.
                        if (onCallBackListener != null) {
                            onCallBackListener.callBack(task);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        ToastUtil.toast(e.getMessage());
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }
}
