/*
 * Tests the search screen. A hot-word search has its results sorted by price both ways, then by
 * sales, then narrowed by the filter panel, and a search with no matches shows hot goods instead.
 * shown reads the result ids straight from the adapter, so each wait checks the exact order. The
 * filter panel is a PopupWindow, measured and laid out by hand before its options are clicked.
 */
package com.selnedex.usermodule.activity;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.usermodule.localdata.UserGoodsDetailInfo;
import com.selnedex.view.GoodsListTypeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search by a hot word, the history kept, sorting and the filter of the result list. */
public class UserSearchActivityTest extends ShopTestBase {

    /** The goods ids the result list of the screen holds (none while its skeleton shows). */
    public static List<String> shown(View screen) {
        // The RecyclerView is looked up inside the GoodsListTypeView container.
        RecyclerView list = ((GoodsListTypeView) screen.findViewById(R.id.goods_list_view)).findViewById(R.id.recycle_goods);
        List<String> ids = new ArrayList<>();
        // Without a BaseQuickAdapter, as while the skeleton shows, the result is an empty list.
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            try {
                java.lang.reflect.Field data = BaseQuickAdapter.class.getDeclaredField("mData");
                data.setAccessible(true);
                for (Object row : (List<?>) data.get(list.getAdapter())) {
                    // Rows here are UserGoodsDetailInfo, unlike the UserAcInfo rows of the curated
                    // lists.
                    ids.add(((UserGoodsDetailInfo) row).getId());
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return ids;
    }

    @Test
    public void aHotWordSearchesIsKeptInTheHistoryAndTheResultsSortAndFilter() {
        UserSearchActivity search = launch(UserSearchActivity.class);
        View root = search.getWindow().getDecorView();
        waitFor("the hot words", () -> texts(search.findViewById(R.id.rc_hot_list)).contains("颗粒"));
        click(search.findViewById(R.id.rc_hot_list), "颗粒");
        waitFor("the results", () -> shown(root).equals(Arrays.asList("5001", "5003", "5006")));

        // The first price click puts the dearest first (5006, 5001, 5003), and the second flips to
        // the cheapest first.
        search.findViewById(R.id.ll_price).performClick();
        waitFor("dearest first", () -> shown(root).equals(Arrays.asList("5006", "5001", "5003")));
        search.findViewById(R.id.ll_price).performClick();
        waitFor("cheapest first", () -> shown(root).equals(Arrays.asList("5003", "5001", "5006")));
        // The default sort is restored before rl_type2 is picked, and the next wait expects the
        // best-seller order.
        search.findViewById(R.id.ll_defult).performClick();
        search.findViewById(R.id.rl_type2).performClick();
        waitFor("best sellers first", () -> shown(root).equals(Arrays.asList("5001", "5003", "5006")));

        search.findViewById(R.id.ll_shaixuan).performClick();
        PopupWindow filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = filter.getContentView();
        // Measuring and laying out the panel at 720 by 1280 gives its option lists a size, so
        // their rows exist for click to find.
        panel.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 720, 1280);
        click(panel.findViewById(R.id.recy_people), "儿童");
        panel.findViewById(R.id.tv_sure).performClick();
        // Of the three results, only 5003 is left under the 儿童 filter.
        waitFor("the children's goods", () -> shown(root).equals(Arrays.asList("5003")));

        search.findViewById(R.id.iv_back).performClick();
        // After leaving the screen, the keyword just searched heads the history list.
        assertEquals("颗粒", search.getMHistoryListData().get(0).getKeyword());
    }

    @Test
    public void aSearchWithoutMatchesShowsHotGoodsInstead() {
        UserSearchActivity search = launch(UserSearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("青霉素");
        ((android.widget.EditText) search.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // rvHot is resolved through the purchase module's R class.
        RecyclerView hot = search.findViewById(com.selnedex.purchase.R.id.rvHot);
        waitFor("the hot goods", () -> hot.getVisibility() == View.VISIBLE && hot.getAdapter() != null && hot.getAdapter().getItemCount() >= 3);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_no_data).getVisibility());
        // The result list stays empty while the hot goods are shown.
        assertEquals(java.util.Collections.emptyList(), shown(search.getWindow().getDecorView()));
    }
}
