/*
 * Robolectric tests reach a store's page from a goods page or open it by id, then follow and
 * unfollow it, open its announcement and receive a store coupon. Each action is checked both on
 * screen and in the test server's collection and coupon records for account U2001. Screen text
 * arrives asynchronously, so most checks poll with waitFor.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.ShowShopNewsActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A store from its goods: header, goods, announcement, licences, and following it. */
public class UserStoreDetailActivityTest extends ShopTestBase {

    @Test
    public void theStoreOfAGoodsShowsItsPagesAndIsFollowedAndUnfollowed() throws Exception {
        logIn("13800000001", "user1234", false);
        // The goods page intent comes from UserGoodsDetailActivityTest.detail. Goods 5004 belongs
        // to store 3002.
        Activity detail = launch(UserGoodsDetailActivityTest.detail("5004"));
        waitFor("the goods' store", () -> texts(detail).contains("康宁药房"));
        detail.findViewById(R.id.rel_store).performClick();
        // The test launches the same intent the store row started, so the store page gets exactly
        // the extras the goods page passed.
        Intent start = nextStart("the store");
        assertEquals("3002", start.getStringExtra("storeId"));
        Activity store = launch(start);
        waitFor("the store", () -> texts(store).containsAll(Arrays.asList("康宁药房", "56人关注", "关注")));
        // UserSearchActivityTest.shown lists the goods ids shown in the view tree, in order, and
        // here it must be 5004, 5005 and 5006.
        waitFor("its goods and floor", () -> texts(store).contains("退热止痛")
                && UserSearchActivityTest.shown(store.getWindow().getDecorView()).equals(Arrays.asList("5004", "5005", "5006")));

        // Following toggles. The count goes from 56 to 57 with 已关注, then back to 56, and the
        // server's collection entry for 3002 appears and is removed.
        store.findViewById(R.id.ll_follow).performClick();
        waitFor("followed", () -> texts(store).containsAll(Arrays.asList("57人关注", "已关注")));
        assertTrue(server.shop.collections.has("U2001", "2", "3002"));
        store.findViewById(R.id.ll_follow).performClick();
        waitFor("unfollowed", () -> texts(store).contains("56人关注"));
        assertFalse(server.shop.collections.has("U2001", "2", "3002"));

        TextView news = store.findViewById(R.id.tv_newsContent);
        waitFor("the announcement", () -> news.getText().toString().startsWith("春节期间正常发货。"));
        ((Spanned) news.getText()).getSpans(0, news.length(), ClickableSpan.class)[0].onClick(news);
        Activity announcement = follow("the announcement");
        assertTrue(announcement instanceof ShowShopNewsActivity);
        waitFor("its text", () -> texts(announcement).contains("春节期间正常发货。"));
    }

    /** The store's home page lists its coupons; one is received there. */
    @Test
    public void aStoreCouponIsReceivedOnTheStoresHomePage() throws Exception {
        logIn("13800000001", "user1234", false);
        // Opens the store by its id alone, without the goods page.
        Activity store = launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserStoreDetailActivity.class).putExtra("storeId", "3002"));
        waitFor("the store's coupon", () -> withText(store.getWindow().getDecorView(), "满40.00元可用") != null);
        TextView receive = inRow(withText(store.getWindow().getDecorView(), "满40.00元可用"), R.id.tv_lq);
        assertEquals("领取", receive.getText().toString());
        receive.performClick();
        waitFor("received", () -> "已领取".contentEquals(receive.getText()));
        // The received coupon is the account's third (index 2), so the account holds two before
        // this one.
        assertEquals("905", server.shop.userCoupons.received.get("U2001").get(2).getString("couponsId"));
    }
}
