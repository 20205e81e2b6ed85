/*
 * Renders one row per service-charge order: order number, time, state, source level, goods count,
 * order amount and commission. Each row also holds a nested vertical list of that order's goods,
 * backed by a new child adapter per bind. Any tap inside the child list is turned into one
 * callback carrying the outer position and order.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.help.RclViewHelp;
import com.selnedex.interfaces.OnTaskClickListener;
import com.selnedex.usermodule.entity.PageDataServiceChargeDetails;

import java.util.List;

public class InviterServiceChargeDetailsAdapter extends BaseQuickAdapter<PageDataServiceChargeDetails, BaseViewHolder> {
    /**
     * Optional listener, assigned by the host. Child taps are dropped while it is unset.
     */
    private OnChildViewClickListener childViewClickListener;

    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public InviterServiceChargeDetailsAdapter(List<PageDataServiceChargeDetails> data) {
        super(R.layout.item_inviter_service_charge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageDataServiceChargeDetails item) {
        helper.setText(R.id.tv_orderId, "订单编号：" + item.getOrderNo());
        helper.setText(R.id.tv_showTime, "订单时间：" + item.getOrderTime());
        helper.setText(R.id.tv_state, item.getTradeStateStr());
        helper.setText(R.id.tv_source, item.getExtendLevelStr());
        // Builds a count line such as "3 items in total" from getGoodsCount.
        helper.setText(R.id.tv_proNumber, "共" + item.getGoodsCount() + "件商品");
        // Both amounts are shown with a full-width yuan sign and no numeric formatting.
        helper.setText(R.id.tv_orderPrice, "￥" + item.getOrderAmount());
        helper.setText(R.id.tv_serviceMoney, "￥" + item.getDivideTotalAmount());
        // The child adapter is recreated on each bind from getExtendGoodsListVO, so nested state
        // does not survive recycling.
        InviterServiceChargeDetailsChildAdapter towAdapter = (InviterServiceChargeDetailsChildAdapter) new InviterServiceChargeDetailsChildAdapter().init(mContext, item.getExtendGoodsListVO());

        // 设置孩子们点击了
        towAdapter.setAllItemViewClickListener(new OnTaskClickListener() {
            @Override
            public void onClick(int type, Object object) {
                if (childViewClickListener != null) {
                    // The position is read at tap time from the holder. The child's type and
                    // object arguments are not passed on.
                    childViewClickListener.click(helper.getPosition(), item);
                }
            }
        });
        // Binds the child adapter to this row's nested recyclerView through RclViewHelp.
        RclViewHelp.initRcLmVertical(mContext, helper.getView(R.id.recyclerView), towAdapter);
    }


    /**
     * position receives the outer adapter position.
     */
    public interface OnChildViewClickListener {
        void click(int position, PageDataServiceChargeDetails item);
    }
}
