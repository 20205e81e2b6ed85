/*
 * Checks the side chooser. Each of its two buttons records the side in shared preferences under
 * userType_user_firm and opens that side's first screen. The personal side goes to the personal
 * main screen, whose home is filled from the server. The enterprise side goes to the portal, whose
 * login button starts the login screen.
 */
package com.selnedex.activity;

import android.app.Activity;

import com.alsabex.base.util.SPHelp;
import com.selnedex.ShopTestBase;
import com.selnedex.usermodule.activity.UserMainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing the side, and the enterprise portal. */
public class StartJumpActivityTest extends ShopTestBase {

    @Test
    public void personalOpensTheShopWhoseHomeShowsTheServersBannersAndGoods() {
        StartJumpActivity chooser = launch(StartJumpActivity.class);
        chooser.findViewById(com.selnedex.purchase.R.id.tv_person_join).performClick();
        // The side is stored as "user" before the next screen is checked.
        assertEquals("user", SPHelp.getString("userType_user_firm", chooser));
        Activity home = follow("personal main screen");
        assertTrue(home instanceof UserMainActivity);
        // Home goods come from the server, so the test waits for them.
        waitFor("home goods", () -> texts(home).contains("999感冒灵颗粒"));
    }

    @Test
    public void enterpriseOpensThePortalWithItsTilesAndTheLoginButtonOpensLogin() {
        StartJumpActivity chooser = launch(StartJumpActivity.class);
        chooser.findViewById(com.selnedex.purchase.R.id.tv_company_join).performClick();
        // The enterprise side is stored as "firm".
        assertEquals("firm", SPHelp.getString("userType_user_firm", chooser));
        Activity portal = follow("enterprise portal");
        assertTrue(portal instanceof LoginSelectPageActivity);
        // The portal shows its three tiles.
        assertTrue(texts(portal).containsAll(java.util.Arrays.asList("药采购", "中药材", "药招标")));

        portal.findViewById(com.selnedex.purchase.R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), nextStart("login").getComponent().getClassName());
    }
}
