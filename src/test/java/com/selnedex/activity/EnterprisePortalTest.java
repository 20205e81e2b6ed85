package com.selnedex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.http.H5Url;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The enterprise home's modules: news, group procurement, trade fair, herb planting, herb pavilion. */
public class EnterprisePortalTest extends ShopTestBase {

    private static MainActivity home() throws Exception {
        logIn("herbfirm", "firm1234", true);
        return launch(MainActivity.class);
    }

    private static void search(Activity screen, String text) {
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(text);
        // The search runs through onEditorAction with IME_ACTION_SEARCH, the action a keyboard's
        // search key sends, not through a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void assertOpens(String what, Class<?> screen, String extra, String value) {
        // Each call takes one start off the application's queue of started activities. After every
        // click, that click's start must be checked before the next click; otherwise the next
        // check would read the older intent.
        Intent next = nextStart(what);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(extra));
    }

    @Test
    public void newsFromTheTickerAndTheListSearchedOpenTheirArticles() throws Exception {
        MainActivity main = home();
        ViewGroup ticker = main.findViewById(R.id.tv_notice);
        // The ticker is ready once it holds two children, and the first child opens the article
        // INFOR_DETAIL + 7001.
        waitFor("the ticker", () -> ticker.getChildCount() == 2);
        ticker.getChildAt(0).performClick();
        assertOpens("the ticker's article", JinlidaWebViewActivity.class, "web_url", H5Url.INFOR_DETAIL + "7001");

        main.findViewById(R.id.ll_notice).performClick();
        Activity news = follow("the news");
        waitFor("the news", () -> texts(news).containsAll(Arrays.asList("亳州药市本周行情：当归价格小幅上涨", "中药材质量追溯体系建设稳步推进")));
        search(news, "追溯");
        // The search is done when the title that lacks 追溯 disappears. The remaining row keeps its
        // category 行业资讯 and the number 56.
        waitFor("the search", () -> !texts(news).contains("亳州药市本周行情：当归价格小幅上涨"));
        assertTrue(texts(news).containsAll(Arrays.asList("中药材质量追溯体系建设稳步推进", "行业资讯", "56")));
        click(news.getWindow().getDecorView(), "中药材质量追溯体系建设稳步推进");
        assertOpens("the article", JinlidaWebViewActivity.class, "web_url", H5Url.INFOR_DETAIL + "7002");
        // Opening the article changes that row's number on the list from 56 to 57.
        assertTrue(texts(news).contains("57"));
    }

    @Test
    public void groupProcurementShowsTheActivityAndItsGoodsOpenTheirDetail() throws Exception {
        click(home().getWindow().getDecorView(), "药集采");
        Activity procurement = follow("group procurement");
        waitFor("the activity", () -> texts(procurement).contains("枸杞子（500g/袋）"));
        assertTrue(texts(procurement).containsAll(Arrays.asList("道地药材集采", "黄芪（1kg/袋）", "已购量：160盒", "满51-200件")));
        Activity detail = null;
        // Each entry pairs a visible name, the goodsId its click must pass and a text its detail
        // must show. detail ends as the second goods, 1002, which is then added to the cart.
        for (String[] goods : new String[][] {{"枸杞子（500g/袋）", "1004", "已抢购160盒"}, {"黄芪（1kg/袋）", "1002", "已抢购40盒"}}) {
            click(procurement.getWindow().getDecorView(), goods[0]);
            Intent next = nextStart("the goods detail");
            assertEquals(Arrays.asList(CommodityDetailActivity.class.getName(), goods[1]), Arrays.asList(next.getComponent().getClassName(), next.getStringExtra("goodsId")));
            see(detail = launch(next), goods[2]);
        }
        // 黄芪 goes into the cart at the activity's price, not at its batch's 68.00
        detail.findViewById(R.id.tv_add_shopping_cart).performClick();
        waitFor("the batch sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commodity_submit).performClick();
        // The cart already has one line, so a second line means the sheet's submit reached the
        // server.
        waitFor("the cart line", () -> server.shop.carts.of("F1001").size() == 2);
        assertEquals("45.500", server.shop.carts.row(server.shop.carts.of("F1001").get(1)).getString("price"));
    }

    @Test
    public void tradeFairShowsItsMerchantsWhoseStoreAndGoodsOpen() throws Exception {
        click(home().getWindow().getDecorView(), "药交会");
        Activity fair = follow("trade fair");
        waitFor("the merchants", () -> texts(fair).containsAll(Arrays.asList("亳州中药材交易会", "参展商家", "产地基地", "展会资讯", "亳州药材行")));
        click(fair.getWindow().getDecorView(), "亳州老字号药材商");
        assertOpens("the store", StoreDetailActivity.class, "firmId", "2001");
        click(fair.getWindow().getDecorView(), "黄芪 切片");
        assertOpens("the goods", GoodsDetailActivity.class, "goodsId", "1002");
    }

    @Test
    public void herbPlantingListsGrowersAndVarietiesAndSearchesBoth() throws Exception {
        click(home().getWindow().getDecorView(), "药种植");
        Activity planting = follow("herb planting");
        waitFor("growers and varieties", () -> texts(planting).containsAll(Arrays.asList("种植户", "原药品种植",
                "所在地：甘肃省定西市", "种植时间：2025-04", "种植时间：2024-05")));
        search(planting, "黄芪");
        // Both lists are filtered: the 甘肃省定西市 location and the 2025-04 planting time must
        // disappear, while the 内蒙古包头市 grower must remain.
        waitFor("the search", () -> !texts(planting).contains("所在地：甘肃省定西市") && !texts(planting).contains("种植时间：2025-04"));
        assertTrue(texts(planting).contains("所在地：内蒙古包头市"));
        click(planting.getWindow().getDecorView(), "所在地：内蒙古包头市");
        assertOpens("the grower's page", JinlidaWebViewActivity.class, "web_url", H5Url.GET_FARMER_INFO + "6202");
    }

    @Test
    public void herbPavilionShowsItsStoresGoodsWhichOpenTheirDetail() throws Exception {
        click(home().getWindow().getDecorView(), "中药材");
        Activity pavilion = follow("herb pavilion");
        waitFor("the goods", () -> texts(pavilion).containsAll(Arrays.asList("¥68.00", "¥165.00", "¥108.00")));
        // ¥68.00 is the batch price that the group procurement test names for goods 1002, so
        // clicking it must open that goods.
        click(pavilion.getWindow().getDecorView(), "¥68.00");
        assertOpens("the goods detail", GoodsDetailActivity.class, "goodsId", "1002");
    }

    @Test
    public void aNewsSearchThatMatchesNothingShowsTheEmptyView() throws Exception {
        home().findViewById(R.id.ll_notice).performClick();
        Activity news = follow("the news");
        waitFor("the news", () -> texts(news).contains("中药材质量追溯体系建设稳步推进"));
        search(news, "人参");
        // A search with no match shows up as ll_no_date turning visible while sl_layout is set to
        // GONE.
        waitFor("the empty view", () -> news.findViewById(R.id.ll_no_date).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, news.findViewById(R.id.sl_layout).getVisibility());
    }
}
