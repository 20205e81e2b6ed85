/*
 * Robolectric tests pay order P202612160001 through the pay screen and manage the pay password and
 * bank cards. Alipay and WeChat are tried without a real client, and the order must stay unpaid
 * (orderState "1"). A bank card is paid with the six-digit pay password typed through type(),
 * which moves the order to state "3". Other tests change, reset, bind and unbind through the pay
 * management screens, then wait for the test server's userPay record of account U2001 to change.
 * One test reroutes a server endpoint to fail and checks that the loading dialog is closed.
 */
package com.selnedex.usermodule.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.SyConstants;
import com.selnedex.base.MyApplication;
import com.selnedex.usermodule.entity.UserInfo;
import com.selnedex.http.ApiClient;
import com.selnedex.standin.Shop;
import com.selnedex.standin.StandInServer;
import com.selnedex.view.Loading_view;
import com.selnedex.http.ResultListener;
import com.selnedex.usermodule.activity.UserCodeLoginActivityTest;
import com.alsabex.base.json.FastJsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paying an order (Alipay and WeChat end unpaid; bank card with the pay password); the pay password and bank cards. */
public class PayWayActivityTest extends ShopTestBase {
    /**
     * The order every test pays. It starts in orderState "1".
     */
    private static final String ORDER = "P202612160001";

    /**
     * Builds the pay screen's intent for store 3001 and amount 20.50.
     */
    private static Intent payFor(String orderNo) {
        return new Intent(RuntimeEnvironment.getApplication(), PayWayActivity.class)
                .putExtra("orderNo", orderNo).putExtra("firmId", "3001").putExtra("payAmount", "20.50");
    }

    private JSONObject order() {
        // get() throws NoSuchElementException if the account has no such order.
        return server.shop.userOrders.mine("U2001").stream().filter(o -> o.getString("orderNo").equals(ORDER)).findFirst().get();
    }

