package com.selnedex.view.dialog.pickerview.listener;

import com.selnedex.view.dialog.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    /**
     * millseconds is the chosen day at 00:00 in the default time zone, in epoch millis.
     */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
