/*
 * Shows a drop-down popup anchored on the supplied view. It lists the builder's items in a
 * vertical RecyclerView backed by HomePopWindowClassAdapter and is displayed through
 * BasePopWindow. show() builds the adapter and the popup first, and only then attaches the item
 * click handler. Tapping an item reports its position and the matching list element to the
 * OnTaskClickListener, then closes the popup. Tapping the bottom view only closes it.
 */
package com.selnedex.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.selnedex.R;
import com.selnedex.adapter.HomePopWindowClassAdapter;
import com.selnedex.help.RclViewHelp;
import com.selnedex.interfaces.OnTaskClickListener;

import java.util.ArrayList;
import java.util.List;

public class SeacherTipDialog {

    private Context mContext;
    private HomePopWindowClassAdapter mAdapter;
    /**
     * The same list object goes to the adapter, the popup and the click lookup, so a position
     * reported by the adapter indexes into this list.
     */
    private List list;

    private RecyclerView mRcView;
    private View view;
    private OnTaskClickListener mOnTaskClickListener;
    private View bottomView;
    private View mDropDownView;
    private int heigth;


    public SeacherTipDialog(Builder builder) {
        this.list = builder.list;
        this.mContext = builder.mContext;
        this.mDropDownView = builder.mDropDownView;
        this.mOnTaskClickListener = builder.mOnTaskClickListener;
        this.heigth = builder.heigth;

    }

    /**
     * mContext must be an Activity, because it is cast for addView; a plain Context causes a
     * ClassCastException there.
     */
    public void show() {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pop, null);
        mRcView = view.findViewById(R.id.my_rc);
        bottomView = view.findViewById(com.selnedex.purchase.R.id.view_bottom);

        // A new adapter is created on every call and initialized with the context and the list.
        mAdapter = (HomePopWindowClassAdapter) new HomePopWindowClassAdapter().init(mContext, list);
        RclViewHelp.initRcLmVertical(mContext, mRcView, mAdapter);


        // The popup fills the space it is given. Tapping
        // bottomView closes it.
        BasePopWindow.getInstance()
                .addLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//设置宽度和高度
                .setOutsideTouchable(true)
                .addList(list)
                .addDropDownView(mDropDownView) //下拉view
                .addView((Activity) mContext, view)
                .addClickListener(bottomView, new BasePopWindow.BasePopWindowClick() {
                    @Override
                    public void onClick(PopupWindow popupWindow, Object obj) {
                        popupWindow.dismiss();
                    }
                })
                .show();

        // Without a listener, tapping an item neither reports it nor closes the popup. With one,
        // the popup closes after the callback returns.
        mAdapter.setAllItemViewClickListener(new OnTaskClickListener() {
            @Override
            public void onClick(int pos, Object obj) {
                if (mOnTaskClickListener != null) {
                    // Uses the adapter's position directly, so pos 2 returns the third element of
                    // the builder's list.
                    mOnTaskClickListener.onClick(pos, list.get(pos));
                    BasePopWindow.getInstance().dismiss();
                }
            }
        });

    }

    public static class Builder {
        /**
         * Starts as an empty ArrayList, so when setList is never called the popup shows no items
         * instead of receiving null.
         */
        private List list = new ArrayList();
        private Context mContext;
        private OnTaskClickListener mOnTaskClickListener;
        private View mDropDownView;
        private int heigth;

        public Builder setHeigth(int heigth) {
            this.heigth = heigth;
            return this;
        }

        public Builder setOnTaskClickListener(OnTaskClickListener onTaskClickListener) {
            this.mOnTaskClickListener = onTaskClickListener;
            return this;
        }

        public Builder setDropDownView(View dropDownView) {
            this.mDropDownView = dropDownView;
            return this;
        }

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setList(List list) {
            this.list = list;
            return this;
        }


        public SeacherTipDialog build() {
            return new SeacherTipDialog(this);
        }

    }


}
