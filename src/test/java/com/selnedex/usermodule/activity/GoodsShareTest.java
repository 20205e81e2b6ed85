/*
 * Checks four share paths out to WeChat through the share library: the goods detail's share sheet,
 * the distributor's goods poster, the seckill page and the distributor's app poster. Each test
 * ends in shared(), which waits for the first record in Platform.SHARED and checks that it
 * targeted WeChat. The test then checks the title, link, share type, mini-program path and image.
 * Setup clears that record, makes WeChat look installed, mounts external storage with its
 * permissions and starts a loopback picture server for goods 5001's picture, which @After stops.
 */
package com.selnedex.usermodule.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;

import com.mob.MobSDK;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.base.MyApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.Map;

import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing goods (the detail's share sheet, the distributor's goods poster), the seckill page and the distributor's app poster to WeChat; the share stand-in records what went out. */
public class GoodsShareTest extends ShopTestBase {
    /**
     * The picture server answers every path with these bytes, so the goods picture always
     * downloads and the share card can carry a Bitmap.
     */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /** The picture host the goods pictures come from (a share card is drawn from the goods picture). */
    private HttpServer pictures;

    @Before
    public void wechatInstalled() throws Exception {
        // Without this, shares recorded by earlier tests would satisfy shared() before this test's
        // own share is sent.
        Platform.SHARED.clear();
        MobSDK.init(RuntimeEnvironment.getApplication()); // as WelcomeActivity does once the privacy terms are agreed
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // A package is registered under WeChat's package name so the share code finds the client
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // Snapshot and poster shares are checked below as files on disk, so storage must be
        // mounted and both storage permissions granted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Port 0 lets the system choose a free port, which is read back when the picture URL is
        // built; binding to loopback keeps the server local to the test.
        pictures = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pictures.createContext("/", ex -> {
            ex.sendResponseHeaders(200, PNG.length);
            ex.getResponseBody().write(PNG);
            ex.close();
        });
        pictures.start();
        // Goods 5001's picture now comes from this server, and the share card's image is drawn
        // from that download.
        server.shop.userCatalog.goods.get("5001").put("goodsImgs", "http://127.0.0.1:" + pictures.getAddress().getPort() + "/goods/5001.png");
    }

    @After
    public void stopPictures() {
        // A zero delay stops the server at once, so each test's server is gone before the next one
        // starts.
        pictures.stop(0);
    }

    private Map<String, Object> shared() {
        // The share is sent asynchronously after the click, so the helper waits, and only the
        // first recorded share is checked.
        waitFor("the share", () -> !Platform.SHARED.isEmpty());
        Map<String, Object> shared = Platform.SHARED.get(0).toMap();
        assertEquals("Wechat", shared.get("platform"));
        return shared;
    }

    /**
     * Files and approves U2001's application directly on the server, skipping the application
     * screens.
     */
    private void distributor() throws Exception {
        logIn("13800000001", "user1234", false);
        server.shop.pioneers.apply("U2001", "13800000001", InviterActivityTest.form());
        server.shop.pioneers.review("U2001", true, "");
    }

    @Test
    public void theGoodsDetailSharesTheGoodsAsAMiniProgramCard() throws Exception {
        logIn("13800000001", "user1234", false);
        UserGoodsDetailActivityTest.shown().findViewById(R.id.tv_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rllayour_wechat).performClick();
        Map<String, Object> shared = shared();
        assertEquals("999感冒灵颗粒 10g*9袋", shared.get("title"));
        assertEquals("https://apis.shop.example/app202007/web/geren/app_code.html?type=2&id=5001", shared.get("url"));
        // The detail's card and the seckill card both go out with share type 11, while the app
        // poster below goes out with type 2.
        assertEquals(11, shared.get("shareType"));
        assertEquals("/pages/cates/goods/good-detail?id=5001", shared.get("wxPath"));
        assertTrue(shared.get("imageData") instanceof Bitmap);
        // Picking a platform also closes the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aDistributorSharesTheGoodsPoster() throws Exception {
        distributor();
        // The detail opens the poster instead of the share sheet only once the stored profile says
        // distributor; the wait holds until the main screen has loaded that profile with extend
        // type "1".
        launch(UserMainActivity.class); // it loads the user's profile, which now says distributor
        waitFor("the distributor's profile", () -> "1".equals(MyApplication.getInstance().getUserInfo().getExtendType()));
        UserGoodsDetailActivityTest.shown().findViewById(R.id.tv_share).performClick();
        ShareGoodsActivity poster = (ShareGoodsActivity) follow("the goods poster");
        see(poster, "999感冒灵颗粒", "￥12.50");
        // Unlike the sheet's link, the poster's link carries the distributor's id as
        // pioneerUserId.
        assertEquals("https://h5.shop.example/app202007/web/geren/app_code.html?type=2&id=5001&pioneerUserId=U2001", poster.getGoodsPush().getUri());
        poster.findViewById(R.id.rl_weChat).performClick();
        Map<String, Object> shared = shared();
        assertEquals("999感冒灵颗粒 10g*9袋", shared.get("title"));
        assertEquals("/pages/index/index?pioneerUserId=U2001&goodsId=5001&shou=true", shared.get("wxPath"));
        assertTrue(shared.get("imageData") instanceof Bitmap);
    }

    @Test
    public void theSeckillPageSharesItsSnapshotAsAMiniProgramCard() {
        SecKillActivity seckill = launch(SecKillActivity.class);
        // The share icon's id is in the purchase module's resources, not in this module's R.
        seckill.findViewById(com.selnedex.purchase.R.id.iv_share).performClick();
        Map<String, Object> shared = shared();
        assertEquals("秒杀", shared.get("title"));
        assertEquals(11, shared.get("shareType"));
        assertEquals("/pages/drug/seckill?title=秒杀", shared.get("wxPath"));
        // The seckill share goes out as an image file path rather than a Bitmap, so the test
        // checks that the file exists.
        assertTrue(new File((String) shared.get("imagePath")).isFile());
    }

    @Test
    public void theDistributorsAppPosterIsSharedAsAPicture() throws Exception {
        distributor();
        InviterShareAppActivity poster = launch(InviterShareAppActivity.class);
        // The poster shows the distributor's login phone once the distributor's data has loaded.
        see(poster, "13800000001");
        poster.findViewById(R.id.rl_weChat).performClick();
        Map<String, Object> shared = shared();
        assertEquals(2, shared.get("shareType"));
        assertTrue(new File((String) shared.get("imagePath")).isFile());
    }
}
