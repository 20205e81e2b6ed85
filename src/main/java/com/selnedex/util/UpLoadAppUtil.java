/*
 * Shows a non-cancelable progress dialog over an activity, downloads an APK with FileDownloader to
 * a fixed path in external storage, and then launches the system package installer on it.
 * initDownLoad clears any earlier file and calls showDialog, which builds the dialog, caches its
 * views in fields and starts downLoadFiler. That method's listener updates those views until
 * completed or error dismisses the dialog, and releaseViews then drops the cached activity and
 * views. All of this state lives in one shared instance, so a second call made before the first
 * ends overwrites it. ordinaryDownloadFile is a separate download path with no UI that only
 * reports completion through a callback.
 */
package com.selnedex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.selnedex.R;
import com.selnedex.activity.UpdatedAppActivity;
import com.selnedex.interfaces.OnCallBackListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.alsabex.base.Toast.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;

public class UpLoadAppUtil {

    /**
     * Shared instance created lazily by getInstance(); every caller of getInstance() shares the
     * dialog and view fields below.
     */
    public static UpLoadAppUtil util;
    /**
     * Progress bar and text views of the download dialog, looked up in showDialog and cleared in
     * releaseViews; the listener in downLoadFiler writes to them on each callback.
     */
    ProgressBar bar;
    TextView mTvTitle, mTvProgress, mTvSpeed, mTvContent;

    TextView mTvTitleNew;
    TextView mTvCancel, mTvSure;

    /**
     * Host activity used to inflate the dialog, build the FileProvider URI and start the
     * installer; set in initDownLoad and nulled in releaseViews once the download ends.
     */
    private Activity mActivity;
    private Dialog dialog;
    private String updatedContent;//版本更新的内容
    private boolean isShowComplete;

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test, made while holding the class lock, stops a thread that waited on the lock
     * from creating another instance after the first one finished.
     */
    public static UpLoadAppUtil getInstance() {
        if (util == null) {
            synchronized (com.selnedex.util.UpLoadAppUtil.class) {
                if (util == null) {
                    util = new UpLoadAppUtil();
                }
            }
        }
        return util;
    }

    /**
     * Initialises FileDownloader with the given context, which is meant to happen before either
     * download method runs; it returns the static shared instance rather than this, so it chains
     * after getInstance().
     */
    public UpLoadAppUtil initUtil(Context context) {
        FileDownloader.init(context);//初始化，需要尽可能提前初始化（例如Application的onCreate）
        return util;
    }

    /**
     * @param activity     Activity对象
     * @param url          下载地址
     * @param type         接口类型（未使用）
     * @param peakageName  包名，为了跳转到系统安装页面
     * @param showComplete 保存到 isShowComplete
     */
    public void initDownLoad(Activity activity, String url, int type, String peakageName, boolean showComplete) {
        isShowComplete = showComplete;
        mActivity = activity;
        // The target is a file named .apk in a tmpdir1 folder at the external storage root; every
        // call uses this same path, so each download replaces the previous one.
        String llsApkFilePath = Environment.getExternalStorageDirectory() + File.separator + "tmpdir1" + File.separator + ".apk";
        File file = new File(llsApkFilePath);
        // Clearing the path first means that the file found there after completion comes from this
        // download.
        if (file.exists()) {    //如果存在则删除
            file.delete();
        } else {
            Log.i("FileManageUtils", "文件不存在:" + file.toString());
        }
        // mActivity must already be set at this point, because showDialog inflates its layout with
        // it; showDialog then starts the download itself.
        showDialog(url, llsApkFilePath, peakageName);
    }

