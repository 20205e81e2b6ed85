/*
 * Abstract class whose updated hook receives a Dialog and does nothing by default.
 */
package com.selnedex.interfaces;

import android.app.Dialog;

public abstract class UpdatedAppResult {
    public void updated(Dialog dialog) {
    }
}
