/*
 * Tests the personal side's profile editing, real-name check, update screen and mine tab against
 * the server in ShopTestBase. pick() is the shared route for picture fields: it taps a tile,
 * answers the gallery with a temp file and waits until the upload is counted and the screen's
 * getter holds an https address. The tests check server state afterwards, such as account fields,
 * tokens and collections, as well as text on screen. The last test covers the order badges and
 * list counts, then checks that both the switch-side dialog and the back button log out and open
 * StartJumpActivity.
 */
package com.selnedex.usermodule.fragment;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.SettingActivityTest;
import com.selnedex.activity.StartJumpActivity;
import com.selnedex.base.MyApplication;
import com.selnedex.usermodule.activity.UserAutonymActivity;
import com.selnedex.usermodule.activity.UserGoodsDetailActivityTest;
import com.selnedex.usermodule.activity.UserMainActivity;
import com.selnedex.usermodule.activity.UserSelfDetailActivity;
import com.selnedex.usermodule.activity.UserUpdateActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Supplier;

import static com.selnedex.fragment.MyFragmentTest.collections;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mine tab: profile, real name, update check, switching side (which logs out). */
public class UserMyFragmentTest extends ShopTestBase {

    /** Taps the picture tile, picks a fresh picture in the gallery and waits until the screen holds its uploaded address. */
    private void pick(Activity screen, int tile, Supplier<String> shown) throws Exception {
        // The count from before the tap lets the final wait look for a new upload, which matters
        // when one screen picks several times in a row.
        int before = server.shop.accounts.uploads.size();
        pass(1000);
        Thread.sleep(850); // the gallery ignores a second open within 800 ms of wall time
        screen.findViewById(tile).performClick();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // nextStart returns the gallery intent the tap started, and the single picked media is
        // delivered back to that same screen.
        Shadows.shadowOf(screen).receiveResult(nextStart("the gallery"), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Both conditions are needed: the server must have stored a new file and the screen must
        // show its returned address, which begins with https.
        waitFor("the upload", () -> server.shop.accounts.uploads.size() > before && shown.get().startsWith("https://"));
    }

    @Test
    public void theProfileIsEditedWithANewAvatar() throws Exception {
        logIn("13800000001", "user1234", false);
        UserSelfDetailActivity detail = launch(UserSelfDetailActivity.class);
        EditText nick = detail.findViewById(R.id.et_user_nikeName);
        // The nickname field is filled asynchronously, so the test waits for the seeded name
        // before editing.
        waitFor("the profile", () -> "林小满".contentEquals(nick.getText()));
        assertEquals("女", ((TextView) detail.findViewById(R.id.tv_user_select_sex)).getText().toString());
        pick(detail, R.id.ll_user_header_img, detail::getMImgUrl);
        nick.setText("满满");
        ((EditText) detail.findViewById(R.id.et_user_qq)).setText("10086");
        ((EditText) detail.findViewById(R.id.et_user_wechat)).setText("man_wx");
        detail.findViewById(R.id.tv_save).performClick();

        // A successful save finishes the screen, so isFinishing serves as the completion signal.
        waitFor("the save", detail::isFinishing);
        JSONObject account = server.shop.accounts.byId.get("U2001");
        assertEquals("满满", account.getString("nickName"));
        assertEquals("10086", account.getString("qq"));
        assertEquals("man_wx", account.getString("wechat"));
        // The "女" shown earlier is stored as sex "2", and it is unchanged because the test never
        // touched it.
        assertEquals("2", account.getString("sex"));
        // The avatar address is the uri that /common/upload returned, which is built on the
        // files.shop.example/upload/ prefix.
        assertTrue(account.getString("userImg").startsWith("https://files.shop.example/upload/"));
    }

    @Test
    public void theRealNameCheckSendsTheIdPhotos() throws Exception {
        logIn("13800000001", "user1234", false);
        UserAutonymActivity autonym = launch(UserAutonymActivity.class);
        pass(500);
        // Three picks in a row, one for each ID photo; each waits on its own getter and its own
        // upload count.
        pick(autonym, R.id.iv_idCard, autonym::getIdCardUrl);
        pick(autonym, R.id.iv_reverse_idCard, autonym::getIdCardReverse);
        pick(autonym, R.id.iv_head_idCard, autonym::getIdCardHead);
        ((EditText) autonym.findViewById(R.id.et_real_name)).setText("林小满");
        ((EditText) autonym.findViewById(R.id.et_user_id)).setText("110101199001011234");
        autonym.findViewById(R.id.tv_submit).performClick();

        waitFor("the request", autonym::isFinishing);
        JSONObject account = server.shop.accounts.byId.get("U2001");
        // A complete submission moves idState to "2" and stores the ID number and the face photo's
        // address.
        assertEquals("2", account.getString("idState"));
        assertEquals("110101199001011234", account.getString("idCard"));
        assertTrue(account.getString("idCardFacePic").startsWith("https://files.shop.example/upload/"));
    }

    @Test
    public void anOutdatedProfileEditOrAnIncompleteRealNameIsRefused() throws Exception {
        logIn("13800000001", "user1234", false);
        UserAutonymActivity autonym = launch(UserAutonymActivity.class);
        pass(500);
        // Submitting with no photos and no fields is refused with this toast.
        autonym.findViewById(R.id.tv_submit).performClick();
        waitFor("the refusal", () -> "请完善实名信息".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        UserSelfDetailActivity detail = launch(UserSelfDetailActivity.class);
        waitFor("the profile", () -> ((EditText) detail.findViewById(R.id.et_user_nikeName)).getText().length() > 0);
        // Changing modifyTime on the server after the screen has loaded the profile makes its save
        // outdated, and the server refuses it.
        server.shop.accounts.byId.get("U2001").put("modifyTime", "2026-02-01T10:00:00");
        detail.findViewById(R.id.tv_save).performClick();
        waitFor("the refusal", () -> "资料已被修改，请刷新后重试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // idState is still "1", which shows the empty real-name submission above changed nothing.
        assertEquals("1", server.shop.accounts.byId.get("U2001").getString("idState"));
    }

    @Test
    public void theUpdateScreenOffersANewerVersion() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A version number above the installed app's version makes the screen offer an update.
        server.shop.seed.getJSONObject("version").put("versionNo", "99.0.0");
        UserUpdateActivity update = launch(UserUpdateActivity.class);
        assertTrue(texts(update).contains("当前版本：V" + MyApplication.getInstance().getVersionName()));
        waitFor("the update offer", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本,是否更新?"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新");
        // The download and install after "立即更新" are checked by SettingActivityTest's shared
        // helper.
        SettingActivityTest.installsTheServersFile(server);
    }

    @Test
    public void theMineTabShowsTheProfileAndSwitchingSideLogsOut() throws Exception {
        logIn("13800000001", "user1234", false);
        UserMainActivity main = launch(UserMainActivity.class);
        main.findViewById(R.id.btn_my).performClick();
        TextView name = main.findViewById(R.id.tv_user_name);
        waitFor("the profile", () -> "林小满".contentEquals(name.getText()));
        assertEquals("120", ((TextView) main.findViewById(R.id.tv_integral_num)).getText().toString());
        // the order badges count the account's orders by state: one seeded each to pay, ship, receive and evaluate, none refunding
        for (int badge : new int[]{R.id.tv_dfk, R.id.tv_dfh, R.id.tv_dsh, R.id.tv_dpj}) {
            // badge is a fresh loop variable on each pass, so the lambda can capture it.
            waitFor("the order counts", () -> main.findViewById(badge).getVisibility() == View.VISIBLE
                    && "1".contentEquals(((TextView) main.findViewById(badge)).getText()));
        }
        // No seeded order is refunding, so that badge stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tv_sh).getVisibility());
        // favourites, followed stores and footprints count the person's lists: a goods viewed and collected in its detail, then uncollected there
        waitFor("the figures", () -> Arrays.asList("1", "1", "2").equals(collections(main)));
        Activity detail = launch(UserGoodsDetailActivityTest.detail("5003"));
        waitFor("the goods", () -> texts(detail).contains("康民大药房"));
        TextView collect = detail.findViewById(R.id.tv_collection);
        collect.performClick();
        waitFor("the favourite", () -> "已收藏".contentEquals(collect.getText()));
        assertTrue(server.shop.collections.has("U2001", "1", "5003"));
        comeBack(main);
        // Collecting the viewed goods raises favourites from 1 to 2, and the detail view raises
        // footprints from 2 to 3.
        waitFor("the figures", () -> Arrays.asList("2", "1", "3").equals(collections(main)));
        collect.performClick();
        waitFor("the removal", () -> "收藏".contentEquals(collect.getText()));
        assertFalse(server.shop.collections.has("U2001", "1", "5003"));
        comeBack(main);
        // Uncollecting brings favourites back to 1, while footprints stay at 3 because the view
        // still counts.
        waitFor("the figures", () -> Arrays.asList("1", "1", "3").equals(collections(main)));
        // Clearing earlier starts makes the next nextStart return the intent caused by the
        // switch-side confirmation.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.findViewById(R.id.tv_user_type).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals(StartJumpActivity.class.getName(), nextStart("the side chooser").getComponent().getClassName());
        // Switching side removes every server token of U2001 and signs the app out.
        assertFalse(server.shop.tokens.containsValue("U2001"));
        assertFalse(MyApplication.getInstance().checkUser());

        // After logging in again, the back button on the main screen must also return to the side
        // chooser and sign out.
        logIn("13800000001", "user1234", false);
        main.findViewById(R.id.img_back).performClick();
        assertEquals(StartJumpActivity.class.getName(), nextStart("the side chooser").getComponent().getClassName());
        assertFalse(MyApplication.getInstance().checkUser());
    }
}
