/*
 * Shows a share sheet at the bottom of the screen, with five platform entries and a cancel label,
 * then builds a ShareUtil request for the platform that was tapped. The BaseDialog taken in the
 * constructor is used both by show(), which lays it out and displays it, and by onClick(), which
 * dismisses it after every click, including clicks that match no platform. share() builds the link
 * from url, type and id. The WeChat session entry goes through the mini-program share, and the
 * other entries use the web share. When shareCallback is true and a listener is set, a completed
 * share reports the id back to the caller.
 */
package com.selnedex.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.selnedex.R;
import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.util.ShareUtil;
import com.alsabex.base.log.XLog;

public class NewShareDialog<T> implements View.OnClickListener {
    private Context context;
    private T data;
    private BaseDialog mBaseDialog;
    /**
     * Off by default. The id is reported only when this flag is true and the listener is not null.
     */
    private boolean shareCallback = false;
    private String id;
    private String content;
    private String title;
    private String imgUrl;
    private String url;
    private String type;
    private String minPath;//小程序path路径

    private OnCallBackListener mOnCallBackListener;

    public NewShareDialog(Builder tBuilder) {
        this.context = tBuilder.context;
        this.data = (T) tBuilder.data;
        this.shareCallback = tBuilder.shareCallback;
        this.id = tBuilder.id;
        this.url = tBuilder.url;
        this.mOnCallBackListener = tBuilder.mOnCallBackListener;
        this.content = tBuilder.content;
        this.imgUrl = tBuilder.imgUrl;
        this.title = tBuilder.title;
        this.type = tBuilder.type;
        this.minPath = tBuilder.minPath;
        // Fetched once here, so show() and onClick() work on the same dialog object.
        mBaseDialog = BaseDialog.getUnInstance();
    }


    /**
     * All five entries and the cancel label use this object as their click handler. The method
     * returns this so callers can keep a reference.
     */
    public NewShareDialog show() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_new, null);
        LinearLayout rllayour_wechat = view.findViewById(R.id.rllayour_wechat);
        LinearLayout rllayour_friend = view.findViewById(R.id.rllayour_friend);
        LinearLayout rllayour_weibo = view.findViewById(R.id.rllayour_weibo);
        LinearLayout rllayour_qq = view.findViewById(R.id.rllayour_qq);
        LinearLayout rllayour_qq_zone = view.findViewById(R.id.rllayour_qq_zone);

        TextView mTvCancel = view.findViewById(com.selnedex.purchase.R.id.tv_cancel);
        rllayour_wechat.setOnClickListener(this);
        rllayour_friend.setOnClickListener(this);
        rllayour_weibo.setOnClickListener(this);
        rllayour_qq.setOnClickListener(this);
        rllayour_qq_zone.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        // If the cancel label's click reaches onClick, it matches no case and only triggers the
        // dismissal.
        mBaseDialog.setLayoutView(view, context).setOnCancelClickListener(mTvCancel).isCancelable(true).bottomShow();

        return this;
    }


    @Override
    public void onClick(View view) {
        // Maps each layout id to a ShareSDK platform NAME. Any other id shares nothing and falls
        // through to the dismissal.
        switch (view.getId()) {
            case R.id.rllayour_wechat:
                share(Wechat.NAME);
                break;
            case R.id.rllayour_friend:
                share(WechatMoments.NAME);
                break;
            case R.id.rllayour_weibo:
                share(SinaWeibo.NAME);
                break;
            case R.id.rllayour_qq:
                share(QQ.NAME);
                break;
            case R.id.rllayour_qq_zone:
                share(QZone.NAME);
                break;
            default:
                break;
        }
        // The dismissal runs after the share call, so the dialog closes whichever entry was
        // tapped.
        mBaseDialog.dissmissDialog();
    }

    //多分享平台
    private void share(String share_media) {
        // The query is appended directly to url: a url of "base?" with type "2" and id "9" gives
        // "base?type=2&id=9". url must therefore already end with a separator, and any null part
        // appears as the text "null".
        ShareUtil.Builder builder = new ShareUtil.Builder()
                .setContext(context)
                .setSHARE_media(share_media)
                .setUrl(url + "type=" + type + "&id=" + id)
                .setTitle(title)
                .setContent(content)
                .setImgUrl(imgUrl)
                .setMinPath(minPath)//小程序路径
                .setOnCallBackListener(new OnCallBackListener() {
                    @Override
                    public void callBack(Object o) {

                        // The object passed back by ShareUtil is ignored; the caller receives this
                        // dialog's id instead.
                        if (shareCallback && mOnCallBackListener != null) {
                            mOnCallBackListener.callBack(id);
                        }
                    }
                });
        // Only the WeChat session entry uses the mini-program share with minPath; Moments, Weibo,
        // QQ and QZone all use shareWeb.
        if (Wechat.NAME == share_media) {
            XLog.d("分享小程序 ----------------- ");
            builder.build().shareToMiniProgram();
        } else {
            builder.build().shareWeb();
        }
    }

    /**
     * Each setter returns this for chaining. Fields left unset stay null, and shareCallback stays
     * false.
     */
    public static class Builder<T> {
        private Context context;
        private T data;
        private boolean shareCallback = false;
        private String id;
        private String content;
        private String title;
        private String imgUrl;
        private String url;
        private String type;
        private String minPath;

        private OnCallBackListener mOnCallBackListener;

        public Builder() {
        }

        public Builder setMinPath(String minPath) {
            this.minPath = minPath;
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

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setOnCallBackListener(OnCallBackListener mOnCallBackListener) {
            this.mOnCallBackListener = mOnCallBackListener;
            return this;
        }


        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setShareCallback(boolean shareCallback) {
            this.shareCallback = shareCallback;
            return this;
        }

        public Builder setData(T data) {
            this.data = data;
            return this;
        }


        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public NewShareDialog build() {
            return new NewShareDialog(this);
        }

    }
}
