/*
 * Launches a main screen with a JSON push payload in the value extra and checks the screen it
 * starts. For the logged-in firm, the enterprise main screen opens the order web page for the
 * payload's pkid. For a personal user, the user main screen opens the order detail with pkid
 * passed as orderNo.
 */
package com.selnedex.activity;

import android.content.Intent;

import com.selnedex.ShopTestBase;
import com.selnedex.http.H5Url;
import com.selnedex.usermodule.activity.UserMainActivity;
import com.selnedex.usermodule.activity.UserOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A push payload ("value" extra) given to a main screen opens its target. */
public class PushPayloadTest extends ShopTestBase {

    @Test
    public void anEnterpriseOrderPushOpensTheOrderPage() throws Exception {
        logIn("herbfirm", "firm1234", true);
        launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("value", "{\"msgType\":\"11\",\"pkid\":\"88\"}"));
        Intent page = nextStart("order page");
        assertEquals(JinlidaWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The pkid is appended unchanged to the order detail url.
        assertEquals(H5Url.GET_ORDER_DETAIL + "88", page.getStringExtra("web_url"));
    }

    @Test
    public void aPersonalOrderPushOpensTheOrderDetail() throws Exception {
        // A personal account is logged in here, so the payload is handled by the user main screen.
        logIn("13800000001", "user1234", false);
        launch(new Intent(RuntimeEnvironment.getApplication(), UserMainActivity.class)
                .putExtra("value", "{\"msgType\":\"12\",\"pkid\":\"20261217001\"}"));
        Intent detail = nextStart("order detail");
        assertEquals(UserOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Here the pkid travels as the orderNo extra rather than in a url.
        assertEquals("20261217001", detail.getStringExtra("orderNo"));
    }
}