    /** Types the six digits into the screen's code boxes. */
    private static void type(Activity screen, String code) {
        ViewGroup boxes = screen.findViewById(R.id.verificationCodeView);
        // Puts one character into each child box, in order. A code longer than the number of boxes
        // fails when getChildAt returns null.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    private static String dialogTexts() {
        // All texts of the newest dialog joined into one string for contains checks. With no
        // dialog shown this throws, so callers that may run early first check for null.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    @Test
    public void weChatWantsItsClientAndAlipayLeavesTheAppAndOnReturnTheOrderIsStillUnpaid() throws Exception {
        logIn("13800000001", "user1234", false);
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "AlipayEntry";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        // Builds the activity through a controller, which this test needs to pause and resume it
        // and to destroy it in finally.
        ActivityController<PayWayActivity> screen = Robolectric.buildActivity(PayWayActivity.class, payFor(ORDER)).setup();
        try {
            PayWayActivity pay = screen.get();
            // the rows show before the store's pay modes come; their answer preselects Alipay
            waitFor("the pay modes", ((CheckBox) pay.findViewById(R.id.cb_aliPay))::isChecked);
            pay.findViewById(R.id.view_bg_2).performClick();
            pay.findViewById(R.id.tv_sure).performClick();
            // WeChat is chosen by view_bg_2. With no WeChat client the screen only shows a dialog
            // asking to install it.
            assertTrue(dialogTexts().contains("请安装最新版本微信"));
            ShadowDialog.getLatestDialog().dismiss();

            pay.findViewById(R.id.view_bg_1).performClick();
            pay.findViewById(R.id.tv_sure).performClick();
            // A one-slot array lets the lambda keep the intent it polled.
            Intent[] started = new Intent[1];
            waitFor("Alipay", () -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, started[0].getAction());
            // The link is ALIPAY_PATH followed by the URL-encoded "alipay&orderNo=" and the order
            // number (%26 is &, %3D is =).
            assertEquals(SyConstants.ALIPAY_PATH + "alipay%26orderNo%3D" + ORDER, started[0].getDataString());

            // Pausing and resuming plays the return from Alipay. The screen then checks the order,
            // shows the unpaid notice, and the order stays in state "1".
            screen.pause().resume();
            waitFor("the unpaid notice", () -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("您的订单未支付成功,建议重新尝试"));
            assertEquals("1", order().getString("orderState"));
        } finally {
            // Tears the activity down even when an assertion failed.
            screen.pause().stop().destroy();
        }
    }

    /** Picks the account's one bank card and opens the pay password screen. */
    private static Activity cardPassword(PayWayActivity pay) {
        RecyclerView cards = pay.findViewById(R.id.rv_bankCards);
        // The list only shows once the account's cards are loaded, and the account has exactly
        // one.
        waitFor("the bank cards", () -> cards.getVisibility() == View.VISIBLE && cards.getAdapter().getItemCount() == 1);
        // the list's rows are not laid out under the test host; the row is bound as the list would bind it, and tapped
        RecyclerView.ViewHolder row = cards.getAdapter().createViewHolder(cards, cards.getAdapter().getItemViewType(0));
        cards.getAdapter().bindViewHolder(row, 0);
        // The card shows masked, with its type in brackets.
        assertEquals("6222****0123 (储蓄卡)", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        row.itemView.findViewById(R.id.item_bankcard).performClick();
        pay.findViewById(R.id.tv_sure).performClick();
        // Choosing the card and confirming opens the pay password screen, which follow returns.
        return follow("the pay password");
    }

    @Test
    public void aBankCardWithTheRightPayPasswordPaysAfterAWrongOneLeftItUnpaid() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity password = cardPassword(launch(payFor(ORDER)));

        // A wrong password leaves the order unpaid and reports the tries left, 4 here.
        type(password, "111111");
        TextView alert = password.findViewById(R.id.tv_alertPassword);
        waitFor("the tries left", () -> alert.getText().toString().equals("支付密码错误，还可输入4次"));
        assertEquals("1", order().getString("orderState"));

        // The boxes are typed again on the same screen. The right password pays, the order moves
        // to state "3" and records the card B0001 as its pay way.
        type(password, "123456");
        waitFor("the payment", () -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("银行卡支付成功"));
        assertEquals("3", order().getString("orderState"));
        assertEquals("bankcard:B0001", order().getString("payWay"));
    }

    @Test
    public void aBankCardPaymentWithoutItsOrderLookupLeavesNoLoadingDialog() throws Exception {
        // Makes the order lookup the card payment needs fail with Shop.ERROR.
        server.route("/order/manage/orderForPay", req -> {
            throw new StandInServer.Fail(Shop.ERROR, "订单查询失败");
        });
        logIn("13800000001", "user1234", false);
        Activity password = cardPassword(launch(payFor(ORDER)));
        type(password, "123456");
        // the password check shows its own loading dialog; the card payment's comes after it closes
        waitFor("the checked password", password::isFinishing);
        // The last dialog is the card payment's loading view, and it must have been closed after
        // the failed lookup while the order stays unpaid.
        assertTrue(ShadowDialog.getLatestDialog() instanceof Loading_view);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", order().getString("orderState"));
    }

    @Test
    public void thePayPasswordIsChangedAfterTheOldOneIsChecked() throws Exception {
        logIn("13800000001", "user1234", false);
        ManagePayActivity manage = launch(ManagePayActivity.class);
        manage.findViewById(R.id.view_modifyPayPassword).performClick();
        Activity check = follow("the old password");
        // The old password must be checked before the set screen opens.
        type(check, "123456");
        Activity set = follow("the new password");
        assertEquals(SetPayPasswordActivity.class, set.getClass());
        // The set screen takes the new password twice in the same boxes, first the entry and then
        // its confirmation.
        type(set, "654321");
        type(set, "654321");
        // Polls until the server's stored payPwd equals the value this test expects for the new
        // password.
        waitFor("the new password", () -> "c3a5d5e3db1f84500ea96e43e1d80fe1".equals(server.shop.userPay.pay("U2001").getString("payPwd")));
    }

    @Test
    public void aBankCardIsBoundWithTheSmsCodeSentToItsPhone() throws Exception {
        logIn("13800000001", "user1234", false);
        ManageBankCardsActivity cards = launch(ManageBankCardsActivity.class);
        waitFor("the cards", () -> withText(cards.getWindow().getDecorView(), "6222****0123 (储蓄卡)") != null);
        cards.findViewById(R.id.tv_addBankcards).performClick();
        Activity add = follow("the new card form");
        ((EditText) add.findViewById(R.id.ed_bankCardNO)).setText("6217001234567890");
        ((EditText) add.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) add.findViewById(R.id.ed_IDNO)).setText("11010519491231002X");
        ((EditText) add.findViewById(R.id.ed_phone)).setText("13800000001");
        add.findViewById(R.id.tv_get_code).performClick();
        TextView getCode = add.findViewById(R.id.tv_get_code);
        // The button turns into a countdown ending in "s后重新获取" once the server has sent the code.
        waitFor("the SMS code", () -> getCode.getText().toString().endsWith("s后重新获取"));
        ((EditText) add.findViewById(R.id.ed_code)).setText(server.shop.captcha.smsCodes.get("13800000001"));
        add.findViewById(R.id.tv_sure).performClick();
        // The account then has two cards. The list shows the new number unmasked, and the used
        // code is gone from the server's store.
        waitFor("the bound card", () -> server.shop.userPay.pay("U2001").getJSONArray("cards").size() == 2);
        waitFor("the list", () -> withText(cards.getWindow().getDecorView(), "6217001234567890 (储蓄卡)") != null);
        assertTrue(server.shop.captcha.smsCodes.isEmpty());
    }

