package com.alsabex.base.http;

/**
 * Same client as com.selnedex.http.ApiClient, whose static methods it inherits.
 */
public class ApiClient extends com.selnedex.http.ApiClient {
}
