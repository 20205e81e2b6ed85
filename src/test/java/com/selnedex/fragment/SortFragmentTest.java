/*
 * Logs in as the enterprise account and opens the category tab. It switches from the first top
 * category to another and taps a leaf there. The leaf's intent must carry catId 1201, and its
 * results must include that category's goods and leave out goods of the first category.
 */
package com.selnedex.fragment;

import android.app.Activity;
import android.content.Intent;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.activity.MainActivity;
import com.selnedex.activity.SearchResultGoodsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The category tab's tree; a category opens its goods. */
public class SortFragmentTest extends ShopTestBase {

    @Test
    public void aCategoryOpensItsGoods() throws Exception {
        logIn("herbfirm", "firm1234", true);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_course).performClick();
        waitFor("the category tree", () -> texts(main).containsAll(java.util.Arrays.asList("根及根茎类全部", "2种", "补气药", "黄芪", "党参")));

        click(main, com.selnedex.purchase.R.id.llay_item, "花叶类");
        waitFor("the other category", () -> texts(main).containsAll(java.util.Arrays.asList("花叶类全部", "清热解毒药", "金银花")));
        click(main, com.selnedex.purchase.R.id.tv_name, "金银花");
        Intent goods = nextStart("the category's goods");
        assertEquals(SearchResultGoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1201", goods.getStringExtra("catId"));

        Activity results = launch(goods);
        waitFor("the goods of the category", () -> texts(results).contains("金银花（500g/袋）"));
        // The text dump is the failure message, so the wrong result list shows when the check
        // fails.
        assertFalse(texts(results).toString(), texts(results).contains("黄芪"));
    }
}
