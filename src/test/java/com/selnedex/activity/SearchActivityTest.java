/*
 * Walks the search screen through one long scenario against the test server's shop data. A goods
 * suggestion leads to goods results and is kept as history, and the store tab finds a store. The
 * goods history is then cleared, both from the screen and from shared preferences. Last, a search
 * submitted from the keyboard opens goods results, which are re-sorted through the pop-up. The
 * steps must run in this order, because the history checked later comes from the first search.
 */
package com.selnedex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Searching goods and stores, with suggestions as the user types, the history kept and cleared, and the sort pop-up. */
public class SearchActivityTest extends ShopTestBase {

    @Test
    public void goodsAndStoresAreFoundThroughSuggestionsHistoryAndSort() throws Exception {
        logIn("herbfirm", "firm1234", true);
        SearchActivity search = launch(SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        // One typed character brings up suggestions; click then looks for the row with this id
        // that shows 黄芪.
        box.setText("黄");
        click(search, com.selnedex.purchase.R.id.llay_item, "黄芪");
        Intent found = nextStart("the goods results");
        assertEquals(SearchResultGoodsActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("黄芪", found.getStringExtra("goodsName"));
        // Cancel empties the query, which switches the page from suggestions back to history.
        search.findViewById(R.id.tv_cancel).performClick();
        waitFor("the history", () -> texts(search).contains("黄芪"));
        RecyclerView tips = search.findViewById(R.id.rc_search_tip);
        // An emptied query must leave no stale suggestions in the tip list.
        waitFor("the suggestions for the emptied query", () -> tips.getAdapter().getItemCount() == 0);

        ((ViewPager) search.findViewById(R.id.vp_view)).setCurrentItem(1);
        box.setText("岷县");
        click(search, com.selnedex.purchase.R.id.llay_item, "岷县当归合作社");
        // The recorded intent is launched so the store results screen actually runs and its
        // content can be read.
        Activity stores = launch(nextStart("the store results"));
        waitFor("the store", () -> texts(stores).contains("岷县当归合作社"));

        ((ViewPager) search.findViewById(R.id.vp_view)).setCurrentItem(0);
        // The pager's first child is read as the goods history page.
        View goodsHistory = ((ViewPager) search.findViewById(R.id.vp_view)).getChildAt(0);
        assertEquals(Arrays.asList("历史搜索", "黄芪"), texts(goodsHistory).subList(0, 2));
        search.findViewById(R.id.tv_cancel).performClick(); // the history shows once the query is gone
        goodsHistory.findViewById(R.id.img_clear).performClick();
        waitFor("the history cleared", () -> !texts(goodsHistory).contains("黄芪"));
        // Clearing must also wipe the saved history under goods_json, read back through SPHelp.
        assertEquals("", com.selnedex.help.SPHelp.getString("goods_json", search));

        box.setText("亳州");
        // Submitting with the keyboard's search action goes straight to goods results, with no
        // suggestion tapped.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity goods = launch(nextStart("the goods results"));
        waitFor("the goods of the factory", () -> texts(goods).containsAll(Arrays.asList("黄芪（1kg/袋）", "金银花（500g/袋）")));
        goods.findViewById(R.id.llay_sorting).performClick();
        PopupWindow sort = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View list = sort.getContentView();
        // The pop-up content is measured at a width of 1080 with a height of up to 1920 and then
        // laid out, so its rows have real bounds before one is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The option is matched by the exact text the app shows.
        withText(list, com.selnedex.purchase.R.id.llay_item, "价格从高到底").performClick();
        // Price high to low must put 金银花 ahead of 黄芪, so the test compares their positions in the
        // screen's texts.
        waitFor("the dearer first", () -> texts(goods).indexOf("金银花（500g/袋）") < texts(goods).indexOf("黄芪（1kg/袋）"));
    }
}
