/*
 * Robolectric tests drive the signed-in cart screen and check its effect on the test server. The
 * server's cart, favourites and stock for account U2001 decide what rows appear and what each tap
 * changes. Rows are found by their visible text, and a control is then found in the same row
 * through inRow. Loads are asynchronous, so the first check of each test polls until the cart's
 * rows exist.
 */
package com.selnedex.usermodule.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The personal cart (quantities, selection and totals, favourites, delete). */
public class UserShopCarActivityTest extends ShopTestBase {

    /**
     * The server's cart lines for U2001, in order. The index checks below depend on that order.
     */
    private List<JSONObject> cart() {
        return server.shop.userCarts.cart("U2001");
    }

    @Test
    public void theCartChangesQuantitiesTotalsSelectionMovesToFavouritesAndDeletes() throws Exception {
        logIn("13800000001", "user1234", false);
        View root = launch(UserShopCarActivity.class).getWindow().getDecorView();
        // withText returns null until a view with that text exists, so this waits for the cart's
        // first load.
        waitFor("the cart", () -> withText(root, "999感冒灵颗粒 10g*9袋") != null);
        TextView name = withText(root, "999感冒灵颗粒 10g*9袋");

        // A single tap on the add button must bring the cart's first line to 3. The test then
        // waits again, because the shown number follows the server's answer.
        inRow(name, R.id.iv_goods_add).performClick();
        waitFor("the new quantity", () -> cart().get(0).getIntValue("quantity") == 3);
        waitFor("the quantity shown", () -> "3".equals(((TextView) inRow(name, R.id.et_select_num)).getText().toString()));

        // Selecting the store row selects all of its lines. The total then must contain 52.30, and
        // the assert message carries the shown text so a failure prints it.
        inRow(withText(root, "康民大药房"), R.id.img_select).performClick();
        TextView total = root.findViewById(R.id.tv_total_price);
        assertTrue(total.getText().toString(), total.getText().toString().contains("52.30"));

        // "管理" switches the cart to edit mode, which is where the collect and delete buttons are
        // used.
        withText(root, "管理").performClick();
        root.findViewById(R.id.btn_collect).performClick();
        // The count of exactly 1 for 5002 catches a duplicate favourite. 5001 must also be among
        // the favourites.
        waitFor("the favourites", () -> copy(server.shop.collections.collected.get("U2001")).stream().filter(e -> e.getString("objectId").equals("5002")).count() == 1);
        assertTrue(copy(server.shop.collections.collected.get("U2001")).stream().anyMatch(e -> e.getString("objectId").equals("5001")));

        root.findViewById(R.id.btn_delete).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // After the confirmed delete, two lines remain and the first is goods 5004.
        waitFor("the lines gone", () -> cart().size() == 2 && withText(root, "999感冒灵颗粒 10g*9袋") == null);
        assertEquals("5004", cart().get(0).getString("goodsId"));
    }

    /** A store row's coupon button offers the store's coupons and those of its goods in the cart. */
    @Test
    public void aStoreRowOffersTheCouponsOfTheStoreAndItsCartGoods() throws Exception {
        logIn("13800000001", "user1234", false);
        View root = launch(UserShopCarActivity.class).getWindow().getDecorView();
        waitFor("the cart", () -> withText(root, "康民大药房") != null);
        inRow(withText(root, "康民大药房"), R.id.tv_coupon_redemption).performClick();
        // The coupon dialog fills after the server answers, so the test waits for a row it
        // expects, "满10.00元可使用".
        waitFor("the coupons", () -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "满10.00元可使用") != null);
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A coupon the account already holds shows 已领取, and one it does not hold shows 立即领取.
        assertEquals("已领取", ((TextView) inRow(withText(coupons, "满30.00元可使用"), R.id.tv_get_coupon)).getText().toString());
        assertEquals("立即领取", ((TextView) inRow(withText(coupons, "满10.00元可使用"), R.id.tv_get_coupon)).getText().toString());
        coupons.findViewById(R.id.img_close).performClick(); // the shared dialog helper keeps it otherwise
    }

    @Test
    public void aQuantityBeyondTheStockIsRefusedAndTheCartStays() throws Exception {
        logIn("13800000001", "user1234", false);
        View root = launch(UserShopCarActivity.class).getWindow().getDecorView();
        waitFor("the cart", () -> withText(root, "连花清瘟胶囊 0.35g*24粒") != null);
        TextView name = withText(root, "连花清瘟胶囊 0.35g*24粒");
        // Tapping the quantity opens a dialog with its own entry field and submit button.
        inRow(name, R.id.et_select_num).performClick();
        View entry = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) entry.findViewById(R.id.et_goods_num)).setText("201");
        entry.findViewById(R.id.tv_submit).performClick();
        // The toast is read straight after the click, with no wait. The stock check must therefore
        // happen on the tap itself, and here the stock is 200, so 201 is refused.
        assertEquals("数量不能超过库存，库存为200", ShadowToast.getTextOfLatestToast());
        // The second cart line, the refused goods, keeps quantity 1.
        assertEquals(1, cart().get(1).getIntValue("quantity"));
    }
}
