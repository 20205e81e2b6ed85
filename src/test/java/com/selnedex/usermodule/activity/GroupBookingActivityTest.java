/*
 * Walks the group-buy screens against the test server's seeded promotions. The offer list opens a
 * goods detail, and "my group buys" opens a group's detail. A group opened from a goods detail is
 * ordered at the group price and recorded as a join waiting for payment. A group's detail that is
 * still in progress past its end time is fetched exactly once more. Tests check both the screens'
 * texts and the joins the server records.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.standin.StandInServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The group buys on offer, opening a group, my group buys and a group's detail. */
public class GroupBookingActivityTest extends ShopTestBase {

    @Test
    public void groupBuysOpenTheirGoodsAndMyGroupShowsItsMembers() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity groups = launch(GroupBookingActivity.class);
        waitFor("the group buys", () -> texts(groups).contains("布洛芬缓释胶囊"));
        // Clicking the goods name on the whole window finds the row wherever the list placed it.
        click(groups.getWindow().getDecorView(), "布洛芬缓释胶囊");
        Intent goods = nextStart("the goods");
        assertEquals(UserGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("5004", goods.getStringExtra("goodsId"));

        // The title bar's right button switches this same screen to my group buys; its id comes
        // from the purchase module's resources.
        groups.findViewById(com.selnedex.purchase.R.id.tv_right_btn).performClick();
        waitFor("my group buys", () -> texts(groups).contains("订单编号：P202612100001"));
        click(groups.getWindow().getDecorView(), "订单编号：P202612100001");
        Activity detail = follow("the group's detail");
        assertTrue(detail instanceof GroupBookingDetailsActivity);
        waitFor("its members", () -> texts(detail).containsAll(Arrays.asList("板蓝根颗粒", "拼团成功", "2 人参团", "￥7.50")));
    }

    @Test
    public void aGroupOpenedFromTheGoodsIsOrderedAtTheGroupPriceAndWaitsForPayment() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity groups = launch(GroupBookingActivity.class);
        waitFor("the group buys", () -> texts(groups).contains("布洛芬缓释胶囊"));
        click(groups.getWindow().getDecorView(), "布洛芬缓释胶囊");
        Activity goods = follow("the goods");
        // The group-buy strip shows only once the detail has loaded the goods' group offer; its
        // right-hand button then starts the group order instead of a plain purchase.
        waitFor("the group buy", () -> goods.findViewById(R.id.ll_groupBooking).getVisibility() == View.VISIBLE);
        goods.findViewById(R.id.tv_right).performClick();
        Activity confirm = follow("the confirm screen");
        // The total is the group price plus freight, and the payment amount checked below (20.00)
        // matches it.
        waitFor("the group price with freight", () -> "￥20.00".equals(((TextView) confirm.findViewById(R.id.tv_total_money)).getText().toString()));

        // the goods need the buyer registered first
        confirm.findViewById(R.id.tv_order_submit).performClick();
        Activity register = follow("the registration form");
        // This fills the registration form the same way the confirm-order tests do; once it is
        // submitted, the order is placed and the payment screen starts.
        UserConfirmOrderActivityNewTest.registerBuyer(register);
        Intent pay = nextStart("the payment screen");
        String orderNo = pay.getStringExtra("orderNo");
        assertEquals("20.00", pay.getStringExtra("payAmount"));
        // The new join must carry collage 71, this user and the new order number, with join type
        // "1" and join state "3" as the server stores them.
        JSONObject join = server.shop.userPromotions.joins.get(0);
        assertEquals(Arrays.asList("71", "U2001", orderNo, "1", "3"), Arrays.asList(join.getString("collageId"),
                join.getString("userId"), join.getString("orderNo"), join.getString("joinType"), join.getString("joinState")));

        // A fresh launch fetches my group buys again, so the new order appears without relying on
        // the first screen's list.
        Activity mine = launch(GroupBookingActivity.class);
        mine.findViewById(com.selnedex.purchase.R.id.tv_right_btn).performClick();
        waitFor("my new group buy", () -> texts(mine).containsAll(Arrays.asList("订单编号：" + orderNo, "等待付款", "去支付")));
        click(mine.getWindow().getDecorView(), "订单编号：" + orderNo);
        Activity detail = follow("its detail");
        waitFor("its state", () -> texts(detail).containsAll(Arrays.asList("布洛芬缓释胶囊", "等待付款", "支付成功后，即可邀请好友", "￥12.00")));

        // the seeded group that succeeded opens again from my group buys
        click(mine.getWindow().getDecorView(), "再开一团");
        Activity again = follow("the confirm screen");
        waitFor("the group price of the other goods", () -> "￥15.50".equals(((TextView) again.findViewById(R.id.tv_total_money)).getText().toString()));
    }

    @Test
    public void aGroupStillInProgressWithNoTimeLeftIsAskedForOnceMore() throws Exception {
        // The seeded group's end time is moved into the past and the join's state set to "0",
        // giving a group still in progress with no time left.
        server.shop.seed.getJSONObject("userPromotions").getJSONArray("collages").getJSONObject(1).put("endTime", "2020-01-31 23:59:59");
        server.shop.userPromotions.joins.get(0).put("joinState", "0");
        String path = "/activity/collage/mycollageDetail";
        // The existing route is kept and wrapped, so each detail request is counted and still
        // answered by the original handler.
        StandInServer.Route detail = server.routeOf(path);
        AtomicInteger asked = new AtomicInteger();
        server.route(path, req -> {
            asked.incrementAndGet();
            return detail.handle(req);
        });
        logIn("13800000001", "user1234", false);
        Activity group = launch(new Intent(RuntimeEnvironment.getApplication(), GroupBookingDetailsActivity.class).putExtra("joinId", "7201"));
        waitFor("the group in progress", () -> texts(group).contains("邀请好友参团"));
        // The screen must ask a second time once it finds the time run out.
        waitFor("the second request", () -> asked.get() >= 2);
        // After the second request, the test allows up to one second for a third. For example, if
        // asked stays at 2 until settled passes, the wait ends and the assertion holds; a third
        // request within that second would make it fail.
        long settled = System.currentTimeMillis() + 1_000;
        waitFor("a second with no more requests", () -> asked.get() > 2 || System.currentTimeMillis() > settled);
        assertEquals(2, asked.get());
    }
}
