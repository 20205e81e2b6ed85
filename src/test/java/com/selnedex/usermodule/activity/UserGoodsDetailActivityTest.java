/*
 * Exercises the goods detail screen against the test server. It covers the detail's texts and the
 * picture viewer opened through the web view's script bridge. It also covers the spec sheet for
 * adding to the cart and for buying at once, collecting and uncollecting, and receiving a goods
 * coupon. The last two tests cover a shared link that binds an inviter and a seckill countdown
 * after its screen is destroyed. detail builds the intent carrying the goods id, and shown waits
 * until the detail has loaded; other tests reuse both.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.SchemeActivity;
import com.selnedex.standin.StandInServer;
import com.selnedex.util.AndroidJs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Goods detail (specs and quantity, instructions, guarantees, store, collecting) and the invite binding of a shared link. */
public class UserGoodsDetailActivityTest extends ShopTestBase {

    /**
     * Other tests open detail screens through this intent, so they all rely on the goodsId extra
     * it sets.
     */
    public static Intent detail(String goodsId) {
        return new Intent(RuntimeEnvironment.getApplication(), UserGoodsDetailActivity.class).putExtra("goodsId", goodsId);
    }

    /** The detail of goods 5001 once its store shows. */
    public static Activity shown() {
        Activity detail = launch(detail("5001"));
        // The store name appears only after the detail request returns, so it marks the screen as
        // loaded.
        waitFor("the goods", () -> texts(detail).contains("康民大药房"));
        return detail;
    }

    @Test
    public void detailShowsTheGoodsPicksSpecAndQuantityAndCollectsIt() throws Exception {
        // goods with no full-minus offer may come without its tip
        StandInServer.Route served = server.routeOf("/goodsInfo/detail");
        // Wraps the served route. The first handler builds the goods, and the wrapper then drops
        // fullMinusTips, so the screen must show the goods without it.
        server.route("/goodsInfo/detail", req -> {
            JSONObject goods = (JSONObject) served.handle(req);
            goods.remove("fullMinusTips");
            return goods;
        });
        logIn("13800000001", "user1234", false);
        Activity detail = shown();
        assertTrue(texts(detail).containsAll(Arrays.asList("128 人关注", "由商家负责发货及售后", "支持7天无理由退换商品（未拆封）", "国药准字Z44021940", "10g*9袋")));

        // a picture tapped in the description opens the viewer at that picture (the page's script hands the bridge all of them)
        AndroidJs bridge = (AndroidJs) Shadows.shadowOf((WebView) detail.findViewById(R.id.wb_view)).getJavascriptInterface("app");
        // The first argument joins every picture with commas, trailing comma included, and the
        // second names the tapped one. The viewer must get the two addresses with no empty entry
        // and position 1, the tapped picture's index.
        bridge.openImageNew("https://img.shop.example/d1.png,https://img.shop.example/d2.png,", "https://img.shop.example/d2.png");
        Intent viewer = nextStart("the picture viewer");
        assertEquals(Arrays.asList("https://img.shop.example/d1.png", "https://img.shop.example/d2.png"), viewer.getStringArrayListExtra(PhotoPagerConfig.EXTRA_IMAGE_URLS));
        assertEquals(1, viewer.getIntExtra(PhotoPagerConfig.EXTRA_POSITION, -1));

        detail.findViewById(R.id.tv_join_shop_car).performClick();
        // the loading dialog of the specs request shows first
        waitFor("the spec dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.img_add) != null);
        // The sheet shows a stock of 300, and two taps on plus take the quantity from 1 to 3.
        View specs = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(specs).contains("库存 300"));
        specs.findViewById(R.id.img_add).performClick();
        specs.findViewById(R.id.img_add).performClick();
        assertEquals("3", ((TextView) specs.findViewById(R.id.tv_goods_number)).getText().toString());
        // Closed so it no longer covers the detail before the collect button is used.
        ShadowDialog.getLatestDialog().dismiss();

        // 5001 is a seeded favourite of this account
        waitFor("the collected state", () -> "已收藏".equals(((TextView) detail.findViewById(R.id.tv_collection)).getText().toString()));
        // Uncollecting removes the favourite on the server. A fresh screen must read that state
        // back, and collecting there restores the favourite.
        detail.findViewById(R.id.tv_collection).performClick();
        waitFor("uncollected", () -> "收藏".equals(((TextView) detail.findViewById(R.id.tv_collection)).getText().toString()));
        assertFalse(server.shop.collections.has("U2001", "1", "5001"));
        Activity again = launch(detail("5001"));
        waitFor("the uncollected state", () -> "收藏".equals(((TextView) again.findViewById(R.id.tv_collection)).getText().toString()));
        again.findViewById(R.id.tv_collection).performClick();
        waitFor("collected", () -> "已收藏".equals(((TextView) again.findViewById(R.id.tv_collection)).getText().toString()));
        assertTrue(server.shop.collections.has("U2001", "1", "5001"));
    }

