/*
 * Text field with chainable setters and input checks run by a TextWatcher. The checks are an
 * optional ban on a lone leading zero, an optional length cap that trims and warns, and an
 * optional debounce that reports the text 800 ms after the last change. The typed getters trim the
 * text and convert it to numbers, with empty input giving zero. The checks run only after one of
 * the addTextChangedListener overloads installs the watcher, and they read the view's fields on
 * every change, so the setters can be called before or after that.
 */
package com.selnedex.view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.selnedex.R;
import com.selnedex.help.MyToastHelp;
import com.selnedex.util.SpannableStringUtil;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.util.StringUtil;

public class XEditText extends AppCompatEditText {
    /**
     * Null or 0 means no length cap.
     */
    public Integer maxTextNum;
    /** 是否跳过第一个数据输入0 **/
    private boolean firstInputZero = false;


    /**
     * Unboxes maxTextNum, so it throws a NullPointerException while no cap is set.
     */
    public int getMaxTextNum() {
        return maxTextNum;
    }

    public XEditText setMaxTextNum(Integer maxTextNum) {
        this.maxTextNum = maxTextNum;
        return this;
    }

    public XEditText setXInputType(Integer inputType) {
        if (inputType!=null) setInputType(inputType);
        return this;
    }

    public String getXTextString() {
        return getText().toString().trim();
    }
    public boolean isEmpty() {
        return StringUtil.isEmpty(getXTextString());
    }
    public int getXTextLenght() {
        return getXTextString().length();
    }
    public int getTextStrTurnInt() {
        // Only TYPE_CLASS_NUMBER with no flags parses. Any flag gives 0, and empty text makes
        // parseInt throw.
        return getInputType() == InputType.TYPE_CLASS_NUMBER ? Integer.parseInt(getXTextString()) : 0;

    }


    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XEditText setFirstInputZero(boolean firstInputZero) {
        this.firstInputZero = firstInputZero;
        return this;
    }

    public interface OnInputClickListener {
        void onInput(Editable charSequence);
    }

    public interface OnDelayedInputClickListener {
        void onInput(Editable charSequence);
    }

    /**
     * 默认空实现
     *
     */
    public XEditText addTextChangedListener() {
        // Each call adds another watcher, so calling twice runs the checks and the callback twice
        // per change.
        addTextChangedListener(new XEditText.myTextWatcher(null));
        return this;
    }

    public XEditText addTextChangedListener(XEditText.OnInputClickListener onInputClickListener) {
        addTextChangedListener(new XEditText.myTextWatcher(onInputClickListener));
        return this;
    }

    private class myTextWatcher implements TextWatcher {
        private XEditText.OnInputClickListener onInputClickListener;

        public myTextWatcher(XEditText.OnInputClickListener onInputClickListener) {
            this.onInputClickListener = onInputClickListener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only a text of exactly one zero is cleared, so a pasted value such as 05 passes.
            // Clearing re-enters this method with empty text.
            if (editable.length() == 1 && (editable.toString().equals("0") && firstInputZero)) {
                ToastUtil.toast("第一位切勿输入0");
                editable.clear();
            }
            if (maxTextNum != null) {
                // Deletes the one character at index maxTextNum, which re-enters this watcher.
                // With a cap of 10, pasting up to 13 characters trims 13 to 12 to 11 to 10 through
                // three nested calls, each showing the toast. The removed characters are the ones
                // at the cap position, not necessarily the ones just typed.
                if (maxTextNum!=0 && editable.toString().length() > maxTextNum) {
                    MyToastHelp.showShortToast(getContext(), R.layout.view_toast,"输入字数不得超过" + maxTextNum + "个字");
                    editable.delete(maxTextNum, maxTextNum + 1);
                }
            }
            // Debounce: each change cancels the pending run and posts it again, so the delayed
            // listener fires once, 800 ms after the last change.
            if (automaticDeleted) {
                if (delayRun != null) handler.removeCallbacks(delayRun);
                handler.postDelayed(delayRun, 800);
            }
            if (onInputClickListener != null) onInputClickListener.onInput(editable);

        }
    }

    private boolean automaticDeleted = false;

    public XEditText setAutomaticDeleted(boolean automaticDeleted) {
        this.automaticDeleted = automaticDeleted;
        return this;
    }

    private OnDelayedInputClickListener onDelayedInputClickListener;

    public void setOnDelayedInputClickListener(OnDelayedInputClickListener onDelayedInputClickListener) {
        this.onDelayedInputClickListener = onDelayedInputClickListener;
    }

    /**
     * The no-argument Handler posts to the looper of the thread that constructs the view.
     */
    private Handler handler = new Handler();
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (onDelayedInputClickListener != null)
                onDelayedInputClickListener.onInput(getEditableText());
        }
    };


    public XEditText setXTextColorRes(int textColor) {
        setTextColor(getResources().getColor(textColor));
        return this;
    }

    /**
     * 文字颜色
     *
     * @param textColor 文字颜色值
     */
    public XEditText setXTextColor(int textColor) {
        setTextColor(textColor);
        return this;
    }

    /**
     * 设置文字
     */
    public XEditText setXText(Object text) {
        String text1 = "";
        // Boxed numbers become their string form, so Double 2.5 becomes "2.5". Any other type,
        // null included, gives empty text.
        if (text instanceof Integer || text instanceof Double || text instanceof Long||text instanceof Float) {
            text1 = text + "";
        } else if (text instanceof String) {
            text1 = (String) text;
        }
        setText(text1);
        // Puts the cursor at the end of the new text.
        setXSelection(text1);
        return this;
    }

    private void setXSelection(String text) {
        int position = StringUtil.isEmpty(text)?0:text.length();
        setSelection(position);
    }

    public enum WrapEnum {
        RIGHT, LEFT, OTHER
    }


    public int getTextInt() {
        String textStr = SpannableStringUtil.getStrNombleFomat(getXTextString());
        // A result that is not a valid number throws NumberFormatException; the three getters
        // below behave the same way.
        return StringUtil.isEmpty(textStr)?0:Integer.parseInt(textStr);
    }

    public Double getTextDouble() {
        String textStr = SpannableStringUtil.getStrNombleFomat(getXTextString());
        return StringUtil.isEmpty(textStr)?0.00:Double.parseDouble(textStr);
    }
    public Long getTextLLong() {
        String textStr = SpannableStringUtil.getStrNombleFomat(getXTextString());
        return StringUtil.isEmpty(textStr)?0L:Long.parseLong(textStr);
    }

    public Float getTextFloat() {
        String textStr = SpannableStringUtil.getStrNombleFomat(getXTextString());
        return StringUtil.isEmpty(textStr)?0.00F:Float.parseFloat(textStr);
    }
}
