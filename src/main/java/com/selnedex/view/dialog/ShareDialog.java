/*
 * Shows a bottom sheet of share targets for one link and acts on the tapped row. A Builder
 * collects the context, base url, id, title, content, image url and an optional listener. build()
 * copies these into the dialog, and show() inflates the layout, makes this object the click
 * listener and hands the view to the BaseDialog from getUnInstance(). onClick sends the two WeChat
 * rows to share(), which gives ShareUtil.shareWeb the link url?id=…, or copies that link to the
 * clipboard, and then dismisses the dialog whatever was tapped.
 */
package com.selnedex.view.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.selnedex.R;
import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.util.ShareUtil;
import com.alsabex.base.Toast.ToastUtil;

public class ShareDialog<T> implements View.OnClickListener {

    private Context context ;

    private String url ;

    private String id ;

    private String title ;

    private String content ;

    private String imgUrl ;

    private T data ;

    /**
     * Defaults to false, so the caller's listener is never told about a share unless
     * setShareCallback(true) was called on the Builder.
     */
    private boolean shareCallback = false ;

    /**
     * Set once in the constructor from BaseDialog.getUnInstance(); show() and onClick both work on
     * this same reference.
     */
    private BaseDialog mBaseDialog ;

    private OnCallBackListener mOnCallBackListener ;


    public ShareDialog(Builder tBuilder) {

        this.context = tBuilder.context ;

        // Unchecked cast: the Builder arrives raw, so nothing ties its T to this dialog's T.
        this.data = (T) tBuilder.data ;

        this.shareCallback = tBuilder.shareCallback ;

        this.id = tBuilder.id ;

        this.url = tBuilder.url ;

        this.mOnCallBackListener = tBuilder.mOnCallBackListener ;

        this.content = tBuilder.content ;

        this.imgUrl = tBuilder.imgUrl ;

        this.title = tBuilder.title ;

        this.mBaseDialog = BaseDialog.getUnInstance() ;
    }

    /**
     * Inflates a fresh layout on each call and routes every row to this listener. tv_cancel comes
     * from com.selnedex.purchase resources, not com.selnedex.R. Returns this for chaining.
     */
    public ShareDialog show(){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share , null) ;

        RelativeLayout rllayour_wechat = (RelativeLayout) view.findViewById(R.id.rllayour_wechat);

        RelativeLayout rllayour_friend = (RelativeLayout)view.findViewById(R.id.rllayour_friend);

        RelativeLayout rllayour_weibo = (RelativeLayout)view.findViewById(R.id.rllayour_weibo);

        RelativeLayout rllayour_qq = (RelativeLayout)view.findViewById(R.id.rllayour_qq);

        RelativeLayout rllayour_qq_zone = (RelativeLayout)view.findViewById(R.id.rllayour_qq_zone);

        RelativeLayout rllayout_copy = (RelativeLayout)view.findViewById(R.id.rllayout_copy);

        TextView tv_cancel = (TextView)view.findViewById(com.selnedex.purchase.R.id.tv_cancel);

        rllayour_wechat.setOnClickListener(this);

        rllayour_friend.setOnClickListener(this);

        rllayour_weibo.setOnClickListener(this);

        rllayour_qq.setOnClickListener(this);

        rllayour_qq_zone.setOnClickListener(this);

        rllayout_copy.setOnClickListener(this);

        tv_cancel.setOnClickListener(this);

        // tv_cancel is routed to onClick above and is also registered as the BaseDialog cancel
        // view.
        mBaseDialog.setLayoutView(view , context).setOnCancelClickListener(tv_cancel).isCancelable(true).bottomShow();

        return this ;
    }

    @Override
    public void onClick(View v) {
        // Any id without a matching case reaches only the dismiss at the end.
        switch (v.getId()){
            case R.id.rllayour_wechat : //微信好友

                share(Wechat.NAME);

                break ;

            case R.id.rllayour_friend : //朋友圈

                share(WechatMoments.NAME);

                break ;

            case R.id.rllayour_weibo : //微博

                break ;

            case R.id.rllayour_qq : //qq

                break ;

            case R.id.rllayour_qq_zone : //qq空间

                break ;

            case R.id.rllayout_copy : //复制链接

                // The ClipboardManager is looked up on the first copy tap and kept in mClipboard
                // for later taps.
                if(mClipboard == null){
                    mClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                }

                // Same link shape as share(): url "u" with id "5" gives "u?id=5", and a null id
                // gives "u?id=null" through string concatenation. "simple text" is only the clip's
                // label.
                ClipData mClipData = ClipData.newPlainText("simple text" , url + "?id=" + id);


                mClipboard.setPrimaryClip(mClipData);

                ToastUtil.toast("复制成功");

                break ;

        }

        // Runs after every branch, so each tap, copy included, closes the sheet, and it comes
        // after share() has returned from its shareWeb call.
        mBaseDialog.dissmissDialog();
    }

    /**
     * share_media is a ShareSDK platform name such as Wechat.NAME, and every tap builds a new
     * ShareUtil.
     */
    private void share (String share_media){


        new ShareUtil.Builder()
                .setContext(context)
                .setSHARE_media(share_media)
                .setUrl(url + "?id=" + id)
                .setTitle(title)
                .setContent(content)
                .setImgUrl(imgUrl)
                .setOnCallBackListener(new OnCallBackListener() {
                    @Override
                    public void callBack(Object o) {
                        //自定义分享
                        if(shareCallback && mOnCallBackListener != null){
                            mOnCallBackListener.callBack(id);
                        }
                    }
                })
                .build().shareWeb();
    }

    /**
     * Filled lazily by the copy branch of onClick and null until the first copy.
     */
    private ClipboardManager mClipboard ;

    /**
     * Setters return the raw Builder, so chaining drops T. Strings left unset stay null and
     * shareCallback stays false.
     */
    public static class Builder<T>{

        private Context context ;

        private String url ;

        private String id ;

        private boolean shareCallback = false ;

        private T data ;

        private OnCallBackListener mOnCallBackListener ;

        private String title ;

        private String content ;

        private String imgUrl ;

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

        public Builder setOnCallBackListener(OnCallBackListener onCallBackListener) {
            this.mOnCallBackListener = onCallBackListener;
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
            return this ;
        }

        /**
         * Each call creates a new ShareDialog from the builder's current values.
         */
        public ShareDialog build(){
            return new ShareDialog(this) ;
        }
    }
}
