/*
 * Drives a goods request from the personal-side goods list to the server. The list's request entry
 * starts the request screen, and the test fills in name, spec and phone. It then picks a photo by
 * answering the gallery intent with a prepared result, waits for the upload and submits. The
 * assertions read the server's recorded uploads and goods requests, then the screen's finish
 * panel.
 */
package com.selnedex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.usermodule.activity.UserGoodsTypeListActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Requesting goods that are not listed, with a package photo, from the goods list's request entry. */
public class UserLogGoodsActivityTest extends ShopTestBase {

    @Test
    public void aRequestWithANameAndAnUploadedPhotoIsKept() throws Exception {
        Activity list = launch(UserGoodsTypeListActivity.class);
        list.findViewById(R.id.tv_log_good).performClick();
        Intent start = nextStart("the goods request");
        assertEquals(UserLogGoodsActivity.class.getName(), start.getComponent().getClassName());
        // The request screen is launched from the captured intent rather than by class, so it gets
        // whatever extras the list put on it.
        Activity request = launch(start);

        ((EditText) request.findViewById(R.id.et_pm)).setText("阿莫西林胶囊");
        ((EditText) request.findViewById(R.id.et_gg)).setText("0.25g*24粒");
        ((EditText) request.findViewById(R.id.et_mobile)).setText("13800000001");
        RecyclerView photos = request.findViewById(R.id.recyclerView_img);
        // Tapping the first photo slot starts the gallery; that start is taken below and answered
        // as if one picture had been chosen.
        photos.getChildAt(0).findViewById(com.selnedex.purchase.R.id.iv_img).performClick();
        File photo = File.createTempFile("box", ".jpg");
        // The file only has to exist with a few bytes, so that the upload has content to send.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        Shadows.shadowOf(request).receiveResult(nextStart("the gallery"), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        waitFor("the upload", () -> server.shop.accounts.uploads.size() == 1);
        // After one upload the screen's image list holds two entries, yet the submitted request
        // carries one image, so the submit does not send every list entry.
        waitFor("the uploaded picture", () -> ((UserLogGoodsActivity) request).getImgList().size() == 2);

        request.findViewById(R.id.tv_submit).performClick();
        waitFor("the request", () -> server.shop.userCatalog.goodsRequests.size() == 1);
        assertEquals("阿莫西林胶囊", server.shop.userCatalog.goodsRequests.get(0).getString("goodsName"));
        assertEquals(1, server.shop.userCatalog.goodsRequests.get(0).getJSONArray("goodsImgs").size());
        waitFor("the thanks", () -> request.findViewById(R.id.ll_finish_log).getVisibility() == View.VISIBLE);
    }
}
