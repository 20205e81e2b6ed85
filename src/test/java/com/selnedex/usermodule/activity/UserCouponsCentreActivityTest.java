/*
 * Receives a platform coupon in the coupon centre, then finds it in my coupons, opens the usage
 * history's expired tab, and sees a used store coupon titled with its store's name. waitForText
 * polls the view tree and calls pass(50) on every check so the screen can load between checks. tab
 * clicks the view that holds a tab's label.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Receiving a coupon in the coupon centre; my coupons and their usage history. */
public class UserCouponsCentreActivityTest extends ShopTestBase {

    private static void waitForText(View root, String text) {
        waitFor(text, () -> {
            pass(50);
            return withText(root, text) != null;
        });
    }

    /** Taps the tab of that title (the tab view around its label). */
    private static void tab(View root, String title) {
        ((View) withText(root, title).getParent()).performClick();
    }

    @Test
    public void aPlatformCouponIsReceivedAndListedWithMyCouponsBesideTheExpiredOnes() throws Exception {
        logIn("13800000001", "user1234", false);
        View centre = launch(UserCouponsCentreActivity.class).getWindow().getDecorView();
        // The platform coupons are listed only after their tab is selected.
        tab(centre, "平台券");
        waitForText(centre, "满50.00元可用");
        TextView receive = inRow(withText(centre, "满50.00元可用"), R.id.tv_use_coupons);
        assertEquals("立即领取", receive.getText().toString());
        receive.performClick();
        List<JSONObject> mine = server.shop.userCoupons.received.get("U2001");
        // The account already holds two coupons, so receiving one makes three, and the same button
        // turns from receive to use.
        waitFor("the coupon", () -> mine.size() == 3 && "去使用".equals(receive.getText().toString()));
        assertEquals("902", mine.get(2).getString("couponsId"));

        Activity coupons = launch(UserCouponsActivity.class);
        tab(coupons.getWindow().getDecorView(), "平台券");
        waitForText(coupons.getWindow().getDecorView(), "满50.00元可用");

        coupons.findViewById(R.id.tv_use_coupons_history).performClick();
        View history = follow("the usage history").getWindow().getDecorView();
        tab(history, "已过期");
        waitForText(history, "满20.00元可用");

        // a used store coupon is titled with its store, as an expired one is
        mine.get(0).put("isconsume", "2");
        // The coupon was marked used by changing the server's list directly, so this screen must
        // list it among used coupons, titled with its store.
        View used = launch(UserUseCouponsActivity.class).getWindow().getDecorView();
        waitForText(used, "满30.00元可用");
        assertEquals("康民大药房", ((TextView) inRow(withText(used, "满30.00元可用"), R.id.tv_coupons_title)).getText().toString());
    }
}
