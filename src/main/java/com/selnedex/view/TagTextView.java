package com.selnedex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * TextView that draws each tag as a small rounded badge in front of the text
 * (setContentAndTag). Plain setText still works. TagTextView_GoodsList and TagTextVvView differ
 * only in the badge colours.
 */
public class TagTextView extends AppCompatTextView {

    /** Badge fill colour. */
    protected int tagBgColor = 0xFFFF4D4F;
    /** Badge text colour. */
    protected int tagTextColor = 0xFFFFFFFF;
    /** Badge text size as a share of this view's text size. */
    protected float tagTextScale = 0.75f;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the tags (empty and null ones skipped) as badges, then content. With no tag left the
     * text is just content; a null content counts as "".
     */
    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (tags != null) {
            float density = getResources().getDisplayMetrics().density;
            for (String tag : tags) {
                if (TextUtils.isEmpty(tag)) continue;
                int start = sb.length();
                sb.append(tag);
                sb.setSpan(new TagSpan(tagBgColor, tagTextColor, getTextSize() * tagTextScale, density),
                        start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (content != null) sb.append(content);
        setText(sb);
    }

    /**
     * Draws its text in a rounded rectangle centred on the line, followed by a small gap.
     */
    static class TagSpan extends ReplacementSpan {
        private final int bgColor;
        private final int textColor;
        private final float textSize;
        private final float padding;
        private final float gap;
        private final float radius;

        TagSpan(int bgColor, int textColor, float textSize, float density) {
            this.bgColor = bgColor;
            this.textColor = textColor;
            this.textSize = textSize;
            this.padding = 4 * density;
            this.gap = 4 * density;
            this.radius = 2 * density;
        }

        private Paint tagPaint(Paint base) {
            Paint p = new Paint(base);
            p.setTextSize(textSize);
            p.setAntiAlias(true);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            if (fm != null) paint.getFontMetricsInt(fm);
            return Math.round(tagPaint(paint).measureText(text, start, end) + 2 * padding + gap);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end) + 2 * padding;
            Paint.FontMetrics fm = p.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float centerY = (top + bottom) / 2f;
            RectF rect = new RectF(x, centerY - textHeight / 2 - padding / 4, x + width, centerY + textHeight / 2 + padding / 4);
            int oldColor = p.getColor();
            p.setColor(bgColor);
            canvas.drawRoundRect(rect, radius, radius, p);
            p.setColor(textColor);
            canvas.drawText(text, start, end, x + padding, centerY - (fm.ascent + fm.descent) / 2, p);
            p.setColor(oldColor);
        }
    }
}
