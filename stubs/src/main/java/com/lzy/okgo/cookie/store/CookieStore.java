// Stand-in for OkGo 3 / OkServer 2 (com.lzy.net:okgo, okserver; not served): only the members this app
// calls, handing the requests on to the served OkHttp 3.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    List<Cookie> loadCookie(HttpUrl url);
}
