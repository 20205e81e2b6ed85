package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertTrue;

/** The personal footprints by day (one left by a goods detail, one favourited), favourite goods and followed stores (one unfollowed). */
public class UserCollectActivityTest extends ShopTestBase {

    @Test
    public void footprintsFavouritesAndFollowsAreListedAndKept() throws Exception {
        logIn("13800000001", "user1234", false);
        // a goods viewed and collected in its detail: a footprint, and a favourite named from the goods
        Activity detail = launch(UserGoodsDetailActivityTest.detail("5003"));
        waitFor("the goods", () -> texts(detail).contains("康民大药房"));
        detail.findViewById(R.id.tv_collection).performClick();
        waitFor("the new favourite", () -> server.shop.collections.has("U2001", "1", "5003"));

        Activity track = launch(UserTrackActivity.class);
        waitFor("the footprints", () -> texts(track).containsAll(asList("板蓝根颗粒", "2026-12-16", "连花清瘟胶囊")));
        inRow(withText(track.getWindow().getDecorView(), "连花清瘟胶囊"), R.id.tv_collect_track).performClick();
        waitFor("the favourite", () -> server.shop.collections.has("U2001", "1", "5002"));

        Activity collect = launch(UserCollectActivity.class);
        waitFor("the favourites", () -> texts(collect).containsAll(asList("连花清瘟胶囊", "板蓝根颗粒")));

        Activity follows = launch(UserStoreCollectActivity.class);
        waitFor("the followed store", () -> texts(follows).contains("康民大药房"));
        click(follows, R.id.tv_cancel_collect, "取消关注");
        waitFor("the unfollow", () -> !server.shop.collections.has("U2001", "2", "3001"));
        assertTrue(server.shop.collections.has("U2001", "1", "5001"));
    }
}
