/*
 * Shows an AlertDialog with a title and HTML content rendered in a WebView. Builder collects the
 * context, title and content, and build copies them into a new dialog object. showDialog inflates
 * the layout, takes its title and WebView, fills them through refreshUI, and then shows the
 * dialog.
 */
package com.selnedex.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.selnedex.R;

public class AgreementDialog {

    private TextView mTvTitle;

    private WebView mWebContent;

    private String title = "";

    private String contentStr = "";

    private Context context;

    /**
     * A context must be set on the builder, because showDialog uses it to build and inflate the
     * dialog.
     */
    public AgreementDialog(Builder builder) {
        context = builder.context;
        title = builder.title;
        contentStr = builder.contentStr;
    }

    /*
    构造者模式
     */
    public static class Builder {
        private Context context;
        private String title;
        private String contentStr;

        public Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentStr(String contentStr) {
            this.contentStr = contentStr;
            return this;
        }

        public AgreementDialog build() {
            return new AgreementDialog(this);
        }

    }

    public void showDialog() {
        // The dialog uses the R.style.AlertDialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this.context, R.style.AlertDialog);
        //实例化气泡dialog
        builder.setCancelable(true);//设置点击空白可消失
        View view = View.inflate(this.context,
                R.layout.dialog_agreement, null);
        //找到dialog子布局的控件
        mTvTitle = (TextView) view.findViewById(R.id.tv_dialogTitle);
        // The views exist only after this inflate, so refreshUI and getWebContent need showDialog
        // to run first.
        mWebContent = (WebView) view.findViewById(R.id.web_dialogContent);

        //把子布局添加到dialog中
        builder.setView(view);

        //更新ui
        refreshUI();

        // Each call creates a new dialog, and the view fields then point at the newest one.
        builder.create().show();

    }

    //更新ui
    public void refreshUI() {
        mTvTitle.setText(title);
        // The content is loaded as UTF-8 HTML with no base URL. A null contentStr loads an empty
        // page.
        mWebContent.loadDataWithBaseURL(null, contentStr == null ? "" : contentStr, "text/html", "utf-8", null);

    }

    /**
     * Returns the WebView from the latest showDialog call, or null before the first one.
     */
    public WebView getWebContent() {
        return mWebContent;
    }
}
