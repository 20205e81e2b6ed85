/*
 * Shows a bottom sheet of five share targets plus an invite button, and sends the tapped choice
 * either to the caller or to ShareUtil. The Builder gathers the link parts (base url, type, id),
 * share text, an image url, a mini program path, three strings drawn onto the share image and two
 * separate listeners. build() copies them in, and show() inflates dialog_share_and_money into the
 * BaseDialog from getUnInstance(). onClick passes the invite tap to mOnClickListener and each
 * platform row to share(), then dismisses the sheet. share() handles WeChat friends on its own: it
 * fetches the image, draws the texts onto it and shares it as a mini program card, while the other
 * platforms get a web share.
 */
package com.selnedex.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.selnedex.util.AppUtils;
import com.selnedex.util.BitmapUtil;
import com.selnedex.util.ShareUtil;
import com.alsabex.base.log.XLog;

public class ShareVsMakeMoneyDialog<T> implements View.OnClickListener {

    private Context context ;

    private String url ;

    private String id ;

    private String title ;

    private String content ;

    private String imgUrl ;

    private T data ;

    private boolean shareCallback = false ;

    private BaseDialog mBaseDialog ;

    private OnCallBackListener mOnCallBackListener ;

    /**
     * Receives the string "邀请" when tv_invite is tapped. It is called without a null check, so any
     * dialog whose invite button can be tapped needs setOnClickListener.
     */
    private OnCallBackListener mOnClickListener ;

    /**
     * Put into the shared link as type=…, ahead of the id.
     */
    private String type ;

    /**
     * Given to ShareUtil.setMinPath for every platform, while only the Wechat branch calls
     * shareToMiniProgramWithBitmap.
     */
    private String minPath ;

    private String shareTextTitle ; //分享图片上面的文字

    private String shareTextPrice ; //分享图片上面的文字

    /**
     * The third string drawn by BitmapUtil.getBitmapDemo, after the title and price texts.
     */
    private String shareTextSign ;

    public ShareVsMakeMoneyDialog (Builder tBuilder) {

        this.context = tBuilder.context ;

        // Unchecked cast from the raw Builder, so T is not enforced here.
        this.data = (T) tBuilder.data ;

        this.shareCallback = tBuilder.shareCallback ;

        this.id = tBuilder.id ;

        this.url = tBuilder.url ;

        this.mOnCallBackListener = tBuilder.mOnCallBackListener ;

        this.mOnClickListener = tBuilder.mOnClickListener ;

        this.content = tBuilder.content ;

        this.imgUrl = tBuilder.imgUrl ;

        this.title = tBuilder.title ;

        this.type = tBuilder.type ;

        this.minPath = tBuilder.minPath ;

        this.shareTextTitle = tBuilder.shareTextTitle ;

        this.shareTextPrice = tBuilder.shareTextPrice ;

        this.shareTextSign = tBuilder.shareTextSign ;

        this.mBaseDialog = BaseDialog.getUnInstance() ;
    }

    /**
     * tv_cancel and tv_invite come from com.selnedex.purchase resources, while the platform rows come
     * from com.selnedex.R.
     */
    public ShareVsMakeMoneyDialog show(){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_and_money , null) ;

        LinearLayout rllayour_wechat = (LinearLayout) view.findViewById(R.id.rllayour_wechat);

        LinearLayout rllayour_friend = (LinearLayout)view.findViewById(R.id.rllayour_friend);

        LinearLayout rllayour_weibo = (LinearLayout)view.findViewById(R.id.rllayour_weibo);

        LinearLayout rllayour_qq = (LinearLayout)view.findViewById(R.id.rllayour_qq);

        LinearLayout rllayour_qq_zone = (LinearLayout)view.findViewById(R.id.rllayour_qq_zone);

        TextView tv_cancel = (TextView)view.findViewById(com.selnedex.purchase.R.id.tv_cancel);

        TextView tv_invite = (TextView)view.findViewById(com.selnedex.purchase.R.id.tv_invite);

        rllayour_wechat.setOnClickListener(this);

        rllayour_friend.setOnClickListener(this);

        rllayour_weibo.setOnClickListener(this);

        rllayour_qq.setOnClickListener(this);

        rllayour_qq_zone.setOnClickListener(this);

        tv_cancel.setOnClickListener(this);

        tv_invite.setOnClickListener(this);

        // tv_cancel goes both to onClick and to the BaseDialog cancel hook, while tv_invite goes
        // only to onClick.
        mBaseDialog.setLayoutView(view , context).setOnCancelClickListener(tv_cancel).isCancelable(true).bottomShow();

