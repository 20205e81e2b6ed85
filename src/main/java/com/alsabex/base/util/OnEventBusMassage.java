package com.alsabex.base.util;

/**
 * Type of SelfAppContext.onEventBusMassage, which nothing sets.
 */
public interface OnEventBusMassage {
}