    /** The spec sheet that a bottom button opens (behind the loading dialog of the specs request). */
    private static View specSheet() {
        // The loading dialog is the latest dialog at first, so looking for tv_submits tells the
        // sheet apart from it.
        waitFor("the spec sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_submits) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void theSpecSheetAddsToTheCartAndBuyNowGoesOnToTheConfirmSheet() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity detail = shown();
        detail.findViewById(R.id.tv_join_shop_car).performClick();
        View specs = specSheet();
        specs.findViewById(R.id.img_add).performClick();
        // One plus makes 2, which is added to the two already in the cart line, giving 4.
        specs.findViewById(R.id.tv_submits).performClick();
        // the seeded cart holds two of 5001 already
        waitFor("the cart line", () -> server.shop.userCarts.cart("U2001").get(0).getIntValue("quantity") == 4);
        specs.findViewById(R.id.img_close).performClick(); // the sheet stays open after adding to the cart

        // buy now of another store's goods, priced from the same goods table as the detail
        Activity other = launch(detail("5005"));
        // This goods belongs to another store, whose name marks its detail as loaded.
        waitFor("the other goods", () -> texts(other).contains("康宁药房"));
        other.findViewById(R.id.tv_immediately_buy).performClick();
        // Buy now submits from the same kind of sheet but starts the confirm screen instead of
        // changing the cart.
        specSheet().findViewById(R.id.tv_submits).performClick();
        Intent confirm = nextStart("the confirm sheet");
        assertEquals(UserConfirmOrderActivityNew.class.getName(), confirm.getComponent().getClassName());
        assertEquals("5005", confirm.getStringExtra("goodsId"));
        assertEquals("1", confirm.getStringExtra("quantity"));
        // The confirm data totals 11.00 for one unit, and the cart line still holds 4, so buying
        // at once left the cart unchanged.
        assertTrue(confirm.getStringExtra("ConfirmOrderInfo").contains("\"orderTotalPrice\":\"11.00\""));
        assertEquals(4, server.shop.userCarts.cart("U2001").get(0).getIntValue("quantity"));
    }

    /** The coupon dialog of the goods offers its store's and its own coupons; one received shows in my coupons. */
    @Test
    public void aGoodsCouponIsReceivedInTheDetailAndShowsInMyCoupons() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity detail = launch(detail("5002"));
        // The offer line fills in once the detail of 5002 has loaded.
        waitFor("the coupon line", () -> "满30.00减5.00".contentEquals(((TextView) detail.findViewById(R.id.tv_coupon)).getText()));
        detail.findViewById(R.id.rl_coupon).performClick();
        waitFor("the coupons", () -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "满10.00元可使用") != null);
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The 30-threshold coupon is already held by the account, while the 10-threshold one can
        // still be received.
        assertEquals("已领取", ((TextView) inRow(withText(coupons, "满30.00元可使用"), R.id.tv_get_coupon)).getText().toString());
        TextView receive = inRow(withText(coupons, "满10.00元可使用"), R.id.tv_get_coupon);
        receive.performClick();
        waitFor("received", () -> "已领取".contentEquals(receive.getText()));
        // A received coupon is appended to the account's list, so the third entry is coupon 903.
        assertEquals("903", server.shop.userCoupons.received.get("U2001").get(2).getString("couponsId"));
        coupons.findViewById(R.id.img_close).performClick(); // the shared dialog helper keeps it otherwise

        View mine = launch(UserCouponsActivity.class).getWindow().getDecorView();
        ((View) withText(mine, "商品券").getParent()).performClick();
        // Goods coupons are listed under their own tab, and pass(50) on each poll lets the list
        // load.
        waitFor("my goods coupon", () -> {
            pass(50);
            return withText(mine, "满10.00元可用") != null;
        });
    }

    @Test
    public void aSharedGoodsLinkOpensTheGoodsAndBindsTheInviterOnce() throws Exception {
        logIn("13800000001", "user1234", false);
        // The view intent goes to SchemeActivity, which first opens the personal main screen and
        // then the goods named by goodsId; utmUserId names the inviter.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("selnedex://open?utmUserId=U2077&goodsId=5002&stm=wx&type=2&id=5002"))
                .setClass(RuntimeEnvironment.getApplication(), SchemeActivity.class));
        follow("the personal main screen");
        Intent goods = nextStart("the shared goods");
        assertEquals("5002", goods.getStringExtra("goodsId"));
        Activity detail = launch(goods);
        // Opening the goods binds inviter U2077 to the signed-in account on the server.
        waitFor("the binding", () -> server.shop.userCatalog.promotions.containsKey("U2001"));
        assertEquals("U2077", server.shop.userCatalog.promotions.get("U2001").getString("utmUserId"));
        // Either the goods title or the store name marks the detail as loaded.
        waitFor("the goods", () -> texts(detail).contains("连花清瘟胶囊 0.35g*24粒") || texts(detail).contains("康民大药房"));
        // After binding, the app holds no invite info, so the inviter is bound only once.
        assertTrue(com.selnedex.base.MyApplication.getInstance().getInviteInfo() == null);
    }

    @Test
    public void theSeckillCountdownStopsWithTheScreen() throws Exception {
        // Built with a controller so the lifecycle can be stepped by hand; batchId makes this a
        // seckill detail that shows a countdown.
        ActivityController<UserGoodsDetailActivity> screen = Robolectric.buildActivity(UserGoodsDetailActivity.class, detail("5003").putExtra("batchId", "50031")).setup();
        UserGoodsDetailActivity detail = screen.get();
        // Waits until the countdown is visible and has time left.
        waitFor("the countdown", () -> detail.findViewById(R.id.ll_secKill).getVisibility() == View.VISIBLE && detail.getSecond() + detail.getMinute() > 0);

        // Destroying the screen must stop the countdown.
        screen.pause().stop().destroy();
        // The first pause lets any tick already under way finish before the remaining time is
        // read.
        Thread.sleep(300);
        // Remaining time in seconds: 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723.
        int left = detail.getHour() * 3600 + detail.getMinute() * 60 + detail.getSecond();
        Thread.sleep(2500);
        // A countdown still running would have dropped by at least two seconds in 2.5 s, so an
        // equal value shows it has stopped.
        assertEquals(left, detail.getHour() * 3600 + detail.getMinute() * 60 + detail.getSecond());
    }
}
