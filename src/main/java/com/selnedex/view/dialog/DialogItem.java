/*
 * Holds a resource id, text, drawable and click listener for one dialog item.
 */
package com.selnedex.view.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DialogItem {
    public int resourceId;
    public CharSequence text;
    public Drawable drawable;
    public View.OnClickListener listener;
}
