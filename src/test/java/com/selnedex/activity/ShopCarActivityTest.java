/*
 * Drives the stand-alone cart screen, using the firm's seeded cart with one store. The first test
 * raises a line's quantity and then deletes it in 管理 mode, checking both the server's cart and the
 * screen. The second deletes every line and checks that, after 取消, select-all is unticked and the
 * total is zero. Rows are reached with row, and title-bar buttons with clickText, both from
 * ShippingAddressActivityTest.
 */
package com.selnedex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;

import static com.selnedex.activity.ShippingAddressActivityTest.clickText;
import static com.selnedex.activity.ShippingAddressActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The stand-alone cart screen: a line's quantity moves the total, and a deleted line leaves the cart. */
public class ShopCarActivityTest extends ShopTestBase {

    @Test
    public void aLineIsChangedThenDeleted() throws Exception {
        logIn("herbfirm", "firm1234", true);
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView stores = cart.findViewById(R.id.rc_goods_list);
        // Waits for exactly one store row and for that row to be laid out.
        waitFor("the cart", () -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 1 && row(stores, 0) != null);
        // Each store row holds its own nested goods list; line is the first goods line of the
        // first store.
        View line = row((RecyclerView) row(stores, 0).findViewById(R.id.rc_goods_list), 0);
        // Select-all makes the total count every line, here ¥330.00.
        cart.findViewById(R.id.tv_all_select).performClick();
        TextView total = cart.findViewById(R.id.tv_total_price);
        assertEquals("合计： ¥330.00", total.getText().toString());
        line.findViewById(R.id.iv_goods_add).performClick();
        // A quantity above 2 on the server shows the add reached it. The total then rises by
        // 165.00, from 330.00 to 495.00.
        waitFor("the new quantity", () -> server.shop.carts.of("F1001").get(0).getIntValue("quantity") > 2);
        waitFor("the new total", () -> total.getText().toString().equals("合计： ¥495.00"));

        // 管理 switches the screen into delete mode, where btn_delete removes the selected lines.
        clickText(cart.findViewById(R.id.tl_view), "管理");
        cart.findViewById(R.id.btn_delete).performClick();
        waitFor("the cart emptied", () -> server.shop.carts.of("F1001").isEmpty());
        // ll_no_date is the view shown for an empty cart.
        waitFor("the empty cart", () -> cart.findViewById(R.id.ll_no_date).getVisibility() == View.VISIBLE);
    }

    /** The user selects every line, deletes them in 管理 and leaves it with 取消: select-all is unticked and the total is zero. */
    @Test
    public void deletingTheSelectedLinesClearsSelectAllAndTheTotal() throws Exception {
        logIn("herbfirm", "firm1234", true);
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView stores = cart.findViewById(R.id.rc_goods_list);
        waitFor("the cart", () -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 1);
        cart.findViewById(R.id.tv_all_select).performClick();
        assertEquals("合计： ¥330.00", ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString());
        clickText(cart.findViewById(R.id.tl_view), "管理");
        cart.findViewById(R.id.btn_delete).performClick();
        waitFor("the empty cart", () -> cart.findViewById(R.id.ll_no_date).getVisibility() == View.VISIBLE);
        clickText(cart.findViewById(R.id.tl_view), "取消");
        // The zero total is shown as ¥0, without the two decimals of a filled total.
        assertEquals("合计： ¥0", ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString());
        assertFalse(((CheckBox) cart.findViewById(R.id.tv_all_select)).isChecked());
    }
}
