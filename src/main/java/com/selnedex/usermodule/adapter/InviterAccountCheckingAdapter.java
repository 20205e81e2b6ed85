/*
 * Renders one settlement row per date, with its date and total amount, and nests a vertical child
 * list of that date's orders. Each bind creates a fresh child adapter. Any tap inside the child
 * list is turned into a single callback that carries the outer row's position and data. Taps on
 * view_edit go through the base adapter's child-click mechanism.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.help.RclViewHelp;
import com.selnedex.interfaces.OnTaskClickListener;
import com.selnedex.usermodule.entity.BillDetailsInformation;

import java.util.List;

public class InviterAccountCheckingAdapter extends BaseQuickAdapter<BillDetailsInformation.OrderDateListBean.PageDataBean, BaseViewHolder> {
    /**
     * Set by the host through setChildViewClickListener. While it is null, child taps are ignored.
     */
    private OnChildViewClickListener childViewClickListener;

    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public InviterAccountCheckingAdapter(List<BillDetailsInformation.OrderDateListBean.PageDataBean> data) {
        super(R.layout.item_inviter_account_checking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailsInformation.OrderDateListBean.PageDataBean item) {
        // Exceptions from the two text setters are swallowed, so the nested list below is still
        // built for the row.
        try {
            helper.setText(R.id.tv_showTime, item.getSettleDate());
            helper.setText(R.id.tv_income, item.getTotalExtendAmount());
        } catch (Exception ignored) {
        }
        // A new child adapter is built on every bind from this item's order list. Its init result
        // is cast back to the concrete type.
        InviterAccountCheckingChildAdapter towAdapter = (InviterAccountCheckingChildAdapter) new InviterAccountCheckingChildAdapter().init(mContext, item.getOrderList());
        // 设置孩子们点击了
        towAdapter.setAllItemViewClickListener(new OnTaskClickListener() {
            @Override
            public void onClick(int type, Object object) {
                if (childViewClickListener != null) {
                    // helper.getPosition() is read when the tap happens, but item is the object
                    // captured at bind time. The tap type and object from the child are dropped.
                    childViewClickListener.click(helper.getPosition(), item);
                }
            }
        });
        // Attaches the child adapter to this row's nested recyclerViewChecking through
        // RclViewHelp.
        RclViewHelp.initRcLmVertical(mContext, helper.getView(R.id.recyclerViewChecking), towAdapter);
        helper.addOnClickListener(R.id.view_edit);
    }


    /**
     * position receives the outer adapter position, not a child index.
     */
    public interface OnChildViewClickListener {
        /**
         * item is the same PageDataBean whose order list fed the child adapter.
         */
        void click(int position, BillDetailsInformation.OrderDateListBean.PageDataBean item);
    }
}
