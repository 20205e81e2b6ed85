/*
 * Covers the launcher screen on first and later runs. On a first run a consent dialog comes first.
 * Agreeing stores the first-run flag as false, sets up the share SDK, shows the launch ads and,
 * after a countdown, starts the side chooser; declining finishes the screen. Later runs are set up
 * by writing that flag beforehand. The screen then checks the server's version and offers an
 * update when the seeded version is raised, or routes a stored login to the matching main screen.
 */
package com.selnedex.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alsabex.base.util.SPHelp;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.base.MyApplication;
import com.mob.MobSDK;
import com.selnedex.standin.Shop;
import com.selnedex.standin.StandInServer;
import com.selnedex.usermodule.activity.UserMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The launcher — privacy consent on the first run, launch ads, version check, routing. */
public class WelcomeActivityTest extends ShopTestBase {

    /**
     * Writes the same preference value that the consent click is shown to write in the first test,
     * so a launch behaves as after consent.
     */
    private static void laterRun() {
        SPHelp.putBoolean("firstStartApp", RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void firstRunAsksForConsentThenShowsTheLaunchAdsAndCountsDownToTheSideChooser() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(texts(consent.getWindow().getDecorView()).toString().contains("隐私政策"));

        consent.findViewById(R.id.tv_i_know).performClick();
        waitFor("launch ads", () -> welcome.findViewById(R.id.vp_guide).getVisibility() == View.VISIBLE);
        assertFalse(SPHelp.getBoolean("firstStartApp", welcome, true));
        assertSame("the share SDK is set up", RuntimeEnvironment.getApplication(), MobSDK.getContext());
        // By the first pass of 4_500 the countdown label shows with a trailing "s". The route only
        // appears after a further 6_500, 11_000 in all since the ads showed.
        pass(4_500);
        TextView skip = welcome.findViewById(R.id.tv_showTime);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(skip.getText().toString().endsWith("s"));
        pass(6_500);
        assertEquals(StartJumpActivity.class.getName(), nextStart("route").getComponent().getClassName());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_know).performClick();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aFailingAdRequestGoesOnToTheSideChooser() {
        // Every ad request now fails with the shop's error code, and the screen must still route
        // on instead of staying on the ads.
        server.route("/info/ad", req -> {
            throw new StandInServer.Fail(Shop.ERROR, "广告加载失败");
        });
        launch(WelcomeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_i_know).performClick();
        assertEquals(StartJumpActivity.class.getName(), nextStart("route").getComponent().getClassName());
    }

    @Test
    public void laterRunsCheckTheVersionAndOfferAnUpdateWhenTheServerHasANewerOne() throws Exception {
        laterRun();
        launch(WelcomeActivity.class);
        // With the seeded version unchanged the launch routes at once; raising versionNo to 2.1.0
        // before the second launch is what brings up the update offer.
        assertEquals(StartJumpActivity.class.getName(), nextStart("route").getComponent().getClassName());

        server.shop.seed.getJSONObject("version").put("versionNo", "2.1.0");
        launch(WelcomeActivity.class);
        waitFor("update offer", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本,是否更新?"));
        // Storage permissions are granted before confirming the update; the check that follows is
        // shared with the settings test.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        SettingActivityTest.installsTheServersFile(server);
    }

    @Test
    public void aStoredLoginRoutesALaterLaunchToItsMainScreen() throws Exception {
        laterRun();
        // The true flag goes with the enterprise login here and false with the phone login below,
        // and each launch routes to that side's main screen.
        logIn("herbfirm", "firm1234", true);
        launch(WelcomeActivity.class);
        Activity main = follow("enterprise main screen");
        assertTrue(main instanceof MainActivity);
        waitFor("home data", () -> texts(main).contains("黄芪 切片(1kg/袋)"));

        logIn("13800000001", "user1234", false);
        launch(WelcomeActivity.class);
        assertEquals(UserMainActivity.class.getName(), nextStart("personal main screen").getComponent().getClassName());
    }
}
