/*
 * Shows HTML content in a WebView inside an AlertDialog. The Builder supplies the context and the
 * HTML string. showDialog inflates the view and finds its widgets. refreshUI then loads the
 * content and makes both the sure button and the close view dismiss the dialog.
 */
package com.selnedex.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.selnedex.R;

public class WebAlertDialog {
    private String contentStr = "";
    private Context context;
    private WebView mWebContent;
    private TextView tv_sure;
    private View view_close;
    private Dialog dialog;

    public WebAlertDialog(Builder builder) {
        this.context = builder.context;
        this.contentStr = builder.contentStr;
    }
    /**
     * Must be called before refreshUI, since refreshUI uses the views looked up here. The dialog
     * field is assigned after refreshUI, but it is read only when a click arrives, by which time
     * it is set.
     */
    public void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);//创建一个builder设置样式
        builder.setCancelable(true);
        View view = View.inflate(context, R.layout.dialog_web_alert, null);
        mWebContent = (WebView) view.findViewById(R.id.web_dialogContent);
        tv_sure = (TextView) view.findViewById(com.selnedex.purchase.R.id.tv_sure);
        view_close = view.findViewById(R.id.view_close);
        builder.setView(view);
        refreshUI();
        dialog = builder.create();//创建dialog
        dialog.show();//显示dialog
    }
    public void refreshUI(){
        // Loaded with a null base URL as UTF-8 HTML. If contentStr is null, the concatenation
        // yields the literal text null.
        mWebContent.loadDataWithBaseURL(null, "" +contentStr , "text/html", "utf-8", null);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public static class Builder {

        private Context context;
        private String contentStr;
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }
        public Builder setContentStr(String contentStr) {
            this.contentStr = contentStr;
            return this;
        }

        public WebAlertDialog build() {
            return new WebAlertDialog(this);
        }
    }
}
