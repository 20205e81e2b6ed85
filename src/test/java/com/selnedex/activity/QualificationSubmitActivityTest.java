/*
 * Covers a firm's qualifications. Before each test the portal screen is launched and the saved
 * area ids are awaited. The helpers all and pickPhoto find every view with an id and answer the
 * gallery with a newly written temp picture, so each pick reaches the server as an upload. One
 * test submits a new firm's qualifications and checks the stored record and the under-review view.
 * The other changes one licence picture of a certified firm and checks that only that entry is
 * replaced.
 */
package com.selnedex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alsabex.base.util.SPHelp;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The firm submits its qualifications (category, area, address, licence pictures), sees them under review, and changes them. */
public class QualificationSubmitActivityTest extends ShopTestBase {

    @Before
    public void passThePortal() {
        launch(LoginSelectPageActivity.class);
        // Every test waits until the areasId preference is filled, which follows from launching
        // the portal screen.
        waitFor("the area tree", () -> !SPHelp.getString("areasId", RuntimeEnvironment.getApplication()).isEmpty());
    }

    /**
     * Collects depth first, parent before children, so matches follow layout order. The list
     * passed in is filled and returned, which lets callers index it.
     */
    static List<View> all(View view, int id, List<View> into) {
        if (view.getId() == id) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        return into;
    }

