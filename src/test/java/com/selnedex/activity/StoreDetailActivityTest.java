package com.selnedex.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selnedex.R;
import com.selnedex.ShopTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertNotNull;

/** J29: a store's home, goods, qualifications and evaluations; following it is kept for the account. */
public class StoreDetailActivityTest extends ShopTestBase {

    @Test
    public void aStoreShowsItsTabsAndIsFollowed() throws Exception {
        logIn("herbfirm", "firm1234", true);
        StoreDetailActivity store = launch(new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("firmId", "2001"));
        TextView follow = store.findViewById(R.id.tv_attention);
        waitFor("the store home", () -> texts(store).containsAll(asList("本店药材均产地直采，满300元包邮", "黄芪（1kg/袋）", "关注")));

        follow.performClick();
        waitFor("the follow", () -> follow.getText().toString().equals("取消关注"));
        assertNotNull(server.shop.collections.collected.get("F1001").stream().filter(e -> e.getString("objectId").equals("2001")).findFirst().orElse(null));

        ViewPager tabs = store.findViewById(R.id.my_vp);
        tabs.setCurrentItem(2);
        see(store, "中药饮片、中药材", "下单后48小时内发货，默认德邦物流");
        tabs.setCurrentItem(3);
        see(store, "商品 33%", "全部", "3", "好评", "中评", "差评");
    }
}
