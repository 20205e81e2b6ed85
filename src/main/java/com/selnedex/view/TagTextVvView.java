package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * TagTextView for the goods-detail title: blue badges, slightly larger text.
 */
public class TagTextVvView extends TagTextView {

    public TagTextVvView(Context context) {
        this(context, null);
    }

    public TagTextVvView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tagBgColor = 0xFF35A4FF;
        tagTextScale = 0.8f;
    }
}
