/*
 * Checks that unread messages show as badges on the personal main screen and in the message
 * centre, and that reading a group clears them. The first test signs in and waits for the home
 * badge. It then opens the centre through the message tile, checks the group summaries and badges,
 * and opens the first group. Finally it relaunches both screens to see the badges gone. The second
 * test runs signed out and expects the login screen in place of the centre.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Personal side: the message groups with their unread badges; reading a group lowers them and the home badge. */
public class MessageCenterActivityTest extends ShopTestBase {

    @Test
    public void readingTheOrderMessagesClearsTheirBadgeAndTheHomeBadge() throws Exception {
        logIn("13800000001", "user1234", false);
        UserMainActivity main = launch(UserMainActivity.class);
        View homeBadge = main.findViewById(R.id.view_number);
        // The badge is filled by a request that ends after launch, so the test waits for it
        // instead of asserting at once.
        waitFor("the home badge", () -> homeBadge.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ll_message).performClick();
        Activity centre = follow("message centre");
        ViewGroup groups = centre.findViewById(R.id.recyclerView);
        // Waiting for the summary text ensures the recycler has bound its rows, so getChildAt(0)
        // and getChildAt(1) below return views and not null.
        waitFor("the group summary", () -> texts(centre).contains("您的订单P2024204已发货"));
        assertTrue(texts(centre).containsAll(java.util.Arrays.asList("999感冒灵颗粒限时8折", "欢迎来到药房商城")));
        // The first group, the one that leads to the order messages, has unread messages and shows
        // its count. The second has none, so its count is GONE rather than INVISIBLE.
        assertEquals(View.VISIBLE, groups.getChildAt(0).findViewById(R.id.tv_messge_count).getVisibility());
        assertEquals(View.GONE, groups.getChildAt(1).findViewById(R.id.tv_messge_count).getVisibility());

        groups.getChildAt(0).performClick();
        Activity orders = follow("order messages");
        waitFor("the order messages", () -> texts(orders).containsAll(java.util.Arrays.asList("您的订单P2024204已发货", "您的订单P2024188已签收")));
        // Opening the group marks its messages read on the server, so the account's unread count
        // falls to zero.
        assertEquals(0, server.shop.messages.unread("U2001"));

        launch(UserMainActivity.class);
        // The wait still reads the badge view of the first main screen, which must turn INVISIBLE
        // once the unread count has been fetched again.
        waitFor("the home badge to go", () -> homeBadge.getVisibility() == View.INVISIBLE);
        Activity again = launch(MessageCenterActivity.class);
        ViewGroup regrouped = again.findViewById(R.id.recyclerView);
        waitFor("the order badge to go", () -> texts(again).contains("您的订单P2024204已发货")
                && regrouped.getChildAt(0).findViewById(R.id.tv_messge_count).getVisibility() == View.GONE);
    }

    @Test
    public void signedOutTheMessageTileAsksForLoginAndNoBadgeShows() {
        UserMainActivity main = launch(UserMainActivity.class);
        main.findViewById(R.id.ll_message).performClick();
        // Signed out, the tile starts the login screen instead of the centre, and the badge keeps
        // its INVISIBLE state.
        assertEquals(UserLoginActivity.class.getName(), nextStart("login").getComponent().getClassName());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.view_number).getVisibility());
    }
}
