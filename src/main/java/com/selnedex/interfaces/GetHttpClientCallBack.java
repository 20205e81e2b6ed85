/*
 * Paired success and failure callbacks, both carrying a message of type T.
 */
package com.selnedex.interfaces;

public interface GetHttpClientCallBack<T>{
    void onSuccess(T msg);

    void onFailure(T msg);
}
