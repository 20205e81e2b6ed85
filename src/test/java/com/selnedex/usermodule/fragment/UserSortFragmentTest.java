/*
 * Tests the category tab of the personal main screen: choosing a left-hand category replaces the
 * subcategories on the right, and tapping a subcategory starts UserSearchActivity, which lists
 * only that subcategory's goods. It then launches UserGoodsTypeListActivity and checks that it
 * shows the full goods list in order.
 */
package com.selnedex.usermodule.fragment;

import android.app.Activity;
import android.content.Intent;

import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.usermodule.activity.UserGoodsTypeListActivity;
import com.selnedex.usermodule.activity.UserMainActivity;
import com.selnedex.usermodule.activity.UserSearchActivity;

import org.junit.Test;

import java.util.Arrays;

import static com.selnedex.usermodule.activity.UserSearchActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The category tab and the goods of a category; all goods from the home's quick icon. */
public class UserSortFragmentTest extends ShopTestBase {

    @Test
    public void aSubcategoryListsItsGoodsAndAllGoodsListsEverything() {
        Activity main = launch(UserMainActivity.class);
        // The sort button's id comes from the purchase module's R class.
        main.findViewById(com.selnedex.purchase.R.id.btn_sort).performClick();
        waitFor("the categories", () -> texts(main.findViewById(R.id.rc_left)).containsAll(Arrays.asList("感冒发热", "清热解毒")));
        // Before any tap the right-hand list shows the subcategories of the first category.
        assertTrue(texts(main.findViewById(R.id.rc_rigth)).contains("感冒中成药"));
        click(main.findViewById(R.id.rc_left), "清热解毒");
        waitFor("its subcategories", () -> texts(main.findViewById(R.id.rc_rigth)).contains("清热颗粒"));
        // Choosing another category replaces the right-hand list rather than adding to it.
        assertFalse(texts(main.findViewById(R.id.rc_rigth)).contains("感冒中成药"));

        click(main.findViewById(R.id.rc_rigth), "清热颗粒");
        // The tap only queues the start, so the test checks its target and then launches the
        // intent itself.
        Intent goods = nextStart("the category's goods");
        assertEquals(UserSearchActivity.class.getName(), goods.getComponent().getClassName());
        Activity list = launch(goods);
        // Only goods 5003 belongs to that subcategory.
        waitFor("its goods", () -> shown(list.getWindow().getDecorView()).equals(Arrays.asList("5003")));

        Activity all = launch(UserGoodsTypeListActivity.class);
        // Compared as an exact ordered list, so both the order and the set of ids shown must
        // match.
        waitFor("all goods", () -> shown(all.getWindow().getDecorView()).equals(Arrays.asList("5001", "5002", "5003", "5004", "5005", "5006", "5008")));
    }
}
