package com.selnedex.util;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * 数字输入键盘: a small dialog with a number field and the soft keyboard open.
 */
public class KeyBoardUtils {

    public interface OnKeyBoardInputListener {
        /** The digits entered, never empty. */
        void onInput(String stringOut);
    }

    /**
     * Opens the number dialog, pre-filled with the text of view when it is a TextView. "确定"
     * with at least one digit hands the digits to the listener; an empty field just closes it.
     * The listener runs later, on the user's tap, not before this method returns.
     */
    public static void openKeybord(Activity activity, View view, final OnKeyBoardInputListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final EditText editText = new EditText(activity);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setSingleLine(true);
        if (view instanceof TextView) {
            CharSequence current = ((TextView) view).getText();
            editText.setText(current);
            editText.setSelection(editText.getText().length());
        }
        FrameLayout container = new FrameLayout(activity);
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding / 2, padding, 0);
        container.addView(editText);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("请输入数量")
                .setView(container)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    String text = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(text) && text.matches("\\d{1,9}") && listener != null) {
                        listener.onInput(text);
                    }
                })
                .create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
        editText.requestFocus();
    }
}
