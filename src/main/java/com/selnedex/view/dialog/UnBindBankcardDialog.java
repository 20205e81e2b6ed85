/*
 * Shows a bottom-anchored dialog with an unbind option and a cancel option through the BaseDialog
 * instance obtained in the constructor. This class is the click listener for both options.
 * Choosing unbind reports code 0 to the OnCallBackListener. Either choice then dismisses the
 * dialog.
 */
package com.selnedex.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.interfaces.OnCallBackListener;

public class UnBindBankcardDialog implements View.OnClickListener{
    private Context context;
    private BaseDialog mBaseDialog;
    private OnCallBackListener mOnCallBackListener;

    public UnBindBankcardDialog(Builder tBuilder) {
        this.context = tBuilder.context;
        this.mOnCallBackListener = tBuilder.mOnCallBackListener;
        mBaseDialog = BaseDialog.getUnInstance();
    }

    /**
     * Context must be set on the Builder before this is called, because the layout is inflated
     * from it.
     */
    public UnBindBankcardDialog show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_unbind_bankcard, null);
        TextView tvUnBindBankcard = (TextView) view.findViewById(R.id.tv_unBindBankcard);
        TextView tvCancel = (TextView) view.findViewById(com.selnedex.purchase.R.id.tv_cancel);
        tvUnBindBankcard.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mBaseDialog.setLayoutView(view, context)
                .setOnCancelClickListener(tvCancel)
                .isCancelable(true)
                .bottomShow();
        return this;
    }
    @Override
    public void onClick(View v) {
        // Only the unbind option reaches the callback, so a listener must be set or this call
        // fails with a NullPointerException.
        if (v.getId() == R.id.tv_unBindBankcard) {
            mOnCallBackListener.callBack(0);
        }
        // Runs for both options, so cancel also closes the dialog.
        mBaseDialog.dissmissDialog();
    }

    public static class Builder {
        private Context context;
        private OnCallBackListener mOnCallBackListener;

        public Builder setOnCallBackListener(OnCallBackListener onCallBackListener) {
            this.mOnCallBackListener = onCallBackListener;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public UnBindBankcardDialog build() {
            return new UnBindBankcardDialog(this);
        }
    }
}