        return this ;
    }

    @Override
    public void onClick(View v) {
        // Tested apart from the switch, whose cases use com.selnedex.R ids, while tv_invite's id
        // comes from com.selnedex.purchase.R.
        if (v.getId() == com.selnedex.purchase.R.id.tv_invite) {

            mOnClickListener.callBack("邀请");

        } else {
            switch (v.getId()){
                case R.id.rllayour_wechat : //微信好友

                    share(Wechat.NAME);

                    break ;

                case R.id.rllayour_friend : //朋友圈

                    share(WechatMoments.NAME);

                    break ;

                case R.id.rllayour_weibo : //微博

                    share(SinaWeibo.NAME);
                    break ;

                case R.id.rllayour_qq : //qq

                    share(QQ.NAME);

                    break ;

                case R.id.rllayour_qq_zone : //qq空间

                    share(QZone.NAME);

                    break ;

            }
        }

        // Runs for invite and share taps alike. For WeChat friends the image fetch started in
        // share() may still be pending here, and its callback uses only this object's fields and
        // the captured builder, not the dialog view.
        mBaseDialog.dissmissDialog();
    }

     private void share (final String share_media){

         XLog.d("分享图片地址：" + imgUrl );

         // Final because the image callback below builds it later. Both branches use this same
         // configured builder, minPath included.
         final ShareUtil.Builder builder = new ShareUtil.Builder()
                 .setContext(context)
                 .setSHARE_media(share_media)
                 .setUrl(url + "type=" + type + "&id=" + id )
                 .setTitle(title)
                 .setContent(content)
                 .setImgUrl(imgUrl)
                 .setMinPath(minPath)
                  .setOnCallBackListener(new OnCallBackListener() {
                      @Override
                      public void callBack(Object o) {
                          //自定义分享
                          if(shareCallback && mOnCallBackListener != null){
                              mOnCallBackListener.callBack(id);
                          }
                      }
                  });

         // Only WeChat friends take the mini program route; WechatMoments, SinaWeibo, QQ and QZone
         // all fall through to shareWeb.
         if(Wechat.NAME.equals(share_media)){
             //分享小程序
             XLog.d("分享小程序 ----------------- ");
             // The share call waits inside this callback, so nothing is sent until
             // BitmapUtil.getImage delivers the bitmap for imgUrl.
             BitmapUtil.getImage(imgUrl, new OnCallBackListener<Bitmap>() {
                 @Override
                 public void callBack(Bitmap bitmap) {
                     // The three shareText fields are drawn onto the fetched bitmap, and this
                     // composed bitmap, not the fetched one, is what gets shared.
                     Bitmap bitmap1 = BitmapUtil.getBitmapDemo(context , bitmap , shareTextTitle , shareTextPrice , shareTextSign) ;
                     // The size check against 128 only writes a log line; bitmap1 goes on to
                     // shareToMiniProgramWithBitmap whatever its size.
                     if(AppUtils.isOverSize(bitmap1, 128)){
                         XLog.d("bitmap1 大小超过 128K");
                     }

                     builder.build().shareToMiniProgramWithBitmap(bitmap1);
                 }
             });

         }else{

             builder.build().shareWeb();
         }
    }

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

        private String type ;

        private OnCallBackListener mOnCallBackListener ;

        private OnCallBackListener mOnClickListener ;

        private String title ;

        private String content ;

        private String imgUrl ;

        private String minPath ;

        private String shareTextTitle ;

        private String shareTextPrice ;

        private String shareTextSign ;

        public Builder setMinPath(String minPath) {
            this.minPath = minPath;
            return this ;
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

        public Builder setOnCallBackListener(OnCallBackListener onCallBackListener) {
            this.mOnCallBackListener = onCallBackListener;
            return this;
        }

        /**
         * Separate from setOnCallBackListener: this listener gets invite taps, and the other gets
         * the id after a share.
         */
        public Builder setOnClickListener (OnCallBackListener onCallBackListener){
            this.mOnClickListener = onCallBackListener;
            return this ;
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

        public Builder setShareTextTitle(String shareTextTitle) {
            this.shareTextTitle = shareTextTitle;
            return this;
        }

        public Builder setShareTextPrice(String shareTextPrice) {
            this.shareTextPrice = shareTextPrice;
            return this;
        }

        public Builder setShareTextSign(String shareTextSign) {
            this.shareTextSign = shareTextSign;
            return this;
        }

        /**
         * Each call creates a new dialog from the builder's current values.
         */
        public ShareVsMakeMoneyDialog build(){
            return new ShareVsMakeMoneyDialog (this) ;
        }
    }
}
