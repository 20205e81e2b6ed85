/*
 * Covers the certified firm's shipping addresses: the list, the new-address screen with its area
 * picker, and the edit screen, checked against the server's address data. Static helpers lay out a
 * RecyclerView to reach a row, turn the picker's wheels, and click by visible text. The last two
 * walk the view tree with find. ShopCarActivityTest imports row and clickText. The area tree must
 * be in shared preferences under areasId before the picker opens, so both tests put it there right
 * after logging in.
 */
package com.selnedex.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.WheelView;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.help.SPHelp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The certified firm's shipping addresses: add with the area picker, edit, set default, delete. */
public class ShippingAddressActivityTest extends ShopTestBase {

    /** Lays the list out and gives its row at that position. */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView creates rows only during layout, so the list is measured at 1080 wide and
        // up to 4000 high and laid out before the layout manager is asked. A position beyond what
        // fits gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Turns the wheels of the open picker to the rows given and taps 确定. */
    public static void pick(int... rows) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        // Wheels are collected in tree order, and rows[i] turns the i-th wheel. Passing more rows
        // than there are wheels throws.
        find(picker.getWindow().getDecorView(), WheelView.class, wheels);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setCurrentItem(rows[i]);
        }
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    /** Clicks the visible text view under the root showing that text (or the row around it that takes the click). */
    public static void clickText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        find(root, TextView.class, views);
        for (TextView view : views) {
            // The first visible match in tree order wins; hidden views are skipped, so a copy that
            // is not shown can't take the click.
            if (text.equals(view.getText().toString()) && view.isShown()) {
                View target = view;
                // Climbs to the nearest ancestor with a click listener; if none has one, the climb
                // stops at the root and clicks that.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        // With no visible match, the test fails here.
        throw new AssertionError("no " + text);
    }

    /** Opens the new address screen from the list and fills in everything but the area. */
    private AddAddressActivity newAddress(ShippingAddressActivity list) {
        list.findViewById(R.id.tv_add_address).performClick();
        AddAddressActivity add = (AddAddressActivity) follow("the new address screen");
        // Lets 100 ms pass before the fields are filled in.
        pass(100);
        ((EditText) add.findViewById(R.id.et_address_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_address_phone)).setText("13911112222");
        ((EditText) add.findViewById(R.id.et_address_detail)).setText("岷阳镇药材街8号");
        return add;
    }

    /**
     * Depth-first and pre-order, with the starting view itself included.
     */
    private static <V> void find(View view, Class<V> type, List<V> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    @Test
    public void addEditMakeDefaultAndDelete() throws Exception {
        logIn("herbfirm", "firm1234", true);
        // The side chooser cached the server's area tree before the login.
        SPHelp.putString("areasId", RuntimeEnvironment.getApplication(), server.shop.seed.getJSONObject("areas").toJSONString());
        ShippingAddressActivity list = launch(ShippingAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.mrv_address);
        // The adapter is set only once the addresses have arrived.
        waitFor("the addresses", () -> rows.getAdapter() != null);
        assertTrue(texts(row(rows, 0)).contains("安徽省亳州市谯城区"));

        AddAddressActivity add = newAddress(list);
        add.findViewById(R.id.ll_areas).performClick();
        // Row 1 of the first wheel and row 0 of the other two give 甘肃省-定西市-岷县, as the next line
        // asserts.
        pick(1, 0, 0);
        assertEquals("甘肃省-定西市-岷县", ((TextView) add.findViewById(R.id.tv_address_city)).getText().toString());
        ((CheckBox) add.findViewById(R.id.cb_default)).setChecked(true);
        add.findViewById(R.id.tv_add_address).performClick();
        waitFor("the new address in the list", () -> rows.getAdapter().getItemCount() == 2);
        JSONObject added = server.shop.addresses.defaultOf("F1001");
        // The server keeps the name under recevier, spelled as here.
        assertEquals("赵六", added.getString("recevier"));
        // The stored area name joins the three parts without the hyphens shown on screen.
        assertEquals("甘肃省定西市岷县", added.getString("areaName"));
        // Making the new address the default takes the flag off 8001, the firm's existing address.
        assertEquals("0", server.shop.addresses.find("F1001", "8001").getString("isDefault"));

        // The old address is edited back to the default one.
        row(rows, 0).findViewById(R.id.tv_compile).performClick();
        AddressCompileActivity edit = (AddressCompileActivity) follow("the edit screen");
        ((EditText) edit.findViewById(R.id.et_address_detail)).setText("中药材专业市场5号楼201");
        ((CheckBox) edit.findViewById(R.id.cb_default)).setChecked(true);
        // 保存 sits in the title bar tl_view, so it is clicked by its text.
        clickText(edit.findViewById(R.id.tl_view), "保存");
        waitFor("the edit in the list", () -> texts(row(rows, 0)).contains("中药材专业市场5号楼201"));
        assertEquals("1", server.shop.addresses.find("F1001", "8001").getString("isDefault"));
        assertEquals("中药材专业市场5号楼201", server.shop.addresses.find("F1001", "8001").getString("streetInfo"));
        // Making 8001 the default again clears the flag on the address added above.
        assertEquals("0", added.getString("isDefault"));

        // After the edit, the added address is the row at position 1.
        row(rows, 1).findViewById(R.id.tv_compile).performClick();
        AddressCompileActivity second = (AddressCompileActivity) follow("the edit screen");
        second.findViewById(R.id.tv_address_delete).performClick();
        // Waits until the list shows a single row again.
        waitFor("the list without it", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(1, server.shop.addresses.of("F1001").size());
    }

    /** The user fills in a new address but picks no area and taps 保存: told to pick one, nothing is added. */
    @Test
    public void savingWithoutAnAreaAsksForOne() throws Exception {
        logIn("herbfirm", "firm1234", true);
        SPHelp.putString("areasId", RuntimeEnvironment.getApplication(), server.shop.seed.getJSONObject("areas").toJSONString());
        AddAddressActivity add = newAddress(launch(ShippingAddressActivity.class));
        add.findViewById(R.id.tv_add_address).performClick();
        // The toast is checked at once, and the server still holds only the one address.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.shop.addresses.of("F1001").size());
    }
}
