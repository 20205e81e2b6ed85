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

    @Test
    public void footprintsFavouritesAndFollowsAreListedAndKept() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity track = launch(UserTrackActivity.class);
        waitFor("the footprints", () -> texts(track).containsAll(asList("2026-12-16", "连花清瘟胶囊", "2026-12-15", "999感冒灵颗粒")));
        inRow(withText(track.getWindow().getDecorView(), "连花清瘟胶囊"), R.id.tv_collect_track).performClick();
        waitFor("the favourite", () -> server.shop.collections.has("U2001", "1", "5002"));

        Activity collect = launch(UserCollectActivity.class);
        waitFor("the favourites", () -> texts(collect).containsAll(asList("连花清瘟胶囊", "999感冒灵颗粒")));

        Activity follows = launch(UserStoreCollectActivity.class);
        click(follows, R.id.tv_cancel_collect, "取消关注");
        waitFor("the unfollow", () -> !server.shop.collections.has("U2001", "2", "3001"));
        assertTrue(server.shop.collections.has("U2001", "1", "5001"));
    }
}
