// Stand-in for OkGo 3 / OkServer 2 (com.lzy.net:okgo, okserver; not served): only the members this app
// calls, handing the requests on to the served OkHttp 3.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;

/** A POST; the params go into a form body (empty when there are none). */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequestBuilder(HttpParams allParams) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : allParams.urlParamsMap.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return new okhttp3.Request.Builder().url(url).post(form.build());
    }
}
