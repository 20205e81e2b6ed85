/*
 * Walks a signed-in account through its address list. The add screen refuses a phone one digit
 * short, then accepts a corrected one marked as default. The edit screen renames that address and
 * clears its default, and the list deletes the first row after a confirm dialog. Each step waits
 * on the list's adapter and then checks the addresses stored on the server. The row, pick and
 * clickText helpers are shared with the shipping-address test.
 */
package com.selnedex.usermodule.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.help.SPHelp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.selnedex.activity.ShippingAddressActivityTest.clickText;
import static com.selnedex.activity.ShippingAddressActivityTest.pick;
import static com.selnedex.activity.ShippingAddressActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A person's addresses: a wrong phone is refused, then add, edit and delete. */
public class UserAddressActivityTest extends ShopTestBase {

    @Test
    public void addEditAndDelete() throws Exception {
        logIn("13800000001", "user1234", false);
        // The personal main screen cached the server's area tree.
        SPHelp.putString("user_areasId", RuntimeEnvironment.getApplication(), server.shop.seed.getJSONObject("areas").toJSONString());
        UserAddressActivity list = launch(UserAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.mrv_address);
        // The adapter is set once the address request returns, so its presence marks the first
        // load; the stored phone is shown masked in the row.
        waitFor("the addresses", () -> rows.getAdapter() != null);
        assertTrue(texts(row(rows, 0)).contains("138****0001"));

        list.findViewById(R.id.tv_addAddressBtn).performClick();
        UserAddAddressActivity add = (UserAddAddressActivity) follow("the new address screen");
        // Gives the add screen's own startup work time to run before its fields are written.
        pass(100);
        ((EditText) add.findViewById(R.id.et_address_name)).setText("周敏");
        ((EditText) add.findViewById(R.id.et_address_phone)).setText("1380000000");
        ((EditText) add.findViewById(R.id.et_address_detail)).setText("魏武路18号");
        // Opens the area picker, which reads the cached area tree stored above; pick(0, 0, 1)
        // chooses entries in its three levels, which the later assertion sees as the full area
        // name.
        add.findViewById(R.id.tv_address_city).performClick();
        pick(0, 0, 1);
        add.findViewById(R.id.tv_add_address).performClick();
        // The phone has only ten digits, so submitting stops at the wrong-phone toast and nothing
        // is added.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_address_phone)).setText("13800000009");
        ((Switch) add.findViewById(R.id.switch_btn)).setChecked(true);
        add.findViewById(R.id.tv_add_address).performClick();
        // Marked as default, the new address takes the default from the first address 8101, as the
        // next two assertions check.
        waitFor("the new address in the list", () -> rows.getAdapter().getItemCount() == 2);
        JSONObject added = server.shop.addresses.defaultOf("U2001");
        assertEquals("安徽省亳州市涡阳县", added.getString("areaName"));
        assertEquals("0", server.shop.addresses.find("U2001", "8101").getString("isDefault"));

        // Row 1 is the new address, listed after the first one.
        row(rows, 1).findViewById(R.id.iv_compile).performClick();
        UserCompileAddressActivity edit = (UserCompileAddressActivity) follow("the edit screen");
        ((EditText) edit.findViewById(R.id.et_address_name)).setText("周敏敏");
        ((CheckBox) edit.findViewById(R.id.cb_default)).setChecked(false);
        edit.findViewById(R.id.tv_bottomBtn).performClick();
        waitFor("the edit in the list", () -> texts(row(rows, 1)).contains("周敏敏"));
        // These read the object fetched before the edit, so the server's edit must update that
        // stored object in place.
        assertEquals("周敏敏", added.getString("recevier"));
        assertEquals("0", added.getString("isDefault"));

        row(rows, 0).findViewById(R.id.iv_delete).performClick();
        // Deleting asks for confirmation in a dialog; only its confirm button removes the row,
        // leaving the edited address as the account's sole one.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor("the list without it", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("周敏敏", server.shop.addresses.of("U2001").get(0).getString("recevier"));
    }
}
