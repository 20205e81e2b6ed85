/*
 * Exercises the enterprise mine tab after a login that runs before each test. The tab shows the
 * firm's name, certification status and three counters taken from the server's lists. Opening a
 * goods detail and toggling its favourite changes those counters once the tab is returned to. The
 * profile screen saves QQ and email to the server's account, and the qualification screen lists
 * the licences. Logging out or switching sides removes tokens on the server and starts the side
 * chooser.
 */
package com.selnedex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.AptitudeDetailActivity;
import com.selnedex.activity.GoodsDetailActivity;
import com.selnedex.activity.LoginSelectPageActivity;
import com.selnedex.activity.MainActivity;
import com.selnedex.activity.StartJumpActivity;
import com.selnedex.base.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The firm's mine tab: its profile and counters, logging out, switching side, and viewing qualifications. */
public class MyFragmentTest extends ShopTestBase {
    /**
     * Set afresh before every test by openMineTab.
     */
    private MainActivity main;

    @Before
    public void openMineTab() throws Exception {
        logIn("herbfirm", "firm1234", true);
        main = launch(MainActivity.class);
        main.findViewById(R.id.btn_my).performClick();
        // The certification text only appears once the firm's data has loaded, so each test starts
        // from a filled tab.
        waitFor("the firm", () -> "已认证企业".equals(text(main, R.id.tv_identification_status)));
    }

    /**
     * Reads a TextView's text by id; an id whose view is not a TextView fails with a
     * ClassCastException.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The mine tab's favourites, followed stores and footprints figures (both sides). */
    public static List<String> collections(Activity main) {
        // Always in the order favourites, followed stores, footprints, which the expected lists
        // below follow.
        return Arrays.asList(text(main, R.id.tv_collect_num), text(main, R.id.tv_store_num), text(main, R.id.tv_track_num));
    }

    @Test
    public void theMineTabShowsTheFirmAndItsCounters() {
        assertEquals("岐黄药业有限公司", text(main, R.id.tv_firm_name));
        assertEquals("1", text(main, R.id.tv_obligation_num));
        // the figures count the firm's lists: a goods viewed and collected in its detail, then uncollected there
        waitFor("the figures", () -> Arrays.asList("1", "1", "1").equals(collections(main)));
        // An empty batchId opens the goods without a batch; viewing it also adds a footprint,
        // which is why the third figure moves from 1 to 2.
        GoodsDetailActivity detail = launch(new Intent(main, GoodsDetailActivity.class).putExtra("goodsId", "1002").putExtra("batchId", ""));
        waitFor("the goods", () -> "黄芪".equals(text(detail, R.id.tv_goods_detail_goodsName)));
        detail.findViewById(R.id.tv_goods_collect).performClick();
        waitFor("the favourite", () -> "已收藏".equals(text(detail, R.id.tv_goods_collect)));
        assertTrue(server.shop.collections.has("F1001", "1", "1002"));
        comeBack(main);
        // Worked through: from 1, 1, 1, collecting goods 1002 raises favourites to 2 and the visit
        // raises footprints to 2, giving 2, 1, 2.
        waitFor("the figures", () -> Arrays.asList("2", "1", "2").equals(collections(main)));
        detail.findViewById(R.id.tv_goods_collect).performClick();
        waitFor("the removal", () -> "收藏".equals(text(detail, R.id.tv_goods_collect)));
        assertFalse(server.shop.collections.has("F1001", "1", "1002"));
        comeBack(main);
        // Uncollecting takes favourites back to 1 while the footprint stays, so 1, 1, 2.
        waitFor("the figures", () -> Arrays.asList("1", "1", "2").equals(collections(main)));
    }

    @Test
    public void theContactProfileIsShownAndKept() {
        main.findViewById(R.id.tv_self_detail).performClick();
        Activity profile = follow("profile");
        waitFor("the profile", () -> "13900000001".equals(text(profile, R.id.tv_self_phone)));
        assertEquals("herbfirm", text(profile, R.id.tv_self_name));
        ((EditText) profile.findViewById(R.id.tv_self_qq)).setText("10086");
        ((EditText) profile.findViewById(R.id.tv_self_email)).setText("zhang@qihuang.example");
        profile.findViewById(R.id.tv_self_save).performClick();
        waitFor("saved", profile::isFinishing);
        // The saved values are read from the server's account record, not from the screen, so they
        // prove the save reached the server.
        assertEquals("10086", server.shop.accounts.find("herbfirm").getString("qq"));
        assertEquals("zhang@qihuang.example", server.shop.accounts.find("herbfirm").getString("email"));
    }

    @Test
    public void theCertifiedQualificationsAreShown() {
        main.findViewById(R.id.ll_aptitude_detail).performClick();
        Activity detail = follow("qualifications");
        assertTrue(detail instanceof AptitudeDetailActivity);
        waitFor("the licences", () -> texts(detail).contains("营业执照") && texts(detail).contains("药品经营许可证"));
        assertTrue(texts(detail).contains("更换资质"));
    }

    @Test
    public void loggingOutEndsTheTokenAndGoesToTheSideChooser() {
        String token = MyApplication.getInstance().getToken();
        main.findViewById(R.id.tv_logout).performClick();
        assertEquals(StartJumpActivity.class.getName(), nextStart("side chooser").getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The token captured before the logout must be gone from the server's token table.
        assertTrue(!server.shop.tokens.containsKey(token));
    }

    @Test
    public void switchingSidesAsksFirstAndTheHomeBackButtonGoesToThePortal() throws Exception {
        main.findViewById(R.id.tv_change).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertEquals(StartJumpActivity.class.getName(), nextStart("side chooser").getComponent().getClassName());
        // After the confirmed switch the server holds no token at all.
        assertTrue(server.shop.tokens.isEmpty());

        // A fresh login is needed because the switch ended the session.
        logIn("herbfirm", "firm1234", true);
        MainActivity again = launch(MainActivity.class);
        again.findViewById(R.id.home_back).performClick();
        assertEquals(LoginSelectPageActivity.class.getName(), nextStart("portal").getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
