/*
 * Opens store 2001's detail screen as the logged-in firm and checks its tabs, following the store,
 * and receiving a store coupon. The store is chosen by the firmId extra. Results are checked both
 * on screen and in the server's shop data for the firm F1001.
 */
package com.selnedex.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A store's home, goods, qualifications and evaluations; following it is kept for the account; its coupons are received. */
public class StoreDetailActivityTest extends ShopTestBase {

    @Test
    @Config(qualifiers = "h800dp") // a phone of today: the evaluations list gets room below the store's header
    public void aStoreShowsItsTabsAndIsFollowed() throws Exception {
        logIn("herbfirm", "firm1234", true);
        StoreDetailActivity store = launch(new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("firmId", "2001"));
        TextView follow = store.findViewById(R.id.tv_attention);
        // The store's notice, a goods name and the still-unfollowed 关注 button must all appear.
        waitFor("the store home", () -> texts(store).containsAll(asList("本店药材均产地直采，满300元包邮", "黄芪（1kg/袋）", "关注")));

        follow.performClick();
        waitFor("the follow", () -> follow.getText().toString().equals("取消关注"));
        // The follow is recorded on the server as a collection of the firm with objectId 2001.
        assertNotNull(copy(server.shop.collections.collected.get("F1001")).stream().filter(e -> e.getString("objectId").equals("2001")).findFirst().orElse(null));

        ViewPager tabs = store.findViewById(R.id.my_vp);
        // Page 2 shows the store's business scope and shipping terms.
        tabs.setCurrentItem(2);
        see(store, "中药饮片、中药材", "下单后48小时内发货，默认德邦物流");
        // Page 3 shows the evaluations with their counts, reviewers and times.
        tabs.setCurrentItem(3);
        see(store, "商品 33%", "全部", "3", "好评", "中评", "差评", "合肥仁和堂", "2026-11-20 14:02:11", "亳州康源药房", "阜阳百草堂", "不满意");
        // ll_select_4 filters the evaluations so that only 阜阳百草堂's review remains.
        store.findViewById(R.id.ll_select_4).performClick();
        waitFor("the bad ones", () -> !texts(store).contains("合肥仁和堂") && texts(store).contains("阜阳百草堂"));
    }

    @Test
    public void aStoreCouponIsReceivedOnTheStoreHome() throws Exception {
        logIn("herbfirm", "firm1234", true);
        StoreDetailActivity store = launch(new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("firmId", "2001"));
        // Clicks the tv_receive button showing 立即领取 on the store home.
        click(store, R.id.tv_receive, "立即领取");
        waitFor("the coupon received", () -> texts(store).contains("已领取"));
        assertTrue(texts(store).contains("满¥200可用"));
        // The server then holds coupon 301 for the firm, with the value 0.
        assertEquals("0", server.shop.coupons.of("F1001").get("301"));
    }
}
