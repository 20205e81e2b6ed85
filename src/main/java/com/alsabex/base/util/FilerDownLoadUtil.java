/*
 * Checks a remote endpoint for a newer app version and, if the user accepts, downloads the package
 * with FileDownloader. It shows progress in a dialog, checks the package's signing certificates
 * against the running app and opens the system installer. Callers use the lazily created shared
 * instance: initUtil starts the downloader, then initDownLoad stores the activity and loading
 * flag, deletes any old package at the fixed path and sends the version request. The reply drives
 * showUpdateDialog, whose confirm button calls showDialog. showDialog builds the views that the
 * download callbacks write into, so the activity, dialog and view fields are shared across these
 * steps.
 */
package com.alsabex.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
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

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.alsabex.base.R;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.activity.ActivityStackManager;
import com.alsabex.base.entity.UpdatedInfo;
import com.alsabex.base.http.ApiClient;
import com.alsabex.base.http.ResultListener;
import com.alsabex.base.json.FastJsonUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

//下载文件工具类
public class FilerDownLoadUtil {
    /**
     * Shared instance, created on the first getInstance call and null until then.
     */
    public static FilerDownLoadUtil util;

    /**
     * Creates the instance once and holds the class monitor for the whole check, so concurrent
     * first calls cannot build two; later calls return the same object.
     */
    public static FilerDownLoadUtil getInstance() {
        synchronized (FilerDownLoadUtil.class) {
            if (util == null) {
                synchronized (FilerDownLoadUtil.class) {
                    util = new FilerDownLoadUtil();
                }
            }
            return util;
        }
    }

    /**
     * Progress dialog built by showDialog; the download callbacks dismiss it on completion, on a
     * failed signature check or on error.
     */
    private Dialog dialog;
    /**
     * Set by initDownLoad and used afterwards as the context for the request, the dialogs, the
     * package manager and the install intent, so initDownLoad must run before any of them.
     */
    private Activity mActivity;
    private String updatedContent;
    /**
     * When false, the version request gets an empty loading message instead of the
     * check-in-progress text.
     */
    private boolean isLoading;

    // 初始化文件下载
    public FilerDownLoadUtil initUtil(Context context) {
        // Must run before downLoadFiler, which relies on FileDownloader.getImpl(). Returns the
        // static instance, which is this object when reached through getInstance().
        FileDownloader.init(context);
        return util;
    }

    public void initDownLoad(Activity activity, int type, String peakageName, boolean isLoading) {
        this.isLoading = isLoading;
        this.mActivity = activity;
        // The package always goes to the same path, a file named .apk under tmpdir1 in external
        // storage, and any file left there is removed before the version check.
        deleteFile(Environment.getExternalStorageDirectory() + File.separator + "tmpdir1" + File.separator + ".apk", type, peakageName);
    }

    private void deleteFile(String llsApkFilePath, int type, String peakageName) {
        File file = new File(llsApkFilePath);
        // The delete result is ignored and a missing file is only logged; in both cases the
        // version check still runs.
        if (file.exists()) {
            file.delete();
        } else {
            Log.i("FileManageUtils", "文件不存在:" + file.toString());
        }
        getUpdatedData(type, llsApkFilePath, peakageName);

    }

