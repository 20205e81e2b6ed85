/*
 * Exercises the firm's settings screen and the screens it opens, against the test server. Before
 * every test, openSettings logs in the firm account and waits until the bound phone has loaded.
 * Small helpers read a view's text, fire a clickable span, and open a row's screen. The update
 * test swaps the server's route for the package file, so the first download fails with 404 and the
 * second succeeds. installsTheServersFile then checks that the installed file matches what the
 * server serves.
 */
package com.selnedex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alsabex.base.util.SPHelp;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.base.MyApplication;
import com.selnedex.http.H5Url;
import com.selnedex.standin.StandInServer;
import com.selnedex.usermodule.activity.PrivateSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The firm's settings (password, bound phone, switches, cache, rules, log-off, update). */
public class SettingActivityTest extends ShopTestBase {
    /**
     * Settings screen, opened afresh for each test by openSettings.
     */
    private SettingActivity settings;

    @Before
    public void openSettings() throws Exception {
        logIn("herbfirm", "firm1234", true);
        settings = launch(SettingActivity.class);
        // Waiting on the phone number makes sure the account's data has arrived before any test
        // taps a row.
        waitFor("the bound phone", () -> "13900000001".equals(text(settings, R.id.tv_certified_mobile_phone)));
    }

    /**
     * The view at id must be a TextView, or the cast fails.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Calls onClick of the index-th ClickableSpan across the whole text directly, since a plain
     * performClick on the view does not reach a span. It fails if the text is not Spanned or has
     * too few spans.
     */
    static void clickSpan(TextView view, int index) {
        ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class)[index].onClick(view);
    }

    /**
     * Clicks a settings row and returns the screen it started; what names that screen for follow.
     */
    private Activity open(int row, String what) {
        settings.findViewById(row).performClick();
        return follow(what);
    }

    @Test
    public void changingThePasswordLogsOut() {
        Activity change = open(R.id.llay_modify_password, "change password");
        RegisteredActivityTest.type(change, R.id.et_password, "firm1234");
        RegisteredActivityTest.type(change, R.id.et_new_password, "herb5678");
        RegisteredActivityTest.type(change, R.id.et_sure_password, "herb5678");
        change.findViewById(R.id.btn_save).performClick();
        // Saving a new password ends the session, so login is the next screen.
        assertEquals(LoginActivity.class.getName(), nextStart("login").getComponent().getClassName());
        assertEquals("herb5678", server.shop.accounts.find("herbfirm").getString("pwd"));
        // Every token on the server is gone, not only the one this session used.
        assertTrue(server.shop.tokens.isEmpty());
        assertEquals("", MyApplication.getInstance().getToken());
    }

    @Test
    public void theBoundPhoneChangesWithTheNewPhonesSmsCode() {
        Activity phone = open(R.id.tv_certified_mobile_phone, "change phone");
        // The code sent for the new number is the one typed in; the bound phone changes only with
        // that code.
        RegisteredActivityTest.type(phone, R.id.et_phone_code, RegisteredActivityTest.smsCode(server, phone, "13900000088"));
        phone.findViewById(R.id.btn_submit).performClick();
        // The screen finishing is the sign that the change was accepted.
        waitFor("the screen closes", phone::isFinishing);
        assertEquals("13900000088", server.shop.accounts.find("herbfirm").getString("phone"));
    }

    @Test
    public void theSwitchesCacheRulesAndPermissionsPages() {
        ((Switch) settings.findViewById(R.id.img_switch_push)).setChecked(true);
        // The push switch is kept both locally and on the account held by the server.
        waitFor("the push switch is kept", () -> SPHelp.getBoolean("isCustomPush", settings, false));
        assertTrue(server.shop.accounts.find("herbfirm").getBooleanValue("customPush"));
        ((Switch) settings.findViewById(R.id.img_switch)).setChecked(false);
        // The second switch's preference is read at once, with true as the default, so only a
        // written false passes.
        assertFalse(SPHelp.getBoolean("isMassageBother", settings, true));

        settings.findViewById(R.id.llay_clear_cache).performClick();
        // The cache is cleared only after the dialog is confirmed; the size then reads 0K.
        RegisteredActivityTest.tapInDialog("确认");
        assertEquals("0K", text(settings, R.id.tv_cache));

        clickSpan(settings.findViewById(R.id.tv_jurisdiction_firm), 0);
        // The first span leads to the privacy page, passed as LOGIN_AGREE plus "privacy" in
        // web_url.
        assertEquals(H5Url.LOGIN_AGREE + "privacy", nextStart("the privacy policy").getStringExtra("web_url"));
        settings.findViewById(R.id.llay_disclaimer).performClick();
        assertEquals(H5Url.GET_DISCLAIMER, nextStart("disclaimer").getStringExtra("web_url"));

        // Only the camera is granted, so the permissions page shows the camera as on and the other
        // row as off.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity permissions = open(R.id.ll_privateSetting, "permissions");
        assertTrue(permissions instanceof PrivateSettingActivity);
        assertEquals("已开启", text(permissions, R.id.tv_isCamera));
        assertEquals("已关闭", text(permissions, R.id.tv_isMac));
        clickSpan(permissions.findViewById(R.id.tv_cameraDetails), 0);
        Activity rules = follow("camera rules");
        assertEquals("查看相机权限使用规则", text(rules, R.id.tv_titleText));
        clickSpan(rules.findViewById(R.id.tv_checkDetails), 0);
        assertEquals(H5Url.LOGIN_AGREE + "privacy", nextStart("privacy policy").getStringExtra("web_url"));
    }

    @Test
    public void theUpdateCheckOffersANewerVersionAndSaysWhenThereIsNone() throws Exception {
        // Storage permissions are granted up front so the download can write to external storage.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.findViewById(R.id.llay_check_updated).performClick();
        // The seeded version is not newer at first, so the check reports none.
        waitFor("no update", () -> "暂无新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Raising versionNo to 2.1.0 makes the server offer an update.
        server.shop.seed.getJSONObject("version").put("versionNo", "2.1.0");
        String apk = URI.create(server.shop.seed.getJSONObject("version").getString("uri")).getPath();
        // The working route for the package path is kept in file so it can be put back after the
        // failing one.
        StandInServer.Route file = server.routeOf(apk);
        server.route(apk, req -> {
            throw new StandInServer.Fail(404, "文件不存在");
        });
        // The main screen checks for updates when it starts, and the first offer is taken there.
        launch(MainActivity.class);
        waitFor("the main screen's offer", SettingActivityTest::updateOffered);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新");
        // passed() lets time run on each poll so download news reaches the main thread; the 404
        // must show up in the toast.
        waitFor("the failed download", () -> passed() && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("404"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed download leaves no file at the download path.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "tmpdir1/.apk").exists());

        // With the real route back, the second attempt starts from the settings row.
        server.route(apk, file);
        settings.findViewById(R.id.llay_check_updated).performClick();
        waitFor("the settings' offer", SettingActivityTest::updateOffered);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新");
        installsTheServersFile(server);
    }

    /** Waits until the app hands the file it downloaded to the installer, and checks that it holds the server's file. */
    public static void installsTheServersFile(StandInServer server) throws Exception {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it pulled. Each poll consumes one
        // started intent, so any started intent without the package MIME type is skipped.
        waitFor("the install", () -> passed() && (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && "application/vnd.android.package-archive".equals(next[0].getType()));
        File apk = new File(Environment.getExternalStorageDirectory(), "tmpdir1/.apk");
        // The file is handed over through the app's FileProvider authority, not as a raw file URI.
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.selnedex.fileProvider", apk), next[0].getData());
        String path = URI.create(server.shop.seed.getJSONObject("version").getString("uri")).getPath();
        // Calling the route's handler with null gives the bytes the server serves; the downloaded
        // file must match them byte for byte.
        assertArrayEquals((byte[]) server.routeOf(path).handle(null), Files.readAllBytes(apk.toPath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lets 10 ms pass: FileDownloader hands its news to the main thread at that interval. */
    private static boolean passed() {
        // Returns true so it can sit first in a waitFor condition joined with &&.
        pass(10);
        return true;
    }

    private static boolean updateOffered() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // True only while the latest dialog is showing and holds the update prompt text.
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("发现新版本,是否更新?");
    }

    @Test
    public void cancellingTheAccountNeedsItsPhonesSmsCode() {
        Activity logoff = open(R.id.llay_cancellation_account, "log-off");
        assertEquals("账号注销", text(logoff, R.id.tv_tag_1));
        String code = RegisteredActivityTest.smsCode(server, logoff, "13900000001");
        // Picks a wrong code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        RegisteredActivityTest.type(logoff, R.id.et_phone_code, "000000".equals(code) ? "111111" : "000000");
        logoff.findViewById(R.id.btn_next_data).performClick();
        waitFor("refusal", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        RegisteredActivityTest.type(logoff, R.id.et_phone_code, code);
        logoff.findViewById(R.id.btn_next_data).performClick();
        // A correct code logs the account off and sends the user back to the side chooser.
        assertEquals(StartJumpActivity.class.getName(), nextStart("side chooser").getComponent().getClassName());
        assertNull(server.shop.accounts.find("herbfirm"));
        // No token on the server still belongs to the firm id F1001.
        assertTrue(server.shop.tokens.values().stream().noneMatch("F1001"::equals));
    }
}
