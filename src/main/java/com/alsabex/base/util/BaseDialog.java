package com.alsabex.base.util;

/**
 * The base library's name for com.selnedex.view.dialog.BaseDialog (same behaviour and listener
 * types); only the factories are its own, so getInstance() shares one helper among this package's
 * callers.
 */
public class BaseDialog extends com.selnedex.view.dialog.BaseDialog {

    private static BaseDialog sInstance;

    protected BaseDialog() {
    }

    public static BaseDialog getInstance() {
        if (sInstance == null) sInstance = new BaseDialog();
        sInstance.reuse();
        return sInstance;
    }

    public static BaseDialog getUnInstance() {
        return new BaseDialog();
    }
}
