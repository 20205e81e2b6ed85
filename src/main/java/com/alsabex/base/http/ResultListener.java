package com.alsabex.base.http;

/**
 * Same callback as com.selnedex.http.ResultListener.
 */
public interface ResultListener extends com.selnedex.http.ResultListener {
}
