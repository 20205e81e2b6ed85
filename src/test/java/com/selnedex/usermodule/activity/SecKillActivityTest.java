/*
 * Signs in, opens the seckill screen and waits for both a running session with its buy button and
 * an upcoming one with its reminder button. It then sets a reminder and checks that the server
 * keeps it and that a relaunched screen shows it.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;

import com.selnedex.ShopTestBase;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** The seckill sessions, the goods of each, and a reminder for one of the next session. */
public class SecKillActivityTest extends ShopTestBase {

    @Test
    public void theSessionsShowTheirGoodsAndAReminderIsKeptForTheAccount() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity seckill = launch(SecKillActivity.class);
        waitFor("both sessions", () -> texts(seckill).containsAll(Arrays.asList("板蓝根颗粒", "立即抢购", "复方氨酚烷胺片", "提醒我", "距结束", "距开始")));

        click(seckill.getWindow().getDecorView(), "提醒我");
        waitFor("the reminder", () -> texts(seckill).contains("已设置"));
        // Reminders are kept per account on the server, so U2001's set must now hold the entry the
        // tapped button sent.
        assertTrue(server.shop.userPromotions.reminders.get("U2001").contains("62"));

        Activity again = launch(SecKillActivity.class);
        // A fresh screen shows the set state and no reminder button left, so that state is read
        // back from the server.
        waitFor("the kept reminder", () -> texts(again).contains("已设置") && !texts(again).contains("提醒我"));
    }
}
