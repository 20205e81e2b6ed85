/*
 * Logs in as the enterprise account and waits until the home tab shows server data. It then taps
 * one item in each of three sections and checks the intent each starts: the recommended store
 * carries firmId 2001, the promotion goods batchId 11001, and the module icon the comma-joined
 * catIds.
 */
package com.selnedex.fragment;

import android.content.Intent;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.CommodityDetailActivity;
import com.selnedex.activity.HomeSortDetailActivity;
import com.selnedex.activity.MainActivity;
import com.selnedex.activity.StoreDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The enterprise home tab shows its sections from the server, and each opens its target. */
public class HomeFragmentTest extends ShopTestBase {

    @Test
    public void theHomeSectionsShowAndOpenTheirTargets() throws Exception {
        logIn("herbfirm", "firm1234", true);
        MainActivity main = launch(MainActivity.class);
        waitFor("the home sections", () -> texts(main).containsAll(java.util.Arrays.asList("当归 全归片", "黄芪 切片(1kg/袋)", "岷县当归合作社")));

        click(main, R.id.item_cl_home_recommend, "亳州药材行");
        Intent store = nextStart("the store");
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("2001", store.getStringExtra("firmId"));

        click(main, com.selnedex.purchase.R.id.ll_buy_goods, "当归 全归片");
        Intent promotion = nextStart("the promotion goods");
        assertEquals(CommodityDetailActivity.class.getName(), promotion.getComponent().getClassName());
        assertEquals("11001", promotion.getStringExtra("batchId"));

        click(main, R.id.ll_home_icon, "药健康");
        Intent module = nextStart("the module list");
        assertEquals(HomeSortDetailActivity.class.getName(), module.getComponent().getClassName());
        // The module's category ids arrive as one comma-separated string, in this exact order.
        assertEquals("13,23,15,24,25", module.getStringExtra("catIds"));
    }
}
