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
import com.selnedex.hxy.demo.Preferences;
import com.selnedex.usermodule.activity.MessageCenterActivity;
import com.selnedex.usermodule.activity.UserLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J68: the customer-service chat logs in with the user's account, sends text and the order card, and shows them. */
public class ChatActivityTest extends ShopTestBase {

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theChatSendsTextAndTheOrderCardTheCallerHandsIt() {
        MyApplication.getInstance().initThirdSDKs(); // as WelcomeActivity does on each start once the privacy terms are agreed
        UserLoginActivity login = launch(UserLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_loginName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("user1234");
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        login.findViewById(com.selnedex.purchase.R.id.btn_login).performClick();
        nextStart("the main screen after login");
        assertEquals("b2c_U2001", ChatClient.getInstance().getCurrentUserName());

        Activity centre = launch(MessageCenterActivity.class);
        ((ViewGroup) centre.findViewById(R.id.recyclerView)).getChildAt(3).performClick();
        Activity services = follow("the conversations");
        View row = find(services.getWindow().getDecorView(), "在线客服");
        ((View) row.getParent()).performClick();
        ChatActivity chat = (ChatActivity) follow("the chat");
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
        Intent fromOrder = new IntentBuilder(RuntimeEnvironment.getApplication()).setTargetClass(ChatActivity.class)
                .setServiceIMNumber(account).setTitleName("").setBundle(order).build();
        fromOrder.putExtras(order); // as UserOrderDetailsActivity hands the order card on
        ChatActivity orderChat = launch(fromOrder);
        waitFor("the order card", () -> texts(orderChat).contains("订单\n订单编号:P2024204\n999感冒灵颗粒\n总价￥25.00 共 1件"));

        List<Message> sent = ChatClient.getInstance().chatManager().getConversation(account).getAllMessages();
        assertEquals(2, sent.size());
        assertEquals("请问当归怎么煎服？", sent.get(0).getBody());
        assertTrue(sent.get(1).getContents().get(0) instanceof OrderInfo);
    }
}
