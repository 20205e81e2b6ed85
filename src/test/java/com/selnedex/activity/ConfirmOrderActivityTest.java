package com.selnedex.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.selnedex.activity.ShippingAddressActivityTest.row;
import static com.selnedex.fragment.ShoppingFragmentTest.cartList;
import static com.selnedex.fragment.ShoppingFragmentTest.cartTab;
import static com.selnedex.fragment.ShoppingFragmentTest.cartView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settle the cart into an order, with a chosen address and a coupon received in the cart. */
public class ConfirmOrderActivityTest extends ShopTestBase {

    /**
     * Needs a MainActivity already on the cart tab, with exactly one store row in its cart. The
     * first settlement click is made with nothing selected, and its toast is read with no wait, so
     * that refusal must show synchronously. Only after tv_all_select does the click start
     * ConfirmOrderActivity, and the method returns once the default address line has loaded.
     */
    static ConfirmOrderActivity settle(MainActivity main) {
        waitFor("the cart", () -> cartList(main).getAdapter() != null && cartList(main).getAdapter().getItemCount() == 1);
        cartView(main).findViewById(R.id.btn_settlement).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        cartView(main).findViewById(R.id.tv_all_select).performClick();
        cartView(main).findViewById(R.id.btn_settlement).performClick();
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) follow("the order to confirm");
        TextView address = confirm.findViewById(R.id.tv_address_phone_name);
        waitFor("the default address", () -> address.getText().toString().equals("王经理  13900000001"));
        return confirm;
    }

    @Test
    public void settleTheCartWithAChosenAddress() throws Exception {
        logIn("herbfirm", "firm1234", true);
        ConfirmOrderActivity confirm = settle(cartTab());
        TextView pay = confirm.findViewById(R.id.tv_all_money);
        waitFor("the amount", () -> pay.getText().toString().equals("¥350.0"));

        RecyclerView stores = confirm.findViewById(R.id.my_recycler_view);
        // The first store row opens that store's goods, whose subtotal of 330.0 is 20 below the
        // order's 350.0.
        row(stores, 0).findViewById(R.id.cl_goods).performClick();
        assertTrue(texts(follow("the store's goods")).contains("小计：¥330.0"));

        confirm.findViewById(R.id.ll_areas).performClick();
        ShippingAddressActivity picker = (ShippingAddressActivity) follow("the address picker");
        RecyclerView addresses = picker.findViewById(R.id.mrv_address);
        waitFor("the addresses", () -> addresses.getAdapter() != null);
        // Choosing a row must close the picker and hand the address back, which the submitted
        // order's addrId 8001 confirms.
        row(addresses, 0).findViewById(R.id.cl_address).performClick();
        assertTrue(picker.isFinishing());

        confirm.findViewById(R.id.tv_order_submit).performClick();
        OrderFinishActivity finished = (OrderFinishActivity) follow("the submitted orders");
        // Index 0 holds the order just submitted. The empty cart and the stock of batch 13001
        // reading 118 show that submitting cleared the cart and took the goods from that batch.
        JSONObject order = server.shop.orders.of("F1001").get(0);
        waitFor("the order on the page", () -> texts(finished).contains(order.getString("orderNo")));
        assertEquals("350.00", order.getString("paymentAmount"));
        assertEquals("待付款", order.getString("orderStateCN"));
        assertEquals("8001", order.getJSONObject("address").getString("addrId"));
        assertTrue(server.shop.carts.of("F1001").isEmpty());
        assertEquals("118", server.shop.catalog.batch(server.shop.catalog.goods("1003"), "13001").getString("stock"));
    }

    @Test
    public void receiveCouponsInTheCartAndUseOneAtCheckout() throws Exception {
        logIn("herbfirm", "firm1234", true);
        MainActivity main = cartTab();
        waitFor("the cart", () -> cartList(main).getAdapter() != null && cartList(main).getAdapter().getItemCount() == 1);
        row(cartList(main), 0).findViewById(R.id.tv_coupon_redemption).performClick();
        waitFor("the coupons", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView storeCoupons = dialog.findViewById(R.id.recyclerView_discount);
        row(storeCoupons, 0).findViewById(R.id.tv_get_coupon).performClick();
        waitFor("the store coupon", () -> server.shop.coupons.of("F1001").containsKey("301"));
        // Receiving is checked in two places: on the server, where coupon 301 appears under F1001,
        // and on the row's label, which must turn to 已领取.
        waitFor("the store coupon shown as received", () -> "已领取".equals(((TextView) row(storeCoupons, 0).findViewById(R.id.tv_get_coupon)).getText().toString()));
        RecyclerView goodsCoupons = dialog.findViewById(R.id.recyclerView_discount_goods);
        waitFor("the goods coupons", () -> goodsCoupons.getAdapter() != null);
        ((RadioButton) dialog.findViewById(R.id.btn_1)).setChecked(true);
        row(goodsCoupons, 0).findViewById(R.id.tv_get_coupon).performClick();
        waitFor("the goods coupon shown as received", () -> "已领取".equals(((TextView) row(goodsCoupons, 0).findViewById(R.id.tv_get_coupon)).getText().toString()));
        assertTrue(server.shop.coupons.of("F1001").containsKey("302"));
        dialog.findViewById(R.id.tv_submit).performClick();

        // settle waits again for the same one-row cart, which already holds after the wait above.
        ConfirmOrderActivity confirm = settle(main);
        TextView pay = confirm.findViewById(R.id.tv_all_money);
        waitFor("the amount", () -> pay.getText().toString().equals("¥350.0"));
        RecyclerView stores = confirm.findViewById(R.id.my_recycler_view);
        row(stores, 0).findViewById(R.id.tv_coupon).performClick();
        SelectCouponActivity select = (SelectCouponActivity) follow("my coupons");
        RecyclerView coupons = select.findViewById(R.id.rc_coupon);
        waitFor("my coupons", () -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 2);
        row(coupons, 0).findViewById(R.id.cl_coupons).performClick();
        // Picking the first of the two coupons lowers the amount from 350.0 to 330.0, a discount
        // of 20.0.
        waitFor("the discount", () -> pay.getText().toString().equals("¥330.0"));

        confirm.findViewById(R.id.tv_order_submit).performClick();
        waitFor("the order", () -> server.shop.orders.of("F1001").size() == 3);
        assertEquals("330.00", server.shop.orders.of("F1001").get(0).getString("paymentAmount"));
        // After submission, the store coupon 301 reads 1, and the goods coupon 302, received but
        // not applied, reads 0.
        assertEquals("1", server.shop.coupons.of("F1001").get("301"));
        assertEquals("0", server.shop.coupons.of("F1001").get("302"));
    }
}
