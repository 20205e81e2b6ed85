package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertTrue;

/** J65: the personal footprints by day (one favourited), favourite goods and followed stores (one unfollowed). */
public class UserCollectActivityTest extends ShopTestBase {

    /** The view with the id in the smallest part of the screen that holds the text (the row of that text). */
    private boolean holds(String objectId) {
        return server.shop.collections.collected.get("U2001").stream().anyMatch(e -> e.getString("objectId").equals(objectId));
    }

    @Test
    public void footprintsFavouritesAndFollowsAreListedAndKept() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity track = launch(UserTrackActivity.class);
        waitFor("the footprints", () -> texts(track).containsAll(asList("2026-12-16", "连花清瘟胶囊", "2026-12-15", "999感冒灵颗粒")));
        inRow(withText(track.getWindow().getDecorView(), "连花清瘟胶囊"), R.id.tv_collect_track).performClick();
        waitFor("the favourite", () -> holds("5002"));

        Activity collect = launch(UserCollectActivity.class);
        waitFor("the favourites", () -> texts(collect).containsAll(asList("连花清瘟胶囊", "999感冒灵颗粒")));

        Activity follows = launch(UserStoreCollectActivity.class);
        click(follows, R.id.tv_cancel_collect, "取消关注");
        waitFor("the unfollow", () -> !holds("3001"));
        assertTrue(holds("5001"));
    }
}