    private void getUpdatedData(int type, final String llsApkFilePath, final String peakageName) {
        Map<String, Object> map = new HashMap<>();
        // Sends the locally installed version as version_num, so the server can answer with its
        // latest release details.
        map.put("version_num", RegularCheckUtil.getLocalVersion(mActivity));

        ApiClient.requestNetHandleByGet(mActivity, "http://update.example/proStorage/public/zhuangxiubao/api/member.member/version", isLoading ? "正在检查更新..." : "", map, new ResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                UpdatedInfo updatedInfo = FastJsonUtil.getObject(json, UpdatedInfo.class);
                // A reply that does not parse into UpdatedInfo shows nothing; the version
                // comparison itself happens in showUpdateDialog.
                if (updatedInfo != null) {
                    showUpdateDialog(updatedInfo, llsApkFilePath, peakageName);
                }
            }

            // On failure nothing is shown and no download starts.
            @Override
            public void onFailure(String msg) {
            }
        });
    }


    /**
     * @param url           文件下载链接地址
     * @param path          文件下载路径
     * @param peakageName   应用包名，用于FileProvider授权
     */
    private void downLoadFiler(String url, String path, final String peakageName) {
        // Starts the download at once, and every callback uses the views and dialog that
        // showDialog has just assigned; showDialog is the only caller.
        FileDownloader.getImpl().create(url)
                .setPath(path)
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
                        // Fraction done: 512000 of 1024000 bytes gives 0.5, shown as 50.0%, and
                        // the bar takes the integer part of the percentage, 50.
                        float ratio = ((float) task.getSmallFileSoFarBytes()) / task.getLargeFileTotalBytes();
                        // The task speed is multiplied by 1024 before formatSpeed, which treats
                        // its input as bytes per second, so 200 becomes 204800 and displays as
                        // 200.0KB/s.
                        float speed = task.getSpeed() * 1024.0f;
                        DecimalFormat df = new DecimalFormat("##0.0");
                        mTvTitle.setText("正在下载...");
                        mTvProgress.setText("下载中……" + df.format(ratio * 100) + "%");
                        mTvSpeed.setText(formatSpeed(speed));
                        bar.setProgress((int) (ratio * 100));
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        String targetFilePath = task.getTargetFilePath();
                        long totalBytes = task.getLargeFileTotalBytes();
                        long soFarBytes = task.getSmallFileSoFarBytes();
                        File Apkfile = new File(targetFilePath);
                        // The file is installed only if its signing certificates match the running
                        // app's. Otherwise it is deleted, a toast is shown and the dialog closes
                        // without launching anything.
                        if (!hasInstalledAppSignature(Apkfile)) {
                            Apkfile.delete();
                            ToastUtil.toast("安装包校验失败");
                            dialog.dismiss();
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                            Uri apkUri = FileProvider.getUriForFile(mActivity, peakageName + ".fileProvider", Apkfile);

                            //Granting Temporary Permissions to a URI
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(Apkfile), "application/vnd.android.package-archive");
                        }
                        // Hands the package to the system installer, then closes the progress
                        // dialog.
                        mActivity.startActivity(intent);
                        dialog.dismiss();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Download errors show the exception message and close the dialog, and no
                        // new attempt starts from here.
                        ToastUtil.toast(e.getMessage());
                        dialog.dismiss();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    /**
     * Compares signing certificates as sets, so order and duplicates do not matter: archive {A, B}
     * against installed {B, A} gives true, and {A} against {A, B} gives false. An unreadable
     * archive, no signatures on either side, or the app's own package not being found all give
     * false.
     */
    private boolean hasInstalledAppSignature(File apkFile) {
        try {
            PackageManager pm = mActivity.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Progress views assigned by showDialog and updated from the download listener callbacks.
     */
    TextView mTvTitle, mTvProgress, mTvSpeed;
    ProgressBar bar;

    /**
     * Builds a non-cancelable progress dialog at 80% of the screen width, for example 864 px on a
     * 1080 px display. It assigns the view fields the callbacks write to, and only then starts the
     * download.
     */
    private void showDialog(String url, String path, String peakageName) {
        View view = View.inflate(mActivity, R.layout.dialog_progressbar, null);
        dialog = new Dialog(mActivity, R.style.SimpleDialogLight);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar = (ProgressBar) view.findViewById(R.id.pb_bar);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvProgress = (TextView) view.findViewById(R.id.tv_progress);
        mTvSpeed = (TextView) view.findViewById(R.id.tv_speed);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(lp);
        dialog.setCancelable(false);
        dialog.show();
        downLoadFiler(url, path, peakageName);
    }


    /**
     * 格式化网速
     *
     * @param downSpeed
     * @return
     */
    private String formatSpeed(float downSpeed) {
        DecimalFormat df = new DecimalFormat("##0.0");
        // Picks the largest unit of 1024 that does not exceed the value: 500 gives 500.0B/s, 1536
        // gives 1.5KB/s and 3145728 gives 3.0M/s. Anything from 1024³ up is shown in G/s.
        if (downSpeed < 1024.0f) {
            return df.format(downSpeed) + "B/s";
        } else if (downSpeed >= 1024.0f && downSpeed < 1024.0f * 1024) {
            return df.format(downSpeed / 1024.0f) + "KB/s";
        } else if (downSpeed >= 1024.0f * 1024 && downSpeed < 1024.0f * 1024 * 1024) {
            return df.format(downSpeed / (1024.0f * 1024)) + "M/s";
        } else {
            return df.format(downSpeed / (1024.0f * 1024 * 1024)) + "G/s";
        }
    }


    // 强制更新dialog
    TextView mTvTitleNew, mTvContent, mTvCancel, mTvSure;

    private void showUpdateDialog(UpdatedInfo info, final String llsApkFilePath, final String peakageName) {
        // Shows nothing unless the server version is strictly greater than the local one, so an
        // equal version counts as up to date.
        if (info.getVersion() <= RegularCheckUtil.getLocalVersion(mActivity)) return;
        final int isForce = info.getUpdateState();
        final String url = info.getUrl();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_updated, null);
        mTvTitleNew = (TextView) view.findViewById(R.id.tv_title_new);
        mTvContent = (TextView) view.findViewById(R.id.tv_upated_content);
        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTvSure = (TextView) view.findViewById(R.id.tv_sure);
        // The version string is added to the title only when present, and the explanation is
        // rendered as HTML and made scrollable for long notes.
        mTvTitleNew.setText(!TextUtils.isEmpty(info.getVersionString()) ? "发现新版本" + info.getVersionString() : "发现新版本");
        mTvContent.setText(TextUtils.isEmpty(info.getExplains()) ? "" : Html.fromHtml(info.getExplains()));
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        BaseDialog.getInstance().setLayoutView(view, mActivity)
                .dissmissDialog()
                .setOnSureClickListener(mTvSure, new BaseDialog.OnSureClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Confirming opens the progress dialog and starts the download to the
                        // fixed path, then dismisses this update dialog.
                        showDialog(url, llsApkFilePath, peakageName);
                        dialog.dismiss();
                    }
                }).setOnCancelClickListener(mTvCancel, new BaseDialog.OnCancelClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                // An update state of 1 makes cancel exit the app through ActivityStackManager; any
                // other value only closes the dialog.
                if (isForce == 1) {
                    ActivityStackManager.getInstance().AppExit(mActivity);
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

}
