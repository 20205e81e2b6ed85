/*
 * Checks the customer-service chat on the personal side. Each test first logs in through the login
 * screen, which also logs the chat SDK in, and empties the service conversation so message counts
 * start at zero. The chat is then reached from the message centre, from an intent built the way an
 * order page builds it, and from a goods detail. Each test checks what the chat shows and the
 * messages the SDK holds. The last test marks a goods as a prescription drug and follows its
 * pharmacist chat to the pharmacist screen.
 */
package com.selnedex.hxy.demo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.base.MyApplication;
import com.selnedex.hxy.KefuDoctorActivity;
import com.selnedex.hxy.demo.Preferences;
import com.selnedex.usermodule.activity.MessageCenterActivity;
import com.selnedex.usermodule.activity.UserGoodsDetailActivityTest;
import com.selnedex.usermodule.activity.UserLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The customer-service chat logs in with the user's account, sends text and the order or goods card, and shows them; the pharmacist. */
public class ChatActivityTest extends ShopTestBase {

    /** Logs in on the login screen, which logs the chat in too; the chat stand-in's conversation starts empty. */
    private static void chatLogIn() {
        MyApplication.getInstance().initThirdSDKs(); // as WelcomeActivity does on each start once the privacy terms are agreed
        UserLoginActivity login = launch(UserLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_loginName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("user1234");
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        // The agreement box is ticked before the login click, and the main screen's start is taken
        // here so it is not the start the tests look for next.
        login.findViewById(com.selnedex.purchase.R.id.btn_login).performClick();
        nextStart("the main screen after login");
        // Clearing the service conversation makes the later count of exactly two sent messages
        // depend only on this test.
        ChatClient.getInstance().chatManager().clearConversation(Preferences.getInstance().getCustomerAccount());
    }

    @Test
    public void theChatSendsTextAndTheOrderCardTheCallerHandsIt() {
        chatLogIn();
        // The chat SDK is logged in under the account that the login screen used.
        assertEquals("b2c_U2001", ChatClient.getInstance().getCurrentUserName());

        Activity centre = launch(MessageCenterActivity.class);
        ((ViewGroup) centre.findViewById(R.id.recyclerView)).getChildAt(3).performClick();
        Activity services = follow("the conversations");
        click(services.getWindow().getDecorView(), "在线客服");
        ChatActivity chat = (ChatActivity) follow("the chat");
        // The input menu's first child is the text field and its second is the send button.
        ViewGroup input = chat.chatFragment.inputMenu;
        ((EditText) input.getChildAt(0)).setText("请问当归怎么煎服？");
        input.getChildAt(1).performClick();
        waitFor("the sent text", () -> texts(chat).contains("请问当归怎么煎服？"));

        Bundle order = new Bundle();
        order.putString("type", "33");
        order.putString("orderTitle", "订单编号:P2024204");
        order.putString("desc", "999感冒灵颗粒");
        order.putString("price", "总价￥25.00 共 1件");
        order.putString("imageUrl", "https://img.shop.example/goods/5001.jpg");
        order.putString("itemUrl", "http://mall.pharmacy.example/mallcenter/order/orderList.shtml?orderNo=P2024204");
        String account = Preferences.getInstance().getCustomerAccount();
        // The intent is built as an order page builds it: the service account from Preferences, an
        // empty title and the order bundle.
        Intent fromOrder = new IntentBuilder(RuntimeEnvironment.getApplication()).setTargetClass(ChatActivity.class)
                .setServiceIMNumber(account).setTitleName("").setBundle(order).build();
        fromOrder.putExtras(order); // as UserOrderDetailsActivity hands the order card on
        ChatActivity orderChat = launch(fromOrder);
        // The card text joins the card kind, order number, description and price with line breaks.
        waitFor("the order card", () -> texts(orderChat).contains("订单\n订单编号:P2024204\n999感冒灵颗粒\n总价￥25.00 共 1件"));

        List<Message> sent = ChatClient.getInstance().chatManager().getConversation(account).getAllMessages();
        // Two messages: the typed text first, then the order card, whose first content is an
        // OrderInfo.
        assertEquals(2, sent.size());
        assertEquals("请问当归怎么煎服？", sent.get(0).getBody());
        assertTrue(sent.get(1).getContents().get(0) instanceof OrderInfo);
    }

    @Test
    public void theGoodsDetailHandsTheServiceChatItsGoodsCard() {
        chatLogIn();
        UserGoodsDetailActivityTest.shown().findViewById(R.id.tv_service).performClick();
        ChatActivity chat = (ChatActivity) follow("the chat");
        // Before anything is sent, the chat shows the goods panel with the goods name, store and
        // price.
        see(chat, "在线客服", "999感冒灵颗粒", "康民大药房", "￥12.50");
        chat.findViewById(R.id.tv_goods_send).performClick();
        waitFor("the goods card", () -> texts(chat).contains("商品\n商品编号:5001\n999感冒灵颗粒 10g*9袋\n￥12.50"));
        // Sending the goods card hides the goods panel.
        assertEquals(View.GONE, chat.findViewById(R.id.layout_goods).getVisibility());
        List<Message> sent = ChatClient.getInstance().chatManager().getConversation(Preferences.getInstance().getCustomerAccount()).getAllMessages();
        // The last message's item URL points at goods 5001's page.
        assertEquals("http://mall.shop.example/goods/5001.html", ((OrderInfo) sent.get(sent.size() - 1).getContents().get(0)).getItemUrl());
    }

    @Test
    public void aPrescriptionDrugsPharmacistChatShowsTheStoresPharmacist() {
        chatLogIn();
        server.shop.userCatalog.goods.get("5001").put("isMedical", "1"); // a prescription drug
        Activity detail = UserGoodsDetailActivityTest.shown();
        // The pharmacist button only shows once the goods is flagged, so the test waits for it.
        waitFor("the pharmacist button", () -> detail.findViewById(R.id.tv_pharmacist).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_pharmacist).performClick();
        ChatActivity chat = (ChatActivity) follow("the chat");
        see(chat, "在线药师", "查看药师");
        chat.findViewById(R.id.tv_checkDoctor).performClick();
        KefuDoctorActivity pharmacist = (KefuDoctorActivity) follow("the pharmacist");
        // The pharmacist screen receives the store's firmId, 3001.
        assertEquals("3001", pharmacist.firmId);
        // The no-data view going away shows that the certificate loaded.
        waitFor("the certificate", () -> pharmacist.findViewById(R.id.tv_noData).getVisibility() == View.GONE);
    }
}
