/*
 * Three display-mode hooks for day, eye-care and night modes, each given a Context, an alpha
 * value, a BaseAdapter and any number of views.
 */
package com.selnedex.interfaces;

import android.content.Context;
import android.view.View;

import com.selnedex.base.BaseAdapter;

public interface LayoutModeCallBack {

    void DuringDayMode(Context context, float layoutAlpha, BaseAdapter adapter, View... views);

    void EyecareMode(Context context, float layoutAlpha, BaseAdapter adapter, View... views);

    void NightMode(Context context, float layoutAlpha, BaseAdapter adapter, View... views);
}
