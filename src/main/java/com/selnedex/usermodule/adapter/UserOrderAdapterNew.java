/*
 * Binds each order (PageData3) into an order-list row and turns the row's bottom buttons into
 * order actions. convert first hides every action button. It then shows a subset chosen, in this
 * order, by order state, return state, evaluation state, the separate flag and group-order rules,
 * so later checks override earlier ones. It also builds a nested goods list for the row.
 * setListener rebinds click handlers on every bind, each capturing the current item. Those
 * handlers either open another screen with a Bundle keyed by order number or call an order
 * endpoint through ApiClient, and every successful server call ends in showDialog, which posts a
 * refresh event before showing the message.
 */
package com.selnedex.usermodule.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.AgentIdentityInfo;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.selnedex.R;
import com.selnedex.base.MyApplication;
import com.selnedex.help.RclViewHelp;
import com.selnedex.http.ApiClient;
import com.selnedex.http.ResultListener;
import com.selnedex.hxy.demo.DemoHelper;
import com.selnedex.hxy.demo.Preferences;
import com.selnedex.hxy.demo.ui.ChatActivity;
import com.selnedex.interfaces.OnTaskClickListener;
import com.selnedex.usermodule.activity.UserApplyReturnMoneyActivity;
import com.selnedex.usermodule.activity.UserExpressInfoActivity;
import com.selnedex.usermodule.activity.UserLogisticsActivity;
import com.selnedex.usermodule.activity.UserOrderDetailsActivity;
import com.selnedex.usermodule.activity.UserStoreDetailActivity;
import com.selnedex.usermodule.activity.common.PayWayActivity;
import com.selnedex.usermodule.entity.PageData3;
import com.selnedex.util.EventMassage;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.view.dialog.CustomCommonDialog;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单 - adapter
 */

public class UserOrderAdapterNew extends BaseQuickAdapter<PageData3, BaseViewHolder> {

