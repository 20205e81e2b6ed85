/*
 * Drives the curated goods screens end to end: the activity zone, the hot and seasonal lists
 * reached through MyApplication.startGo, and a store floor page opened from its more button.
 * listed reads each list's rows straight out of the adapter, so the checks compare goods ids and
 * their order instead of on-screen text. The single test runs as one sequence, and the zone
 * activity serves as the context for both startGo calls.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.base.MyApplication;
import com.selnedex.usermodule.localdata.UserAcInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The curated lists: activity zone, hot list and seasonal list (as the home banners open them), a store floor's page. */
public class UserHotGoodsActivityTest extends ShopTestBase {

    /** The goods ids of the list's items (UserAcInfo) on the screen. */
    static List<String> listed(Activity screen) {
        // The list is looked up inside the goods_list_view container; a screen without that
        // container gives null here and the chained findViewById throws.
        RecyclerView list = screen.findViewById(R.id.goods_list_view).findViewById(R.id.recycle_goods);
        List<String> ids = new ArrayList<>();
        try {
            // mData is read by reflection to get the raw row objects; if the field cannot be
            // found, the catch below turns that into an AssertionError.
            java.lang.reflect.Field data = BaseQuickAdapter.class.getDeclaredField("mData");
            data.setAccessible(true);
            // A list that has no BaseQuickAdapter yet yields an empty id list instead of failing,
            // so a waitFor condition built on it stays false until rows arrive.
            if (list.getAdapter() instanceof BaseQuickAdapter) {
                for (Object row : (List<?>) data.get(list.getAdapter())) {
                    // Every row is cast to UserAcInfo; any other row type throws
                    // ClassCastException, which the catch does not cover.
                    ids.add(((UserAcInfo) row).getInfoId());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    @Test
    public void eachCuratedListShowsItsGoodsAndOpensThem() {
        Activity zone = launch(UserActivityAreaActivity.class);
        waitFor("the activity's goods", () -> texts(zone).containsAll(Arrays.asList("999感冒灵颗粒", "连花清瘟胶囊")));
        click(zone.getWindow().getDecorView(), "连花清瘟胶囊");
        // Clicking a goods name must start the goods screen with that goods' id as the string
        // extra goodsId.
        assertEquals("5002", nextStart("the goods").getStringExtra("goodsId"));

        // The home banners of type 8 (hot list) and 9 (seasonal list) go through MyApplication.startGo.
        MyApplication.getInstance().startGo(zone, "8", "hot", "热销榜");
        Activity hot = launch(nextStart("the hot list"));
        // equals compares the whole list, so the check fails if the hot list is reordered or holds
        // any row beyond 5001, 5004, 5002.
        waitFor("the hot list", () -> texts(hot).contains("热销榜") && listed(hot).equals(Arrays.asList("5001", "5004", "5002")));
        see(hot, "999感冒灵颗粒");  // a row's name line
        MyApplication.getInstance().startGo(zone, "9", "season", "冬季护理");
        Activity season = launch(nextStart("the seasonal list"));
        waitFor("the seasonal list", () -> texts(season).contains("冬季护理") && listed(season).equals(Arrays.asList("5003", "5006")));

        // The store screen is opened directly by intent, with storeId 3001 as a string extra.
        Activity store = launch(new Intent(RuntimeEnvironment.getApplication(), UserStoreDetailActivity.class).putExtra("storeId", "3001"));
        waitFor("the store's floor", () -> texts(store).contains("感冒专区"));
        store.findViewById(R.id.tv_more).performClick();
        Intent floorStart = nextStart("the floor page");
        // The floor page receives the floor's id, 91 here, as the string extra id.
        assertEquals("91", floorStart.getStringExtra("id"));
        Activity floor = launch(floorStart);
        waitFor("the floor's goods", () -> listed(floor).equals(Arrays.asList("5001", "5002", "5003")));
    }
}
