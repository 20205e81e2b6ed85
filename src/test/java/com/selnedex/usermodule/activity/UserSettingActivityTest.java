/*
 * Robolectric tests drive the user settings screen and the password, phone, logout and
 * account-cancel screens it opens, against the test server held by ShopTestBase. Every test logs
 * in with phone 13800000001, which the server keeps as account U2001. Each test then clicks views
 * and checks the server's account and token records, the stored preferences and the local session.
 * Work that answers asynchronously is checked through waitFor, which polls a condition until it
 * holds.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.JinlidaWebViewBackActivity;
import com.selnedex.activity.StartJumpActivity;
import com.selnedex.base.MyApplication;
import com.selnedex.http.H5Url;
import com.selnedex.usermodule.activity.common.ManageBankCardsActivity;
import com.selnedex.usermodule.activity.common.ManagePayActivity;
import com.selnedex.help.SPHelp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Personal settings, change password, change phone, log out, cancel the account's page. */
public class UserSettingActivityTest extends ShopTestBase {

    /**
     * Logs in first, because the screen expects a signed-in session. The "phone" extra is what the
     * screen shows in tv_phone, as the first test asserts.
     */
    private UserSettingActivity settings() throws Exception {
        logIn("13800000001", "user1234", false);
        return launch(new Intent(RuntimeEnvironment.getApplication(), UserSettingActivity.class).putExtra("phone", "13800000001"));
    }

    /**
     * Returns the class name of the next activity the app started. The argument is the label
     * nextStart takes for what was expected, and each call consumes one started intent.
     */
    private static String started(String what) {
        return nextStart(what).getComponent().getClassName();
    }

    @Test
    public void theSwitchesCacheAndEntriesOfTheSettings() throws Exception {
        UserSettingActivity settings = settings();
        assertEquals("13800000001", ((TextView) settings.findViewById(R.id.tv_phone)).getText().toString());

        ((Switch) settings.findViewById(R.id.switch_btn)).setChecked(true);
        // Turning the switch on goes through the server before the preference is written, so the
        // test polls. It then checks that the server's account flag matches.
        waitFor("the recommendation switch", () -> SPHelp.getBoolean("isCustomPush", settings, false));
        assertTrue(server.shop.accounts.byId.get("U2001").getBooleanValue("customPush"));
        ((Switch) settings.findViewById(R.id.sw_open)).setChecked(false);
        // This write is checked at once, with no wait. The default of true makes a missing write
        // fail the check.
        assertFalse(SPHelp.getBoolean("isUserMassageBother", settings, true));

        settings.findViewById(R.id.ll_cache).performClick();
        // Clearing the cache waits for its confirm dialog, and the size only drops to 0K after
        // tv_sure is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("0K", ((TextView) settings.findViewById(R.id.tv_cache)).getText().toString());

        // Each entry is checked right after its click, so every started() call reads the intent of
        // the tap just before it.
        settings.findViewById(R.id.ll_managePay).performClick();
        assertEquals(ManagePayActivity.class.getName(), started("pay management"));
        settings.findViewById(R.id.ll_bankCards).performClick();
        assertEquals(ManageBankCardsActivity.class.getName(), started("bank cards"));
        settings.findViewById(R.id.ll_privateSetting).performClick();
        assertEquals(PrivateSettingActivity.class.getName(), started("the permission overview"));
        settings.findViewById(R.id.ll_fwtk).performClick();
        // The terms open a generic page, so the check is on its "title" extra and not on the
        // class.
        assertEquals("服务条款", nextStart("the terms").getStringExtra("title"));
    }