    /**
     * Optional receiver for taps on any goods item inside a row; while it is null those taps do
     * nothing.
     */
    private OnChildViewClickListener childViewClickListener;
    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener){
        this.childViewClickListener = childViewClickListener;
    }

    /**
     * Callback that gets the row's adapter position and the whole order, not the tapped goods
     * item.
     */
    public interface OnChildViewClickListener{
        void click(int position,PageData3 data);
    }

    /**
     * Each row inflates item_user_order; the list is handed to BaseQuickAdapter, which owns it
     * from here on.
     */
    public UserOrderAdapterNew(List<PageData3> list) {
        super(R.layout.item_user_order, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PageData3 item) {
        // Loads the seller logo as a circular image; the text fields below come straight from the
        // item, e.g. goodsCount 3 gives "共3件商品".
        GlideLoadImageUtils.glideLoadCircleImage(mContext, item.getSellerFirmImg(), baseViewHolder.getView(com.selnedex.purchase.R.id.iv_firm_img));
        baseViewHolder.setText(com.selnedex.purchase.R.id.tv_store_name, item.getSellerFirmName());
        baseViewHolder.setText(com.selnedex.purchase.R.id.tv_goods_num, "共" + item.getGoodsCount() + "件商品");
        baseViewHolder.setText(com.selnedex.purchase.R.id.tv_all_money, "合计:￥" + StringUtil.getFormatValue2IgnoreError(item.getPayableAmount()));
        // Recycled holders keep the button visibility of the order they showed before, so
        // everything is reset to gone before this order's rules switch buttons back on.
        hindBottomBtn(baseViewHolder);
        // equals is called on the value itself, so rpState must not be null; "2" shows the tag and
        // anything else only makes it invisible, keeping its space.
        if (item.getRpState().equals("2")) {
            baseViewHolder.setVisible(R.id.iv_tag, true);
        } else {
            baseViewHolder.setVisible(R.id.iv_tag, false);
        }
        // Listeners are set before the visibility switch, so every button has a handler even when
        // it stays hidden.
        setListener(baseViewHolder, item);
        // Default status label; the evaluation branch below may replace it.
        baseViewHolder.setText(com.selnedex.purchase.R.id.tv_goods_sale, item.getOrderStateStr());
        // With BaseViewHolder, setGone(id, true) makes a view visible and false makes it gone. A
        // null order state would throw here because switching on a String dereferences it. States
        // with no case show no buttons from this switch.
        switch (item.getOrderState()) {
            // Unpaid orders get the pay button and the cancel button.
            case "1"://待付款
                baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_5, true);
                baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_1, true);
                break;
            case "2":
            case "3":
                // Paid or shipped orders pick buttons by return state: "2" and "4" show only the
                // reminder, "3" shows the revoke-refund button, and any other value shows refund
                // plus reminder.
                switch (item.getBuyerReturnState()) {
                    // Empty case that falls through to "4".
                    case "2":

                    case "4":
                        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_2, true);
                        break;
                    case "3":
                        baseViewHolder.setGone(R.id.tv_order_status_11, true);
                        break;
                    default:
                        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_6, true);
                        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_2, true);
                        break;
                }
                break;
            case "5":
                // Shows the logistics button unless the return state is "1", but the separate-flag
                // check after the switch sets this same button again.
                baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_3, !"1".equals(item.getBuyerReturnState().trim()));
                // Only "0" and "3" add buttons here: "0" gives confirm-receipt and refund, "3" the
                // revoke-refund button.
                switch (item.getBuyerReturnState()) {
                    case "0":
                        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_7, true);
                        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_6, true);
                        break;
                    case "3":
                        baseViewHolder.setGone(R.id.tv_order_status_11, true);
                        break;
                }
                break;
            case "7":
                // State "7" shows only the delete button.
                baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_4, true);
                break;
            case "6"://待评价
                // The evaluate button is shown first and hidden again once the order is already
                // evaluated.
                baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_8, true);
                // Evaluation states "21" and "22" count as done. For example, "21" hides the
                // button and labels the row 已评价, while "0" keeps the button and labels it 待评价.
                if(!item.getEvalState().equals("21")&&!item.getEvalState().equals("22"))
                {
                    baseViewHolder.setText(com.selnedex.purchase.R.id.tv_goods_sale, "待评价");

                }
                else{

                    baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_8, false);
                    baseViewHolder.setText(com.selnedex.purchase.R.id.tv_goods_sale, "已评价");
                }
                break;


        }
        // 是否显示查看物流信息
        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_3, !"0".equals(item.isSeparate().trim()));
        // A group order (type "4") whose join state is not "1" loses cancel, refund and delete
        // even if the state switch showed them, because this check runs last.
        if (item.getOrderType().equals("4") && !item.getJoinState().equals("1")) {
            baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_1, false);//取消订单
            baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_6, false);//申请退款
            baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_4, false);//删除订单
        }
        // A new child adapter is built on every bind, so the nested list always shows the goods of
        // the order now bound to this holder.
        UserOrderChildAdapter userOrderChildAdapter = (UserOrderChildAdapter) new UserOrderChildAdapter().init(mContext, item.getOrderGoodsList());
        userOrderChildAdapter.initOrderType(item.getOrderType());
        userOrderChildAdapter.setAllItemViewClickListener(new OnTaskClickListener() {
            @Override
            public void onClick(int position, Object object) {
                // Taps are forwarded with the holder's current position and the captured order,
                // regardless of which goods item was tapped.
                if(childViewClickListener != null){
                    childViewClickListener.click(baseViewHolder.getPosition(),item);
                }
            }
        });
        // Attaches the child adapter to the nested goods RecyclerView of this row through the
        // shared helper.
        RclViewHelp.initRcLmVertical(mContext, baseViewHolder.getView(com.selnedex.purchase.R.id.rcv_order_goods), userOrderChildAdapter);
    }

    /**
     * Every handler captures the item passed in on this bind, so a recycled view acts on the order
     * it now shows rather than on an older one.
     */
    private void setListener(BaseViewHolder baseViewHolder, PageData3 item) {
        baseViewHolder.getView(com.selnedex.purchase.R.id.ll_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  店铺 详情
                Bundle bundle = new Bundle();
                // The store screen is keyed only by the seller firm id.
                bundle.putString("storeId", item.getSellerFirmId());
                mContext.startActivity(new Intent(mContext, UserStoreDetailActivity.class).putExtras(bundle));
            }
        });
        baseViewHolder.getView(com.selnedex.purchase.R.id.tv_order_status_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "待支付"  取消订单
                cancelOrder(item);
            }
        });

        baseViewHolder.getView(com.selnedex.purchase.R.id.tv_order_status_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderOrder(item);
            }
        });

        baseViewHolder.getView(com.selnedex.purchase.R.id.tv_order_status_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkExpressInfoc(item);
            }
        });

        baseViewHolder.getView(com.selnedex.purchase.R.id.tv_order_status_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete runs only after the user confirms in the two-button dialog; cancelling
                // does nothing.
                showAlertDialog("是否确认删除订单？", new CustomCommonDialog.OnPositiveListener() {
                    @Override
                    public void onPositive(View view) {
                        deleteOrder(item);
                    }
                });
            }
        });

        baseViewHolder.getView(com.selnedex.purchase.R.id.tv_order_status_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(item);
            }
        });

        baseViewHolder.getView(com.selnedex.purchase.R.id.tv_order_status_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  申请退款
                applyReturn(item);
            }
        });

        baseViewHolder.getView(com.selnedex.purchase.R.id.tv_order_status_7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确认收货
                showAlertDialog("是否确认收货", new CustomCommonDialog.OnPositiveListener() {
                    @Override
                    public void onPositive(View view) {
                        sureGetGoods(item);
                    }
                });
            }
        });

        baseViewHolder.getView(com.selnedex.purchase.R.id.tv_order_status_8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 评价
                MyApplication.getInstance().startWebViewActivity(mContext,"https://apis.shop.example/jld202007/web/geren/evaluate_geren.html?h5=true&orderNo=" + item.getOrderNo().trim());
            }
        });

        baseViewHolder.getView(com.selnedex.purchase.R.id.tv_order_status_9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到订单详情
                openUserOrderDetailsActivity(item);
            }
        });
        baseViewHolder.getView(R.id.tv_order_status_10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 申请延期
                if("10".equals(item.getOprState()))
                {
                    ToastUtil.toast("此订单已经申请延期，不可重复进行延期");

                }else{
                    applyDelayReceive(item);
                }

            }
        });

        baseViewHolder.getView(R.id.tv_order_status_11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 撤销申请
                cancelReimburse(item);
            }
        });

        baseViewHolder.getView(R.id.tv_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 售后服务
                openChatActivity(true, item);
            }
        });

    }

    /**
     * 打开订单 环信后台赋值用信息
     *
     * @param item
     */
    private void openChatActivity(boolean isService, PageData3 item) {
        // Nothing is built when the chat service is not logged in; the user only gets a toast
        // about the network.
        if (!DemoHelper.isHXLogin()) {
            Toast.makeText(mContext, "客服连接失败，请确保手机网络畅通", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any exception stops the chat from opening without a message. That includes get(0) on an
        // empty goods list.
        try {
            Bundle extras = new Bundle();
            // The first goods item stands in for the whole order in the description and image; the
            // price line combines the formatted payable amount with the goods count.
            extras.putString("type", "33"); // type
            // 设置订单名称
            extras.putString("orderTitle", "订单编号:" + item.getOrderNo());
            // 设置商品描述
            extras.putString("desc", item.getOrderGoodsList().get(0).getGoodsTitle());
            // 设置商品总价
            extras.putString("price", "总价￥" + StringUtil.getFormatValue2IgnoreError(item.getPayableAmount()) + " 共 " + item.getGoodsCount() + "件");
            // 设置商品图片
            extras.putString("imageUrl", item.getOrderGoodsList().get(0).getGoodsImg());
            // 商品链接
            extras.putString("itemUrl", "http://mall.shop.example/mallcenter/order/orderList.shtml?orderNo=vvv".replace("vvv", item.getOrderNo()));
            AgentIdentityInfo agentIdentityInfo = ContentFactory.createAgentIdentityInfo("agent@mail.example");
            // The chat is opened for the account from Preferences with a fixed scheduled agent.
            // The same extras go into the builder and again onto the Intent.
            Intent intent = new IntentBuilder(mContext).setTargetClass(ChatActivity.class).setServiceIMNumber(Preferences.getInstance().getCustomerAccount()).setScheduleAgent(agentIdentityInfo).setTitleName("").setShowUserNick(true).setBundle(extras).build();
            intent.putExtras(extras);
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Cancelling an unpaid order reuses the refund screen with type "1" and also passes the modify
     * time; applyReturn uses type "2" without it.
     */
    private void cancelOrder(PageData3 item) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", item.getOrderNo());
        bundle.putString("modifyTimeParam", item.getModifyTime());
        bundle.putString("type", "1");
        mContext.startActivity(new Intent(mContext, UserApplyReturnMoneyActivity.class).putExtras(bundle));
    }

    /**
     * The reminder sends only the order number as a map through the header variant of the request
     * call.
     */
    private void reminderOrder(PageData3 item) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", item.getOrderNo());
        ApiClient.requestJsonNetHandleHeader(mContext, "https://apism.shop.example/order/manage/remind",
                "", map, new ResultListener() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        showDialog("催单成功");
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.toast(msg);
                    }
                });
    }

    /**
     * The delete request carries the order's modify time along with its number; JSON errors are
     * only printed, so no request is sent and the user sees nothing.
     */
    private void deleteOrder(PageData3 item) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", item.getOrderNo());
            jsonObject.put("modifyTimeParam", item.getModifyTime());
            ApiClient.requestJsonNetHandle(mContext, "https://apism.shop.example/order/manage/deleteOrder",
                    "", jsonObject, new ResultListener() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            showDialog("订单删除成功");
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.toast(msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty order number skips payment entirely; a null one would throw on isEmpty.
     */
    private void pay(PageData3 item) {
        if (item.getOrderNo().isEmpty()) {
            return;
        }
        // A cart-refresh event is posted before the payment screen opens.
        sendMassage("MY_SHOP_CAR_REFRESH");
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", item.getOrderNo());
        bundle.putString("firmId", item.getSellerFirmId());
        // The amount is passed as the same formatted text shown in the row total.
        bundle.putString("payAmount", StringUtil.getFormatValue2IgnoreError(item.getPayableAmount()));
        mContext.startActivity(new Intent(mContext, PayWayActivity.class).putExtras(bundle));
    }

    private void applyReturn(PageData3 item) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", item.getOrderNo());
        bundle.putString("type", "2");
        mContext.startActivity(new Intent(mContext, UserApplyReturnMoneyActivity.class).putExtras(bundle));
    }

    /**
     * Confirm-receipt follows the same request shape as delete: number plus modify time, a result
     * dialog on success and a toast with the server message on failure.
     */
    private void sureGetGoods(PageData3 item) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", item.getOrderNo());
            jsonObject.put("modifyTimeParam", item.getModifyTime());
            ApiClient.requestJsonNetHandle(mContext, "https://apism.shop.example/order/manage/recvGoods",
                    "", jsonObject, new ResultListener() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            showDialog("确认收货成功");
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.toast(msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a delayed receipt with the same number-plus-modify-time body.
     */
    private void applyDelayReceive(PageData3 item) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", item.getOrderNo());
            jsonObject.put("modifyTimeParam", item.getModifyTime());
            ApiClient.requestJsonNetHandle(mContext, "https://apism.shop.example/order/manage/aplyDlayRecvGoods",
                    "", jsonObject, new ResultListener() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            showDialog("延期收货已成功");
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.toast(msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Revoking a refund application sends only the order number, like the reminder.
     */
    private void cancelReimburse(PageData3 item) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", item.getOrderNo());
        ApiClient.requestJsonNetHandleHeader(mContext, "https://apism.shop.example/order/manage/cancelReturnApply",
                "", map, new ResultListener() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        showDialog("您已取消退款申请");
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.toast(msg);
                    }
                });
    }

    private void openUserOrderDetailsActivity(PageData3 item) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", item.getOrderNo());
        mContext.startActivity(new Intent(mContext, UserOrderDetailsActivity.class).putExtras(bundle));
    }

    /**
     * The separate flag picks the screen. "1" opens express info with the goods list serialized by
     * fastjson, and "2" opens the logistics screen. Any other value only shows a toast, for
     * example "3", which still leaves the button visible because bind hides it only for "0".
     */
    private void checkExpressInfoc(PageData3 item) {
        if ("1".equals(item.isSeparate().trim())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", item.getOrderNo());
            bundle.putString("orderGoodsList", JSON.toJSON(item.getOrderGoodsList()).toString());
            mContext.startActivity(new Intent(mContext, UserExpressInfoActivity.class).putExtras(bundle));

        } else if ("2".equals(item.isSeparate().trim())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", item.getOrderNo());
            mContext.startActivity(new Intent(mContext, UserLogisticsActivity.class).putExtras(bundle));
        } else {
            ToastUtil.toast("暂无物流信息");
        }
    }

    /**
     * The order-list refresh event is posted as soon as the dialog appears, not when the user taps
     * OK, so the list reloads even if the dialog is dismissed another way.
     */
    private void showDialog(String msg) {
        sendMassage("MY_ORDER_RESFRESH");
        CustomCommonDialog dialog = new CustomCommonDialog(mContext);
        dialog.builder();
        dialog.setTitle("提示");
        dialog.setContentMsg(msg);
        dialog.setMiddleBtn("确定", new CustomCommonDialog.OnMiddleListener() {
            @Override
            public void onMiddle(View view) {
                // The dialog variable is captured by the listener, so the OK button closes this
                // dialog.
                dialog.closeDialog();
            }
        });
        dialog.show();
    }

    /**
     * The negative button has no listener, so "取消" only dismisses; the given positive listener is
     * the only path to the action.
     */
    private void showAlertDialog(String msg, CustomCommonDialog.OnPositiveListener onPositiveListener) {
        CustomCommonDialog dialog = new CustomCommonDialog(mContext);
        dialog.builder();
        dialog.setTitle("提示");
        dialog.setContentMsg(msg);
        dialog.setNegativeBtn("取消", null);
        dialog.setPositiveBtn("确定", onPositiveListener);
        dialog.show();
    }

    /**
     * Wraps the tag in an EventMassage and posts it on the default EventBus; nothing happens
     * unless a subscriber elsewhere handles that tag.
     */
    public void sendMassage(String str) {
        EventMassage massage = new EventMassage();
        massage.setTag(str);
        EventBus.getDefault().post(massage);
    }


    /**
     * Sets all eleven action buttons to gone; convert relies on this reset before it shows any
     * button.
     */
    private void hindBottomBtn(BaseViewHolder baseViewHolder) {
        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_1, false);
        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_2, false);
        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_3, false);
        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_4, false);
        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_5, false);
        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_6, false);
        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_7, false);
        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_8, false);
        baseViewHolder.setGone(com.selnedex.purchase.R.id.tv_order_status_9, false);
        baseViewHolder.setGone(R.id.tv_order_status_10, false);
        baseViewHolder.setGone(R.id.tv_order_status_11, false);
    }
}
