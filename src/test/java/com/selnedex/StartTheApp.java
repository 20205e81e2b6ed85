package com.selnedex;

import android.app.Activity;
import android.app.Dialog;

import com.selnedex.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;

/**
 * The start (README): launches WelcomeActivity against the stand-in server, accepts the first-run
 * privacy dialog, lets the app route as on a phone, and prints each screen and its visible texts.
 */
public class StartTheApp extends ShopTestBase {

    @Test
    public void start() {
        Activity screen = launch(WelcomeActivity.class);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen));
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("   dialog: " + texts(consent.getWindow().getDecorView()));
            consent.findViewById(R.id.tv_i_know).performClick();
            System.out.println("   (accepted)");
        }
        screen = launch(routedTo("the screen the launcher routes to"));
        pass(2_000);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen));
        assertNotNull(screen);
    }
}
