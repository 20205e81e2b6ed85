/*
 * Tests the mine tab of the personal side: the entries that open web pages, the list of the user's
 * evaluations, and the feedback form. The feedback test uploads an image through a gallery result,
 * has a too-short text refused, then submits a valid text. Every test starts from mine(), which
 * logs in, opens the tab and drains already-queued activity starts so that nextStart only sees
 * intents caused by the test's own taps.
 */
package com.selnedex.usermodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.http.H5Url;
import com.selnedex.usermodule.activity.UserMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The mine tab: its web services, my evaluations, feedback with an image. */
public class UserMyFragmentServicesTest extends ShopTestBase {

    /**
     * Logs in as the seeded personal account, opens the main screen on its mine tab and returns
     * the root view for finding entries.
     */
    private static View mine() throws Exception {
        logIn("13800000001", "user1234", false);
        View root = launch(UserMainActivity.class).getWindow().getDecorView();
        root.findViewById(R.id.btn_my).performClick();
        // The empty loop pops every queued start until none is left; without it pageOf would read
        // an intent the main screen launched on its own.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main screen opened by itself are not the ones under test
        }
        return root;
    }

    /**
     * Clicks an entry and returns the "web_url" extra of the next started intent, so each call
     * must follow its own click before the next entry is tapped.
     */
    private static String pageOf(View root, int entry) {
        root.findViewById(entry).performClick();
        return nextStart("the web page").getStringExtra("web_url");
    }

    @Test
    public void theWebServicesOpenTheirPages() throws Exception {
        View root = mine();
        // Compared as exact strings, so the sign-in and points pages must keep their trailing "?".
        assertEquals("https://apis.shop.example/jld202007/web/geren/sign.html?", pageOf(root, R.id.iv_sign_in));
        assertEquals("https://apis.shop.example/jld202007/web/geren/my_integral.html?", pageOf(root, R.id.ll_integral));
        assertEquals(H5Url.GET_ABOUT_US, pageOf(root, R.id.ll_user_about));
        assertEquals("https://apis.shop.example/jld202007/web/geren/medicineMan.html", pageOf(root, R.id.ll_yyr));
    }

    @Test
    public void myEvaluationsAreListed() throws Exception {
        View root = mine();
        root.findViewById(R.id.ll_user_my_evaluate).performClick();
        View list = follow("my evaluations").getWindow().getDecorView();
        // pass(50) advances time on each poll so the list's load can complete and render the
        // seeded evaluation text.
        waitFor("the evaluation", () -> {
            pass(50);
            return withText(list, "药品包装完好，发货很快，效果不错。") != null;
        });
    }

    @Test
    public void feedbackWithAnImageReachesTheDeskAfterATooShortText() throws Exception {
        View root = mine();
        root.findViewById(R.id.ll_user_opinion).performClick();
        Activity form = follow("the feedback form");
        TextView hours = form.findViewById(R.id.tv_work_time);
        waitFor("the service hours", () -> hours.getText().toString().equals("工作时间09:00-18:00"));

        RecyclerView images = form.findViewById(R.id.recyclerView_img);
        // Before any pick the image list holds a single child, the add-image cell.
        waitFor("the add-image cell", () -> {
            pass(50);
            return images.getChildCount() == 1;
        });
        images.getChildAt(0).findViewById(R.id.iv_img).performClick();
        // The gallery is started for a result; replaying that same intent with RESULT_OK and the
        // picked media makes the form act as if the user chose the photo.
        Intent gallery = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        Shadows.shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(picked))));
        // The picked image is uploaded right away, before the form is submitted, so the upload
        // count rises to one here.
        waitFor("the upload", () -> server.shop.accounts.uploads.size() == 1);

        ((EditText) form.findViewById(R.id.et_loginName)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_opinion_content)).setText("太慢了");
        form.findViewById(R.id.tv_submit).performClick();
        // The three-character text is under the 10-character minimum, so the form shows this toast
        // and no feedback reaches the server.
        assertEquals("请输入意见数字不少于10个", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_opinion_content)).setText("夜间下单后第二天才发货，希望能加快发货速度。");
        // Two children means the uploaded image has joined the add-image cell in the list.
        waitFor("the upload shown", () -> {
            pass(50);
            return images.getChildCount() == 2;
        });
        form.findViewById(R.id.tv_submit).performClick();
        waitFor("the feedback", () -> server.shop.userFeedback.received.size() == 1);
        JSONObject sent = server.shop.userFeedback.received.get(0);
        assertEquals("13800000001", sent.getString("cellPhone"));
        // The single uploaded image travels with the feedback in its "images" array.
        assertEquals(1, sent.getJSONArray("images").size());
    }
}