    @Test
    public void aBankCardIsUnboundWithThePayPassword() throws Exception {
        logIn("13800000001", "user1234", false);
        ManageBankCardsActivity cards = launch(ManageBankCardsActivity.class);
        // A one-slot array keeps the row the lambda found for the tap below.
        View[] card = new View[1];
        waitFor("the cards", () -> (card[0] = withText(cards.getWindow().getDecorView(), "6222****0123 (储蓄卡)")) != null);
        // The row's more button opens a dialog. "解除绑定" there asks for the pay password before the
        // card is removed.
        inRow(card[0], R.id.img_more).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解除绑定");
        type(follow("the pay password"), "123456");
        waitFor("the unbound card", () -> server.shop.userPay.pay("U2001").getJSONArray("cards").isEmpty());
        // tv_noData shows once the list is empty.
        waitFor("the empty list", () -> cards.findViewById(R.id.tv_noData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aForgottenPayPasswordIsSetAnewWithTheSmsCode() throws Exception {
        logIn("13800000001", "user1234", false);
        // the main screen keeps the account's details, as UserMainActivity does on start
        ApiClient.requestJsonGetHandleHeader(RuntimeEnvironment.getApplication(), "https://api.example/account/percen/per/detail", "", new ResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                MyApplication.getInstance().saveUserInfo(FastJsonUtil.getObject(json, UserInfo.class));
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }
        });
        // Waits until the saved details carry a non-empty phone, which the screen shows masked as
        // 138****0001.
        waitFor("the account's details", () -> !MyApplication.getInstance().getUserInfo().getCellphone().isEmpty());
        launch(ManagePayActivity.class).findViewById(R.id.view_forgetPassword).performClick();
        Activity forget = follow("the forgotten password");
        assertEquals("138****0001", ((TextView) forget.findViewById(R.id.tv_phone)).getText().toString());
        forget.findViewById(R.id.tv_get_code).performClick();
        // UserCodeLoginActivityTest.passPuzzle runs against the server after the code request,
        // before the SMS code appears.
        UserCodeLoginActivityTest.passPuzzle(server);
        waitFor("the SMS code", () -> server.shop.captcha.smsCodes.containsKey("13800000001"));
        ((EditText) forget.findViewById(R.id.et_code)).setText(server.shop.captcha.smsCodes.get("13800000001"));
        // A correct code opens the same set-password screen as a change does.
        forget.findViewById(R.id.btn_sure).performClick();
        Activity set = follow("the new password");
        type(set, "654321");
        type(set, "654321");
        waitFor("the new password", () -> "c3a5d5e3db1f84500ea96e43e1d80fe1".equals(server.shop.userPay.pay("U2001").getString("payPwd")));
    }
}
