package com.selnedex.view.dialog.pickerview.data;

/**
 * Which wheels the TimePickerDialog shows.
 */
public enum Type {
    /** Year, month and day. */
    YEAR_MONTH_DAY
}
