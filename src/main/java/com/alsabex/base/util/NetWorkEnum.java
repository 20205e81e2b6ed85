package com.alsabex.base.util;

/**
 * The kind of network StringUtil.getNetworkType reports.
 */
public enum NetWorkEnum {
    WIFI, MOBILE, NONE
}
