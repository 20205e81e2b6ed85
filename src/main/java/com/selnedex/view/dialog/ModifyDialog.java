/*
 * Shows a one-field text edit dialog that is set up through a Builder. show() inflates the layout
 * and fills in the title, the initial text or hint, and a counter label. It then hands the view to
 * BaseDialog with a confirm button. Each edit rewrites the counter as length/max. Confirming
 * passes the trimmed text to the OnCallBackListener and then dismisses the dialog. build() copies
 * every builder field into the dialog once, so changing the builder later does not affect a dialog
 * that has already been built.
 */
package com.selnedex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.view.XEditText;
import com.alsabex.base.util.StringUtil;

public class ModifyDialog {

    private Context context;
    private String title;//标题
    private String editStr;//可编辑的内容
    private String inputNum;//限制用户输入
    private String btnStr;//按钮内容

    private OnCallBackListener onCallBackListener;

    /**
     * Defaults to 0 when the builder never sets it. That 0 is both the value passed to
     * setMaxTextNum and the number shown after the slash in the counter.
     */
    private int maxEditTextNum = 0;
    private String hint;

    public ModifyDialog(Builder builder) {
        this.btnStr = builder.btnStr;
        this.context = builder.context;
        this.editStr = builder.editStr;
        this.inputNum = builder.inputNum;
        this.onCallBackListener = builder.onCallBackListener;
        this.title = builder.title;
        this.hint = builder.hint;
        this.maxEditTextNum = builder.maxEditTextNum;
    }


    /**
     * Inflates a new view on every call and wires it into BaseDialog. context must be set on the
     * builder, because it is the only source of the inflater.
     */
    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_modify, null);
        TextView tvTitle = (TextView) view.findViewById(com.selnedex.purchase.R.id.tv_title);
        ImageView imgCancel = (ImageView) view.findViewById(R.id.img_cancel);
        XEditText mEtModify = (XEditText) view.findViewById(R.id.et_modify);
        TextView mTvNum = (TextView) view.findViewById(R.id.tv_num);
        Button button = (Button) view.findViewById(com.selnedex.purchase.R.id.btn_sure);
        tvTitle.setText(StringUtil.isEmpty(title) ? "" : title);
        // The initial text and the hint exclude each other: when editStr is present the hint is
        // not set here, and the input listener adds it later only if the user clears the field.
        if (StringUtil.isEmpty(editStr)) {
            mEtModify.setHint(StringUtil.isEmpty(hint) ? "" : hint);
        } else {
            mEtModify.setText(StringUtil.isEmpty(editStr) ? "" : editStr);
        }
        // inputNum is shown exactly as given until the first edit; after that the listener
        // replaces it with the computed count.
        mTvNum.setText(StringUtil.isEmpty(inputNum) ? "" : inputNum);

        // Puts the cursor at the end of the prefilled text; for example, editStr "abc" places it
        // at 3, and no text places it at 0. This call follows setText, so the index always lies
        // within the text.
        mEtModify.setSelection(StringUtil.isEmpty(editStr) ? 0 : editStr.length());//显示设置光标位置
        mEtModify.setMaxTextNum(maxEditTextNum).addTextChangedListener(new XEditText.OnInputClickListener() {
            @Override
            public void onInput(Editable s) {
                // For example, 12 typed characters with a maximum of 20 show "12/20".
                mTvNum.setText(s.length() + "/" + maxEditTextNum);
                // Restores the hint when the field is emptied. This covers the case where a
                // prefilled editStr skipped setting the hint above.
                if (StringUtil.isEmpty(s.toString())) {
                    mEtModify.setHint(StringUtil.isEmpty(hint) ? "" : hint);
                }
            }
        });

        // Makes the dialog cancelable, attaches imgCancel as its cancel control, and routes button
        // to the confirm handler below before showing it. The 0.8 and 0 are passed to setWindow
        // exactly as written.
        BaseDialog.getUnInstance().isCancelable(true).setLayoutView(view, context).setWindow(0.8, 0).setOnCancelClickListener(imgCancel).setOnClickListener(button, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(View view, Dialog dialog) {
                if (onCallBackListener != null) {
                    // The result is trimmed, so "  abc " becomes "abc" and an input of only spaces
                    // becomes "". Without a listener the text is dropped, but the dialog still
                    // closes.
                    onCallBackListener.callBack(mEtModify.getText().toString().trim());
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Holds the dialog settings; each setter returns this for chaining. Strings left unset stay
     * null, and show() turns them into empty text or falls back to the hint.
     */
    public static class Builder {
        private Context context;
        private String title;//标题
        private String editStr;//可编辑的内容
        private String inputNum;//限制用户输入
        private String btnStr;//按钮内容
        private OnCallBackListener onCallBackListener;
        private String hint;

        private int maxEditTextNum = 0;

        public Builder setMaxEditTextNum(int maxEditTextNum) {
            this.maxEditTextNum = maxEditTextNum;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setEditStr(String editStr) {
            this.editStr = editStr;
            return this;
        }

        public Builder setInputNum(String inputNum) {
            this.inputNum = inputNum;
            return this;
        }

        public Builder setBtnStr(String btnStr) {
            this.btnStr = btnStr;
            return this;
        }

        public Builder setOnCallBackListener(OnCallBackListener onCallBackListener) {
            this.onCallBackListener = onCallBackListener;
            return this;
        }

        public ModifyDialog build() {
            return new ModifyDialog(this);
        }

    }
}
