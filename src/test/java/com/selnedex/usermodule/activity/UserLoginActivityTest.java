/*
 * Exercises the ways a person gets logged in: password, QQ and WeChat sign-in, registration and
 * password reset, along with the refusals and redirects between login and register. Each
 * successful path is checked the same way: the next start is UserMainActivity, and the token kept
 * by MyApplication maps to the expected user id in server.shop.tokens. fill, smsCode and confirm
 * are shared steps. smsCode depends on UserCodeLoginActivityTest.passPuzzle to get past the slider
 * check before a code is issued. The QQ test supplies its user through the sharesdk.user system
 * property and clears it in finally.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.ChatClient;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.UserThreeLoginBindPhoneActivity;
import com.selnedex.base.MyApplication;
import com.selnedex.standin.StandInServer;
import com.selnedex.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The personal login screens: password, SMS code (in UserCodeLoginActivityTest), WeChat, and QQ with a phone bound, register, forgotten password. */
public class UserLoginActivityTest extends ShopTestBase {

    /**
     * Launches a fresh login screen and fills the three inputs without submitting; callers press
     * btn_login or another entry themselves.
     */
    static UserLoginActivity fill(String name, String pwd, boolean agree) {
        UserLoginActivity login = launch(UserLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_loginName)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(pwd);
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(agree);
        return login;
    }

    @Test
    public void aPasswordLoginStoresTheLoginJoinsTheChatAndSetsThePushAlias() {
        // 13800000001 with user1234 belongs to the seeded user U2001, as the assertions below
        // require.
        UserLoginActivity login = fill("13800000001", "user1234", true);
        login.findViewById(R.id.btn_login).performClick();

        Intent main = nextStart("the main screen");
        assertEquals(UserMainActivity.class.getName(), main.getComponent().getClassName());
        String token = MyApplication.getInstance().getToken();
        // The token the app kept must be one the server issued, and it must be issued for this
        // user.
        assertEquals("U2001", server.shop.tokens.get(token));
        assertEquals("U2001", MyApplication.getInstance().getUserId_2());
        // The chat user and the push alias are both the user id with a fixed prefix: b2c_ for the
        // chat, jld_person_ for the push alias.
        assertEquals("b2c_U2001", ChatClient.getInstance().getCurrentUserName());
        assertEquals("jld_person_U2001", JPushInterface.currentAlias());
        // After starting the main screen, the login screen finishes itself.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aQqUserWithoutAnAccountBindsAPhoneAndIsLoggedIn() {
        // The property holds four comma-separated values; the first, qq-open-7, must end up as
        // third1 on the new account.
        System.setProperty("sharesdk.user", "qq-open-7,小青,https://q.example/7.png,1");
        try {
            UserLoginActivity login = fill("", "", true);
            login.findViewById(R.id.tv_qq_login).performClick();
            // An open id that no account has bound leads to the bind-phone screen instead of the
            // main screen.
            Activity bind = follow("the bind-phone screen");
            assertEquals(UserThreeLoginBindPhoneActivity.class, bind.getClass());
            ((EditText) bind.findViewById(R.id.et_loginName)).setText("13800000077");
            smsCode(bind, server, "13800000077");
            bind.findViewById(R.id.btn_registered).performClick();

            assertEquals(UserMainActivity.class.getName(), nextStart("the main screen").getComponent().getClassName());
            JSONObject account = server.shop.accounts.find("13800000077");
            assertEquals("qq-open-7", account.getString("third1"));
            // Binding creates an account for the typed phone, and the stored token maps to that
            // new account's userId.
            assertEquals(account.getString("userId"), server.shop.tokens.get(MyApplication.getInstance().getToken()));
        } finally {
            // Clearing the property in finally keeps it from leaking into later tests, even after
            // a failed assertion.
            System.clearProperty("sharesdk.user");
        }
    }

    /** The WeChat client's part once the user answered: its answer reaches WXEntryActivity through the OpenSDK's channel. */
    private static Activity weChatAnswers(int errCode, String code) {
        // errCode decides whether the answer is a denial or an acceptance; code is the
        // authorization code that goes with an acceptance.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The message is addressed to the app's own package, so it reaches the app's
        // WXEntryActivity, which the next lines check.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = answer;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Activity entry = follow("WeChat's answer");
        assertEquals(WXEntryActivity.class, entry.getClass());
        return entry;
    }

