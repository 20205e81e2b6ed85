/*
 * Binds each refund or return order to a list row showing the seller logo and name, an item count,
 * a formatted total, a status label and a nested vertical list of the returned goods. Each bind
 * first hides every bottom action button and then shows only the cancel button for an in-progress
 * refund, because row views are recycled. Tapping cancel posts the order number to the
 * cancel-return endpoint. On success a refresh event goes out on EventBus and a confirmation
 * dialog opens; on failure the server text is toasted. The service button opens a helpdesk chat
 * carrying an order summary, and taps on any nested goods row are forwarded to the registered
 * listener with the parent row's position.
 */
package com.selnedex.usermodule.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.AgentIdentityInfo;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.selnedex.R;
import com.selnedex.help.RclViewHelp;
import com.selnedex.http.ApiClient;
import com.selnedex.http.ResultListener;
import com.selnedex.hxy.demo.DemoHelper;
import com.selnedex.hxy.demo.Preferences;
import com.selnedex.hxy.demo.ui.ChatActivity;
import com.selnedex.interfaces.OnTaskClickListener;
import com.selnedex.usermodule.entity.PageDataUserOrderReturn;
import com.selnedex.util.EventMassage;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.view.dialog.CustomCommonDialog;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserOrderReturnAdapter extends BaseQuickAdapter<PageDataUserOrderReturn, BaseViewHolder> {

    /**
     * Read when a click happens, not at bind time, so a listener set after rows are shown still
     * receives clicks; while it is null, taps on nested goods rows do nothing.
     */
    private OnChildViewClickListener childViewClickListener;

    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public UserOrderReturnAdapter(List<PageDataUserOrderReturn> data) {
        super(R.layout.item_user_order, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PageDataUserOrderReturn item) {
        GlideLoadImageUtils.glideLoadCircleImage(mContext, item.getSellerFirmImg(), helper.getView(com.selnedex.purchase.R.id.iv_firm_img));
        helper.setText(com.selnedex.purchase.R.id.tv_store_name, item.getSellerFirmName());
        // Counts entries in the returned-goods list, so three entries give "共计3件商品".
        helper.setText(com.selnedex.purchase.R.id.tv_goods_num, "共计" + item.getRetrunGoodsVO().size() + "件商品" );
        // An empty total is shown as the formatted value of "0" instead of passing an empty string
        // to the formatter.
        if (item.getReturnTotalAmount().isEmpty()) {
            helper.setText(com.selnedex.purchase.R.id.tv_all_money,"合计:￥"+StringUtil.getFormatValue2IgnoreError("0"));
        } else {
            helper.setText(com.selnedex.purchase.R.id.tv_all_money,"合计:￥"+StringUtil.getFormatValue2IgnoreError(item.getReturnTotalAmount()));
        }
        // Must run before the switch below: it hides all eleven bottom buttons, so a recycled row
        // never keeps the cancel button from an earlier in-progress order.
        hindBottomBtn(helper);
        // Listeners are reattached on every bind so they capture this row's item, replacing the
        // ones left from any earlier item the holder showed.
        setListener(helper,item);
        // Only state "3" (refund in progress) makes the cancel button visible again; states "1",
        // "2" and "4" set the success, failure and rejected labels and leave every button hidden.
        switch (item.getRefundState()) {
            case "1":
                helper.setText(com.selnedex.purchase.R.id.tv_goods_sale,"退款成功");
                break;
            case "2":
                helper.setText(com.selnedex.purchase.R.id.tv_goods_sale,"退款失败");
                break;
            case "3":
                helper.setText(com.selnedex.purchase.R.id.tv_goods_sale,"退款中");
                helper.setGone(R.id.tv_order_status_11,true);
                break;
            case "4":
                helper.setText(com.selnedex.purchase.R.id.tv_goods_sale,"已拒绝");
                break;
        }
        // A fresh child adapter is built on every bind and attached to the row's nested list
        // through RclViewHelp.initRcLmVertical.
        UserOrderReturnChildAdapter adapter = (UserOrderReturnChildAdapter) new UserOrderReturnChildAdapter().init(mContext, item.getRetrunGoodsVO());
        adapter.setAllItemViewClickListener(new OnTaskClickListener() {
            @Override
            public void onClick(int position, Object object) {
                if (childViewClickListener != null) {
                    // The child position is discarded: the listener always gets the parent row's
                    // position and the whole return order, whichever goods row was tapped.
                    childViewClickListener.click(helper.getPosition(),item);
                }
            }
        });
        RclViewHelp.initRcLmVertical(mContext, helper.getView(com.selnedex.purchase.R.id.rcv_order_goods), adapter);
    }

    private void setListener(BaseViewHolder helper, final PageDataUserOrderReturn item){
        helper.getView(R.id.tv_order_status_11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelReimburse(item);
            }
        });
        helper.getView(R.id.tv_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChatActivity(true, item);
            }
        });
    }

    private void openChatActivity(boolean isAgent, PageDataUserOrderReturn item) {
        // Requires a logged-in chat session; otherwise it shows a connection-failure toast and
        // returns without starting anything.
        if (!DemoHelper.isHXLogin()) {
            Toast.makeText(mContext, "客服连接失败，请确保手机网络畅通", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Describes the order card for the chat. The title is the order number, the
            // description and image come from the first returned item, and the price is the
            // formatted payable amount. The list must hold at least one entry, or get(0) throws
            // and the catch below ends the attempt.
            Bundle bundle = new Bundle();
            bundle.putString("type", "33");
            bundle.putString("orderTitle", "订单编号:" + item.getOrderNo());
            bundle.putString("desc", item.getRetrunGoodsVO().get(0).getGoodsTitle());
            bundle.putString("price", "总价￥" + StringUtil.getFormatValue2IgnoreError(item.getPayableAmount()));
            bundle.putString("imageUrl", item.getRetrunGoodsVO().get(0).getGoodsImg());
            // Swaps the vvv placeholder for the order number, so order A100 yields a link ending
            // in orderNo=A100.
            bundle.putString("itemUrl", "http://mall.shop.example/mallcenter/order/orderList.shtml?orderNo=vvv".replace("vvv", item.getOrderNo()));
            AgentIdentityInfo agent = ContentFactory.createAgentIdentityInfo("agent@shop.example");
            Intent intent = new IntentBuilder(mContext).setTargetClass(ChatActivity.class).setServiceIMNumber(Preferences.getInstance().getCustomerAccount())
                    .setScheduleAgent(agent).setTitleName("").setShowUserNick(true).setBundle(bundle).build();
            // Also copies the bundle's keys straight into the intent extras, so they are on the
            // intent whatever the builder did with it.
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 取消退款申请接口
     */
    private void cancelReimburse(PageDataUserOrderReturn item) {
        Map<String, Object> params = new HashMap<>();
        // Only the order number is sent; the outcome arrives asynchronously through the
        // ResultListener below.
        params.put("orderNo", item.getOrderNo());
        ApiClient.requestJsonNetHandleHeader(mContext, "https://api.shop.example/order/manage/cancelReturnApply", "", params, new ResultListener() {
            @Override
            public void onSuccess(String result, String tag) {
                // On success the refresh event is posted before the dialog appears (see
                // showDialog).
                showDialog("您已取消退款申请");
            }

            @Override
            public void onFailure(String result) {
                // On failure the result text from the client is shown as it is, in a toast.
                ToastUtil.toast(result);
            }
        });
    }

    private void showDialog(String msg) {
        // The refresh tag goes out before the dialog is built, so subscribers reload orders even
        // if the user never taps the button.
        sendMassage("MY_ORDER_RESFRESH");
        final CustomCommonDialog dialog = new CustomCommonDialog(mContext);
        // Dialogs in this class call builder() before setting title, message and buttons, and
        // show() last.
        dialog.builder();
        dialog.setTitle("提示");
        dialog.setContentMsg(msg);
        dialog.setMiddleBtn("确定",new CustomCommonDialog.OnMiddleListener() {
            @Override
            public void onMiddle(View view) {
                dialog.closeDialog();
            }
        });
        dialog.show();
    }

    /**
     * Two-button confirmation: "取消" gets no listener, and "确定" runs the supplied callback.
     */
    private void showAlertDialog(String msg, CustomCommonDialog.OnPositiveListener onPositiveClickListener) {
        CustomCommonDialog dialog = new CustomCommonDialog(mContext);
        dialog.builder();
        dialog.setTitle("提示");
        dialog.setContentMsg(msg);
        dialog.setNegativeBtn("取消", null);
        dialog.setPositiveBtn("确定", onPositiveClickListener);
        dialog.show();
    }

    /**
     * Wraps the tag in an EventMassage and posts it on the default EventBus; subscribers tell
     * events apart by tag, such as MY_ORDER_RESFRESH after a cancelled return.
     */
    public void sendMassage(String tag) {
        EventMassage event = new EventMassage();
        event.setTag(tag);
        EventBus.getDefault().post(event);
    }



    /**
     * setGone(id, false) hides each view; convert then re-shows individual buttons after this
     * reset.
     */
    private void hindBottomBtn(BaseViewHolder helper){
        helper.setGone(com.selnedex.purchase.R.id.tv_order_status_1,false);
        helper.setGone(com.selnedex.purchase.R.id.tv_order_status_2,false);
        helper.setGone(com.selnedex.purchase.R.id.tv_order_status_3,false);
        helper.setGone(com.selnedex.purchase.R.id.tv_order_status_4,false);
        helper.setGone(com.selnedex.purchase.R.id.tv_order_status_5,false);
        helper.setGone(com.selnedex.purchase.R.id.tv_order_status_6,false);
        helper.setGone(com.selnedex.purchase.R.id.tv_order_status_7,false);
        helper.setGone(com.selnedex.purchase.R.id.tv_order_status_8,false);
        helper.setGone(com.selnedex.purchase.R.id.tv_order_status_9,false);
        helper.setGone(R.id.tv_order_status_10,false);
        helper.setGone(R.id.tv_order_status_11,false);
    }

    /**
     * 订单商品列表项点击事件
     */
    public interface OnChildViewClickListener {
        /**
         * position is the parent row's position in this adapter, and data is the whole return
         * order, not the tapped goods entry.
         */
        void click(int position, PageDataUserOrderReturn data);
    }
}
