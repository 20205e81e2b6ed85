/*
 * Calls ApiClient's request methods directly against the test server and records each listener
 * callback as a string, in order. Success must pass on only the data part and then finish.
 * Failures must carry the server's message or business code before finishing, and scalar data must
 * arrive as plain text. An expired token must clear the login and open the login screen while
 * still reporting the failure.
 */
package com.selnedex.http;

import com.alibaba.fastjson.JSON;
import com.selnedex.ShopTestBase;
import com.selnedex.base.MyApplication;
import com.selnedex.usermodule.activity.UserLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** ApiClient against the stand-in server: api.base redirects the written host to it. */
public class ApiClientTest extends ShopTestBase {
    /**
     * JUnit builds a new instance for each test method, so each test starts with an empty list;
     * entries are "success:", "failure:" or plain "finish".
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Every recorder appends to the same list, so the list's order is the order of the callbacks.
     */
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
        // Exactly two events means one success and then the finish, with no failure in between.
        assertEquals(2, events.size());
        String body = events.get(0).substring("success:".length());
        // The success body is the data part alone: it parses as a JSON array whose first item
        // carries the agreement name.
        assertEquals("《隐私政策》", JSON.parseArray(body).getJSONObject(0).getString("name"));
    }

    @Test
    public void failureCodeReachesOnFailureWithTheServersMessageThenFinishes() {
        // The server fails on an unknown path, and the message passed to onFailure includes that
        // path.
        ApiClient.requestJsonNetHandleHeader(RuntimeEnvironment.getApplication(),
                "https://api.shop.example/no/such/path", "", new HashMap<String, Object>(), recorder());
        waitFor("answer", () -> events.contains("finish"));
        assertTrue(events.toString(), events.get(0).startsWith("failure:") && events.get(0).contains("/no/such/path"));
        assertEquals("finish", events.get(1));
    }

    @Test
    public void aBusinessCodeStaysInTheFailureMessageForTheScreensThatLookForIt() {
        // The route throws the taken-phone code, and the assertion below needs that code to appear
        // in the failure text as 500020.
        server.route("/account/register", req -> {
            throw new com.selnedex.standin.StandInServer.Fail(com.selnedex.standin.Persons.PHONE_TAKEN, "该手机号已注册");
        });
        ApiClient.requestJsonNetHandle(RuntimeEnvironment.getApplication(),
                "https://api.shop.example/account/register", "", new HashMap<String, Object>(), recorder());
        waitFor("answer", () -> events.contains("finish"));
        assertTrue(events.toString(), events.get(0).startsWith("failure:") && events.get(0).contains("500020"));
    }

    @Test
    public void scalarDataArrivesAsBareText() {
        ApiClient.requestJsonNetHandleHeader(RuntimeEnvironment.getApplication(),
                "https://api-user.example/appconfig/telephone", "", new HashMap<String, Object>(), recorder());
        waitFor("answer", () -> events.contains("finish"));
        assertEquals("success:400-800-1234", events.get(0));
    }

    @Test
    public void anExpiredTokenClearsTheLoginOpensTheLoginScreenAndStillReportsTheFailure() {
        // The route answers through the shop's account lookup; the token saved below was never
        // issued by a login, and the answer is the expired-login failure.
        server.route("/account/percen/per/detail", req -> server.shop.account(req));
        MyApplication.getInstance().saveLoginUser("stale-token", "user-1", "1", "13800000000");
        ApiClient.requestJsonGetHandleHeader(RuntimeEnvironment.getApplication(),
                "https://api.example/account/percen/per/detail", "", recorder());
        waitFor("answer", () -> events.contains("finish"));
        assertTrue(events.toString(), events.get(0).startsWith("failure:登录已过期"));
        assertFalse(MyApplication.getInstance().checkUser());
        // Besides the failure reaching onFailure and onFinsh, the login is cleared and the login
        // screen is started.
        assertEquals(UserLoginActivity.class.getName(), nextStart("login screen").getComponent().getClassName());
    }
}
