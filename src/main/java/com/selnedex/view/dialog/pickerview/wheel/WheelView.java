/*
 * Bridges the index-based adapter API to the base wheel's list of strings. setViewAdapter copies
 * each row's text into the base wheel, and getCurrentItem and setCurrentItem map to its selected
 * position. A scroll that comes to rest on a new row is passed to the changing listeners in the
 * order they were added. setConfig converts the config's sp size to pixels and applies it to both
 * the middle and the outer rows.
 */
package com.selnedex.view.dialog.pickerview.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.selnedex.view.dialog.pickerview.adapters.WheelViewAdapter;
import com.selnedex.view.dialog.pickerview.config.PickerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The pickers' wheel: com.selnedex.view.wheelview.WheelView fed by a WheelViewAdapter and styled
 * by a PickerConfig.
 */
public class WheelView extends com.selnedex.view.wheelview.WheelView {

    private WheelViewAdapter adapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConfig(PickerConfig config) {
        setTextColors(config.mWheelTVSelectorColor, config.mWheelTVNormalColor);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.mWheelTVSize,
                getResources().getDisplayMetrics());
        setTextSizes(px, px);
        setIsLoop(config.cyclic);
    }

    /**
     * Shows the adapter's rows; the selection stays at the same index where it still exists.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            rows.add(String.valueOf(adapter.getItemText(i)));
        }
        // The base wheel reports -1 while it has no rows, so the first adapter starts at index 0.
        // Later adapters keep the current index, clamped to the new row count.
        setItems(rows, Math.max(0, getSelectedPosition()));
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        setSelectedPosition(index);
    }

    public int getCurrentItem() {
        // Returns 0 instead of -1 for an empty wheel, so callers can add the index to a base value
        // directly.
        return Math.max(0, getSelectedPosition());
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onSelectedChanged(int oldPosition, int newPosition) {
        for (OnWheelChangedListener l : changingListeners) l.onChanged(this, oldPosition, newPosition);
    }
}
