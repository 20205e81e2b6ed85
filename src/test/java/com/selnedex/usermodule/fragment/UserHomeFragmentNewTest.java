/*
 * Robolectric tests open the main screen's home and check its rows and where each tap leads. Taps
 * are found by visible text inside a given list, and each started intent is read through nextStart
 * for its target class and extras. The second test adds coupon 902 to the server's home list
 * before launch, then receives it from the home pop-up.
 */
package com.selnedex.usermodule.fragment;

import android.app.Activity;
import android.content.Intent;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.usermodule.activity.SecKillActivity;
import com.selnedex.usermodule.activity.ShowCertificateActivity;
import com.selnedex.usermodule.activity.UserActivityAreaActivity;
import com.selnedex.usermodule.activity.UserGoodsDetailActivity;
import com.selnedex.usermodule.activity.UserMainActivity;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The personal home, its rows and where each leads. */
public class UserHomeFragmentNewTest extends ShopTestBase {

    @Test
    public void homeShowsSeckillGroupBuyFloorsAndHotPicksAndEachOpensItsTarget() {
        // No login here, so the rows must show for a visitor.
        Activity home = launch(UserMainActivity.class);
        // The rows load asynchronously, so the test waits for a goods or floor name from each row.
        waitFor("the home rows", () -> texts(home).containsAll(java.util.Arrays.asList("板蓝根颗粒", "布洛芬缓释胶囊", "感冒用药", "小柴胡颗粒")));

        click(home.findViewById(R.id.rc_secKill), "板蓝根颗粒");
        // A seckill goods carries its batch as well as its goods id, here 5003 and 50031.
        Intent goods = nextStart("seckill goods");
        assertEquals(UserGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("5003", goods.getStringExtra("goodsId"));
        assertEquals("50031", goods.getStringExtra("batchId"));

        click(home.findViewById(R.id.rc_hot_recommend), "连花清瘟胶囊");
        assertEquals("5002", nextStart("hot pick").getStringExtra("goodsId"));

        home.findViewById(R.id.tv_moreSecKill).performClick();
        assertEquals(SecKillActivity.class.getName(), nextStart("seckill").getComponent().getClassName());

        ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.rc_sort)).getChildAt(3).findViewById(com.selnedex.purchase.R.id.llay_item).performClick();
        // The fourth entry of the sort row (child index 3) is tapped just above through an id from
        // the purchase module's R, and it must start the activity zone.
        assertEquals(UserActivityAreaActivity.class.getName(), nextStart("activity zone").getComponent().getClassName());

        home.findViewById(R.id.iv_checkCertification).performClick();
        // The certification icon opens the certificate page, whose licence text loads after it
        // starts.
        Activity certificates = follow("certificates");
        assertTrue(certificates instanceof ShowCertificateActivity);
        waitFor("the certificates", () -> texts(certificates).contains("药品经营许可证: 皖AA5510001"));
    }

    /** The home pop-up offers the platform's coupon, with the spend it needs, to a signed-in account, which receives it there. */
    @Test
    public void theHomePopUpHandsOutItsCoupon() throws Exception {
        // Added before login and launch so that the pop-up, shown on start, offers coupon 902.
        server.shop.userCoupons.home.add("902");
        logIn("13800000001", "user1234", false);
        launch(UserMainActivity.class);
        waitFor("the pop-up", () -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "平台通用券") != null);
        android.app.Dialog popUp = ShadowDialog.getLatestDialog();
        // tv_price2 holds the spend the coupon needs.
        assertEquals("满50元可用", ((TextView) popUp.findViewById(R.id.tv_price2)).getText().toString());
        TextView draw = popUp.findViewById(R.id.tv_draw);
        draw.performClick();
        waitFor("received", () -> "已领取".contentEquals(draw.getText()));
        // The received coupon is the account's third (index 2), after the two it already holds.
        assertEquals("902", server.shop.userCoupons.received.get("U2001").get(2).getString("couponsId"));
        popUp.findViewById(R.id.iv_cancel).performClick(); // the shared dialog helper keeps it otherwise
    }
}
