// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served by any registry: only
// the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

/** A line's points and looks, as the LineChart draws them. */
public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    LineDataSet.Mode getMode();

    int getColor();

    float getLineWidth();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    IFillFormatter getFillFormatter();

    float getValueTextSize();

    float getFormLineWidth();

    DashPathEffect getFormLineDashEffect();

    float getFormSize();

    DashPathEffect getDashPathEffectHighlight();
}
