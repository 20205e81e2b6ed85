package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.content.Intent;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J50: the group buys on offer, my group buys and a group's detail. */
public class GroupBookingActivityTest extends ShopTestBase {

    @Test
    public void groupBuysOpenTheirGoodsAndMyGroupShowsItsMembers() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity groups = launch(GroupBookingActivity.class);
        waitFor("the group buys", () -> texts(groups).contains("布洛芬缓释胶囊"));
        click(groups.getWindow().getDecorView(), "布洛芬缓释胶囊");
        Intent goods = nextStart("the goods");
        assertEquals(UserGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("5004", goods.getStringExtra("goodsId"));

        groups.findViewById(com.selnedex.purchase.R.id.tv_right_btn).performClick();
        waitFor("my group buys", () -> texts(groups).contains("订单编号：P202612100001"));
        click(groups.getWindow().getDecorView(), "订单编号：P202612100001");
        Activity detail = follow("the group's detail");
        assertTrue(detail instanceof GroupBookingDetailsActivity);
        waitFor("its members", () -> texts(detail).containsAll(Arrays.asList("板蓝根颗粒", "拼团成功", "2 人参团", "￥7.50")));
    }
}