    /**
     * Starts an asynchronous FileDownloader task that writes url to llsApkFilePath; its listener
     * drives the dialog views, so it is called only from showDialog, after those views are looked
     * up.
     */
    private void downLoadFiler(String url, String llsApkFilePath, final String peakageName) {
        FileDownloader.getImpl().create(url)
                .setPath(llsApkFilePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // pending and connected only set the title, so the dialog shows the
                        // downloading state before the first progress event.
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
                        // Fraction done, read from the task rather than from the callback
                        // arguments: for example, 512 of 2048 bytes gives 0.25, which is shown as
                        // 25.0% and written to the bar as 25.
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
                        // Installs from the task's actual target path, which is the llsApkFilePath
                        // set above.
                        String llsApkFileName = task.getTargetFilePath();
                        float apkLenght = task.getLargeFileTotalBytes();// 文件总大小
                        float smallFileSoFarBytes = task.getSmallFileSoFarBytes();// 当前下载的大小
                        File file = new File(llsApkFileName);//要安装文件位置
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(mActivity, peakageName + ".fileProvider", file);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        } else {
                            uri = Uri.fromFile(file);
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        }
                        // The installer is started and the dialog dismissed before releaseViews,
                        // because that method nulls mActivity and dialog.
                        mActivity.startActivity(intent);
                        dialog.dismiss();
                        releaseViews();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Shows the error's message; an UpdatedAppActivity host is finished as
                        // well, while any other host stays open.
                        ToastUtil.toast(e.getMessage());
                        if (mActivity instanceof UpdatedAppActivity) {
                            mActivity.finish();
                        }
                        // Dismissed before releaseViews for the same reason as in completed.
                        dialog.dismiss();
                        releaseViews();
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
     * Inflates the progress layout into a SimpleDialogLight-styled dialog, caches its bar and text
     * views, sizes and shows the dialog, and only then starts the download, so the listener has
     * views to write to.
     */
    private void showDialog(String url, String llsApkFilePath, String peakageName) {
        View inflate = View.inflate(mActivity, R.layout.dialog_progressbar, null);
        dialog = new Dialog(mActivity, R.style.SimpleDialogLight);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bar = inflate.findViewById(R.id.pb_bar);
        // The title id comes from the com.selnedex.purchase R class, unlike the other ids in this
        // method.
        mTvTitle = inflate.findViewById(com.selnedex.purchase.R.id.tv_title);
        mTvProgress = inflate.findViewById(R.id.tv_progress);
        mTvSpeed = inflate.findViewById(R.id.tv_speed);

        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is 70% of the screen width: for example, 1080 px gives 756 px. Height stays
        // wrap-content from the content params.
        params.width = (int) (0.7 * mActivity.getResources().getDisplayMetrics().widthPixels);
        dialogWindow.setAttributes(params);

        //弹出框设置不消失----------------------------
        dialog.setCancelable(false);
        // Because the dialog is non-cancelable, only the completed and error callbacks dismiss it.
        dialog.show();
        downLoadFiler(url, llsApkFilePath, peakageName);
    }

    /**
     * Drops the activity, dialog and view references at the end of a download, so the long-lived
     * shared instance does not keep a finished activity reachable; any later use must start again
     * from initDownLoad.
     */
    private void releaseViews() {
        dialog = null;
        mActivity = null;
        bar = null;
        mTvTitle = null;
        mTvProgress = null;
        mTvSpeed = null;
    }

    /**
     * Picks a unit in steps of 1024, treating the input as KB/s: for example, 512 gives 512.0KB/s,
     * 2048 gives 2.0M/s and 3145728 gives 3.0G/s.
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

    /*------------------------------------------------------------以下是公共基础下载方法--------------------------------------------------------*/

    /**
     * 普通的简单下载文件
     *
     * @param url                  链接地址
     * @param targetFilePath       下载文件地址存放
     * @param onCallBackListener   下载完成回调
     */
    public void ordinaryDownloadFile(String url, String targetFilePath, OnCallBackListener onCallBackListener) {
        // Independent download that uses no dialog and none of the shared fields: only completion,
        // which is passed to the listener (the listener may be null), and error, which shows a
        // toast, have any effect.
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
                        // The listener receives the whole task, so the caller reads the path and
                        // sizes from it.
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
