/*
 * Drives the invite-link entry screen under Robolectric and checks what it stores and where it
 * sends the user. Each test builds a view intent with one of the two link helpers and launches it.
 * It then reads the invite kept on the application object and the next activity started. A test
 * that logs in must save the login before launching, because the route is chosen from the login
 * stored at that moment. The last test feeds a second link to one already-built entry instead of
 * starting a new one.
 */
package com.selnedex.activity;

import android.content.Intent;
import android.net.Uri;

import com.selnedex.ShopTestBase;
import com.selnedex.base.MyApplication;
import com.selnedex.usermodule.activity.UserMainActivity;
import com.selnedex.usermodule.entity.InviteInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An invite link stores the invite and routes by the stored login. */
public class SchemeActivityTest extends ShopTestBase {

    /**
     * Default link, for tests that don't care which goods id arrives.
     */
    private static Intent link() {
        return link("5001");
    }

    /**
     * Only the id query parameter varies; utmUserId 77, type 4 and pioneerUserId 9 are fixed, so
     * assertions on those read back these values. setClass pins the intent to the entry screen
     * rather than resolving the scheme.
     */
    private static Intent link(String goodsId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("selnedex://open?utmUserId=77&type=4&id=" + goodsId + "&pioneerUserId=9"))
                .setClass(RuntimeEnvironment.getApplication(), SchemeActivity.class);
    }

    @Test
    public void aLinkIsStoredAndALoggedOutUserGoesToTheSideChooser() {
        launch(link());
        InviteInfo stored = MyApplication.getInstance().getInviteInfo();
        assertEquals("77", stored.getUtmUserId());
        assertEquals("5001", stored.getId());
        // No login was saved in this test, so the route is the side chooser.
        assertEquals(StartJumpActivity.class.getName(), nextStart("route").getComponent().getClassName());
    }

    @Test
    public void aPersonalLoginGetsTheInviteHandedOnToItsMainScreen() {
        // Saving a login before the launch is what turns the route toward the personal main
        // screen.
        MyApplication.getInstance().saveLoginUser(server.shop.issueToken("user-1"), "user-1", "1", "13800000000");
        launch(link());
        Intent next = nextStart("route");
        assertEquals(UserMainActivity.class.getName(), next.getComponent().getClassName());
        // The invite travels on as a parcelable extra under "inviteInfo"; its type is the 4 from
        // the link.
        InviteInfo handed = next.getExtras().getParcelable("inviteInfo");
        assertEquals("4", handed.getType());
    }

    /** Opened by an enterprise invite, the personal main screen tips the switch; once the tip is cancelled, the tabs still switch. */
    @Test
    public void theTabsWorkOnceTheEnterpriseTipIsCancelled() {
        MyApplication.getInstance().saveLoginUser(server.shop.issueToken("user-1"), "user-1", "1", "13800000000");
        launch(link());
        // Unlike nextStart, follow gives back the started screen itself, so its views and dialog
        // can be used.
        UserMainActivity main = (UserMainActivity) follow("route");
        // The tip is the latest dialog shown; tapping 取消 dismisses it without switching sides.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        main.findViewById(com.selnedex.purchase.R.id.btn_sort).performClick();
        // The selected state shows the tab took the click after the tip was gone.
        assertTrue(main.findViewById(com.selnedex.purchase.R.id.btn_sort).isSelected());
    }

    @Test
    public void aReusedEntryTakesTheNewLink() {
        // setup takes the entry through its full start, so the first link, 5001, is handled before
        // the second one arrives.
        ActivityController<SchemeActivity> entry = Robolectric.buildActivity(SchemeActivity.class, link("5001")).setup();
        // newIntent reaches the same instance; the stored invite must then hold 5002, not 5001.
        entry.newIntent(link("5002"));
        assertEquals("5002", MyApplication.getInstance().getInviteInfo().getId());
    }
}
