package com.selnedex.http;

public abstract class ResultListener {
    public abstract void onSuccess(String body, String message);

    /**
     * Empty by default. Subclasses override it only when they need it.
     */
    public void onFinsh(){}

    public abstract void onFailure(String message);
}
