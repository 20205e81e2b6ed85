// Stand-in for OkGo 3 / OkServer 2 (com.lzy.net:okgo, okserver; not served): only the members this app
// calls, handing the requests on to the served OkHttp 3.
package com.lzy.okgo.model;

import com.lzy.okgo.request.base.Request;

import java.io.Serializable;

/** The state of one download. */
public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Done part, 0 to 1 (0 while the total size is unknown). */
    public float fraction;
    /** Bytes, -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public Throwable exception;
    public Serializable extra1;
    public Request<?, ? extends Request> request;

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction + ", currentSize="
                + currentSize + ", totalSize=" + totalSize + ", filePath=" + filePath + "}";
    }
}
