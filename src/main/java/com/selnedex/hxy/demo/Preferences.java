package com.selnedex.hxy.demo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat settings kept in the "hx_preferences" store: the customer-service IM number the chat
 * screen talks to. Until one is stored the app's own service number is used.
 */
public class Preferences {
    private static final String PREFERENCES_NAME = "hx_preferences";
    private static final String KEY_CUSTOMER_ACCOUNT = "customer_account";
    /** 客服 IM 服务号 (placeholder for the real helpdesk channel number). */
    static final String DEFAULT_CUSTOMER_ACCOUNT = "YOUR_KEFU_IM_NUMBER";

    private static Preferences sInstance;

    private final SharedPreferences mPreferences;

    private Preferences(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new Preferences(context);
        }
    }

    /** Needs init(Context) first (MyApplication does it at start). */
    public static synchronized Preferences getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Preferences.init(Context) has not been called");
        }
        return sInstance;
    }

    public String getCustomerAccount() {
        return mPreferences.getString(KEY_CUSTOMER_ACCOUNT, DEFAULT_CUSTOMER_ACCOUNT);
    }
}
