/*
 * Walks a firm's registration. The phone step needs the picture code, which arrives encrypted,
 * plus an SMS code and the agreement box. The details step checks the firm name and creates the
 * account. The helpers type, tapInDialog and smsCode are shared with the login and qualification
 * tests. smsCode reads both codes from the server's state, since the test cannot read the picture.
 * Tests cover a full registration, one with the name field still focused, a wrong picture code,
 * and refusal of a taken phone or a wrong SMS code.
 */
package com.selnedex.activity;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alsabex.base.util.SPHelp;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.base.MyApplication;
import com.selnedex.standin.StandInServer;
import com.selnedex.util.AESCodeUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A firm registers (phone, picture code, SMS code, agreements, then its details). */
public class RegisteredActivityTest extends ShopTestBase {

    /**
     * Sets the text directly, with no focus change or key events, and fails with a cast error if
     * the id is not an EditText.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the view with the text in the latest dialog (as the picker's 确定). */
    static void tapInDialog(String text) {
        // Assumes a dialog has been shown. If no view's text matches, nothing is tapped and no
        // error is raised.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Searches depth first. A matching TextView stops the search only when performClick reports a
     * handled click; otherwise the search goes on to the following views.
     */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (tap(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Reads the picture code as the user would, and asks for the SMS code with it. */
    static String smsCode(StandInServer server, Activity screen, String phone) {
        // Waits until the server has generated a picture code, then types the latest one with the
        // phone.
        waitFor("the picture code", () -> server.shop.firms.lastImgCode != null);
        type(screen, R.id.et_account, phone);
        type(screen, R.id.et_number_code, server.shop.firms.lastImgCode);
        screen.findViewById(R.id.tv_get_code).performClick();
        // The 操作成功 toast marks the SMS request as accepted, after which the code is read from the
        // server's map for that phone.
        waitFor("the SMS code sent", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.shop.captcha.smsCodes.containsKey(phone));
        return server.shop.captcha.smsCodes.get(phone);
    }

    /** From the login screen's register link, through the phone and SMS code step, to the firm's details. */
    private Activity toTheDetails() {
        launch(LoginSelectPageActivity.class);
        // Like the qualification tests, this waits for the areasId preference before registering.
        waitFor("the area tree", () -> !SPHelp.getString("areasId", RuntimeEnvironment.getApplication()).isEmpty());
        launch(LoginActivity.class).findViewById(R.id.tv_registered).performClick();
        Activity register = follow("register");
        // The SMS code goes into et_phone_code after smsCode has filled in the phone and picture
        // code.
        type(register, R.id.et_phone_code, smsCode(server, register, "13900000009"));
        ((CheckBox) register.findViewById(R.id.cb_agree_service)).setChecked(true);
        register.findViewById(R.id.btn_next_data).performClick();
        // Tapping next with the agreement ticked must start the details screen.
        return follow("details");
    }

    /** Fills in the account, passwords and contact, and takes the area the picker offers first. */
    private static void fillTheRest(Activity details) {
        type(details, R.id.et_user_name, "baicaotang");
        type(details, R.id.et_login_password, "bct12345");
        type(details, R.id.et_sure_login_password, "bct12345");
        type(details, R.id.et_contact, "王芳");
        // Opens the area picker and confirms its first offer, which the full test expects to be
        // 安徽省-亳州市-谯城区.
        details.findViewById(R.id.tv_select_address).performClick();
        tapInDialog("确定");
    }

    @Test
    public void aFirmRegistersAndGoesOnToItsQualifications() {
        Activity details = toTheDetails();
        EditText name = details.findViewById(R.id.et_enterprise_name);
        View tip = details.findViewById(R.id.tv_enterprise_name_tip);
        name.requestFocus();
        name.setText("岐黄药业有限公司");
        // Moving focus away from the name field is what triggers the name check, and a taken name
        // makes the tip visible.
        details.findViewById(R.id.et_contact).requestFocus();
        waitFor("the name is taken", () -> tip.getVisibility() == View.VISIBLE);
        name.requestFocus();
        name.setText("百草堂药业");
        // Leaving the field again with a free name hides the tip.
        details.findViewById(R.id.et_contact).requestFocus();
        waitFor("the name is free", () -> tip.getVisibility() == View.GONE);
        fillTheRest(details);
        assertEquals("安徽省-亳州市-谯城区", ((TextView) details.findViewById(R.id.tv_select_address)).getText().toString());
        details.findViewById(R.id.btn_sure).performClick();

        assertEquals(QualificationSubmitActivity.class.getName(), nextStart("qualifications").getComponent().getClassName());
        JSONObject account = server.shop.accounts.find("baicaotang");
        assertEquals("13900000009", account.getString("phone"));
        assertEquals("UNAUTHORIZED", account.getString("userType"));
        // The firm created for the new account has the area id 341602 of the picked area.
        assertEquals("341602", server.shop.firms.byId.get(account.getString("userId")).getString("firmAreaId"));
        // Registration also logs in, since the stored token maps to the new account's id.
        assertEquals(account.getString("userId"), server.shop.tokens.get(MyApplication.getInstance().getToken()));
    }

    /** The user types a free firm name and, the name field still focused, fills the rest and taps 确定: the firm is registered. */
    @Test
    public void aFreeNameTypedWithoutLeavingTheFieldRegisters() {
        Activity details = toTheDetails();
        EditText name = details.findViewById(R.id.et_enterprise_name);
        name.requestFocus();
        name.setText("百草堂药业");
        fillTheRest(details);
        // Focus never left the name field, so the check that leaving it triggers did not run
        // before 确定 was tapped.
        assertTrue(name.hasFocus());
        details.findViewById(R.id.btn_sure).performClick();

        assertEquals(QualificationSubmitActivity.class.getName(), nextStart("qualifications").getComponent().getClassName());
        // The firm is still created under the typed name.
        assertEquals("百草堂药业", server.shop.firms.byId.get(server.shop.accounts.find("baicaotang").getString("userId")).getString("firmName"));
    }

    @Test
    public void thePictureComesEncodedAndAWrongCodeGetsANewPicture() {
        Activity register = launch(RegisteredActivity.class);
        waitFor("the picture code", () -> server.shop.firms.lastImgCode != null);
        String first = server.shop.firms.lastImgCode;
        type(register, R.id.et_account, "13900000009");
        // Types a code certain to differ from the current one: 1111 if the current code is 0000,
        // and 0000 otherwise.
        type(register, R.id.et_number_code, first.equals("0000") ? "1111" : "0000");
        register.findViewById(R.id.tv_get_code).performClick();
        waitFor("refusal", () -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong picture code sends no SMS, so the server holds no SMS codes.
        assertTrue(server.shop.captcha.smsCodes.isEmpty());
        // The refusal fetches a new picture code, making two on the server.
        waitFor("a new picture", () -> server.shop.firms.imgCodes.size() == 2);
        // mImgCodeInfo holds the last code as returned, and decoding it with AESCodeUtil yields a
        // PNG data URL.
        String picture = AESCodeUtil.decode(((RegisteredActivity) register).mImgCodeInfo.getImgCode());
        assertTrue(picture.startsWith("data:image/png;base64,"));
    }

    @Test
    public void aRegisteredPhoneOrAWrongSmsCodeIsRefused() {
        Activity register = launch(RegisteredActivity.class);
        ((CheckBox) register.findViewById(R.id.cb_agree_service)).setChecked(true);
        // This phone already belongs to an account, the one the password-reset test uses, so the
        // next step is refused.
        type(register, R.id.et_phone_code, smsCode(server, register, "13900000001"));
        register.findViewById(R.id.btn_next_data).performClick();
        waitFor("refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        // The server's code for the second phone is set directly to a known value, so the typed
        // 654321 cannot match it.
        server.shop.captcha.smsCodes.put("13900000009", "123456");
        type(register, R.id.et_account, "13900000009");
        type(register, R.id.et_phone_code, "654321");
        register.findViewById(R.id.btn_next_data).performClick();
        waitFor("refusal", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
