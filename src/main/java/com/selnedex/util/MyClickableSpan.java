/*
 * Clickable text span with an empty click handler, so clicks have no effect.
 */
package com.selnedex.util;

import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickableSpan extends ClickableSpan {

    public MyClickableSpan() {

    }

    @Override
    public void onClick(View widget) {
    }
}
