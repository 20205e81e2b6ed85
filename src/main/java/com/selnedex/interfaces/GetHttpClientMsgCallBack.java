/*
 * Success passes a T value plus an id string; failure passes only the id.
 */
package com.selnedex.interfaces;

public interface GetHttpClientMsgCallBack<T> {

    void onSuccess(T msg, String idMsg);

    void onFailure(String idMsg);
}
