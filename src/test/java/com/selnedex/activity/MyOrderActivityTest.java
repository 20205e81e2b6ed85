/*
 * Covers the firm's orders from the mine tab and the order page shown in the web view. The helpers
 * mineTab, pages and orderPageBridge find the mine tab's view, the fragments of a type in a
 * screen, and the JavaScript bridge object the order page calls. Payment and the credit-term list
 * are driven by calling that bridge directly, as the page would. One test first places an order
 * through the cart and confirm screen so that the to-pay count and list include it. The others
 * start from the orders the server already holds for F1001.
 */
package com.selnedex.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.fragment.MyFragment;
import com.selnedex.fragment.OrderFragment;
import com.selnedex.fragment.OrderIntentionFragment;
import com.selnedex.fragment.ShoppingFragmentTest;
import com.selnedex.http.H5Url;
import com.selnedex.util.AndroidJs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.selnedex.activity.ShippingAddressActivityTest.clickText;
import static com.selnedex.activity.ShippingAddressActivityTest.pick;
import static com.selnedex.activity.ShippingAddressActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The orders by state, counted on the mine tab, and their order page, paying there, and the order intentions. */
public class MyOrderActivityTest extends ShopTestBase {

    /** The mine tab of the enterprise main screen. */
    private static View mineTab() {
        // Each call launches a new main screen and taps the mine button before the fragments are
        // searched, so that the mine fragment is attached.
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_my).performClick();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MyFragment) {
                return tab.requireView();
            }
        }
        // Fails the test if the tap attached no mine fragment.
        throw new AssertionError("no mine tab");
    }

    /**
     * The first parameter is never read, and callers pass null. Returns every attached fragment of
     * the type in the order the manager lists them, or an empty list when none match.
     */
    private static <F extends Fragment> List<F> pages(MainActivity ignored, androidx.fragment.app.FragmentActivity screen, Class<F> type) {
        List<F> out = new ArrayList<>();
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                out.add(type.cast(page));
            }
        }
        return out;
    }

    @Test
    public void theOrdersToPayOpenTheirOrderPage() throws Exception {
        logIn("herbfirm", "firm1234", true);
        ConfirmOrderActivity confirm = ConfirmOrderActivityTest.settle(ShoppingFragmentTest.cartTab());
        see(confirm, "¥350.0");
        confirm.findViewById(R.id.tv_order_submit).performClick();
        waitFor("the confirm screen closes", confirm::isFinishing);
        // Submitting added a third order for F1001 on the server.
        assertEquals(3, server.shop.orders.of("F1001").size());
        View mine = mineTab();
        // The badge must read 2, matching the two rows the to-pay list loads below.
        waitFor("the badge of two orders to pay", () -> "2".equals(((TextView) mine.findViewById(R.id.tv_obligation_num)).getText().toString()));
        mine.findViewById(R.id.tv_obligation).performClick();
        MyOrderActivity orders = (MyOrderActivity) follow("my orders");
        OrderFragment toPay = null;
        // Keeps the last OrderFragment whose getOrderList() returns 2. If none does, toPay stays
        // null and the wait below cannot succeed.
        for (OrderFragment page : pages(null, orders, OrderFragment.class)) {
            toPay = page.getOrderList() == 2 ? page : toPay;
        }
        // The value is copied into a final local because toPay is reassigned in the loop and the
        // lambda cannot capture it.
        OrderFragment list = toPay;
        waitFor("the orders to pay", () -> list.getMListData().size() == 2);
        assertEquals("T202612150002", list.getMListData().get(1).getOrderNo());
        // Tapping the second row must open the web page whose url is the detail prefix followed by
        // that row's order number.
        row(list.requireView().findViewById(R.id.rc_list), 1).performClick();
        Intent page = nextStart("the order page");
        assertEquals(JinlidaWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(H5Url.GET_ORDER_DETAIL + "T202612150002", page.getStringExtra("web_url"));
    }

    @Test
    public void alipayOnTheOrderPageEndsUnpaidAndTheCreditTermsListFilters() throws Exception {
        logIn("herbfirm", "firm1234", true);
        // Calls appPay on the bridge directly, with a JSON holding an aliPayUrl and then the
        // numbers 2, 0, 0.
        AndroidJs app = orderPageBridge();
        app.appPay("{\"aliPayUrl\":\"alipay_sdk=alipay-sdk-java&biz_content=T202612150002\"}", 2, 0, 0);
        waitFor("the payment result", () -> ShadowToast.getTextOfLatestToast() != null);
        // Any result toast except success passes here, and the server must still hold the order as
        // 待付款.
        assertTrue(ShadowToast.getTextOfLatestToast(), !ShadowToast.getTextOfLatestToast().equals("支付成功"));
        assertEquals("待付款", server.shop.orders.order("F1001", "T202612150002").getString("orderStateCN"));

        app.toMinePayment();
        CurtainRepayActivity repay = (CurtainRepayActivity) follow("the credit-term repayments");
        RecyclerView rows = repay.findViewById(R.id.recyclerView);
        // Two repayment rows load before any filter is applied.
        waitFor("the repayments", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        repay.findViewById(R.id.tv_all_type).performClick();
        // pick(2) chooses an entry in the type picker that just opened, and the list must then
        // narrow to one row.
        pick(2);
        waitFor("the ones to repay", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rows, 0)).toString(), texts(row(rows, 0)).toString().contains("T202611150003"));
    }

    /** The user types an order number over the credit-term repayments and taps 搜索: only that order's repayment stays. */
    @Test
    public void theCreditTermsSearchButtonFindsTheTypedOrder() throws Exception {
        logIn("herbfirm", "firm1234", true);
        orderPageBridge().toMinePayment();
        CurtainRepayActivity repay = (CurtainRepayActivity) follow("the credit-term repayments");
        RecyclerView rows = repay.findViewById(R.id.recyclerView);
        waitFor("the repayments", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        ((EditText) repay.findViewById(R.id.et_search)).setText("T202611150003");
        repay.findViewById(R.id.tv_search).performClick();
        waitFor("the typed order only", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rows, 0)).toString(), texts(row(rows, 0)).toString().contains("T202611150003"));
    }

    @Test
    public void wechatPayOnTheOrderPageWithoutWeChatEndsUnpaid() throws Exception {
        logIn("herbfirm", "firm1234", true);
        orderPageBridge().appPay("{\"wxPayUrl\":{\"appid\":\"wx0a1b2c3d\",\"partnerid\":\"1900000109\",\"prepayid\":\"wx2026121500020001\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"5K8264ILTKCH16CQ\",\"timestamp\":\"1765790000\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}}", 1, 0, 0);
        // The toast is asserted right after the call, with no wait, and the order stays unpaid.
        assertEquals("请安装最新版本微信", ShadowToast.getTextOfLatestToast());
        assertEquals("待付款", server.shop.orders.order("F1001", "T202612150002").getString("orderStateCN"));
    }

    /** The order page of T202612150002 in the web-view activity, and the bridge its page calls. */
    private static AndroidJs orderPageBridge() {
        // The web-view screen is launched on this order's detail url, so the bridge it registers
        // belongs to that order's page.
        JinlidaWebViewActivity web = launch(new Intent(RuntimeEnvironment.getApplication(), JinlidaWebViewActivity.class)
                .putExtra("web_url", H5Url.GET_ORDER_DETAIL + "T202612150002"));
        List<WebView> views = new ArrayList<>();
        collectWebViews(web.getWindow().getDecorView(), views);
        // Takes the first WebView found and reads the interface registered under the name app. The
        // cast fails if that object is of another type.
        return (AndroidJs) Shadows.shadowOf(views.get(0)).getJavascriptInterface("app");
    }

    /**
     * Walks the view tree depth first and adds each WebView in child order without descending into
     * it.
     */
    private static void collectWebViews(View view, List<WebView> out) {
        if (view instanceof WebView) {
            out.add((WebView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectWebViews(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theOrderIntentionsByState() throws Exception {
        logIn("herbfirm", "firm1234", true);
        clickText(mineTab(), "订购意向");
        OrderIntentionActivity intentions = (OrderIntentionActivity) follow("the order intentions");
        // Lets 400 of the base class's time units pass before the per-state lists are checked.
        pass(400);
        for (OrderIntentionFragment page : pages(null, intentions, OrderIntentionFragment.class)) {
            String state = page.requireArguments().getString("order");
            // An empty state argument expects 2 intentions, state "2" expects none, and any other
            // state expects 1.
            int expected = state.isEmpty() ? 2 : state.equals("2") ? 0 : 1;
            waitFor("the intentions of state " + state, () -> page.getMListData().size() == expected);
        }
        // The first intention fragment listed is the one holding both intentions.
        OrderIntentionFragment all = pages(null, intentions, OrderIntentionFragment.class).get(0);
        row(all.requireView().findViewById(R.id.rc_list), 1).performClick();
        // The second row opens the intention page, whose url ends with that intention's id 4002.
        assertEquals(H5Url.PERSONAL_INFO + "4002", nextStart("the intention page").getStringExtra("web_url"));
    }
}
