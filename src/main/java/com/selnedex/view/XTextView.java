/*
 * A TextView subclass with chainable setters: most return this, so calls can be linked. It shows
 * numbers, strings, spanned text or any object as text, reads the trimmed text back as a string or
 * a number, and sets icons, colors, background, line style, bold and size. The numeric getters
 * pass the trimmed text through SpannableStringUtil.getStrNombleFomat and parse the result, giving
 * zero when that result is empty. imageId remembers the last icon set through the image setters.
 */
package com.selnedex.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnedex.util.SpannableStringUtil;
import com.alsabex.base.util.DensityUtils;
import com.alsabex.base.util.StringUtil;

/**
 * 显示
 */
public class XTextView extends AppCompatTextView {


    public int getImageId() {
        return imageId;
    }

    /**
     * Resource id of the icon from the most recent set*Image call; it starts at 0, and clearIamge
     * does not reset it.
     */
    private int imageId;

    public XTextView(Context context) {
        super(context);
    }

    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 兼容数字设置
     *
     * @param o
     */
    public XTextView setXText(Object o) {
        // Boxed numbers become text by string concatenation, so a Double 3.0 shows as "3.0" and a
        // Long 5 shows as "5".
        if (o instanceof Integer || o instanceof Double || o instanceof Long || o instanceof Float) {
            setText("" + o);
        } else if (o instanceof String) {
            String s = (String) o;
            // Strings are shown trimmed, so "  12 " displays as "12".
            setText(!TextUtils.isEmpty(s.trim()) ? s.trim() : "");
        } else if (o instanceof SpannableString || o instanceof SpannableStringBuilder) {
            // Spanned text is passed through as a CharSequence so its spans survive; the fallback
            // below would call toString and lose them.
            setText((CharSequence) o);
        } else {
            // Null shows as empty text; any other object shows its toString value.
            setText(o != null ? o.toString() : "");
        }
        return this;
    }

    /**
     * 获取文字
     */
    public String getXTextStr() {
        // Every getter below builds on this trimmed text.
        return getText().toString().trim();
    }

    /**
     * 获取文字是否为空
     */
    public boolean isEmpry() {
        return StringUtil.isEmpty(getXTextStr());
    }

    /**
     * 获取显示文字中的数字
     */
    public String getNumberToString() {
        return SpannableStringUtil.getStrNombleFomat(getXTextStr());
    }

    /**
     * 获取文字转为Int 值
     */
    public int getTextInt() {
        String strNombleFomat = SpannableStringUtil.getStrNombleFomat(getXTextStr());
        // Integer.parseInt throws NumberFormatException when the extracted string is not a valid
        // int, for example a value beyond the int range.
        return StringUtil.isEmpty(strNombleFomat) ? 0 : Integer.parseInt(strNombleFomat);
    }

    /**
     * 获取文字转为Double 值
     */
    public Double getTextDouble() {
        String strNombleFomat = SpannableStringUtil.getStrNombleFomat(getXTextStr());
        // An empty extraction yields 0.0 instead of a parse error.
        return StringUtil.isEmpty(strNombleFomat) ? 0D : Double.parseDouble(strNombleFomat);
    }

    /**
     * 获取文字转为Long 值
     */
    public Long getTextLLong() {
        String strNombleFomat = SpannableStringUtil.getStrNombleFomat(getXTextStr());
        return StringUtil.isEmpty(strNombleFomat) ? 0L : Long.parseLong(strNombleFomat);
    }

    /**
     * 获取文字转为float 值
     */
    public Float getTextFloat() {
        String strNombleFomat = SpannableStringUtil.getStrNombleFomat(getXTextStr());
        return StringUtil.isEmpty(strNombleFomat) ? 0F : Float.parseFloat(strNombleFomat);
    }

    /**
     * 字符串的长度
     */
    public int getTextLength() {
        // The length is counted after trimming, so " ab " gives 2.
        return isEmpry() ? 0 : getXTextStr().length();
    }

    /**
     * 设置左边图标
     * XTextView
     */
    public XTextView setLeftImage(int image, int padding) {
        imageId = image;
        // Passing 0 for the other sides removes any icon there, so only one side has an icon after
        // each call. The drawable is drawn at its own intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);
        // The padding is the gap in pixels between the icon and the text.
        setCompoundDrawablePadding(padding);
        return this;
    }

