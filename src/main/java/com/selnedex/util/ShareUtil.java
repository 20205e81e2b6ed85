/*
 * Builds a share request from values gathered by the nested Builder and passes it to
 * OneKeyShareNew, which shows the share UI either as a plain link share or as a mini-program card
 * that carries SyConstants.WX_MINI_ID and the minPath page. The constructor copies every builder
 * value once, and each share method reads those fields when it runs, so a Context must be set
 * before any share call. Static helpers save a Bitmap as a PNG under the public pictures folder
 * and later delete that folder. The folder is kept in a static field, so deleteDir does nothing
 * until savePhotoToSDCard has run in this process.
 */
package com.selnedex.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.selnedex.SyConstants;
import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.util.share.OneKeyShareNew;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.log.XLog;
import com.alsabex.base.util.StringUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtil<T> {
    /**
     * Platform name for setPlatform; when null that call is skipped and OneKeyShareNew keeps its
     * own default.
     */
    private String mSHARE_media;
    private Context mContext;
    private T t;
    private OnCallBackListener mOnCallBackListener;
    private String title;
    private String content;
    private String url;
    private String imgUrl;
    private String minPath;

    /**
     * Copies the builder's fields, so later builder calls do not change this instance; t is cast
     * unchecked to T.
     */
    public ShareUtil(Builder builder) {
        this.mContext = builder.mContext;
        this.mSHARE_media = builder.mSHARE_media;
        this.t = (T) builder.t;
        this.mOnCallBackListener = builder.mOnCallBackListener;
        this.content = builder.content;
        this.title = builder.title;
        this.url = builder.url;
        this.imgUrl = builder.imgUrl;
        this.minPath = builder.minPath;
    }

    /**
     * Every field is optional and build() checks nothing, so unset values reach the share calls as
     * null; setters return the raw Builder, which keeps chaining working but drops the type
     * argument.
     */
    public static class Builder<T> {
        private String mSHARE_media;
        private Context mContext;
        private T t;
        private OnCallBackListener mOnCallBackListener;
        private String title;
        private String content;
        private String url;
        private String imgUrl;
        private String minPath;

        public Builder setMinPath(String minPath) {
            this.minPath = minPath;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setOnCallBackListener(OnCallBackListener mOnCallBackListener) {
            this.mOnCallBackListener = mOnCallBackListener;
            return this;
        }

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setT(T t) {
            this.t = t;
            return this;
        }

        public Builder setSHARE_media(String SHARE_media) {
            this.mSHARE_media = SHARE_media;
            return this;
        }

        public ShareUtil build() {
            return new ShareUtil(this);
        }
    }


    /**
     * Sets title, text and link, picks the image source from imgUrl, reuses title and url as site
     * name and site link, then shows the share UI bound to mContext.
     */
    public void shareWeb() {
        OneKeyShareNew oks = new OneKeyShareNew();
        if (mSHARE_media != null) {
            oks.setPlatform(mSHARE_media);
        }
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(content);
        oks.setTitleUrl(url);
        // An empty imgUrl shows a toast and returns before show(), so nothing is shared even
        // though the text fields were already set.
        if (StringUtil.isEmpty(imgUrl)) {
            ToastUtil.toast("图片链接错误");
            return;
        }
        // Any string containing http goes to setImageUrl (http and https alike); anything else,
        // for example /sdcard/a.png, is treated as a file path.
        if (imgUrl.contains("http")) {
            //网络地址
            oks.setImageUrl(imgUrl);
        } else {
            //本地地址
            oks.setImagePath(imgUrl);//确保SDcard下面存在此张图片
        }

        oks.setUrl(url);
        oks.setSite(title);
        oks.setSiteUrl(url);
        // The params are left unchanged; the callback only passes the chosen Platform to the
        // listener when one is set.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (mOnCallBackListener != null) {
                    mOnCallBackListener.callBack(platform);
                }
            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Shared by every call to savePhotoToSDCard and read by deleteDir; it points to the last
     * folder created.
     */
    private static File appDir;

    /**
     * Returns the saved file's path, or an empty string when storage is not mounted or the write
     * throws, so callers must check for empty before using the result.
     */
    public static String savePhotoToSDCard(Context activity, Bitmap photoBitmap, boolean isShowInAlbum) {
        if (ShareUtil.checkSDCardAvailable()) {
            String root = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsoluteFile().toString();
            // Sets the static folder before creating it, so deleteDir can find it later even if
            // this save then fails.
            appDir = new File(root, "jld");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // The name is the current millisecond count, for example 12345.png, so two saves in
            // the same millisecond write to the same file.
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(appDir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return "";
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            } finally {
                // Closes the stream on every path, including the early empty-string returns above;
                // a failed close is only printed.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // When requested, tells the media scanner about the new file so it shows up in the
            // gallery.
            if (isShowInAlbum) {
                // 最后通知图库更新
                activity.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            }
            return file.getPath();
        } else {
            return "";
        }
    }

    /**
     * True only when external storage reports the mounted state; read-only and removed states both
     * return false.
     */
    public static boolean checkSDCardAvailable() {
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * Clears the folder recorded by the last save, including the folder itself; it returns quietly
     * when no save has happened yet.
     */
    public static void deleteDir() {
        if (appDir == null) {
            return;
        }
        if (StringUtil.isEmpty(appDir.getPath())) {
            return;
        }
        deleteDirWihtFile(new File(appDir.getPath()));
    }

    /**
     * Depth first: deletes plain files, recurses into subfolders, then deletes the folder once it
     * is empty; returns at once for null, missing or non-folder input.
     */
    private static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()){
            return;
        }
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
            else if (file.isDirectory())
                deleteDirWihtFile(file); // 递规的方式删除文件夹
        }
        dir.delete();// 删除目录本身
    }

    /**
     * Same setup as shareWeb, including the empty-imgUrl early return, but without a site link;
     * the callback turns the share into a mini-program card.
     */
    public void shareToMiniProgram() {
        OneKeyShareNew oks = new OneKeyShareNew();
        if (mSHARE_media != null) {
            oks.setPlatform(mSHARE_media);
        }
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(content);
        oks.setTitleUrl(url);
        if (StringUtil.isEmpty(imgUrl)) {
            ToastUtil.toast("图片链接错误");
            return;
        }
        if (imgUrl.contains("http")) {
            //网络地址
            oks.setImageUrl(imgUrl);
        } else {
            //本地地址
            oks.setImagePath(imgUrl);//确保SDcard下面存在此张图片
        }

        oks.setUrl(url);
        oks.setSite(title);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // 小程序分享类型
                paramsToShare.setShareType(11);
                // The target mini-program comes from SyConstants and the page from minPath; both
                // are set inside onShare, so they apply to whichever platform is picked.
                paramsToShare.setWxUserName(SyConstants.WX_MINI_ID);
                paramsToShare.setWxPath(minPath);
                XLog.d("小程序地址：" + minPath);
                XLog.d("小程序图片地址：" + imgUrl);
                if (mOnCallBackListener != null) {
                    mOnCallBackListener.callBack(platform);
                }
            }
        });
        oks.show(mContext);
    }


    /**
     * Uses the given bitmap as the image instead of imgUrl, so there is no empty-image check and
     * the share always reaches show().
     */
    public void shareToMiniProgramWithBitmap(Bitmap bitmap) {
        OneKeyShareNew oks = new OneKeyShareNew();
        if (mSHARE_media != null) {
            oks.setPlatform(mSHARE_media);
        }
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(content);
        oks.setTitleUrl(url);
        oks.setImageData(bitmap);
        oks.setUrl(url);
        oks.setSite(title);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // 小程序分享类型
                paramsToShare.setShareType(11);
                paramsToShare.setWxUserName(SyConstants.WX_MINI_ID);
                paramsToShare.setWxPath(minPath);
                XLog.d("小程序地址：" + minPath);
                // imgUrl is only logged here; it may be null because this path never reads it for
                // the image.
                XLog.d("小程序图片地址：" + imgUrl);
                if (mOnCallBackListener != null) {
                    mOnCallBackListener.callBack(platform);
                }
            }
        });
        oks.show(mContext);
    }
}
