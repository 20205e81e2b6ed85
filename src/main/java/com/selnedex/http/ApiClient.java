package com.selnedex.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.selnedex.base.MyApplication;
import com.selnedex.util.Constant;
import com.selnedex.util.DigestUtils;
import com.selnedex.view.Loading_view;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client (OkHttp, asynchronous; callbacks run on the main looper).
 * <p>
 * Every request carries the headers MyApplication.outAppLogin sends: sign, timestamp, token,
 * userId, appVersion, appType "1", where sign = md5(md5(Keys + timestamp + path + token + userId
 * + Keys) + Keys) and path is the URL's encoded path (no host, no query).
 * <p>
 * The server answers {"code": int, "msg": String, "data": any}. Code 1 (Constant.CODESUCCESS)
 * calls onSuccess(data, msg): data as text (object or array as JSON text, string unquoted,
 * number or boolean as text, missing or null as ""), msg "" when missing. Any other code calls
 * onFailure(message). The failure message rule: the server's msg ("请求失败" when empty) as it
 * is when the code is a generic one (0 CODEERROR, -8 CODETOKENERROR) or when msg already contains
 * the code; otherwise code + ":" + msg, so business codes such as 500020 stay findable in the
 * text (BaseActivity.initMsg). Code -8 also clears the login and opens the login screen through
 * MyApplication.exitToLogin, once, while a login is stored (not for the ...WithNORefresh
 * variant). Network and parse errors call onFailure with a short Chinese text. onFinsh follows
 * either outcome.
 * <p>
 * A loading dialog (Loading_view) shows the given text while the request runs, when the text is
 * not empty and the context is an Activity that is not finishing.
 * <p>
 * When the Java system property "api.base" is set (e.g. http://127.0.0.1:8080), requests go to
 * that scheme, host and port instead of the URL's, keeping path and query.
 */
public class ApiClient {
    /** App secret mixed into the sign header. */
    public static String Keys = "shop-demo-app-secret";

    private static final int GET = 0, JSON_BODY = 1, FORM = 2, MULTIPART = 3;
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    public static void requestJsonNetHandle(Context context, String url, String loading, org.json.JSONObject params, ResultListener listener) {
        send(context, url, loading, JSON_BODY, params, true, listener);
    }

    public static void requestJsonNetHandle(Context context, String url, String loading, Map<String, ?> params, ResultListener listener) {
        send(context, url, loading, JSON_BODY, params, true, listener);
    }

    public static void requestJsonNetHandleHeader(Context context, String url, String loading, ResultListener listener) {
        send(context, url, loading, JSON_BODY, null, true, listener);
    }

    public static void requestJsonNetHandleHeader(Context context, String url, String loading, Map<String, ?> params, ResultListener listener) {
        send(context, url, loading, JSON_BODY, params, true, listener);
    }

    /** Like requestJsonNetHandleHeader, but a -8 answer does not send the user to login. */
    public static void requestJsonNetHandleHeaderWithNORefresh(Context context, String url, String loading, ResultListener listener) {
        send(context, url, loading, JSON_BODY, null, false, listener);
    }

    public static void requestJsonPostHandleHeader(Context context, String url, String loading, Map<String, ?> params, ResultListener listener) {
        send(context, url, loading, JSON_BODY, params, true, listener);
    }

    /** JSON body; values may be lists and objects. */
    public static void requestJsonNetHandleVv(Context context, String url, String loading, Map<String, ?> params, ResultListener listener) {
        send(context, url, loading, JSON_BODY, params, true, listener);
    }

    public static void requestJsonGetHandleHeader(Context context, String url, String loading, ResultListener listener) {
        send(context, url, loading, GET, null, true, listener);
    }

    public static void requestJsonGetHandleHeader(Context context, String url, String loading, Map<String, ?> params, ResultListener listener) {
        send(context, url, loading, GET, params, true, listener);
    }

    /** Multipart form: File values become file parts, the others plain fields. */
    public static void requestJsonNetFileHeader(Context context, String url, String loading, Map<String, ?> params, ResultListener listener) {
        send(context, url, loading, MULTIPART, params, true, listener);
    }

    /** Form body; loadingRes is a string resource, 0 for no dialog. */
    public static void requestNetHandle(Context context, String url, int loadingRes, Map<String, ?> params, ResultListener listener) {
        String loading = loadingRes == 0 || context == null ? "" : context.getString(loadingRes);
        send(context, url, loading, FORM, params, true, listener);
    }

    /** Form body. */
    public static void requestNetHandle(Context context, String url, String loading, Map<String, ?> params, ResultListener listener) {
        send(context, url, loading, FORM, params, true, listener);
    }

    /** GET with params as the query. */
    public static void requestNetHandleByGet(Context context, String url, String loading, Map<String, ?> params, ResultListener listener) {
        send(context, url, loading, GET, params, true, listener);
    }

    private static void send(final Context context, String url, String loading, int kind, Object params,
                             final boolean loginOnExpiry, final ResultListener listener) {
        final Loading_view dialog = showLoading(context, loading);
        Request request;
        try {
            HttpUrl original = HttpUrl.parse(url);
            HttpUrl.Builder target = original.newBuilder();
            String base = System.getProperty("api.base");
            HttpUrl baseUrl = base == null || base.isEmpty() ? null : HttpUrl.parse(base);
            if (baseUrl != null) {
                target.scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port());
            }
            if (kind == GET) {
                for (Map.Entry<String, Object> e : map(params).entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) {
                        target.addQueryParameter(e.getKey(), text(e.getValue()));
                    }
                }
            }
            request = new Request.Builder().url(target.build()).headers(headers(original.encodedPath()))
                    .method(kind == GET ? "GET" : "POST", body(kind, params)).build();
        } catch (Exception e) {
            deliver(context, dialog, listener, false, "", "请求失败", false);
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(context, dialog, listener, false, "", "网络连接异常,请检查您的网络设置", false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    deliver(context, dialog, listener, false, "", "网络连接异常,请检查您的网络设置", false);
                    return;
                } finally {
                    response.close();
                }
                JSONObject envelope;
                Integer code;
                try {
                    envelope = JSON.parseObject(text, Feature.OrderedField);
                    code = envelope == null ? null : envelope.getInteger("code");
                } catch (Exception e) {
                    envelope = null;
                    code = null;
                }
                if (code == null) {
                    String msg = response.isSuccessful() ? "数据解析异常" : "服务器异常(" + response.code() + ")";
                    deliver(context, dialog, listener, false, "", msg, false);
                    return;
                }
                String msg = envelope.getString("msg") == null ? "" : envelope.getString("msg");
                if (code == Constant.CODESUCCESS) {
                    deliver(context, dialog, listener, true, dataText(envelope.get("data")), msg, false);
                } else {
                    String shown = msg.isEmpty() ? "请求失败" : msg;
                    boolean generic = code == Constant.CODEERROR || code == Constant.CODETOKENERROR;
                    String message = generic || shown.contains(String.valueOf(code)) ? shown : code + ":" + shown;
                    deliver(context, dialog, listener, false, "", message, loginOnExpiry && code == Constant.CODETOKENERROR);
                }
            }
        });
    }

    private static void deliver(final Context context, final Loading_view dialog, final ResultListener listener,
                                final boolean success, final String data, final String msg, final boolean tokenExpired) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
                    dialog.dismiss();
                }
                MyApplication app = MyApplication.getInstance();
                if (tokenExpired && app != null && app.checkUser()) {
                    app.exitToLogin(app, false);
                }
                if (listener == null) {
                    return;
                }
                try {
                    if (success) {
                        listener.onSuccess(data, msg);
                    } else {
                        listener.onFailure(msg);
                    }
                } finally {
                    listener.onFinsh();
                }
            }
        });
    }

    private static Loading_view showLoading(Context context, String text) {
        if (text == null || text.isEmpty() || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        Loading_view view = new Loading_view(context);
        view.setMessage(text);
        view.show();
        return view;
    }

    private static Headers headers(String path) {
        MyApplication app = MyApplication.getInstance();
        String token = app == null ? "" : nz(app.getToken());
        String userId = app == null ? "" : nz(app.getUserId_2());
        String timestamp = DigestUtils.getDate();
        String sign = DigestUtils.md5DigestAsHex(DigestUtils.md5DigestAsHex(Keys + timestamp + path + token + userId + Keys) + Keys);
        return new Headers.Builder()
                .add("sign", sign)
                .add("timestamp", timestamp)
                .add("token", token)
                .add("userId", userId)
                .add("appVersion", app == null ? "" : nz(app.getVersionName()))
                .add("appType", "1")
                .build();
    }

    private static RequestBody body(int kind, Object params) {
        switch (kind) {
            case JSON_BODY:
                String json = params == null ? "{}" : params instanceof org.json.JSONObject ? params.toString() : JSON.toJSONString(params);
                return RequestBody.create(JSON_TYPE, json);
            case FORM:
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> e : map(params).entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) {
                        form.add(e.getKey(), text(e.getValue()));
                    }
                }
                return form.build();
            case MULTIPART:
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> e : map(params).entrySet()) {
                    Object v = e.getValue();
                    if (v instanceof File) {
                        File file = (File) v;
                        multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    } else if (v != null) {
                        multipart.addFormDataPart(e.getKey(), text(v));
                    }
                }
                return multipart.build();
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object params) {
        return params == null ? Collections.<String, Object>emptyMap() : (Map<String, Object>) params;
    }

    /** A plain value as text, anything else as JSON. */
    private static String text(Object value) {
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                ? String.valueOf(value) : JSON.toJSONString(value);
    }

    private static String dataText(Object data) {
        if (data == null) {
            return "";
        }
        if (data instanceof JSONObject || data instanceof JSONArray) {
            return JSON.toJSONString(data);
        }
        return String.valueOf(data);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
