package com.selnedex.httprequest.base;

/**
 * Marker type for an OnBaseActivityHttp whose screen needs no callbacks of its own.
 */
public interface OnBaseActivityView {
}
