/*
 * Drives the login screen through logInAs and then checks which screen is started next and what
 * the server and preferences recorded. A certified firm gets a token that the server maps to its
 * firm id and lands on the main screen, as does the next launch through the welcome screen. An
 * uncertified firm goes to qualifications, and an unticked box or a wrong password leaves no
 * token. The forgotten-password path reuses the registration test's helpers to obtain the SMS
 * code.
 */
package com.selnedex.activity;

import android.widget.CheckBox;
import android.widget.EditText;

import com.alsabex.base.util.SPHelp;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.base.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The firm logs in with account and password, and resets a forgotten one. */
public class LoginActivityTest extends ShopTestBase {

    private static LoginActivity logInAs(String name, String pwd, boolean agree) {
        // A new login screen is launched on every call, so a second call in one test starts from
        // empty fields.
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(pwd);
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(agree);
        login.findViewById(R.id.btn_login).performClick();
        // Returns as soon as the login button is clicked, and callers read the outcome through
        // nextStart or the latest toast.
        return login;
    }

    @Test
    public void aCertifiedFirmGoesToTheMainScreenAndTheNextLaunchGoesStraightThere() {
        logInAs("herbfirm", "firm1234", true);
        assertEquals(MainActivity.class.getName(), nextStart("main screen").getComponent().getClassName());
        String token = MyApplication.getInstance().getToken();
        // The token the app stored must be the key under which the server maps the session to firm
        // F1001.
        assertEquals("F1001", server.shop.tokens.get(token));

        // The welcome screen is launched with firstStartApp set to false, and with the token kept
        // from the login it must start the main screen.
        SPHelp.putBoolean("firstStartApp", RuntimeEnvironment.getApplication(), false);
        launch(WelcomeActivity.class);
        assertEquals(MainActivity.class.getName(), nextStart("next launch").getComponent().getClassName());
    }

    @Test
    public void anUncertifiedFirmGoesToTheQualifications() {
        logInAs("newfirm", "firm1234", true);
        assertEquals(QualificationSubmitActivity.class.getName(), nextStart("qualifications").getComponent().getClassName());
        // The login also saved the firm's user type locally.
        assertEquals("UNAUTHORIZED", SPHelp.getString("userType", RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theAgreementMustBeTickedAndAWrongPasswordIsRefused() {
        LoginActivity login = logInAs("herbfirm", "firm1234", false);
        // The unticked-box refusal is asserted right after the click, while the wrong-password
        // refusal comes from the server and is waited for.
        assertEquals("请先勾选同意相关协议!", ShadowToast.getTextOfLatestToast());
        logInAs("herbfirm", "wrong", true);
        waitFor("refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the stored token empty.
        assertEquals("", MyApplication.getInstance().getToken());
    }

    @Test
    public void aForgottenPasswordIsResetWithThePhonesSmsCode() {
        launch(LoginActivity.class).findViewById(R.id.tv_forget_password).performClick();
        android.app.Activity forget = follow("forgotten password");
        RegisteredActivityTest.type(forget, R.id.et_account_name, "herbfirm");
        // The SMS code is read from the server's record for the phone after the helper has typed
        // the phone and picture code.
        RegisteredActivityTest.type(forget, R.id.et_phone_code, RegisteredActivityTest.smsCode(server, forget, "13900000001"));
        RegisteredActivityTest.type(forget, R.id.et_password, "herb9999");
        RegisteredActivityTest.type(forget, R.id.et_sure_password, "herb9999");
        forget.findViewById(R.id.btn_sure).performClick();
        assertEquals(MainActivity.class.getName(), nextStart("main screen").getComponent().getClassName());
        // The new password is stored on the account, and the reset also logs the firm in, since
        // the kept token maps to F1001.
        assertEquals("herb9999", server.shop.accounts.find("herbfirm").getString("pwd"));
        assertEquals("F1001", server.shop.tokens.get(MyApplication.getInstance().getToken()));

        SPHelp.putBoolean("firstStartApp", RuntimeEnvironment.getApplication(), false);
        launch(WelcomeActivity.class);
        assertEquals(MainActivity.class.getName(), nextStart("next launch").getComponent().getClassName());
    }
}