    @Test
    public void cancellingTheAccountOpensItsPolicyPage() throws Exception {
        settings().findViewById(R.id.ll_cancellation).performClick();
        Activity page = follow("the cancel-account page");
        assertEquals(JinlidaWebViewBackActivity.class, page.getClass());
        assertTrue(texts(page).contains("注销账户"));
        WebView web = page.findViewById(R.id.webview);
        // The web view loads H5Url.LOGIN_AGREE followed by "logoff". The URL is polled because the
        // load is not done when follow returns.
        waitFor("the page", () -> (H5Url.LOGIN_AGREE + "logoff").equals(Shadows.shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void changingThePasswordLogsOut() throws Exception {
        settings().findViewById(R.id.ll_modify_password).performClick();
        Activity modify = follow("the password screen");
        ((EditText) modify.findViewById(R.id.et_old_password)).setText("user1234");
        ((EditText) modify.findViewById(R.id.et_new_password)).setText("better99");
        ((EditText) modify.findViewById(R.id.et_new_again_password)).setText("better99");
        modify.findViewById(R.id.tv_submit).performClick();

        // A changed password ends the session in three places. The login screen starts, the server
        // drops every token of U2001, and checkUser reports no signed-in user.
        assertEquals(UserLoginActivity.class.getName(), started("the login screen"));
        assertEquals("better99", server.shop.accounts.byId.get("U2001").getString("pwd"));
        assertFalse(server.shop.tokens.containsValue("U2001"));
        assertFalse(MyApplication.getInstance().checkUser());
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        logIn("13800000001", "user1234", false);
        // Opens the password screen directly instead of through the settings, so it needs its own
        // login.
        UserModifyPasswordActivity modify = launch(UserModifyPasswordActivity.class);
        ((EditText) modify.findViewById(R.id.et_old_password)).setText("nope0000");
        ((EditText) modify.findViewById(R.id.et_new_password)).setText("better99");
        ((EditText) modify.findViewById(R.id.et_new_again_password)).setText("better99");
        modify.findViewById(R.id.tv_submit).performClick();
        // The refusal only shows as a toast, so its text is polled. The stored password must stay
        // as it was.
        waitFor("the refusal", () -> "原密码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("user1234", server.shop.accounts.byId.get("U2001").getString("pwd"));
    }

    @Test
    public void loggingOutEndsTheSessionsAndGoesToTheSideChooser() throws Exception {
        UserSettingActivity settings = settings();
        settings.findViewById(R.id.tv_outLogin).performClick();
        // The logout confirm lives in a dialog, so its button is found through the dialog's decor
        // view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.tv_submit).performClick();

        assertEquals(StartJumpActivity.class.getName(), started("the side chooser"));
        assertFalse(server.shop.tokens.containsValue("U2001"));
        assertFalse(MyApplication.getInstance().checkUser());
    }

    @Test
    public void theBoundPhoneIsChangedWithTheNewPhonesSmsCode() throws Exception {
        settings().findViewById(R.id.ll_modify_phone).performClick();
        Activity modify = follow("the change-phone screen");
        // The change-phone screen asks the server for an image code when it opens. The test types
        // the code the server last issued into et_number_code.
        waitFor("the image code", () -> server.shop.firms.lastImgCode != null);
        ((EditText) modify.findViewById(R.id.et_account)).setText("13800000088");
        ((EditText) modify.findViewById(R.id.et_number_code)).setText(server.shop.firms.lastImgCode);
        modify.findViewById(R.id.tv_get_code).performClick();
        // The SMS code goes to the new number 13800000088 and not to the bound one, and the
        // server's captcha store is keyed by that number.
        waitFor("the SMS code", () -> server.shop.captcha.smsCodes.containsKey("13800000088"));
        ((EditText) modify.findViewById(R.id.et_phone_code)).setText(server.shop.captcha.smsCodes.get("13800000088"));
        modify.findViewById(R.id.btn_submit).performClick();

        // The screen finishing marks the accepted change. After that the account's phone is the
        // new number.
        waitFor("the change", modify::isFinishing);
        assertEquals("13800000088", server.shop.accounts.byId.get("U2001").getString("phone"));
    }
}
