/*
 * Drives the goods detail screen against the server's shop state, using the base class's launch,
 * waitFor and texts helpers. One test opens a known goods as a logged-in firm and checks that the
 * view was recorded as an access for F1001. It then opens the batch dialog, switches batch and
 * raises the quantity. The other test opens an unknown id with no login and expects the screen to
 * finish with a toast.
 */
package com.selnedex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The goods detail, its batches and the quantity; viewing it leaves a footprint. */
public class GoodsDetailActivityTest extends ShopTestBase {

    private static GoodsDetailActivity open(String goodsId) {
        // Each launch carries an empty batchId extra beside the goods id.
        return launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", goodsId).putExtra("batchId", ""));
    }

    @Test
    public void aBatchAndAQuantityArePickedWithTheirPriceAndStock() throws Exception {
        logIn("herbfirm", "firm1234", true);
        GoodsDetailActivity detail = open("1002");
        waitFor("the detail", () -> texts(detail).contains("黄芪(1kg/袋)-亳州药材行"));
        assertTrue(texts(detail).contains("采购记录（2笔）"));
        // Reads the first access stored for F1001, the firm that logIn just signed in as.
        assertEquals("1002", server.shop.collections.accesses.get("F1001").get(0).getString("goodsId"));

        detail.findViewById(R.id.tv_add_shopping_cart).performClick();
        waitFor("the batch dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = texts(sheet);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("库存：800", "20261020", "20260601", "2", "¥91.0")));

        // Picks the other batch row by its text, and the stock line then changes to that batch's
        // stock.
        withText(sheet, com.selnedex.purchase.R.id.llayout_bg, "20260601").performClick();
        waitFor("the other batch", () -> texts(sheet).contains("库存：150"));
        sheet.findViewById(R.id.iv_goods_add).performClick();
        assertEquals("3", ((TextView) sheet.findViewById(R.id.tv_select_num)).getText().toString());
        // The dialog first showed quantity 2 at ¥91.0, which is 45.5 each. One tap on add gives 3,
        // and 3 × 45.5 = 136.5.
        assertEquals("¥136.5", ((TextView) sheet.findViewById(R.id.tv_buy_money)).getText().toString());
    }

    @Test
    public void goodsNoLongerSoldCloseTheDetailWithTheReason() {
        // There is no logIn here, so the unknown id alone must make the screen close and toast the
        // reason.
        GoodsDetailActivity detail = open("9999");
        waitFor("the detail closed", detail::isFinishing);
        assertTrue(ShadowToast.showedToast("商品不存在或已下架"));
    }
}
