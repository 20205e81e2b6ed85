package com.selnedex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J30 from the promotion goods detail: the batch sheet prices the sale batch, and its goods go into the cart. */
public class CommodityDetailActivityTest extends ShopTestBase {

    @Test
    public void promotionGoodsGoIntoTheCartAtTheSalePrice() throws Exception {
        logIn("herbfirm", "firm1234", true);
        CommodityDetailActivity detail = launch(new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)
                .putExtra("goodsId", "1001").putExtra("batchId", "11001"));
        see(detail, "当归", "已抢购126盒");
        detail.findViewById(R.id.tv_add_shopping_cart).performClick();
        waitFor("the batch sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(asList("库存：500", "¥192.0")));
        sheet.findViewById(R.id.iv_goods_add).performClick();
        assertEquals("¥384.0", ((TextView) sheet.findViewById(R.id.tv_buy_money)).getText().toString());
        sheet.findViewById(R.id.tv_commodity_submit).performClick();

        TextView badge = detail.findViewById(R.id.tv_shop_car_num);
        waitFor("the cart badge", () -> badge.getText().toString().equals("2"));
        JSONObject added = server.shop.carts.of("F1001").get(1);
        assertEquals(asList("1001", "11001", 4), asList(added.getString("goodsId"), added.getString("batchId"), added.getIntValue("quantity")));
    }
}
