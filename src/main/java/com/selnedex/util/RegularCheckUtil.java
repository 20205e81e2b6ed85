package com.selnedex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.alsabex.base.util.BarUtils;

/**
 * View and app helpers. com.alsabex.base.util.RegularCheckUtil extends this class, so both names
 * reach the same members.
 */
public class RegularCheckUtil {

    /**
     * type 0: the sheet slides up from the bottom as it is shown; type 1: the dialog closes.
     */
    public static void animation(int type, View view, Dialog dialog) {
        if (type == 0) {
            TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(250);
            view.startAnimation(in);
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * isOpen is the state before the tap: an open (plain) field gets hidden and shows closedIcon,
     * a hidden one becomes plain and shows openIcon. The cursor stays at the end.
     */
    public static void editTextPlaintext(EditText editText, boolean isOpen, ImageView imageView, int closedIcon, int openIcon) {
        if (isOpen) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(closedIcon);
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(openIcon);
        }
        editText.setSelection(editText.getText().length());
    }

    public static void closeKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The app's versionCode, or 0 when it cannot be read.
     */
    public static int getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Gives view the height of the status bar.
     */
    public static void setBarHeightToView(Activity activity, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = BarUtils.getStatusBarHeight(activity);
        view.setLayoutParams(lp);
    }
}
