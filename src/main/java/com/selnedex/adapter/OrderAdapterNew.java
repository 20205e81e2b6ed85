/*
 * Binds PageData7 order summaries into item_order rows. convert writes state text, supplier, goods
 * summary, time and total, hides all six action buttons, attaches their listeners, then shows only
 * the buttons that match orderState. The buttons differ only in which states show them, because
 * every one opens the same order-detail page.
 */
package com.selnedex.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.activity.JinlidaWebViewActivity;
import com.selnedex.entity.PageData7;
import com.selnedex.http.H5Url;

import java.util.List;

/**
 * 订单(新)
 */
public class OrderAdapterNew extends BaseQuickAdapter<PageData7, BaseViewHolder> {
    public OrderAdapterNew(List<PageData7> list) {
        super(R.layout.item_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageData7 item) {
        // All six status buttons are hidden first (setGone with false means GONE), so a recycled
        // row never keeps buttons from a previous order; the switch below shows the right ones
        // again. The goods line turns goods "A" with count 3 into "A等3种药品".
        helper.setText(com.selnedex.purchase.R.id.tv_goods_sale, item.getOrderStateCN())
                .setText(com.selnedex.purchase.R.id.tv_store_name, item.getSuppierFirmName())
                .setText(com.selnedex.purchase.R.id.tv_context, item.getGoods() + "等" + item.getGoodsCount() + "种药品")
                .setText(com.selnedex.purchase.R.id.tv_showTime, item.getOrderTime())
                .setText(com.selnedex.purchase.R.id.tv_all_money, "合计:¥" + item.getPaymentAmount())
                .setGone(com.selnedex.purchase.R.id.tv_order_status_1, false)
                .setGone(com.selnedex.purchase.R.id.tv_order_status_2, false)
                .setGone(com.selnedex.purchase.R.id.tv_order_status_3, false)
                .setGone(com.selnedex.purchase.R.id.tv_order_status_4, false)
                .setGone(com.selnedex.purchase.R.id.tv_order_status_5, false)
                .setGone(com.selnedex.purchase.R.id.tv_order_status_6, false);

        // Listeners are attached again on every bind because each captures the current item; a
        // recycled row keeping old listeners would open the previous order.
        setViewListener(helper, item);

        // Show the action buttons that fit the order state
        switch (item.getOrderState()) {
            // States map to visible buttons as 1 to button 5, 4 to buttons 5 and 6, 5 to 3, 7 to
            // 4, 8 to 1 and 10 to 2. Any other state string, such as "2", leaves every button
            // hidden, and a null orderState makes the string switch throw NullPointerException.
            case "1":
                helper.setGone(com.selnedex.purchase.R.id.tv_order_status_5, true);
                break;
            case "4":
                helper.setGone(com.selnedex.purchase.R.id.tv_order_status_5, true)
                        .setGone(com.selnedex.purchase.R.id.tv_order_status_6, true);
                break;
            case "5":
                helper.setGone(com.selnedex.purchase.R.id.tv_order_status_3, true);
                break;
            case "7":
                helper.setGone(com.selnedex.purchase.R.id.tv_order_status_4, true);
                break;
            case "8":
                helper.setGone(com.selnedex.purchase.R.id.tv_order_status_1, true);
                break;
            case "10":
                helper.setGone(com.selnedex.purchase.R.id.tv_order_status_2, true);
                break;
        }
    }

    /**
     * Gives each of the six buttons the same click handler: it builds a Bundle whose web_url is
     * H5Url.GET_ORDER_DETAIL followed by the order number and starts JinlidaWebViewActivity with
     * it. Since convert hides the unused buttons, which button is tapped never changes the
     * destination.
     */
    private void setViewListener(BaseViewHolder helper, PageData7 item) {
        //用户按钮监听
        helper.getView(com.selnedex.purchase.R.id.tv_order_status_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Built by plain concatenation: order number "A1" gives GET_ORDER_DETAIL + "A1",
                // with no encoding or separator added here.
                bundle.putString("web_url", H5Url.GET_ORDER_DETAIL + item.getOrderNo());
                mContext.startActivity(new Intent(mContext, JinlidaWebViewActivity.class).putExtras(bundle));
            }
        });
        helper.getView(com.selnedex.purchase.R.id.tv_order_status_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", H5Url.GET_ORDER_DETAIL + item.getOrderNo());
                mContext.startActivity(new Intent(mContext, JinlidaWebViewActivity.class).putExtras(bundle));
            }
        });
        helper.getView(com.selnedex.purchase.R.id.tv_order_status_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", H5Url.GET_ORDER_DETAIL + item.getOrderNo());
                mContext.startActivity(new Intent(mContext, JinlidaWebViewActivity.class).putExtras(bundle));
            }
        });
        helper.getView(com.selnedex.purchase.R.id.tv_order_status_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", H5Url.GET_ORDER_DETAIL + item.getOrderNo());
                mContext.startActivity(new Intent(mContext, JinlidaWebViewActivity.class).putExtras(bundle));
            }
        });
        helper.getView(com.selnedex.purchase.R.id.tv_order_status_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", H5Url.GET_ORDER_DETAIL + item.getOrderNo());
                mContext.startActivity(new Intent(mContext, JinlidaWebViewActivity.class).putExtras(bundle));
            }
        });
        helper.getView(com.selnedex.purchase.R.id.tv_order_status_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", H5Url.GET_ORDER_DETAIL + item.getOrderNo());
                mContext.startActivity(new Intent(mContext, JinlidaWebViewActivity.class).putExtras(bundle));
            }
        });
    }
}
