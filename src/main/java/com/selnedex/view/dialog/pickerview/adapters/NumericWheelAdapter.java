/*
 * Maps a closed integer range onto wheel rows by offset: row i stands for min + i, so min 1 and
 * max 12 give 12 rows.
 */
package com.selnedex.view.dialog.pickerview.adapters;

import java.util.Locale;

/**
 * The numbers min..max, each shown through format (e.g. "%d年", "%02d月").
 */
public class NumericWheelAdapter implements WheelViewAdapter {
    private final int min;
    private final int max;
    private final String format;

    public NumericWheelAdapter(int min, int max, String format) {
        this.min = min;
        this.max = max;
        this.format = format;
    }

    public int getValue(int index) {
        return min + index;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Formatting uses the device's default locale; for example, "%02d月" at index 2 gives
        // "03月".
        return String.format(Locale.getDefault(), format, min + index);
    }
}
