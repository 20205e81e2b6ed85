package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.SchemeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J51: goods detail (specs and quantity, instructions, guarantees, store, collecting) and the invite binding of a shared link. */
public class UserGoodsDetailActivityTest extends ShopTestBase {

    static Intent detail(String goodsId) {
        return new Intent(RuntimeEnvironment.getApplication(), UserGoodsDetailActivity.class).putExtra("goodsId", goodsId);
    }

    @Test
    public void detailShowsTheGoodsPicksSpecAndQuantityAndCollectsIt() throws Exception {
        logIn("13800000001", "user1234", false);
        Activity detail = launch(detail("5001"));
        waitFor("the goods", () -> texts(detail).contains("示例大药房旗舰店"));
        assertTrue(texts(detail).containsAll(Arrays.asList("128 人关注", "由商家负责发货及售后", "支持7天无理由退换商品（未拆封）", "国药准字Z44021940", "10g*9袋")));

        detail.findViewById(R.id.tv_join_shop_car).performClick();
        // the loading dialog of the specs request shows first
        waitFor("the spec dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.img_add) != null);
        View specs = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(specs).contains("库存 300"));
        specs.findViewById(R.id.img_add).performClick();
        specs.findViewById(R.id.img_add).performClick();
        assertEquals("3", ((TextView) specs.findViewById(R.id.tv_goods_number)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // 5001 is a seeded favourite of this account
        waitFor("the collected state", () -> "已收藏".equals(((TextView) detail.findViewById(R.id.tv_collection)).getText().toString()));
        detail.findViewById(R.id.tv_collection).performClick();
        waitFor("uncollected", () -> "收藏".equals(((TextView) detail.findViewById(R.id.tv_collection)).getText().toString()));
        assertFalse(server.shop.collections.has("U2001", "1", "5001"));
        Activity again = launch(detail("5001"));
        waitFor("the uncollected state", () -> "收藏".equals(((TextView) again.findViewById(R.id.tv_collection)).getText().toString()));
        again.findViewById(R.id.tv_collection).performClick();
        waitFor("collected", () -> "已收藏".equals(((TextView) again.findViewById(R.id.tv_collection)).getText().toString()));
        assertTrue(server.shop.collections.has("U2001", "1", "5001"));
    }

    @Test
    public void aSharedGoodsLinkOpensTheGoodsAndBindsTheInviterOnce() throws Exception {
        logIn("13800000001", "user1234", false);
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("selnedex://open?utmUserId=U2077&goodsId=5002&stm=wx&type=2&id=5002"))
                .setClass(RuntimeEnvironment.getApplication(), SchemeActivity.class));
        follow("the personal main screen");
        Intent goods = nextStart("the shared goods");
        assertEquals("5002", goods.getStringExtra("goodsId"));
        Activity detail = launch(goods);
        waitFor("the binding", () -> server.shop.userCatalog.promotions.containsKey("U2001"));
        assertEquals("U2077", server.shop.userCatalog.promotions.get("U2001").getString("utmUserId"));
        waitFor("the goods", () -> texts(detail).contains("连花清瘟胶囊 0.35g*24粒") || texts(detail).contains("示例大药房旗舰店"));
        assertTrue(com.selnedex.base.MyApplication.getInstance().getInviteInfo() == null);
    }
}
