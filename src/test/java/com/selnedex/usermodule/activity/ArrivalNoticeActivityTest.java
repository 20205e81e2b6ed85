/*
 * Opens the detail of the sold-out goods "5006" and follows its button into the arrival-notice
 * screen. Submitting with no expected time only shows a toast and stores nothing. Picking "7 天内"
 * and submitting closes the screen and stores the notice for user U2001, with the goods also
 * collected. A new launch of the same intent then shows the stored choice again.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An arrival notice for goods out of stock, from its detail; a notice needs an expected time. */
public class ArrivalNoticeActivityTest extends ShopTestBase {

    @Test
    public void outOfStockGoodsTakeAnArrivalNoticeWhichTheScreenShowsAgain() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity detail = launch(UserGoodsDetailActivityTest.detail("5006"));
        // The notification strip becomes visible only after the detail has loaded and found the
        // goods out of stock, so the button is clicked only after this wait.
        waitFor("the sold-out goods", () -> detail.findViewById(R.id.rl_notification).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btn_arrivalNotice).performClick();
        Intent start = nextStart("the arrival notice");
        assertEquals("5006", start.getStringExtra("goodsId"));
        Activity notice = launch(start);

        notice.findViewById(R.id.btn_bottom_arriveNotice).performClick();
        assertEquals("请选择期望到货时间", ShadowToast.getTextOfLatestToast());
        // An empty notice map shows the missing-time check stopped the request before it reached
        // the server.
        assertTrue(server.shop.userCatalog.arrivalNotices.isEmpty());

        notice.findViewById(R.id.tv_selectArriveTime).performClick();
        waitFor("the expected times", () -> texts(notice).contains("7 天内"));
        click(notice.findViewById(R.id.rv_arriveNotice), "7 天内");
        notice.findViewById(R.id.btn_bottom_arriveNotice).performClick();
        waitFor("the notice", () -> notice.isFinishing());
        assertEquals("7", server.shop.userCatalog.arrivalNotices.get("U2001").get(0).getString("expectTime"));
        // Submitting a notice also adds the goods to the user's collections under type "1".
        assertTrue(server.shop.collections.has("U2001", "1", "5006"));

        // This is a fresh activity instance, so "7 天内" can reappear only if the choice was kept
        // beyond the first screen.
        Activity again = launch(start);
        waitFor("the kept notice", () -> texts(again).contains("7 天内"));
    }
}
