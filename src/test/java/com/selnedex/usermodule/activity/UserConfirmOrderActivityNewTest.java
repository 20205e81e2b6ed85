/*
 * Checks that confirming an order from the cart creates it on the server. settle opens the cart,
 * selects one store's lines, settles them and waits until the confirm screen shows its freight.
 * The first test applies a coupon and follows the order to the payment screen. The second meets
 * goods that need buyer registration and fills that form first. order looks up the created order
 * among the account's orders by its number, and registerBuyer is shared with other tests.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.usermodule.activity.common.PayWayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An order from the cart (address, freight, coupon, buyer registration) stands on the server. */
public class UserConfirmOrderActivityNewTest extends ShopTestBase {

    /** Selects the store's lines in the cart and settles them; the confirm screen, loaded. */
    private static Activity settle(String store) {
        // Each call launches a fresh cart screen; the wait holds until the store's row has been
        // bound.
        View cart = launch(UserShopCarActivity.class).getWindow().getDecorView();
        waitFor("the cart", () -> withText(cart, store) != null);
        // inRow finds the select control in the same row as the store name, so the tap selects
        // that store.
        inRow(withText(cart, store), R.id.img_select).performClick();
        cart.findViewById(R.id.btn_settlement).performClick();
        Activity confirm = follow("the confirm screen");
        TextView freight = confirm.findViewById(R.id.tv_all_freight);
        // The freight arrives after the screen opens, so its text marks the confirm screen as
        // loaded.
        waitFor("the freight", () -> freight.getText().toString().contains("8.00"));
        return confirm;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private JSONObject order(String orderNo) {
        // get() throws when no order has this number, so a missing order fails the test here.
        return server.shop.userOrders.mine("U2001").stream().filter(o -> o.getString("orderNo").equals(orderNo)).findFirst().get();
    }

    @Test
    public void anOrderFromTheCartWithACouponGoesToPaymentAndLeavesTheCart() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity confirm = settle("康民大药房");
        assertTrue(text(confirm, R.id.tv_address_detail).contains("长江西路200号5栋302"));
        // This total, before any coupon, includes the freight.
        assertEquals("￥47.80", text(confirm, R.id.tv_total_money));

        confirm.findViewById(R.id.ll_coupon).performClick();
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pass(100);
        // The coupon row is found by its threshold text; it takes 5.00 off, from 47.80 to 42.80.
        inRow(withText(coupons, "满30.00元可使用"), R.id.cl_coupons).performClick();
        assertEquals("￥42.80", text(confirm, R.id.tv_total_money));

        confirm.findViewById(R.id.tv_order_submit).performClick();
        Intent pay = nextStart("the payment screen");
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets the discounted amount, and the server holds the order in state 1
        // with the same payable sum.
        assertEquals("42.80", pay.getStringExtra("payAmount"));
        JSONObject order = order(pay.getStringExtra("orderNo"));
        assertEquals("1", order.getString("orderState"));
        assertEquals("42.80", order.getString("payableAmount"));
        // The settled lines leave the cart with two lines remaining, and the account's first
        // coupon is marked with isconsume 2 once the order uses it.
        assertEquals(2, server.shop.userCarts.cart("U2001").size());
        assertEquals("2", server.shop.userCoupons.received.get("U2001").get(0).getString("isconsume"));
    }

    @Test
    public void goodsThatNeedRegistrationAskForTheBuyerFirst() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity confirm = settle("康宁药房");
        confirm.findViewById(R.id.tv_order_submit).performClick();
        Activity register = follow("the registration form");
        // For this store's goods the registration form comes before any payment screen.
        assertEquals(RegisterInformationActivity.class, register.getClass());

        register.findViewById(R.id.btn_apply).performClick();
        // Submitting an empty form is refused with a toast and starts nothing.
        assertEquals("请输入完整的信息", ShadowToast.getTextOfLatestToast());
        registerBuyer(register);
        Intent pay = nextStart("the payment screen");
        JSONObject order = order(pay.getStringExtra("orderNo"));
        assertEquals("11010519491231002X", order.getJSONObject("goodsRegisterInfo").getString("idCard"));
        // The order keeps the ID number entered on the form, and its payable amount is 24.00.
        assertEquals("24.00", order.getString("payableAmount"));
    }

    /** Fills the buyer registration, submits it and confirms its dialog. */
    static void registerBuyer(Activity register) {
        ((EditText) register.findViewById(R.id.et_name)).setText("张三");
        ((EditText) register.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) register.findViewById(R.id.et_ID)).setText("11010519491231002X");
        ((EditText) register.findViewById(R.id.et_temp)).setText("36.5");
        ((EditText) register.findViewById(R.id.et_address)).setText("亳州市谯城区药都大道88号");
        // Submitting a complete form opens a confirmation dialog, and its confirm button sends the
        // form and moves on to payment.
        register.findViewById(R.id.btn_apply).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }
}
