/*
 * Drives the personal home's share button through the share sheet to its Weibo entry, then checks
 * the first record in the static Platform.SHARED list: its platform, title and link, and that the
 * sheet has closed.
 */
package com.selnedex.usermodule.fragment;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.usermodule.activity.UserMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Map;

import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Sharing the app from the personal home; the share stand-in records what went out. */
public class UserHomeShareTest extends ShopTestBase {

    @Test
    public void theHomeSharesTheAppToWeibo() {
        // SHARED is static and outlives each test, so it is emptied first; otherwise get(0) below
        // could read a share recorded by an earlier test.
        Platform.SHARED.clear();
        // External storage is mounted and both storage permissions are granted before the screen
        // starts, so the share path runs with storage available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserMainActivity main = launch(UserMainActivity.class);
        main.findViewById(R.id.img_share).performClick();
        // The share button opens the sheet as a dialog, so the latest dialog is the sheet whose
        // Weibo row is tapped next.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rllayour_weibo).performClick();
        // The share is not recorded synchronously by the click, so the test polls until a record
        // arrives.
        waitFor("the share", () -> !Platform.SHARED.isEmpty());
        Map<String, Object> shared = Platform.SHARED.get(0).toMap();
        assertEquals("SinaWeibo", shared.get("platform"));
        assertEquals("示例健康商城，致力健康生活", shared.get("title"));
        assertEquals("https://apis.mall.example/shop202007/web/geren/share_registered.html?type=2&id=null", shared.get("url"));
        // Choosing a platform must also dismiss the sheet, not just send the share.
        assertFalse(sheet.isShowing());
    }
}
