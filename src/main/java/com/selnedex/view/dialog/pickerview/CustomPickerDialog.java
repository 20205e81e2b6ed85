/*
 * Shows a bottom picker as a DialogFragment, with a single wheel over a list of BillItemInfo. The
 * caller sets the list and a listener through the chained setters before showing it.
 * onCreateDialog builds the view and the wheel adapter. onResume stretches the window to full
 * width, uses the picker_height dimension as its height and pins it to the bottom. Confirming
 * reports the wheel's current index to the listener and dismisses. Cancelling only dismisses.
 */
package com.selnedex.view.dialog.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.selnedex.R;
import com.selnedex.usermodule.entity.BillItemInfo;
import com.selnedex.view.dialog.pickerview.adapters.CustomWheelAdapter;
import com.selnedex.view.dialog.pickerview.config.PickerConfig;
import com.selnedex.view.dialog.pickerview.listener.OnCustomDataSetListener;
import com.selnedex.view.dialog.pickerview.wheel.WheelView;
import com.alsabex.base.log.XLog;

import java.util.List;

public class CustomPickerDialog extends DialogFragment implements View.OnClickListener{
    /**
     * Set only by the one-argument constructor. It is null when the system re-creates the fragment
     * through the no-argument constructor, and it is passed to the adapter.
     */
    Context mContext;
    private WheelView wheelView;
    CustomWheelAdapter adapter;
    List<BillItemInfo> list;
    OnCustomDataSetListener listener;
    /**
     * Fragments need a public no-argument constructor so that the system can re-create them.
     */
    public CustomPickerDialog() {
    }

    public CustomPickerDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Must be called before the fragment is shown, because onCreateDialog and onCreate read the
     * list.
     */
    public CustomPickerDialog setList(List<BillItemInfo> list) {
        this.list = list;
        return this;
    }

    public CustomPickerDialog setListener(OnCustomDataSetListener listener) {
        this.listener = listener;
        return this;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system after a rotation or process death, the picker has neither its list
        // nor its listener, so it closes.
        if (list == null) {
            dismiss();
        }
        // Keeps the soft keyboard hidden on the host activity's window while the picker is open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, when the dialog window exists, so the size and bottom gravity
        // hold after the dialog returns to the foreground.
        int pickerHeigth = getResources().getDimensionPixelSize(R.dimen.picker_height);
        Window w = getDialog().getWindow();
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, pickerHeigth);
        w.setGravity(Gravity.BOTTOM);
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // initView must run before the lines below, because it assigns wheelView.
        dialog.setContentView(initView());
        adapter = new CustomWheelAdapter(mContext,list);
        wheelView.setConfig(new PickerConfig());
        wheelView.setViewAdapter(adapter);
        // The wheel starts on the first item, so confirming without scrolling reports index 0.
        wheelView.setCurrentItem(0);
        return dialog;
    }
    /**
     * The title, the button labels and the toolbar colour, an opaque ARGB literal, are set in code
     * rather than taken from the layout.
     */
    View initView() {
        XLog.d("sss initView");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_picker_layout, null);
        wheelView = view.findViewById(R.id.wheelView);
        TextView cancelTextView = view.findViewById(com.selnedex.purchase.R.id.tv_cancel);
        cancelTextView.setOnClickListener(this);
        TextView sureTextView = view.findViewById(com.selnedex.purchase.R.id.tv_sure);
        sureTextView.setOnClickListener(this);
        TextView titleTv = (TextView) view.findViewById(com.selnedex.purchase.R.id.tv_title);
        View toolbar = view.findViewById(R.id.toolbar);
        titleTv.setText("请选择对账日期");
        cancelTextView.setText("取消");
        sureTextView.setText("确定");
        toolbar.setBackgroundColor(0xff35a4ff);
        return view;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.selnedex.purchase.R.id.tv_cancel) {
            this.dismiss();
        } else if (id == com.selnedex.purchase.R.id.tv_sure) {
            this.sureClicked();
        }
    }
    /**
     * Passes the wheel's current item index, not a BillItemInfo, and needs a listener to have been
     * set before the user confirms.
     */
    void sureClicked() {
        listener.onDateSet(this,  wheelView.getCurrentItem());
        this.dismiss();
    }
}
