/*
 * Opens the home module list with the extras the home icon passes and checks which goods the
 * category filter lets through. It also checks that a row starts the goods detail with that goods'
 * id, and that with a search name nothing matches, the sort bar still opens its popup.
 */
package com.selnedex.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A home module's goods list (here the controlled-sales module, as the home icon opens it). */
public class HomeSortDetailActivityTest extends ShopTestBase {

    @Test
    public void aModuleListsItsGoods() throws Exception {
        logIn("herbfirm", "firm1234", true);
        Activity module = launch(new Intent(RuntimeEnvironment.getApplication(), HomeSortDetailActivity.class)
                .putExtra("viewType", 0).putExtra("title", "药控销").putExtra("catIds", "11,12,16,26"));
        waitFor("the module's goods", () -> texts(module).containsAll(java.util.Arrays.asList("药控销", "黄芪（1kg/袋）", "金银花（500g/袋）")));
        // Goods outside the catIds categories must not be listed.
        assertFalse(texts(module).contains("当归（1kg/袋）"));

        click(module, com.selnedex.purchase.R.id.ll_buy_goods, "金银花（500g/袋）");
        // The row tap must start the detail screen with that goods' id, 1003.
        Intent detail = nextStart("the goods detail");
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1003", detail.getStringExtra("goodsId"));
    }

    /** The user opens the module with a name none of its goods has, then taps the sort bar: its options open. */
    @Test
    public void theSortBarOpensOverAnEmptyList() throws Exception {
        logIn("herbfirm", "firm1234", true);
        Activity module = launch(new Intent(RuntimeEnvironment.getApplication(), HomeSortDetailActivity.class)
                .putExtra("viewType", 0).putExtra("title", "药控销").putExtra("catIds", "11,12,16,26").putExtra("searchName", "无此商品"));
        // The empty state view being shown means the search name filtered out every goods.
        waitFor("the empty list", () -> module.findViewById(R.id.ll_no_date).isShown());
        module.findViewById(R.id.llay_sorting).performClick();
        // The popup is read from the application shadow because a PopupWindow is not part of the
        // activity's view tree.
        PopupWindow sort = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sort != null && sort.isShowing());
    }
}
