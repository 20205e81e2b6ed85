/*
 * Builder collects settings into one PickerConfig and hands it to a new dialog through initialize,
 * so the config is in place before any view is made. onCreateDialog builds the views through
 * initView, which styles three pickerview wheels from the config, fills them with
 * NumericWheelAdapters and selects today. When the year or month wheel settles on a new row,
 * updateDays rebuilds the day wheel. The confirm button turns the three wheel indexes back into a
 * date through getCurrentMillSeconds. mMinYear ties the year wheel's index to a calendar year in
 * both directions.
 */
package com.selnedex.view.dialog.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.selnedex.view.dialog.pickerview.adapters.NumericWheelAdapter;
import com.selnedex.view.dialog.pickerview.config.PickerConfig;
import com.selnedex.view.dialog.pickerview.data.Type;
import com.selnedex.view.dialog.pickerview.listener.OnDateSetListener;
import com.selnedex.view.dialog.pickerview.wheel.WheelView;

import java.util.Calendar;

/**
 * Bottom date picker with year, month and day wheels, starting on today. The years run from ten
 * years back to this year; the day wheel follows the chosen month's length. "确定" hands the chosen
 * day (00:00 local time, epoch millis) to the OnDateSetListener and closes; "取消", back and an
 * outside tap close without a call. Built with TimePickerDialog.Builder; its views are built in
 * code.
 */
public class TimePickerDialog extends DialogFragment {

    /**
     * The year wheel holds this many past years plus the current one, so YEARS_BACK + 1 rows.
     */
    private static final int YEARS_BACK = 10;

    /**
     * initialize replaces this default when the dialog comes from Builder. The default has no
     * callback, and onCreate uses that to recognise an instance recreated by the system.
     */
    private PickerConfig mPickerConfig = new PickerConfig();
    private WheelView mYear;
    private WheelView mMonth;
    private WheelView mDay;
    /**
     * Year shown at index 0 of the year wheel, set in initView; year = mMinYear + index.
     */
    private int mMinYear;

    public TimePickerDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system after a rotation or process death, the picker has lost its
        // callback with its config, so it closes.
        if (mPickerConfig.mCallBack == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, pinned to the bottom edge.
        Window w = getDialog() == null ? null : getDialog().getWindow();
        if (w != null) {
            // The transparent background replaces the theme's window background, so only the
            // root's white and the toolbar color show.
            w.setBackgroundDrawableResource(android.R.color.transparent);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setGravity(Gravity.BOTTOM);
        }
    }

    private View initView() {
        float density = getResources().getDisplayMetrics().density;
        // 15 dp in pixels, used as padding for the toolbar texts and around the row of wheels; for
        // example 45 px at density 3.
        int pad = (int) (15 * density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(requireContext());
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(mPickerConfig.mThemeColor);
        TextView cancel = toolbarText(mPickerConfig.mCancelString, pad);
        TextView title = toolbarText(mPickerConfig.mTitleString, pad);
        title.setGravity(Gravity.CENTER);
        TextView sure = toolbarText(mPickerConfig.mSureString, pad);
        toolbar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the title take all the space left between cancel on the
        // left and confirm on the right.
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolbar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureClicked();
            }
        });

        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setPadding(pad, pad, pad, pad);
        mYear = new WheelView(requireContext());
        mMonth = new WheelView(requireContext());
        mDay = new WheelView(requireContext());
        // Each wheel gets the config's colors, text size and loop flag before its rows are set,
        // and an equal third of the width.
        for (WheelView wheel : new WheelView[]{mYear, mMonth, mDay}) {
            wheel.setConfig(mPickerConfig);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        mMinYear = year - YEARS_BACK;
        // With current year Y the rows are Y-10 to Y, and index 10, the last row, is selected.
        mYear.setViewAdapter(new NumericWheelAdapter(mMinYear, year, "%d年"));
        mYear.setCurrentItem(year - mMinYear);
        mMonth.setViewAdapter(new NumericWheelAdapter(1, 12, "%02d月"));
        // Calendar.MONTH is 0-based, which matches the index on a 1..12 wheel: index 0 shows 01月.
        mMonth.setCurrentItem(now.get(Calendar.MONTH));
        // Year and month are set first because updateDays reads both. The day wheel is still empty
        // here, so updateDays keeps index 0, and today's day is selected on the next line.
        updateDays();
        mDay.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        // The listeners fire only when a wheel comes to rest on a new row after a touch or fling.
        // Neither the setCurrentItem calls above nor the day wheel's own rebuilds trigger them.
        WheelView.OnWheelChangedListener dayFollower = new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        mYear.addChangingListener(dayFollower);
        mMonth.addChangingListener(dayFollower);
        return root;
    }

    private TextView toolbarText(String text, int pad) {
        TextView tv = new TextView(requireContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /**
     * Day wheel of the chosen year and month; a day past the new month's end becomes its last day.
     */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day 1 keeps the month from rolling over while its length is read. The month index is
        // already the 0-based value Calendar expects.
        c.set(mMinYear + mYear.getCurrentItem(), mMonth.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = mDay.getCurrentItem();
        mDay.setViewAdapter(new NumericWheelAdapter(1, days, "%02d日"));
        // For example, day index 30 (31日) followed by a 28-day February gives min(30, 27) = 27,
        // which shows 28日.
        mDay.setCurrentItem(Math.min(day, days - 1));
    }

    /**
     * The chosen day at 00:00 in the default time zone, in epoch millis.
     */
    public long getCurrentMillSeconds() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including the time of day, so the result is midnight of the
        // chosen day rather than the current time.
        c.clear();
        // Each wheel index becomes a calendar field: the year index is added to mMinYear, the
        // month index is already Calendar's month, and the day index is one less than the day.
        c.set(mMinYear + mYear.getCurrentItem(), mMonth.getCurrentItem(), mDay.getCurrentItem() + 1);
        return c.getTimeInMillis();
    }

    private void sureClicked() {
        if (mPickerConfig.mCallBack != null) {
            // The listener gets the dialog and the chosen midnight. The dialog closes afterwards
            // whether or not a listener is set.
            mPickerConfig.mCallBack.onDateSet(this, getCurrentMillSeconds());
        }
        dismiss();
    }

    private void initialize(PickerConfig pickerConfig) {
        // Called only by Builder.build, before the fragment is shown.
        mPickerConfig = pickerConfig;
    }

    public static class Builder {
        /**
         * Every setter writes into this one object. build passes it on by reference, so dialogs
         * built from one Builder share it.
         */
        private final PickerConfig mPickerConfig = new PickerConfig();

        public Builder setType(Type type) {
            mPickerConfig.mType = type;
            return this;
        }

        /**
         * Text size of the wheel rows, in sp.
         */
        public Builder setWheelItemTextSize(int size) {
            mPickerConfig.mWheelTVSize = size;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mPickerConfig.mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.initialize(mPickerConfig);
            return dialog;
        }
    }
}
