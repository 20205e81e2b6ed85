/*
 * Drives the order screens for U2001 against seeded orders, found by orderNo, and checks each
 * action by reading the order back from server.shop.userOrders. orders opens the order list on the
 * tab given by the selectId extra, detail opens a single order, and giveReason completes the
 * reason screen that both cancel and refund go through. Results shown in dialogs are read through
 * dialogTexts, which returns an empty string while no dialog exists, so waits can check it before
 * any dialog appears.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.JinlidaWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My orders and order detail (cancel, confirm receipt, remind, delay, evaluate), and refunds. */
public class UserOrderActivityTest extends ShopTestBase {

    private JSONObject order(String orderNo) {
        // get throws NoSuchElementException when U2001 has no order with this number, which fails
        // the test.
        return server.shop.userOrders.mine("U2001").stream().filter(o -> o.getString("orderNo").equals(orderNo)).findFirst().get();
    }

    private static View orders(int tab) {
        // The tests open tab 1 to find an unpaid order, tab 3 for orders on their way, and tab 4
        // for one to evaluate.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrderActivity.class).putExtra("selectId", tab);
        return launch(intent).getWindow().getDecorView();
    }

    private static Activity detail(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrderDetailsActivity.class).putExtra("orderNo", orderNo);
        return launch(intent);
    }

    private static String dialogTexts() {
        return ShadowDialog.getLatestDialog() == null ? "" : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /** Picks the reason on the cancel / refund screen and submits it. */
    private static void giveReason(String reason) {
        Activity reasons = follow("the reasons");
        waitFor("the reasons", () -> withText(reasons.getWindow().getDecorView(), reason) != null);
        // The click goes to the reason's row, not to its label.
        inRow(withText(reasons.getWindow().getDecorView(), reason), R.id.rl_layout).performClick();
        reasons.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void anOrderOnItsWayIsConfirmedReceivedFromTheList() throws Exception {
        logIn("13800000001", "user1234", false);
        View list = orders(3);
        waitFor("the order", () -> withText(list, "999感冒灵颗粒 10g*9袋") != null);
        // tv_order_status_7 in the order's row confirms receipt, after a dialog asks first.
        inRow(withText(list, "999感冒灵颗粒 10g*9袋"), R.id.tv_order_status_7).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor("the receipt", () -> dialogTexts().contains("确认收货成功"));
        // A confirmed receipt moves the order to orderState 6.
        assertEquals("6", order("P202612120001").getString("orderState"));
    }

    @Test
    public void anUnpaidOrderIsCancelledWithAReason() throws Exception {
        logIn("13800000001", "user1234", false);
        View list = orders(1);
        waitFor("the order", () -> withText(list, "取消订单") != null);
        withText(list, "取消订单").performClick();
        giveReason("地址填写错误");
        // Cancelling sets orderState 7 and records the chosen reason as closedDesc.
        waitFor("the cancel", () -> "7".equals(order("P202612160001").getString("orderState")));
        assertEquals("地址填写错误", order("P202612160001").getString("closedDesc"));
    }

    @Test
    public void theDetailRemindsTheStoreAndAReceivedOrderOpensItsEvaluationPage() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity detail = detail("P202612150001");
        waitFor("the buttons", () -> withText(detail.getWindow().getDecorView(), "催单") != null);
        withText(detail.getWindow().getDecorView(), "催单").performClick();
        waitFor("the reminder", () -> dialogTexts().contains("催单成功"));
        // A reminder sets reminded to 1 on the order.
        assertEquals(1, order("P202612150001").getIntValue("reminded"));

        View list = orders(4);
        waitFor("the order to evaluate", () -> withText(list, "去评价") != null);
        withText(list, "去评价").performClick();
        Intent page = nextStart("the evaluation page");
        assertEquals(JinlidaWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The evaluation page is a web page whose URL carries h5=true and the order number as
        // query parameters.
        assertEquals("https://apis.shop.example/jld202007/web/geren/evaluate_geren.html?h5=true&orderNo=P202612080001",
                page.getStringExtra("web_url"));
    }

    @Test
    public void theReceiptIsDelayedOnlyOnce() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity first = detail("P202612120001");
        waitFor("the buttons", () -> withText(first.getWindow().getDecorView(), "延期收货") != null);
        withText(first.getWindow().getDecorView(), "延期收货").performClick();
        // A delay is recorded on the order as oprState 10.
        waitFor("the delay", () -> "10".equals(order("P202612120001").getString("oprState")));

        // A freshly opened detail sees the recorded delay and refuses a second one with a toast.
        Activity again = detail("P202612120001");
        waitFor("the buttons", () -> withText(again.getWindow().getDecorView(), "延期收货") != null);
        withText(again.getWindow().getDecorView(), "延期收货").performClick();
        assertEquals("此订单已申请延期，不可再次申请延期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theParcelsOfAnOrderShowTheirTracksAndTheGoodsStillToShip() throws Exception {
        logIn("13800000001", "user1234", false);
        View list = orders(3);
        waitFor("the order", () -> withText(list, "查看物流") != null);
        withText(list, "查看物流").performClick();
        Activity parcel = follow("the logistics");
        assertEquals(UserLogisticsActivity.class, parcel.getClass());
        waitFor("the tracks", () -> {
            pass(50);
            return withText(parcel.getWindow().getDecorView(), "快件已到达【合肥转运中心】") != null;
        });
        // The express line joins the courier name and the tracking number.
        assertEquals("顺丰速运 单号: SF1300000001", ((android.widget.TextView) parcel.findViewById(R.id.tv_express)).getText().toString());

        // an order shipped in parcels (isSeparate 1) whose one goods went in a parcel: none awaits shipping
        Activity detail = detail("P202612080001");
        // The logistics row becomes visible only once the detail has loaded, so it is awaited
        // before the click.
        waitFor("the logistics row", () -> detail.findViewById(R.id.el_express).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.el_express).performClick();
        Activity parcels = follow("the parcels");
        see(parcels, "圆通速递 单号: YT8800000002");
        assertFalse(texts(parcels).contains("待发货商品"));
        click(parcels.getWindow().getDecorView(), "圆通速递 单号: YT8800000002");
        see(follow("the parcel's tracks"), "已签收，签收人：本人");
    }

    @Test
    public void aRefundIsAskedFromTheDetailAndWithdrawnFromTheAfterSaleList() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity detail = detail("P202612150001");
        waitFor("the buttons", () -> withText(detail.getWindow().getDecorView(), "退款") != null);
        withText(detail.getWindow().getDecorView(), "退款").performClick();
        giveReason("商家迟迟未发货");
        // A refund request sets refundState 3 and keeps the reason as orderRefundReason.
        waitFor("the refund request", () -> "3".equals(order("P202612150001").getString("refundState")));
        assertEquals("商家迟迟未发货", order("P202612150001").getString("orderRefundReason"));

        // With selectId 3, the after-sale list opens on the tab where this refund shows as 退款中.
        View refunds = launch(new Intent(RuntimeEnvironment.getApplication(), UserOrderAfterActivity.class).putExtra("selectId", 3))
                .getWindow().getDecorView();
        waitFor("the refund", () -> {
            pass(50);
            return withText(refunds, "取消退款") != null;
        });
        assertTrue(texts(refunds).contains("退款中"));
        withText(refunds, "取消退款").performClick();
        // Withdrawing the refund takes refundState from 3 to 2.
        waitFor("the withdrawal", () -> "2".equals(order("P202612150001").getString("refundState")));

        // the refund stays on the order's goods line, which opens its details
        Activity again = detail("P202612150001");
        waitFor("the refund's line", () -> withText(again.getWindow().getDecorView(), "查看退款") != null);
        withText(again.getWindow().getDecorView(), "查看退款").performClick();
        // The details show the refund as failed, together with its reason and the quantity x2.
        see(follow("the refund details"), "退款失败", "商家迟迟未发货", "x2");
    }
}
