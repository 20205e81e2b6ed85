/*
 * Works the enterprise cart from both ends. A goods detail page's batch sheet adds a line, and the
 * main screen's cart tab shows store rows, each holding a nested list of lines. The static helpers
 * find the cart tab's own fragment view and its rows, and other tests reuse them. One test adds,
 * changes, favours and deletes lines while checking the server's cart and favourites. The other
 * checks that both the batch sheet and the cart's number dialog refuse quantities above a batch's
 * stock and leave the server's quantity unchanged.
 */
package com.selnedex.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.GoodsDetailActivity;
import com.selnedex.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.selnedex.activity.ShippingAddressActivityTest.clickText;
import static com.selnedex.activity.ShippingAddressActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Add goods to the cart from their detail page, then change, select, favour and delete lines in the cart tab. */
public class ShoppingFragmentTest extends ShopTestBase {

    /** Opens the cart tab of the enterprise main screen and waits for the cart. */
    public static MainActivity cartTab() {
        // Launches a new main screen on each call and selects the cart tab; callers then wait for
        // the cart adapter themselves, as the tests below do.
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_find).performClick();
        return main;
    }

    /** The cart line rows of the store at that position of the cart tab. */
    public static View line(MainActivity main, int store, int line) {
        // Both positions are zero-based: the store row comes from the outer cart list, then the
        // line from that row's own rc_goods_list.
        View storeRow = row(cartList(main), store);
        return row((RecyclerView) storeRow.findViewById(R.id.rc_goods_list), line);
    }

    /** The cart tab's own view (other tabs use the same view ids). */
    public static View cartView(MainActivity main) {
        // Searches the fragment manager, because a findViewById on the activity could hit the same
        // id in another tab.
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ShoppingFragment) {
                return tab.requireView();
            }
        }
        // Reached when no attached fragment is a ShoppingFragment.
        throw new AssertionError("no cart tab");
    }

    public static RecyclerView cartList(MainActivity main) {
        return cartView(main).findViewById(R.id.rc_goods_list);
    }

    /** Goods 1002 (batch 12001) on its detail page. */
    private static GoodsDetailActivity detail() {
        // Batch 12001 is the batch that the new cart line is checked against below.
        GoodsDetailActivity detail = launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("goodsId", "1002").putExtra("batchId", "12001"));
        waitFor("the detail", () -> ((TextView) detail.findViewById(R.id.tv_goods_detail_goodsName)).getText().toString().equals("黄芪"));
        return detail;
    }

    /** The batch sheet the detail's add-to-cart button opens. */
    private static View batchSheet(GoodsDetailActivity detail) {
        detail.findViewById(R.id.tv_add_shopping_cart).performClick();
        waitFor("the batch dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The sheet is read from the latest shown dialog, not from the detail activity.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void addFromTheDetailThenChangeSelectFavourAndDelete() throws Exception {
        logIn("herbfirm", "firm1234", true);
        GoodsDetailActivity detail = detail();
        View dialog = batchSheet(detail);
        assertEquals("库存：800", ((TextView) dialog.findViewById(R.id.tv_inventory)).getText().toString());
        // Two presses of the add button bring the quantity that the server stores to 4.
        dialog.findViewById(R.id.iv_goods_add).performClick();
        dialog.findViewById(R.id.iv_goods_add).performClick();
        dialog.findViewById(R.id.tv_commodity_submit).performClick();
        waitFor("the add's answer", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        TextView badge = detail.findViewById(R.id.tv_shop_car_num);
        // The badge shows 2 while the new line alone has quantity 4, and the new line sits at
        // index 1 of the server's cart, after one line that was already there.
        waitFor("the cart badge", () -> badge.getText().toString().equals("2"));
        JSONObject added = server.shop.carts.of("F1001").get(1);
        assertEquals("12001", added.getString("batchId"));
        assertEquals(4, added.getIntValue("quantity"));

        MainActivity main = cartTab();
        // A single adapter item means both lines sit under one store row, with the new line at
        // position 1 inside it.
        waitFor("the cart", () -> cartList(main).getAdapter() != null && cartList(main).getAdapter().getItemCount() == 1);
        assertTrue(texts(line(main, 0, 1)).contains("黄芪（1kg/袋）"));
        cartView(main).findViewById(R.id.tv_all_select).performClick();
        TextView total = cartView(main).findViewById(R.id.tv_total_price);
        // The total is read after select-all and compared as the whole formatted label.
        assertEquals("合计： ¥512.0", total.getText().toString());

        line(main, 0, 1).findViewById(R.id.iv_goods_add).performClick();
        // The same server-side object read earlier is polled, so this waits for the increment to
        // reach the server's cart.
        waitFor("the new quantity", () -> added.getIntValue("quantity") > 4);
        waitFor("the new total", () -> !total.getText().toString().equals("合计： ¥512.0"));

        clickText(cartView(main).findViewById(R.id.tl_view), "管理");
        clickText(cartView(main), "移入收藏");
        // Only F1001's favourites of type "1" are counted, and the count must reach 2 after the
        // move.
        waitFor("the favourites", () -> copy(server.shop.collections.collected.get("F1001")).stream().filter(e -> "1".equals(e.getString("type"))).count() == 2);

        line(main, 0, 1).findViewById(R.id.img_select).performClick();
        cartView(main).findViewById(R.id.btn_delete).performClick();
        waitFor("the cart without the line", () -> server.shop.carts.of("F1001").size() == 1);
        waitFor("the cart list", () -> cartList(main).getAdapter().getItemCount() == 1 && row(cartList(main), 0) != null
                && ((RecyclerView) row(cartList(main), 0).findViewById(R.id.rc_goods_list)).getAdapter().getItemCount() == 1);
        assertEquals("1002", server.shop.carts.of("F1001").get(0).getString("goodsId"));
    }

    @Test
    public void quantitiesStayWithinTheBatchStock() throws Exception {
        logIn("herbfirm", "firm1234", true);
        GoodsDetailActivity detail = detail();
        View dialog = batchSheet(detail);
        // Row 1 of the batch list is the second batch, with 150 in stock against 800 for the
        // first.
        row((RecyclerView) dialog.findViewById(R.id.recyclerView_store_count), 1).findViewById(R.id.llayout_bg).performClick();
        waitFor("the other batch", () -> ((TextView) dialog.findViewById(R.id.tv_inventory)).getText().toString().equals("库存：150"));
        // 150 presses push the count past the 150 in stock, so the submit is refused with the
        // stock in the toast and the server keeps its single line.
        for (int i = 0; i < 150; i++) {
            dialog.findViewById(R.id.iv_goods_add).performClick();
        }
        dialog.findViewById(R.id.tv_commodity_submit).performClick();
        waitFor("the refusal", () -> "库存不足，当前库存150".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.shop.carts.of("F1001").size());

        MainActivity main = cartTab();
        waitFor("the cart", () -> cartList(main).getAdapter() != null && cartList(main).getAdapter().getItemCount() == 1);
        line(main, 0, 0).findViewById(R.id.et_select_num).performClick();
        View number = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) number.findViewById(R.id.et_goods_num)).setText("122");
        number.findViewById(R.id.tv_submit).performClick();
        waitFor("the refusal", () -> "库存不足，当前库存120".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.shop.carts.of("F1001").get(0).getIntValue("quantity"));
    }
}
