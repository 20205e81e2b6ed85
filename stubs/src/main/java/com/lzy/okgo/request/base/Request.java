// Stand-in for OkGo 3 / OkServer 2 (com.lzy.net:okgo, okserver; not served): only the members this app
// calls, handing the requests on to the served OkHttp 3.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Response;

/** A request to url, sent with OkGo's client, common headers and common params. T: the result type. */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = rebase(url);
    }

    /** The app's setting api.base (see ApiClient) sends these requests to that base too, keeping path and query. */
    private static String rebase(String url) {
        okhttp3.HttpUrl base = okhttp3.HttpUrl.parse(System.getProperty("api.base", ""));
        okhttp3.HttpUrl target = okhttp3.HttpUrl.parse(url);
        if (base == null || target == null) {
            return url;
        }
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** The OkHttp request: method, url and body from the subclass, then the common and own headers. */
    public okhttp3.Request generateRequest() {
        HttpParams all = new HttpParams();
        all.put(OkGo.getInstance().getCommonParams());
        all.put(params);
        okhttp3.Request.Builder builder = generateRequestBuilder(all);
        HttpHeaders allHeaders = new HttpHeaders();
        allHeaders.put(OkGo.getInstance().getCommonHeaders());
        allHeaders.put(headers);
        for (Map.Entry<String, String> header : allHeaders.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.tag(tag).build();
    }

    /** Sends the request now, on this thread; an I/O failure is tried again up to OkGo's retry count. */
    public Response execute() throws IOException {
        okhttp3.Request request = generateRequest();
        int retries = OkGo.getInstance().getRetryCount();
        for (int attempt = 0; ; attempt++) {
            try {
                return OkGo.getInstance().getOkHttpClient().newCall(request).execute();
            } catch (IOException e) {
                if (attempt >= retries) {
                    throw e;
                }
            }
        }
    }

    protected abstract okhttp3.Request.Builder generateRequestBuilder(HttpParams allParams);
}
