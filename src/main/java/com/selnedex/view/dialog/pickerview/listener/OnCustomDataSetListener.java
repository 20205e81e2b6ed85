package com.selnedex.view.dialog.pickerview.listener;

import com.selnedex.view.dialog.pickerview.CustomPickerDialog;

public interface OnCustomDataSetListener {
    /**
     * index is the position chosen in the list given to the dialog.
     */
    void onDateSet(CustomPickerDialog dialog, int index);
}
