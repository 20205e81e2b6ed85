package com.selnedex.util;

import android.view.View;

/**
 * 防止点击事件过快，出现bug
 */

public abstract class onDelayClickListener implements View.OnClickListener{

    private long timer;

    @Override
    public void onClick(View view) {
        // timer starts at 0, so the first click always passes. After that, a click runs only when
        // at least 2 s have passed since the last click that ran.
        if((System.currentTimeMillis() - timer) >= 2000){
           onDelayClick(view);
           timer = System.currentTimeMillis();
        }
    }

    protected abstract void onDelayClick(View view);
}