    /** Taps the nth view with the id, and picks a new photo in the gallery that opens. */
    static void pickPhoto(Activity screen, int id, int nth) throws Exception {
        Thread.sleep(1_000); // the gallery ignores an opening within 0.8 s of the last one
        // Taps the nth match, which throws if fewer matches exist, and takes the gallery intent
        // the tap started.
        all(screen.getWindow().getDecorView(), id, new ArrayList<>()).get(nth).performClick();
        Intent gallery = nextStart("the gallery");
        // A new temp .jpg with a few bytes is written so that the path in the result names an
        // existing file.
        File photo = File.createTempFile("licence", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Delivers RESULT_OK for that gallery intent with the single media item wrapped the way
        // the picture selector library returns its picks.
        Shadows.shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void anUncertifiedFirmSubmitsItsQualificationsForReview() throws Exception {
        logIn("newfirm", "firm1234", true);
        QualificationSubmitActivity submit = launch(QualificationSubmitActivity.class);
        // The field with id et_login_password must show the firm's name loaded from the server.
        waitFor("the firm", () -> "新禾药材商行".equals(((TextView) submit.findViewById(R.id.et_login_password)).getText().toString()));
        // Waits for the category options so the picker opened next has entries.
        waitFor("the firm categories", () -> !submit.getOptions4Items().isEmpty());
        submit.findViewById(R.id.tv_enterprise_type).performClick();
        // Confirms the picker's current entry, which the stored record later shows as 药品批发.
        RegisteredActivityTest.tapInDialog("确定");
        waitFor("the licences asked for", () -> texts(submit).contains("营业执照*") && texts(submit).contains("GSP证书"));
        RegisteredActivityTest.type(submit, R.id.et_detail_address, "岷县城关镇和平路8号");
        submit.findViewById(R.id.btn_subimt).performClick();
        // Submitting without any licence picture is refused.
        waitFor("refusal", () -> "营业执照不能为空".equals(ShadowToast.getTextOfLatestToast()));

        pickPhoto(submit, R.id.iv_firm_img, 0);
        waitFor("the first upload", () -> server.shop.accounts.uploads.size() == 1);
        // Each uploaded picture adds one iv_firm_img view, giving 4 after the first upload and 5
        // after the second.
        waitFor("the first picture", () -> all(submit.getWindow().getDecorView(), R.id.iv_firm_img, new ArrayList<>()).size() == 4);
        pickPhoto(submit, R.id.iv_firm_img, 2);
        waitFor("the second upload", () -> server.shop.accounts.uploads.size() == 2);
        waitFor("the second picture", () -> all(submit.getWindow().getDecorView(), R.id.iv_firm_img, new ArrayList<>()).size() == 5);
        // the second licence's picture opens the viewer at that picture, not at the licence's row
        all(submit.getWindow().getDecorView(), R.id.iv_firm_img, new ArrayList<>()).get(2).performClick();
        // The default of -1 is returned when the extra is absent, so 0 shows the position was set.
        assertEquals(0, nextStart("the viewer").getIntExtra(PhotoPagerConfig.EXTRA_POSITION, -1));
        // once the first licence's picture is deleted, its add slot adds again
        all(submit.getWindow().getDecorView(), R.id.iv_delete, new ArrayList<>()).get(0).performClick();
        // Deleting one picture brings the count back down to 4.
        waitFor("one picture left", () -> all(submit.getWindow().getDecorView(), R.id.iv_firm_img, new ArrayList<>()).size() == 4);
        pickPhoto(submit, R.id.iv_firm_img, 0);
        waitFor("the third upload", () -> server.shop.accounts.uploads.size() == 3);
        waitFor("two pictures again", () -> all(submit.getWindow().getDecorView(), R.id.iv_firm_img, new ArrayList<>()).size() == 5);
        submit.findViewById(R.id.btn_subimt).performClick();
        waitFor("submitted", submit::isFinishing);

        // The submission is stored as authing on F1002, the firm behind the newfirm account.
        JSONObject review = server.shop.firms.byId.get("F1002").getJSONObject("authing");
        assertEquals("岷县城关镇和平路8号", review.getString("firmAddress"));
        assertEquals("药品批发", review.getString("firmCatName"));
        JSONArray qcs = review.getJSONArray("qcList");
        // The two picked licences carry upload urls, while the third, never picked, is saved with
        // an empty picture.
        assertTrue(qcs.getJSONObject(0).getString("qcPic").startsWith("https://files.shop.example/upload/"));
        assertTrue(qcs.getJSONObject(1).getString("qcPic").startsWith("https://files.shop.example/upload/"));
        assertEquals("", qcs.getJSONObject(2).getString("qcPic"));

        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_my).performClick();
        // The mine tab shows the review state of the record just stored.
        waitFor("under review", () -> "待审核".equals(((TextView) main.findViewById(R.id.tv_qcStateStr)).getText().toString()));
        main.findViewById(R.id.ll_aptitude_detail).performClick();
        Activity detail = follow("the qualifications");
        waitFor("the licences under review", () -> texts(detail).contains("营业执照"));
        // While the firm is under review, the detail screen offers no change action.
        assertTrue(texts(detail).contains("待审核") && !texts(detail).contains("更换资质"));
    }

    @Test
    public void aCertifiedFirmChangesALicencePicture() throws Exception {
        logIn("herbfirm", "firm1234", true);
        // The info extra tells the detail screen the firm is certified.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AptitudeDetailActivity.class).putExtra("info", "已认证");
        Activity detail = launch(open);
        waitFor("the licences", () -> texts(detail).contains("营业执照"));
        // tv_right opens the change screen here, and on the change screen the same id confirms the
        // change.
        detail.findViewById(R.id.tv_right).performClick();
        Activity change = follow("change");
        waitFor("the licences to change", () -> !all(change.getWindow().getDecorView(), R.id.iv_change, new ArrayList<>()).isEmpty());
        pickPhoto(change, R.id.iv_change, 0);
        // getImgChangeUrl stays empty until the upload answers.
        waitFor("the upload's answer", () -> !((AptitudeChangeActivity) change).getImgChangeUrl().isEmpty());
        assertEquals(1, server.shop.accounts.uploads.size());
        // Before confirming, the firm has no authing record, so the upload alone changes nothing
        // on the server.
        assertNull(server.shop.firms.byId.get("F1001").get("authing"));
        change.findViewById(R.id.tv_right).performClick();
        assertEquals(MainActivity.class.getName(), nextStart("main screen").getComponent().getClassName());

        JSONArray qcs = server.shop.firms.byId.get("F1001").getJSONObject("authing").getJSONArray("qcList");
        // Exactly one upload exists, so its stored name is the only key.
        String name = server.shop.accounts.uploads.keySet().iterator().next();
        assertEquals("https://files.shop.example/upload/" + name, qcs.getJSONObject(0).getString("qcPic"));
        // The second licence keeps its existing picture url, so only the tapped entry was
        // replaced.
        assertEquals("https://files.shop.example/upload/F1001-ypjy.jpg", qcs.getJSONObject(1).getString("qcPic"));
    }
}
