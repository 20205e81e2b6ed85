package com.alsabex.base.util;

/**
 * Same event as com.selnedex.util.EventMassage (tag and data).
 */
public class EventMassage<T> extends com.selnedex.util.EventMassage<T> {
}
