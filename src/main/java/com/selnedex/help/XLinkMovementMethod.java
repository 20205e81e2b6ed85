/*
 * Handles touches on a TextView's clickable spans. A finger down on a span paints a rounded
 * background over it, alternating between two colors on each press, selects the span's text and
 * passes the whole buffer text to an optional listener. Lifting the finger over a span fires that
 * span's click.
 */
package com.selnedex.help;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.interfaces.OnCallBackListener;

public class XLinkMovementMethod extends LinkMovementMethod {
    private Context mContext;
    /**
     * Flipped on every press over a span, so the background alternates: red_new on the first
     * press, blue_login on the second, red_new again on the third.
     */
    private boolean isClisk = false;
    private XLinkMovementMethod mXLinkMovementMethod;
    private OnCallBackListener mOnCallBackListener;

    public XLinkMovementMethod(Context context) {
        mContext = context;
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Touch coordinates are relative to the view, so removing padding and adding scroll
            // turns them into layout coordinates; a touch at x=50 with left padding 10 and no
            // scroll lands at layout x=40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range returns the spans covering that offset; if several overlap, only
            // the first one is used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // The background skips the span's first and last characters, so a span over
                    // offsets 0..5 is painted over 1..4.
                    buffer.setSpan(new RoundBackgroundColorSpan(mContext.getResources().getColor(!isClisk ? R.color.red_new : R.color.blue_login),
                                    mContext.getResources().getColor(R.color.white)),
                            buffer.getSpanStart(links[0]) + 1, buffer.getSpanEnd(links[0]) - 1,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    isClisk=true ^ isClisk;
                    if(mOnCallBackListener!=null){
                        mOnCallBackListener.callBack(buffer.toString());
                    }
                    Selection.setSelection(buffer,buffer.getSpanStart(links[0]),buffer.getSpanEnd(links[0]));

                }
                return true;
            }else {
                // Touching plain text clears any selection left by an earlier span press before
                // the default handling runs.
                Selection.removeSelection(buffer);
            }
        }
        // Move and cancel events, and down or up outside a span, go to the default link handling.
        return super.onTouchEvent(widget, buffer, event);

    }

}