    /**
     * 设置顶部图标
     * XTextView
     */
    public XTextView setToptImage(int image, int padding) {
        imageId = image;
        setCompoundDrawablePadding(padding);
        setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        return this;
    }
    /**
     * 设置右边图标
     * XTextView
     */
    public XTextView setRightImage(int image, int padding) {
        imageId = image;
        setCompoundDrawablePadding(padding);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, image, 0);
        return this;
    }
    /**
     * 设置左边图标
     * XTextView
     */
    public XTextView setLeftImage(int image) {
        imageId = image;
        // This overload leaves the current icon padding unchanged.
        setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);
        return this;
    }
    /**
     * 设置顶部图标
     * XTextView
     */
    public XTextView setToptImage(int image) {
        imageId = image;
        setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        return this;
    }
    /**
     * 设置右边图标
     * XTextView
     */
    public XTextView setRightImage(int image) {
        imageId = image;
        setCompoundDrawablesWithIntrinsicBounds(0, 0, image, 0);
        return this;
    }

    /**
     * 设置底部图标
     *
     * @param image
     * @return
     */
    public XTextView setBottomImage(int image, int padding) {
        imageId = image;
        setCompoundDrawablePadding(padding);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, image);
        return this;
    }

    /**
     * 绑定字符串颜色系统颜色值
     *
     * @param color R.color.***
     * @return
     */
    public XTextView setXTextColorRes(int color) {
        // The resource id is resolved to a color value; setXTextColor does the same through the
        // view's own getResources.
        setTextColor(getContext().getResources().getColor(color));
        return this;
    }


    /**
     * 绑定字符串颜色系统颜色值
     *
     * @param color R.color.***
     * @return
     */
    public XTextView setXTextColor(int color) {
        setTextColor(getResources().getColor(color));
        return this;
    }

    /**
     * 修改背景颜色
     *
     * @param color 颜色
     * @return XTextView
     */
    public XTextView setXBackGoundColor(int color) {
        // This expects a color value, not a resource id; use setXBackGoundColorRes for R.color
        // ids.
        setBackgroundColor(color);
        return this;
    }
    /**
     * 修改背景颜色
     *
     * @param colorRes 颜色
     * @return XTextView
     */
    public XTextView setXBackGoundColorRes(int colorRes) {
        setBackgroundColor(getContext().getResources().getColor(colorRes));
        return this;
    }
    /**
     * 修改背景图片
     *
     * @param bgResources 背景资源
     * @return XTextView
     */
    public XTextView setXBackGoundResources(int bgResources) {
        setBackgroundResource(bgResources);
        return this;
    }

    /**
     * 设置下滑线
     *
     * @param pointUnderLine XTextView.PointUnderLine.CENTER_UNDERLINE 中划线
     *                       XTextView.PointUnderLine.BELOW_UNDERLINE    下滑线
     * @return XTextView
     */
    public XTextView setTextUnderline(PointUnderLine pointUnderLine) {
        // BELOW_UNDERLINE gives an underline, and CENTER_UNDERLINE gives a strike-through. Any
        // other value, such as CENTER_UNDERLINE_HD, gives anti-alias plus strike-through. setFlags
        // replaces all existing paint flags instead of adding to them.
        getPaint().setFlags(pointUnderLine == PointUnderLine.BELOW_UNDERLINE
                ? Paint.UNDERLINE_TEXT_FLAG
                : pointUnderLine == PointUnderLine.CENTER_UNDERLINE
                ? Paint.STRIKE_THRU_TEXT_FLAG
                : Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // This runs after setFlags, so anti-aliasing is on even when the chosen flags left it out.
        getPaint().setAntiAlias(true);//抗锯齿
        return this;
    }

    /**
     * 设置加粗
     *
     * @param bold true 加粗
     * @return XTextView
     */
    public XTextView setTextBold(boolean bold) {
        // Fake bold thickens the glyph strokes on the paint without changing the typeface.
        getPaint().setFakeBoldText(bold);
        return this;
    }

    /**
     * 设置字体大小
     *
     * @param size size
     * @return XTextView
     */
    public XTextView setXTextSize(float size) {
        // The argument is treated as pixels and converted to sp, which setTextSize(float) expects.
        setTextSize(DensityUtils.px2sp(getContext(), size));
        return this;
    }

    /**
     * 清除下划线
     *
     * @return XTextView
     */
    public XTextView clearPoint() {
        // This clears every paint flag, anti-aliasing included, not only underline or
        // strike-through.
        getPaint().setFlags(0);
        return this;
    }

    /**
     * 清除图标
     *
     * @return
     */
    public XTextView clearIamge() {
        // This removes the icons on all four sides and resets the icon gap to zero.
        setCompoundDrawablePadding(0);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        return this;
    }

    /**
     * Chooses the line style that setTextUnderline applies.
     */
    public enum PointUnderLine {
        CENTER_UNDERLINE,//中划线
        CENTER_UNDERLINE_HD,//高清抗锯齿中划线（如果有加粗使用这个）
        BELOW_UNDERLINE,//下划线

    }
}
