/*
 * Callback that receives a request's body and message on success, or a message on failure.
 */
package com.selnedex.http;

public interface ResultListener {
    void onSuccess(String body, String message);

    default void onFinsh(){}

    void onFailure(String message);
}
