/*
 * Same badges as TagTextView with only the fill colour changed. The one-argument constructor
 * chains to the two-argument one, so both constructors set it.
 */
package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * TagTextView for goods-list titles: orange badges.
 */
public class TagTextView_GoodsList extends TagTextView {

    public TagTextView_GoodsList(Context context) {
        this(context, null);
    }

    public TagTextView_GoodsList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tagBgColor = 0xFFFF7447;
    }
}
