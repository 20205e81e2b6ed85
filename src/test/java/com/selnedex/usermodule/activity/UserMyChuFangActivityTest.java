/*
 * Covers the prescription flow for the seeded user U2001: ordering from an approved prescription
 * bill, turning a cart's prescription drug into a new bill through the visit information screen,
 * and adding then removing a drug user. The screens are driven through withText and inRow lookups,
 * and the results are checked against server.shop.userPrescriptions and server.shop.userCarts,
 * keyed by user id. Several waits run pass(50) on each check before looking for the text they
 * expect.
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

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Drug users, visit information for a prescription, and an order from an approved prescription. */
public class UserMyChuFangActivityTest extends ShopTestBase {

    @Test
    public void anApprovedPrescriptionIsOrderedAndTheBillHoldsTheOrder() throws Exception {
        logIn("13800000001", "user1234", false);
        View bills = launch(UserMyChuFangActivity.class).getWindow().getDecorView();
        ((View) withText(bills, "审核通过").getParent()).performClick();
        waitFor("the approved bill", () -> {
            pass(50);
            return withText(bills, "0.25g*24粒") != null;
        });
        // The order button is taken from the same row as the spec text, so the intended bill is
        // ordered even when several bills are listed.
        inRow(withText(bills, "0.25g*24粒"), R.id.tv_createOrder).performClick();
        Activity confirm = follow("the confirm screen");
        TextView total = confirm.findViewById(R.id.tv_total_money);
        // ￥27.60 is the total the confirm screen must show for this bill's goods; any other amount
        // keeps the wait from succeeding.
        waitFor("the total", () -> total.getText().toString().equals("￥27.60"));
        confirm.findViewById(R.id.tv_order_submit).performClick();
        Intent pay = nextStart("the payment screen");
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        JSONObject bill = server.shop.userPrescriptions.bills.get("U2001").get(0);
        // The order number handed to payment must also be recorded on U2001's first bill, which
        // links the bill to its order.
        assertEquals(pay.getStringExtra("orderNo"), bill.getString("orderNo"));
        assertEquals(3, server.shop.userCarts.cart("U2001").size());
    }

    @Test
    public void theVisitInformationOfACartsPrescriptionDrugBecomesABillToPrescribe() throws Exception {
        logIn("13800000001", "user1234", false);
        View cart = launch(UserShopCarActivity.class).getWindow().getDecorView();
        waitFor("the cart", () -> withText(cart, "同仁堂大药房") != null);
        // Only the 同仁堂大药房 store's row is selected before settlement.
        inRow(withText(cart, "同仁堂大药房"), R.id.img_select).performClick();
        cart.findViewById(R.id.btn_settlement).performClick();
        follow("the confirm screen");
        // From the confirm screen the flow moves straight on to the visit information screen, so
        // two follow calls are needed.
        View visit = follow("the visit information").getWindow().getDecorView();
        waitFor("the drug users and symptoms", () -> {
            pass(50);
            return withText(visit, "张三") != null && withText(visit, "急性扁桃体炎") != null;
        });
        inRow(withText(visit, "张三"), R.id.layout_item).performClick();
        // 咽痛 is typed into the symptom dialog and joins the preselected 急性扁桃体炎, which gives the
        // joined string asserted below.
        visit.findViewById(R.id.tv_addIcon).performClick();
        View symptom = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) symptom.findViewById(R.id.ed_content)).setText("咽痛");
        symptom.findViewById(R.id.tv_sure).performClick();
        visit.findViewById(R.id.btn_bottom).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");

        Intent bills = nextStart("my prescriptions");
        assertEquals(UserMyChuFangActivity.class.getName(), bills.getComponent().getClassName());
        // The new bill comes second for U2001. It is in rpState 0 and points back at drug D0001
        // and cart entry c4.
        JSONObject bill = server.shop.userPrescriptions.bills.get("U2001").get(1);
        assertEquals("0", bill.getString("rpState"));
        assertEquals("D0001", bill.getString("drugId"));
        assertEquals("c4", bill.getString("cartIds"));
        assertEquals("急性扁桃体炎,咽痛", bill.getJSONArray("symptomList").getJSONObject(0).getString("symptom"));
        assertEquals(4, server.shop.userCarts.cart("U2001").size());
    }

    @Test
    public void aDrugUserIsAddedWithAgeAndGenderFromTheIdNumber() throws Exception {
        logIn("13800000001", "user1234", false);
        UserMedicineManActivity users = launch(UserMedicineManActivity.class);
        users.findViewById(R.id.btn_bottom).performClick();
        Activity form = follow("the drug user form");
        ((EditText) form.findViewById(R.id.ed_name)).setText("李四");
        ((EditText) form.findViewById(R.id.ed_ID)).setText("110105201001010010");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000002");
        // The family relation choice is stored as relation 2.
        form.findViewById(R.id.tv_relation_family).performClick();
        form.findViewById(R.id.btn_bottom).performClick();
        List<JSONObject> mine = server.shop.userPrescriptions.drugUsers.get("U2001");
        // The new user is added after the seeded 张三, so the list grows from 1 to 2.
        waitFor("the drug user", () -> mine.size() == 2);
        assertEquals("李四", mine.get(1).getString("patientName"));
        assertEquals("1", mine.get(1).getString("patientGender"));
        assertEquals("2010-01-01", mine.get(1).getString("birthTime"));
        assertEquals("2", mine.get(1).getString("relation"));
        waitFor("the list", () -> {
            pass(50);
            return withText(users.getWindow().getDecorView(), "李四") != null;
        });
        // the new drug user has an id of its own: removing it leaves the seeded one
        inRow(withText(users.getWindow().getDecorView(), "李四"), R.id.iv_delete).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor("the removal", () -> mine.size() == 1);
        assertEquals("张三", mine.get(0).getString("patientName"));
    }
}
