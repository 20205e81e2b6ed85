package com.selnedex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.selnedex.activity.ShippingAddressActivityTest.row;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Adding to the cart from the promotion goods detail: the batch sheet prices the sale batch, and its goods go into the cart and an order at that price. */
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
        // The sheet shows the batch price ¥192.0 once, so it opens at quantity 1. One tap on
        // iv_goods_add makes the quantity 2 and the total 2 × 192.0 = 384.0.
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(asList("库存：500", "¥192.0")));
        sheet.findViewById(R.id.iv_goods_add).performClick();
        assertEquals("¥384.0", ((TextView) sheet.findViewById(R.id.tv_buy_money)).getText().toString());
        sheet.findViewById(R.id.tv_commodity_submit).performClick();

        TextView badge = detail.findViewById(R.id.tv_shop_car_num);
        waitFor("the cart badge", () -> badge.getText().toString().equals("2"));
        // Index 1 is the line this test added, behind the line the server's cart already held,
        // which is why the badge waits for 2.
        JSONObject added = server.shop.carts.of("F1001").get(1);
        assertEquals(asList("1001", "11001", 4), asList(added.getString("goodsId"), added.getString("batchId"), added.getIntValue("quantity")));

        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView stores = cart.findViewById(R.id.rc_goods_list);
        waitFor("the cart", () -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 2 && row(stores, 1) != null);
        cart.findViewById(R.id.tv_all_select).performClick();
        // Selecting all totals both cart lines to 714.00. The confirm screen later shows 734.0,
        // which is 20 more, and the first of the four orders carries the sheet's 384.00.
        assertEquals("合计： ¥714.00", ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString());
        cart.findViewById(R.id.btn_settlement).performClick();
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) follow("the order to confirm");
        see(confirm, "¥734.0", "王经理  13900000001");
        confirm.findViewById(R.id.tv_order_submit).performClick();
        waitFor("the orders", () -> server.shop.orders.of("F1001").size() == 4);
        assertEquals("384.00", server.shop.orders.of("F1001").get(0).getString("paymentAmount"));
    }
}
