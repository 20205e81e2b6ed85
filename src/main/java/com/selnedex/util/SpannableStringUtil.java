/*
 * Static helpers that turn plain strings into styled Android text. Most of them build a
 * SpannableStringBuilder or SpannableString over the input, find character ranges either from
 * explicit offsets or with a regex loop, and attach colour, size or bold spans to each range.
 * Colour arguments are resource ids, resolved through context.getResources().getColor. The
 * SpannableClick overloads and SpannableXClick write into a TextView instead: they wrap pieces in
 * ClickableSpans that report to an OnSpannTextClickListener, then set a transparent highlight and
 * a movement method so taps reach the spans. Further string helpers extract digits, CJK text,
 * #tags# and ':digits↑' id markers, and zero-size spans hide those markers on screen.
 */
package com.selnedex.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.help.RoundBackgroundColorSpan;
import com.selnedex.help.XLinkMovementMethod;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本工具类
 */
public class SpannableStringUtil {

    /**
     * 点击事件
     */
    public OnSpannTextClickListener OnSpannTextClickListener;

    /**
     * 匹配文本完全颜色
     *
     * @param ctx      上下文环境
     * @param strText  普通文本
     * @param startPos 起始界限
     * @param endPos   结束界限
     * @param colorId  颜色
     * @return 显示颜色文本
     */
    public static SpannableStringBuilder onTextVisibleColor(Context ctx, String strText, int startPos, int endPos, int colorId) {
        // startPos and endPos must lie within 0..strText.length() with startPos <= endPos, or
        // setSpan throws IndexOutOfBoundsException. For example, ("abcdef", 1, 3) colours "bc".
        // SPAN_EXCLUSIVE_INCLUSIVE means text later inserted at endPos takes the colour too.
        SpannableStringBuilder spannable_string_builder = new SpannableStringBuilder(strText);
        // colorId is a colour resource id, not an ARGB value, because it is looked up through
        // Resources.getColor.
        ForegroundColorSpan foreground_color_span = new ForegroundColorSpan(ctx.getResources().getColor(colorId));
        spannable_string_builder.setSpan(foreground_color_span, startPos, endPos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable_string_builder;
    }


    /**
     * 匹配文本数字颜色
     *
     * @param ctx     上下文环境
     * @param tvtext  普通文本
     * @param colorId 颜色id
     * @return 显示颜色文本
     */
    public static SpannableStringBuilder onTextVisibleNumColor(Context ctx, String tvtext, int colorId) {
        // Each digit is matched on its own, so "a12b" gets two one-character spans, [1,2) and
        // [2,3), rather than one span over "12".
        Pattern p = Pattern.compile("[0-9]");
        Matcher m = p.matcher(tvtext);
        SpannableStringBuilder spannable_string_builder = new SpannableStringBuilder(tvtext);
        while (m.find()) {
            // A fresh span is needed for every match because one span object can be attached to a
            // Spannable only once; setting it again would just move it to the last range.
            ForegroundColorSpan foreground_color_span = new ForegroundColorSpan(ctx.getResources().getColor(colorId));
            spannable_string_builder.setSpan(foreground_color_span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable_string_builder;
    }

    /**
     * 匹配数字小数点颜色
     *
     * @param context
     * @param tvtext
     * @param colorId
     * @return
     */
    public static SpannableStringBuilder onTextVisibleDoubleColor(Context context, String tvtext, int colorId) {
        // Digits and dots are matched one character at a time, so "3.5kg" yields three spans
        // covering "3", "." and "5". A dot outside any number is coloured as well.
        Matcher matcher = Pattern.compile("[0-9]|[.]").matcher(tvtext);
        SpannableStringBuilder builder = new SpannableStringBuilder(tvtext);
        while (matcher.find()) {
            ForegroundColorSpan foreground_color_span = new ForegroundColorSpan(context.getResources().getColor(colorId));
            builder.setSpan(foreground_color_span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    /**
     * 匹配字符串颜色
     *
     * @param context
     * @param tvtext
     * @param colorId
     * @return
     */
    public static SpannableStringBuilder onTextVisibleStringColor(Context context, String tvtext, int colorId) {
        Matcher matcher = Pattern.compile("[\\u4e00-\\u9fa5\\w\u2026.-]+").matcher(tvtext);
        SpannableStringBuilder builder = new SpannableStringBuilder(tvtext);
        while (matcher.find()) {
            ForegroundColorSpan foreground_color_span = new ForegroundColorSpan(context.getResources().getColor(colorId));
            builder.setSpan(foreground_color_span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    /**
     * 自定义字符、数字、空格染色
     *
     * @param context
     * @param split
     * @param tvtext
     * @param colorId
     * @return
     * @throws Exception
     */
    public static SpannableStringBuilder onTextVisibleColor(Context context, String split, String tvtext, int colorId) throws Exception {
        // split is pasted unescaped into a character class together with a space, so every single
        // character of split and every space is coloured. Characters with meaning inside a class,
        // such as ], a leading ^, \ or -, change the pattern, and a malformed class makes
        // Pattern.compile throw PatternSyntaxException.
        Matcher matcher = Pattern.compile("[" + split + " ]").matcher(tvtext);
        SpannableStringBuilder builder = new SpannableStringBuilder(tvtext);
        while (matcher.find()) {
            ForegroundColorSpan foreground_color_span = new ForegroundColorSpan(context.getResources().getColor(colorId));
            builder.setSpan(foreground_color_span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 匹配字符串多个区域不同颜色
     *
     * @param ctx         上下文环境
     * @param strText     普通文本
     * @param startOnePos 第一段起始界限
     * @param endOnePos   第一段结束界限
     * @param startTwoPos 第二段起始界限
     * @param endTwoPos   第二段结束界限
     * @param colorOne    第一段颜色
     * @param colorTwo    第二段颜色
     * @return 显示颜色文本
     */
    public static SpannableStringBuilder onTextVisibleColor(Context ctx, String strText, int startOnePos, int endOnePos, int startTwoPos, int endTwoPos, int colorOne, int colorTwo) {
        // The two ranges are independent, each with its own colour resource and both using
        // SPAN_EXCLUSIVE_INCLUSIVE. Each pair of offsets must be valid for strText on its own, and
        // the ranges may overlap.
        SpannableStringBuilder spannable_string_builder = new SpannableStringBuilder(strText);
        ForegroundColorSpan foreground_color_span = new ForegroundColorSpan(ctx.getResources().getColor(colorOne));
        spannable_string_builder.setSpan(foreground_color_span, startOnePos, endOnePos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foreground_color_span2 = new ForegroundColorSpan(ctx.getResources().getColor(colorTwo));
        spannable_string_builder.setSpan(foreground_color_span2, startTwoPos, endTwoPos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable_string_builder;
    }


    /**
     * 匹配文本相对尺寸大小
     *
     * @param context
     */
    public static SpannableStringBuilder onTextUnSize(Context context, String strText, int startOnePos, int endOnePos, float size, boolean isBold) {
        // RelativeSizeSpan scales by a factor of the view's text size, so size 1.5f draws the
        // range at 150% and 0.5f at half. A bold span is added over the same range only when
        // isBold is true.
        SpannableStringBuilder spannable_string_builder = new SpannableStringBuilder(strText);
        if (isBold) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannable_string_builder.setSpan(styleSpan, startOnePos, endOnePos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(size);
        spannable_string_builder.setSpan(relativeSizeSpan, startOnePos, endOnePos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable_string_builder;
    }


    /**
     * 相对大小变化数字
     *
     * @param context
     * @param strText
     * @param size
     * @param isBold
     * @return
     */
    public static SpannableStringBuilder onRxTextUnSize(Context context, String strText, float size, boolean isBold) {
        // Uses the same per-digit matching as onTextVisibleNumColor, but each digit gets a
        // RelativeSizeSpan of size and, when isBold is true, a bold StyleSpan. For "x12", "1" and
        // "2" are scaled separately.
        Pattern p = Pattern.compile("[0-9]");
        Matcher m = p.matcher(strText);
        SpannableStringBuilder spannable_string_builder = new SpannableStringBuilder(strText);
        while (m.find()) {
            if (isBold) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannable_string_builder.setSpan(styleSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(size);
            spannable_string_builder.setSpan(relativeSizeSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannable_string_builder;
    }

    /**
     * 相对大小变化数字并且染色
     *
     * @param context
     * @param strText
     * @param size    字体大小
     * @param color   颜色
     * @param isBold  是否加粗
     * @return
     */
    public static SpannableStringBuilder onRxTextUnSizeColor(Context context, String strText, float size, int color, boolean isBold) {
        // Combines the per-digit scaling of onRxTextUnSize with a colour. Each digit receives up
        // to three spans (optional bold, size, colour), and color is a resource id.
        Pattern p = Pattern.compile("[0-9]");
        Matcher m = p.matcher(strText);
        SpannableStringBuilder spannable_string_builder = new SpannableStringBuilder(strText);
        while (m.find()) {
            if (isBold) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannable_string_builder.setSpan(styleSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(size);
            spannable_string_builder.setSpan(relativeSizeSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan foreground_color_span = new ForegroundColorSpan(context.getResources().getColor(color));
            spannable_string_builder.setSpan(foreground_color_span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannable_string_builder;
    }

    /**
     * 染色特定字符串块
     * <p>
     * #the Watermelon# is very #swee#t
     *
     * @param context
     */
    public static SpannableStringBuilder onSelectText(final Context context, String strText, int bgcolor, int textColor) {
        // A token is '#', optional whitespace, one digit or one letter A to D, optional
        // whitespace, then '#'. "#A#" and "# 3 #" match; "#12#" and "#E#" do not.
        Pattern p = Pattern.compile("(#(\\s*)[0-9](\\s*)#)|(#(\\s*)[A-D](\\s*)#)");
        Matcher m = p.matcher(strText);
        SpannableStringBuilder spannable_string_builder = new SpannableStringBuilder(strText);
        while (m.find()) {
            ForegroundColorSpan foreground_color_span = new ForegroundColorSpan(context.getResources().getColor(textColor));
            // The text colour covers the whole token, including both '#' characters.
            spannable_string_builder.setSpan(foreground_color_span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            RoundBackgroundColorSpan offset_span = new RoundBackgroundColorSpan(context.getResources().getColor(bgcolor), context.getResources().getColor(textColor));
            // The rounded background covers only the inside of the token, from just after the
            // opening '#' to just before the closing one. For "#A#" at offset 0 that is [1,2).
            spannable_string_builder.setSpan(offset_span, m.start() + 1, m.end() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // Every '#' in the whole string, not only the two in the current token, gets a
            // zero-scale RelativeSizeSpan so the markers take no width. This inner scan repeats
            // once per outer match, so a '#' outside any token is hidden too.
            Pattern p2 = Pattern.compile("#");
            Matcher m2 = p2.matcher(strText);
            while (m2.find()) {
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0f);
                spannable_string_builder.setSpan(relativeSizeSpan, m2.start(), m2.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return spannable_string_builder;
    }


    /**
     * 匹配绝对尺寸大小
     *
     * @param context
     */
    public static SpannableStringBuilder onRxTextAbUnSize(Context context, String strText, float size, boolean isBold) {
        // AbsoluteSizeSpan with dip=true reads size as dp after truncation to int, so 14.7f gives
        // 14dp. Both spans cover the whole text; the bold one is set only when isBold is true.
        SpannableStringBuilder spannable_string_builder = new SpannableStringBuilder(strText);
        if (isBold) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannable_string_builder.setSpan(styleSpan, 0, strText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        AbsoluteSizeSpan stan = new AbsoluteSizeSpan((int) size, true);
        spannable_string_builder.setSpan(stan, 0, strText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable_string_builder;
    }


    /**
     * 相对大小变化中文字符
     *
     * @param context 上下文环境
     * @param tvtext  普通文本
     * @param size    字体大小
     * @param isBold  是否加粗
     * @return 显示文本
     */
    public static SpannableStringBuilder onRxTextStrUnSize(Context context, String tvtext, float size, boolean isBold) {
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher m = p.matcher(tvtext);
        SpannableStringBuilder spannable_string_builder = new SpannableStringBuilder(tvtext);
        while (m.find()) {
            if (isBold) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannable_string_builder.setSpan(styleSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(size);
            spannable_string_builder.setSpan(relativeSizeSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannable_string_builder;
    }

    /**
     * 部分字符串，点击事件
     */
    public static void SpannableClick(final Context context, final View view, final String[] arry, String labers1, final String labers2, final OnSpannTextClickListener onSpannTextClickListener) {
        // view must be a TextView or the cast throws ClassCastException. Items are appended after
        // whatever text tv already holds, so repeated calls accumulate.
        TextView tv = (TextView) view;
        // The loop starts at 1, so arry[0] is never shown. With arry {"x","A","B"}, labers1 "["
        // and labers2 "] ", the text gains "[A] " reported as tag 0 and "[B] " reported as tag 1.
        for (int i = 1; i < arry.length; i++) {
            SpannableString all = new SpannableString(labers1 + arry[i] + labers2);
            // i is copied into an effectively final local because the anonymous ClickableSpan
            // captures it, so each span keeps its own index.
            final int finali = i;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // super.updateDrawState applies the default link styling first, and the colour
                    // and underline are then overridden, so the two lines below decide how the
                    // item looks.
                    super.updateDrawState(ds);
                    // 设置颜色
                    ds.setColor(context.getResources().getColor(R.color.ch_orange));
                    //是否有下划线
                    ds.setUnderlineText(false);

                }

                @Override
                public void onClick(View widget) {
                    if (onSpannTextClickListener != null) {
                        // The listener receives the view passed to this method rather than the
                        // tapped widget, along with the zero-based position finali - 1, the raw
                        // array element without the labels, and a null Matcher.
                        onSpannTextClickListener.onClick(view, finali - 1, arry[finali], null);
                    }
                }
            };
            // The clickable span covers the whole item, including labers1 and labers2, so tapping
            // a label also fires onClick.
            all.setSpan(clickableSpan, 0, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.append(all);
        }
        //设置点击后的颜色为透明
        tv.setHighlightColor(Color.TRANSPARENT);
        //要让点击事件有效必须要设置MovementMethod
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 部分字符串，点击事件
     */
    public static void SpannableClick(final Context context, final View view, final String[] arry, String labers, final OnSpannTextClickListener onSpannTextClickListener) {
        // Works like the four-label overload, but each item is labers followed by arry[i], with no
        // trailing label. arry[0] is skipped and element i is reported as tag i - 1.
        TextView tv = (TextView) view;
        for (int i = 1; i < arry.length; i++) {
            SpannableString all = new SpannableString(labers + arry[i]);
            final int finali = i;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // 设置颜色
                    ds.setColor(context.getResources().getColor(R.color.ch_orange));
                    //是否有下划线
                    ds.setUnderlineText(false);

                }

                @Override
                public void onClick(View widget) {
                    if (onSpannTextClickListener != null) {
                        onSpannTextClickListener.onClick(view, finali - 1, arry[finali], null);
                    }
                }
            };
            all.setSpan(clickableSpan, 0, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.append(all);
        }
        //设置点击后的颜色为透明
        tv.setHighlightColor(Color.TRANSPARENT);
        //要让点击事件有效必须要设置MovementMethod
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 部分字符串，点击事件
     * text当前参数
     */
    public static void SpannableClick(final Context context, final View view, final String label, final OnSpannTextClickListener onSpannTextClickListener) {
        TextView tv = (TextView) view;
        // The shown text is "@" plus label, and all of it is clickable. onClick passes tag 0 and
        // label without the "@". Like the array overloads, this appends to tv instead of replacing
        // its text.
        SpannableString all = new SpannableString("@" + label);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.blue_00BEB3));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (onSpannTextClickListener != null) {
                    onSpannTextClickListener.onClick(view, 0, label, null);
                }
            }
        };
        all.setSpan(clickableSpan, 0, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(all);
        //设置点击后的颜色为透明
        tv.setHighlightColor(Color.TRANSPARENT);
        //要让点击事件有效必须要设置MovementMethod
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 染色相识项
     * <p>
     * #the Watermelon# is very #swee#t
     *
     * @param context
     */
    public static void SpannableXClick(final Context context, String showtext, final View view, final int bgColor, final int clickBgColor, String select, final int textColor, final OnSpannTextClickListener OnSpannTextClickListener) {

        // view must be a TextView. Unlike the appending overloads, this method replaces tv's text
        // through setText at the end.
        final TextView tv = (TextView) view;
        //#0# 或 #0-A#
        Pattern p = Pattern.compile("(#\\s*[0-9]{1,2}\\s*#)|(#\\s*[0-9]{1,2}+(-)+[A-D]\\s*#)");
        // The pattern accepts '#', optional spaces and one or two digits, followed either by '#'
        // or by one or more hyphens, a letter A to D and '#'. "#7#", "#12#" and "#3-B#" match;
        // "#123#" does not.
        final Matcher m = p.matcher(showtext);
        SpannableString spannable_string_builder = new SpannableString(showtext);
        while (m.find()) {
            // group is captured per match for the click callback. m itself is shared by every span
            // and has no current match once the loop ends, so listeners should use text rather
            // than call m.group().
            final String group = m.group();
            ClickableSpan example_clickable_span = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(textColor));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    if (OnSpannTextClickListener != null) {
                        OnSpannTextClickListener.onClick(view, 0, group, m);
                    }
                }
            };
            spannable_string_builder.setSpan(example_clickable_span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //背景及字体颜色
            RoundBackgroundColorSpan offset_span = new RoundBackgroundColorSpan(context.getResources().getColor(select.equals(m.group()) ? clickBgColor : bgColor), context.getResources().getColor(textColor));
            // The background colour is clickBgColor when the matched token, '#' marks included,
            // equals select exactly, and bgColor otherwise. select must not be null because equals
            // is called on it. The span covers the token without its outer '#'.
            spannable_string_builder.setSpan(offset_span, m.start() + 1, m.end() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // As in onSelectText, every '#' of the whole string is shrunk to zero scale on each
            // pass of the outer loop. The markers vanish while their positions still count for the
            // offsets above.
            Pattern p2 = Pattern.compile("#");
            Matcher m2 = p2.matcher(showtext);
            while (m2.find()) {
                //除去#
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0f);
                spannable_string_builder.setSpan(relativeSizeSpan, m2.start(), m2.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        tv.setText(spannable_string_builder);
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setMovementMethod(new XLinkMovementMethod(context));
    }


    /**
     * 染色相识项  自定义比较规则
     *
     * @param context
     */
    public static void SpannableClick(final Context context, String strrx, String showtext, final View view, final OnSpannTextClickListener onSpannTextClickListener) {
        TextView tv = (TextView) view;
        // strrx is compiled as a regular expression, so literal text should go through
        // escapeExprSpecialWord first. An invalid pattern throws PatternSyntaxException.
        Pattern p = Pattern.compile(strrx);
        final Matcher m = p.matcher(showtext);

        SpannableString spannable_string_builder = new SpannableString(showtext);
        // deletedStr hides ':digits↑' id markers before the clickable spans are added. The hidden
        // characters stay in the string, so offsets from m still line up with the text.
        deletedStr(showtext, spannable_string_builder);
        while (m.find()) {
            final String group = m.group();
            ClickableSpan example_clickable_span = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(R.color.blue_00BEB3));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    if (onSpannTextClickListener != null) {
                        // group holds the matched text for this span. The shared Matcher m has
                        // already run past its last match by the time a tap happens.
                        onSpannTextClickListener.onClick(view, 0, group, m);
                    }
                }
            };
            spannable_string_builder.setSpan(example_clickable_span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannable_string_builder);
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    //转义正则特殊字符 （$()*+.[]?\^{},|）
    public static String escapeExprSpecialWord(String keyword) {
        // Backslash comes first so that backslashes inserted for later entries are not doubled:
        // "(1)" becomes "\(1\)" and "a\b" becomes "a\\b". The "//" entry turns a double slash into
        // "\//". 《 and 》 are not regex metacharacters, but escaping them still matches them
        // literally.
        String[] specialStrArry = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|", "//", "《", "》"};
        for (String key : specialStrArry) {

            if (keyword.contains(key)) {
                keyword = keyword.replace(key, "\\" + key);
            }
        }
        return keyword;
    }


    /**
     * 删除指定 标识
     *
     * @param showtext
     * @param spannable_string_builder
     */
    public static void deletedStr(String showtext, SpannableString spannable_string_builder) {
        // Finds a colon, one or more digits and '↑', such as ":12↑" in "@Tom:12↑".
        Pattern p2 = Pattern.compile("(:[0-9]+[\\↑])");
        Matcher m2 = p2.matcher(showtext);
        while (m2.find()) {
            //除去id
            AbsoluteSizeSpan stan = new AbsoluteSizeSpan(0, true);
            // AbsoluteSizeSpan(0, true) renders the marker at 0dp, so "@Tom:12↑" reads as "@Tom"
            // on screen while the characters remain in the spannable.
            spannable_string_builder.setSpan(stan, m2.start(), m2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    /**
     * 获取Str 数字及小数点
     *
     * @param str
     * @return
     */
    public static String getStrNombleFomat(String str) {
        // Digits and dots are collected in order of appearance, so "about 3.5 kg" gives "3.5" and
        // "v1.2.3" gives "1.2.3". Input with no digit or dot yields an empty string.
        String vlue = "";
        Matcher matcher = Pattern.compile("[0-9]|(\\.)").matcher(str);
        while (matcher.find()) {
            vlue += matcher.group();
        }
        return vlue;
    }


    /**
     * 获取字符串 文字部分
     *
     * @param str
     * @return
     */
    public static String getStrTextFomat(String str) {
        String vlue = "";
        Matcher matcher = Pattern.compile("[\\u4e00-\\u9fa5]").matcher(str);
        while (matcher.find()) {
            vlue += matcher.group();
        }
        return vlue;
    }


    /**
     * 染色
     *
     * @param context
     */
    public static void getMatcher(final Context context, String strText, Editable editable) {
        // Offsets come from strText but the spans go onto editable, so strText must be editable's
        // current text; positions past editable's length make setSpan throw
        // IndexOutOfBoundsException. Each "#...#" tag is coloured with R.color.ch_orange, hashes
        // included.
        Pattern p = Pattern.compile("(#[\\u4e00-\\u9fa5\\w\u2026.-]+#)");
        Matcher m = p.matcher(strText);
        while (m.find()) {
            ForegroundColorSpan foreground_color_span = new ForegroundColorSpan(context.getResources().getColor(R.color.ch_orange));
            editable.setSpan(foreground_color_span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    /**
     * 匹配字符串 比如#PAT#，以逗号分隔返回
     *
     * @return
     */
    public static String matchingLabel(String strText) {
        // Tags are joined with commas and the trailing comma is removed, so "#a# and #b#" gives
        // "#a#,#b#". With no tag, endStr stays empty and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        Pattern pattern = Pattern.compile("(#[\\u4e00-\\u9fa5\\w\u2026.-]+#)");
        Matcher matcher = pattern.matcher(strText);
        String endStr = "";
        while (matcher.find()) {
            endStr += (matcher.group() + ",");
        }
        return endStr.substring(0, endStr.length() - 1);
    }


    /**
     * 是否有@开头的id：:12↑ 格式
     *
     * @param recvMsg
     * @return
     */
    public static boolean whetherCallPersonal(String recvMsg) {
        Pattern pattern = Pattern.compile("(@[\\u4e00-\\u9fa5\\w\u2026.-]+:[0-9]+[\\↑])");
        Matcher matcher = pattern.matcher(recvMsg);
        boolean isFind = false;
        while (matcher.find()) {
            isFind = true;
        }
        return isFind;
    }


    /**
     * 获取 id 数组下标
     *
     * @param recvMsg
     * @return
     */
    public static String getWhetherCallPersonalId(String recvMsg) {
        // Each ":digits↑" marker is stripped to its digits, and the results are joined by commas,
        // so "@a:12↑ @b:7↑" gives "12,7". With no marker, the empty string reaches substring(0,
        // -1), which throws StringIndexOutOfBoundsException.
        Pattern pattern = Pattern.compile("(:[0-9]+[\\↑])");
        Matcher matcher = pattern.matcher(recvMsg);
        String endStr = "";
        while (matcher.find()) {
            endStr += (matcher.group().replace(":", "").replace("↑", "") + ",");
        }

        return endStr.substring(0, endStr.length() - 1);
    }


    /**
     * 删除id
     *
     * @param context
     * @param recvMsg
     * @return
     */
    public static SpannableString getShieldId(final Context context, String recvMsg) {
        // Builds a new SpannableString with the same zero-size hiding of ":digits↑" markers that
        // deletedStr applies in place, so "@Tom:12↑" displays as "@Tom" but keeps its full text.
        Pattern pattern = Pattern.compile("(:[0-9]+[\\↑])");
        Matcher matcher = pattern.matcher(recvMsg);
        SpannableString spannableString = new SpannableString(recvMsg);
        while (matcher.find()) {
            AbsoluteSizeSpan stan = new AbsoluteSizeSpan(0, true);
            spannableString.setSpan(stan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    /**
     * 获取 @好友
     */
    public static String getWhetherCallPersonal(String recvMsg) {
        // Returns whole mention tokens, id marker included, joined by commas: "@a:12↑ hi @b:7↑"
        // gives "@a:12↑,@b:7↑". Like getWhetherCallPersonalId, it throws when nothing matches.
        Pattern pattern = Pattern.compile("(@[\\u4e00-\\u9fa5\\w\u2026.-]+:[0-9]+[\\↑])");
        Matcher matcher = pattern.matcher(recvMsg);
        String endStr = "";
        while (matcher.find()) {
            endStr += (matcher.group() + ",");
        }
        return endStr.substring(0, endStr.length() - 1);
    }


    /**
     * 《》包围的字符串，点击事件
     */
    public static void SpannableClick(final Context context, String labelStrRX, final View view, final int colorTag, final OnSpannTextClickListener onSpannTextClickListener) {
        TextView tv = (TextView) view;
        Pattern p = Pattern.compile("([\\\u300a][\\u4e00-\\u9fa5\\w\u2026.-]+[\\\u300b])");
        final Matcher m = p.matcher(labelStrRX);
        SpannableString spannableString = new SpannableString(labelStrRX);
        while (m.find()) {
            final String group = m.group();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(colorTag));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    if (onSpannTextClickListener != null) {
                        onSpannTextClickListener.onClick(view, 0, group, m);
                    }
                }
            };
            spannableString.setSpan(clickableSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // setText replaces tv's existing content rather than appending to it.
        tv.setText(spannableString);
        //设置点击后的颜色为透明
        tv.setHighlightColor(Color.TRANSPARENT);
        //要让点击事件有效必须要设置MovementMethod
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * text is the matched or array string. tag is the item position for the array overloads and 0
     * elsewhere. matcher is null for the array and single-label overloads; otherwise it is the
     * loop's Matcher, already past its last match when onClick runs.
     */
    public interface OnSpannTextClickListener {
        void onClick(View view, int tag, String text, Matcher matcher);
    }

    /**
     * 染色 冒号后的部分
     *
     * @param context
     */
    public static void textUnColor(final Context context, String angle, TextView tvRatio, int colorId) {
        // Splits only on the full-width colon '：'; an ASCII ':' does not split. With "A：30%", the
        // view shows "A：" followed by "30%" in the colour of colorId.
        String[] angleList = angle.split("：");
        // Without a full-width colon the view is left untouched. With more than one, any text
        // after the second colon is not shown.
        if (angleList.length > 1) {
            SpannableString spannableString = new SpannableString(angleList[1]);
            ForegroundColorSpan foreground_color_span = new ForegroundColorSpan(context.getResources().getColor(colorId));
            spannableString.setSpan(foreground_color_span, 0, angleList[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Clearing first is needed because the append calls below add to the existing text.
            tvRatio.setText("");
            tvRatio.append(angleList[0] + "：");
            tvRatio.append(spannableString);
        }
    }

}
