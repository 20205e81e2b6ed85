package com.selnedex.activity;

import android.app.Activity;
import android.content.Intent;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The enterprise favourite goods (removed in manage mode), followed stores and footprints (a footprint favourited). */
public class CollectActivityTest extends ShopTestBase {

    @Test
    public void favouritesFollowsAndFootprintsAreListedAndKept() throws Exception {
        logIn("herbfirm", "firm1234", true);
        Activity collect = launch(CollectActivity.class);
        waitFor("the favourites", () -> texts(collect).contains("金银花"));
        // Manage mode must be on first. The checkbox ticked next is the first one in the view
        // tree, and the empty-list wait below expects it to belong to the only favourite.
        collect.findViewById(R.id.tv_right).performClick();
        collect.findViewById(com.selnedex.purchase.R.id.cb_checkbox).performClick();
        collect.findViewById(R.id.tv_remove_collect).performClick();
        waitFor("the removal", () -> !server.shop.collections.has("F1001", "1", "1003"));
        waitFor("the empty list", () -> collect.findViewById(R.id.ll_no_date).isShown());

        Activity follows = launch(AttentionStoreActivity.class);
        // Matching on ll_firm together with the store name finds the whole row, so the row's own
        // click handler fires rather than a bare label's.
        click(follows, R.id.ll_firm, "岷县当归合作社");
        Intent store = nextStart("the followed store");
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("2002", store.getStringExtra("firmId"));

        Activity track = launch(MyTrackActivity.class);
        see(track, "枸杞子（500g/袋）", "宁夏中宁枸杞厂");
        click(track, R.id.tv_collect, "收藏");
        waitFor("the footprint favourited", () -> server.shop.collections.has("F1001", "1", "1004"));
    }

    @Test
    public void removingWithNothingPickedIsRefusedAndKeepsTheFavourites() throws Exception {
        logIn("herbfirm", "firm1234", true);
        Activity collect = launch(CollectActivity.class);
        waitFor("the favourites", () -> texts(collect).contains("金银花"));
        collect.findViewById(R.id.tv_right).performClick();
        collect.findViewById(R.id.tv_remove_collect).performClick();
        // The toast is awaited rather than read at once, and the server is checked after it, so
        // goods 1003 is known to outlast the refused removal.
        waitFor("the refusal", () -> "请选择数据".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.shop.collections.has("F1001", "1", "1003"));
    }
}
