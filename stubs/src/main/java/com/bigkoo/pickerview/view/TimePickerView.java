// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, contrarywind), not served by any
// registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Year, month and day wheels, set to today when built; the days follow the chosen month. */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener mListener;
    private final WheelView mYear;
    private final WheelView mMonth;
    private final WheelView mDay;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context, "", 0xffd5d5d5, 0xff2a2a2a, 18);
        mListener = listener;
        mYear = addWheel();
        mMonth = addWheel();
        mDay = addWheel();
        List<String> years = new ArrayList<>();
        for (int y = START_YEAR; y <= END_YEAR; y++) {
            years.add(y + "年");
        }
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        mYear.setItems(years);
        mMonth.setItems(months);
        Calendar today = Calendar.getInstance();
        mYear.setCurrentItem(today.get(Calendar.YEAR) - START_YEAR);
        mMonth.setCurrentItem(today.get(Calendar.MONTH));
        showDays(today.get(Calendar.DAY_OF_MONTH) - 1);
        WheelView.OnItemSelectedListener monthChanged = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showDays(mDay.getCurrentItem());
            }
        };
        mYear.setOnItemSelectedListener(monthChanged);
        mMonth.setOnItemSelectedListener(monthChanged);
    }

    private void showDays(int dayIndex) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + mYear.getCurrentItem(), mMonth.getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> items = new ArrayList<>();
        for (int d = 1; d <= days; d++) {
            items.add(d + "日");
        }
        mDay.setItems(items);
        mDay.setCurrentItem(dayIndex);
    }

    @Override
    protected void onConfirm(View confirmButton) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(START_YEAR + mYear.getCurrentItem(), mMonth.getCurrentItem(), mDay.getCurrentItem() + 1);
        mListener.onTimeSelect(chosen.getTime(), confirmButton);
    }
}
