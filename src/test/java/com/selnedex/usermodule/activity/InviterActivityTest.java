package com.selnedex.usermodule.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.help.SPHelp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The distributor ("pioneer") programme of the personal side: apply, dashboard, fees, withdrawals, customers, invite, college. */
public class InviterActivityTest extends ShopTestBase {

    /** Logs in the personal user and makes it a distributor as the application and its review do. */
    private void distributor() throws Exception {
        logIn("13800000001", "user1234", false);
        JSONObject form = new JSONObject();
        form.put("userName", "张三");
        form.put("cellphone", "13800000001");
        form.put("idCard", "11010519491231002X");
        form.put("areaId", "341602");
        form.put("wechat", "");
        server.shop.pioneers.apply("U2001", "13800000001", form);
        server.shop.pioneers.review("U2001", true, "");
    }

    private static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks the first visible view under root whose text is the given one. */
    private static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void anApplicationWaitsForTheReviewAndOnceApprovedOpensTheDashboard() throws Exception {
        logIn("13800000001", "user1234", false);
        UserMainActivity main = launch(UserMainActivity.class);
        waitFor("the areas", () -> !SPHelp.getString("user_areasId", main).isEmpty());
        main.findViewById(com.selnedex.purchase.R.id.btn_my).performClick();
        main.findViewById(R.id.ll_cyzzx).performClick();
        InviterApplyActivity apply = (InviterApplyActivity) follow("the application screen");
        assertTrue(texts(apply).contains("创业者申请"));
        apply.findViewById(R.id.iv_apply).performClick();
        InviterApplyInforActivity form = (InviterApplyInforActivity) follow("the application form");
        ((EditText) form.findViewById(R.id.ed_realName)).setText("张三");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.ed_ID)).setText("11010519491231002X");
        form.findViewById(R.id.ll_area).performClick();
        pass(100);
        click(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("安徽省-亳州市-谯城区", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());

        // the agreement is not ticked yet: nothing is sent
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请阅读并勾选相关协议", ShadowToast.getTextOfLatestToast());
        assertNull(server.shop.pioneers.profiles.get("U2001"));

        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        form.findViewById(R.id.btn_submit).performClick();
        waitFor("the success panel", () -> form.findViewById(R.id.rl_submitSuccess).getVisibility() == View.VISIBLE);
        JSONObject held = server.shop.pioneers.profiles.get("U2001");
        assertEquals("2", held.getString("state"));
        assertEquals("安徽省亳州市谯城区", held.getString("areaName"));

        // under review, the entry shows the review panel; once approved it opens the dashboard
        main.findViewById(R.id.ll_cyzzx).performClick();
        InviterApplyActivity waiting = (InviterApplyActivity) follow("the review panel");
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.rl_checking).getVisibility());
        server.shop.pioneers.review("U2001", true, "");
        main.findViewById(R.id.ll_cyzzx).performClick();
        InviterActivity dashboard = (InviterActivity) follow("the dashboard");
        waitFor("the profile", () -> texts(dashboard).contains("张三"));
    }
}
