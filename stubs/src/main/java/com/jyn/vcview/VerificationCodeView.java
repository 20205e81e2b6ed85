// Stand-in for VerificationCodeView (com.jyn.vcview), not served by any registry: only the members
// this app calls.
package com.jyn.vcview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of six one-digit boxes (a pay password, so the digits are masked). Typing a digit moves to
 * the next box and delete goes back; every change is reported to onTextChange, and once all boxes
 * are filled the whole code goes to onComplete.
 */
public class VerificationCodeView extends LinearLayout {

    private static final int BOX_COUNT = 6;

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private final EditText[] mBoxes = new EditText[BOX_COUNT];
    private OnCodeFinishListener mListener;
    private boolean mClearing;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no custom XML attributes: the box count, masked number input, size, text
     * size and background are fixed here. The library instead takes these settings from the
     * layout's attributes.
     */
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (40 * density + 0.5f);
        int margin = (int) (4 * density + 0.5f);
        for (int i = 0; i < BOX_COUNT; i++) {
            final int index = i;
            final EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setPadding(0, 0, 0, 0);
            box.setBackground(boxBackground(0xffcccccc, density));
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mClearing) {
                        return;
                    }
                    if (s.length() > 0 && index < BOX_COUNT - 1) {
                        mBoxes[index + 1].requestFocus();
                    }
                    onCodeChanged();
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && box.getText().length() == 0 && index > 0) {
                        mBoxes[index - 1].setText("");
                        mBoxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            addView(box, lp);
            mBoxes[i] = box;
        }
    }

    private static GradientDrawable boxBackground(int strokeColor, float density) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xffffffff);
        shape.setStroke(Math.max(1, (int) density), strokeColor);
        shape.setCornerRadius(4 * density);
        return shape;
    }

    private void onCodeChanged() {
        StringBuilder code = new StringBuilder();
        boolean full = true;
        for (EditText box : mBoxes) {
            if (box.getText().length() == 0) {
                full = false;
            }
            code.append(box.getText());
        }
        if (mListener != null) {
            mListener.onTextChange(this, code.toString());
            if (full) {
                mListener.onComplete(this, code.toString());
            }
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mListener = listener;
    }

    /** Clears every box and puts the cursor in the first. */
    public void setEmpty() {
        mClearing = true;
        for (EditText box : mBoxes) {
            box.setText("");
        }
        mClearing = false;
        mBoxes[0].requestFocus();
    }

    /** Gives every box this background (a drawable or colour resource). */
    public void setmEtTextBg(int resId) {
        for (EditText box : mBoxes) {
            box.setBackgroundResource(resId);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (EditText box : mBoxes) {
            box.setEnabled(enabled);
        }
    }
}