    @Test
    public void aWeChatSignInLogsInTheBoundAccountAndSendsAnUnknownOneToBindAPhone() {
        UserLoginActivity login = launch(UserLoginActivity.class);
        // A denial with no code only closes the entry screen.
        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null).isFinishing());

        // The server issues a code tied to wx-open-9, which no account has bound, so the result is
        // the bind-phone screen with openId wx-open-9 and type 2.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, server.shop.weChat.code("wx-open-9"));
        Intent bind = nextStart("the bind-phone screen");
        assertEquals(UserThreeLoginBindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wx-open-9", bind.getExtras().getString("openId"));
        assertEquals(2, bind.getExtras().getInt("type"));
        // The login screen stays open while a phone still has to be bound.
        assertFalse(login.isFinishing());

        // Binding wx-open-1 to the seeded account as third2 turns the next WeChat sign-in into a
        // direct login for U2001.
        server.shop.accounts.find("13800000001").put("third2", "wx-open-1");
        weChatAnswers(BaseResp.ErrCode.ERR_OK, server.shop.weChat.code("wx-open-1"));
        assertEquals(UserMainActivity.class.getName(), nextStart("the main screen").getComponent().getClassName());
        assertEquals("U2001", server.shop.tokens.get(MyApplication.getInstance().getToken()));
    }

    @Test
    public void theAgreementMustBeTickedAndAWrongPasswordIsRefused() {
        UserLoginActivity login = fill("13800000001", "user1234", false);
        login.findViewById(R.id.btn_login).performClick();
        // With the agreement unticked, the click ends at this toast.
        assertEquals("请先勾选同意相关协议!", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        // The test environment has no WeChat client installed, so the WeChat button stops at this
        // toast.
        login.findViewById(R.id.tv_wechat_login).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong123");
        login.findViewById(R.id.btn_login).performClick();
        // The refusal arrives asynchronously, so the toast is awaited and not checked at once.
        waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused attempt, no issued token belongs to U2001.
        assertTrue(server.shop.tokens.values().stream().noneMatch("U2001"::equals));
    }

    /** Asks for the SMS code as the screen does (button, slider check) and types the code the phone got. */
    static void smsCode(Activity screen, StandInServer server, String phone) {
        // The click first raises the slider check, and passPuzzle answers it through the server
        // before any code is sent.
        screen.findViewById(R.id.tv_get_code).performClick();
        UserCodeLoginActivityTest.passPuzzle(server);
        TextView getCode = screen.findViewById(R.id.tv_get_code);
        // The button switching to its countdown text marks that the code request went through.
        waitFor("the countdown", () -> getCode.getText().toString().endsWith("s后重新获取"));
        // The code is read back from the server's record for this phone, so the typed code is the
        // one that was issued.
        assertTrue(server.shop.captcha.smsCodes.containsKey(phone));
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.shop.captcha.smsCodes.get(phone));
    }

    @Test
    public void aNewPersonRegistersAndIsLoggedIn() {
        UserRegisteredActivity register = launch(UserRegisteredActivity.class);
        ((EditText) register.findViewById(R.id.et_loginName)).setText("13800000055");
        ((EditText) register.findViewById(R.id.et_password)).setText("abc12345");
        ((EditText) register.findViewById(R.id.et_sure_password)).setText("abc12345");
        smsCode(register, server, "13800000055");
        ((CheckBox) register.findViewById(R.id.cb_agree_service)).setChecked(true);
        register.findViewById(R.id.btn_registered).performClick();

        assertEquals(UserMainActivity.class.getName(), nextStart("the main screen").getComponent().getClassName());
        JSONObject account = server.shop.accounts.find("13800000055");
        // The new account stores the password typed at registration.
        assertEquals("abc12345", account.getString("pwd"));
        assertEquals(account.getString("userId"), server.shop.tokens.get(MyApplication.getInstance().getToken()));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndLogsIn() {
        UserForgetPasswordActivity forget = launch(UserForgetPasswordActivity.class);
        ((EditText) forget.findViewById(R.id.et_loginName)).setText("13800000001");
        ((EditText) forget.findViewById(R.id.et_password)).setText("fresh789");
        ((EditText) forget.findViewById(R.id.et_sure_password)).setText("fresh789");
        smsCode(forget, server, "13800000001");
        forget.findViewById(R.id.btn_registered).performClick();

        assertEquals(UserMainActivity.class.getName(), nextStart("the main screen").getComponent().getClassName());
        // The reset changes the seeded account's password and logs in as that same user, U2001.
        assertEquals("fresh789", server.shop.accounts.find("13800000001").getString("pwd"));
        assertEquals("U2001", server.shop.tokens.get(MyApplication.getInstance().getToken()));
    }

    /**
     * Waits until the latest dialog shows the question, then presses its 确定 button.
     */
    private static void confirm(String question) {
        waitFor("the question", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(question));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /**
     * Searches depth-first from view for the first TextView whose text equals text and clicks it,
     * returning true once a click happens; it returns false when nothing matches, and confirm
     * ignores that result.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aRegisteredPhoneIsSentToLoginAndAnUnknownOneToRegister() {
        UserRegisteredActivity register = launch(UserRegisteredActivity.class);
        ((EditText) register.findViewById(R.id.et_loginName)).setText("13800000001");
        ((EditText) register.findViewById(R.id.et_password)).setText("abc12345");
        ((EditText) register.findViewById(R.id.et_sure_password)).setText("abc12345");
        register.findViewById(R.id.tv_get_code).performClick();
        UserCodeLoginActivityTest.passPuzzle(server);
        // For a phone that already has an account, registration stops at a dialog offering login,
        // and confirming passes the phone on as the phone extra.
        confirm("手机号码已经注册，是否现在去登录？");
        Intent login = nextStart("the login screen");
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800000001", login.getExtras().getString("phone"));

        UserCodeLoginActivity codeLogin = launch(UserCodeLoginActivity.class);
        ((EditText) codeLogin.findViewById(R.id.et_loginName)).setText("13800000066");
        codeLogin.findViewById(R.id.tv_get_code).performClick();
        UserCodeLoginActivityTest.passPuzzle(server);
        // The code-login screen does the reverse for an unknown phone and offers registration.
        confirm("手机号码未注册，是否现在去注册？");
        Intent toRegister = nextStart("the register screen");
        assertEquals(UserRegisteredActivity.class.getName(), toRegister.getComponent().getClassName());
        // Neither path issues an SMS code, so the server's code table stays empty.
        assertTrue(server.shop.captcha.smsCodes.isEmpty());
    }
}
