/*
 * Logs the firm in, opens its messages from the main screen's tile and checks the listed texts. It
 * then checks that the server's unread count for the firm fell from two to zero.
 */
package com.selnedex.activity;

import android.app.Activity;

import com.selnedex.ShopTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Enterprise side: the firm's messages from the home tile; listing them reads them. */
public class MassageActivityTest extends ShopTestBase {

    @Test
    public void theHomeTileListsTheFirmsMessagesAndReadsThem() throws Exception {
        logIn("herbfirm", "firm1234", true);
        assertEquals(2, server.shop.messages.unread("F1001"));
        MainActivity main = launch(MainActivity.class);
        main.findViewById(com.selnedex.purchase.R.id.img_massage).performClick();
        Activity messages = follow("messages");
        assertTrue(messages instanceof MassageActivity);
        waitFor("the messages", () -> texts(messages).containsAll(java.util.Arrays.asList(
                "您的企业资质已审核通过，可采购全部品种", "订单B2024102已发货，请注意查收", "春季采购节将于3月15日开幕")));
        assertEquals(0, server.shop.messages.unread("F1001"));
        // Another account's unread count stays at one, which shows that listing marks only the
        // viewer's messages as read.
        assertEquals("each account reads only its own messages", 1, server.shop.messages.unread("U2001"));
    }
}
