package com.selnedex.http;

import com.alibaba.fastjson.JSON;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** ApiClient against the stand-in server: api.base redirects the written host to it. */
public class ApiClientTest extends ShopTestBase {
    private final List<String> events = new ArrayList<>();

    private ResultListener recorder() {
        return new ResultListener() {
            @Override
            public void onSuccess(String body, String message) {
                events.add("success:" + body);
            }

            @Override
            public void onFinsh() {
                events.add("finish");
            }

            @Override
            public void onFailure(String message) {
                events.add("failure:" + message);
            }
        };
    }

    @Test
    public void successHandsOnTheDataPartThenFinishes() {
        ApiClient.requestJsonNetHandleHeader(RuntimeEnvironment.getApplication(),
                "https://api.shop.example/appconfig/agreement", "", recorder());
        waitFor("answer", () -> events.contains("finish"));
        assertEquals(2, events.size());
        String body = events.get(0).substring("success:".length());
        assertEquals("《用户服务协议》", JSON.parseArray(body).getJSONObject(0).getString("name"));
    }

    @Test
    public void failureCodeReachesOnFailureWithTheServersMessageThenFinishes() {
        ApiClient.requestJsonNetHandleHeader(RuntimeEnvironment.getApplication(),
                "https://api.shop.example/no/such/path", "", new HashMap<String, Object>(), recorder());
        waitFor("answer", () -> events.contains("finish"));
        assertTrue(events.toString(), events.get(0).startsWith("failure:") && events.get(0).contains("/no/such/path"));
        assertEquals("finish", events.get(1));
    }

    @Test
    public void scalarDataArrivesAsBareText() {
        ApiClient.requestJsonNetHandleHeader(RuntimeEnvironment.getApplication(),
                "https://api-user.example/info/infomessage/countNoRead", "", new HashMap<String, Object>(), recorder());
        waitFor("answer", () -> events.contains("finish"));
        assertEquals("success:0", events.get(0));
    }
}
