/*
 * Hosts a customer-service chat screen, where the chat itself runs in a CustomChatFragment and
 * this activity adds a title bar, an optional goods card and buttons that send structured order or
 * goods messages. Extras are read in initBundle, then onCreate builds the views from them and
 * initData creates the fragment and passes it the intent extras plus the seller firm id. Goods,
 * order and event-bus messages all go through the same send-then-save pattern, and only a
 * successful send changes the screen. The static instance points at the live activity between
 * onCreate and onDestroy.
 */
package com.selnedex.hxy.demo.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.KefuConversationManager;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.recorder.MediaManager;
import com.hyphenate.helpdesk.easeui.runtimepermission.PermissionsManager;
import com.hyphenate.helpdesk.easeui.util.CommonUtils;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.selnedex.R;
import com.selnedex.entity.GoodsDetailInfo;
import com.selnedex.hxy.BaseActivity;
import com.selnedex.hxy.KefuDoctorActivity;
import com.selnedex.usermodule.activity.UserOpinionActivity;
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew;
import com.selnedex.util.EventMassage;
import com.selnedex.util.GlideLoadImageUtils;
import com.alsabex.base.log.XLog;
import com.alsabex.base.util.DensityUtils;
import com.alsabex.base.util.RegularCheckUtil;

public class ChatActivity extends BaseActivity {

    /**
     * Set in onCreate and reset to null in onDestroy, so it is non-null only while an activity is
     * alive.
     */
    public static ChatActivity instance = null;
    private TextView tv_title;
    String toChatUsername;

    private ImageView iv_back, iv_clean;

    public CustomChatFragment chatFragment;
    private TextView tv_checkDoctor;

    private String orderTitle, price, desc, imageUrl, itemUrl;
    /**
     * Overwritten in initBundle with "" when the extra is missing, so "1" survives only if
     * initBundle never runs. "2" gives the pharmacist layout and "33" sends an order message on
     * open.
     */
    private String type = "1";

    private ConstraintLayout layout_goods;
    View mViewLine;
    TextView tv_content, tv_companyName, tv_money;
    ImageView img_content;

    private UserGoodsDetailInfoNew userGoodsDetailInfo;
    private GoodsDetailInfo goodsDetailInfo;
    private TextView tv_inform;
    /**
     * Stays "" when neither goods bean was passed.
     */
    private String firmId = "";//企业id

    /**
     * initView must run before initData because initData hides layout_goods and the send callbacks
     * use views found here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_chat);
        initView();
        instance = this;
        initData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // Two goods models can arrive: "bean" takes priority over "f_bean" everywhere below.
        userGoodsDetailInfo = (UserGoodsDetailInfoNew) bundle.getSerializable("bean");
        goodsDetailInfo = (GoodsDetailInfo) bundle.getSerializable("f_bean");
        type = bundle.getString("type", "");
        // Order fields are read only for type "33", because only that type sends an order message
        // automatically in initData.
        if ("33".equals(type)) {
            orderTitle = bundle.getString("orderTitle", "");
            price = bundle.getString("price", "");
            desc = bundle.getString("desc", "");
            imageUrl = bundle.getString("imageUrl", "");
            itemUrl = bundle.getString("itemUrl", "");
        }
    }

    /**
     * Reads type and the goods beans, so initBundle must already have filled them in.
     */
    private void initView() {
        tv_title = findViewById(com.selnedex.purchase.R.id.tv_title);

        tv_checkDoctor = findViewById(R.id.tv_checkDoctor);
        tv_inform = findViewById(R.id.tv_inform);
        iv_clean = findViewById(R.id.iv_clean);
        iv_back = findViewById(com.selnedex.purchase.R.id.iv_back);
        mViewLine = findViewById(com.selnedex.purchase.R.id.view_line);
        tv_content = findViewById(com.selnedex.purchase.R.id.tv_content);
        tv_companyName = findViewById(com.selnedex.purchase.R.id.tv_companyName);
        tv_money = findViewById(com.selnedex.purchase.R.id.tv_money);
        img_content = findViewById(com.selnedex.purchase.R.id.img_content);

        layout_goods = findViewById(R.id.layout_goods);

        RegularCheckUtil.setBarHeightToView(ChatActivity.this, mViewLine);

        // The doctor button is shown only for type "2", whose title reads "online pharmacist"
        // instead of "online customer service".
        tv_checkDoctor.setVisibility(View.GONE);
        String title = "在线客服";
        if ("2".equals(type)) {
            tv_checkDoctor.setVisibility(View.VISIBLE);
            title = "在线药师";
        }
        tv_title.setText(title);
        initGoodsLayout();
    }

    private void initGoodsLayout() {
        if (userGoodsDetailInfo != null) {
            // The images field is a comma-separated list, and only the first entry is shown, e.g.
            // "a.jpg,b.jpg" loads "a.jpg".
            String[] strings = userGoodsDetailInfo.getGoodsImgs().split(",");
            if (strings.length > 0) {
                GlideLoadImageUtils.glideLoadFilletErrorImage(this, strings[0], img_content, R.mipmap.img_error, DensityUtils.dip2px(this, 4.0F));
            }
            tv_content.setText(userGoodsDetailInfo.getGoodsName().isEmpty() ? "" : userGoodsDetailInfo.getGoodsName());
            tv_companyName.setText(userGoodsDetailInfo.getSellerFirmName().isEmpty() ? "" : userGoodsDetailInfo.getSellerFirmName());
            tv_money.setText(userGoodsDetailInfo.getSellPrice().isEmpty() ? "" : "￥" + userGoodsDetailInfo.getSellPrice());
        } else if (goodsDetailInfo != null) {
            if (!goodsDetailInfo.getPicUrl().isEmpty()) {
                GlideLoadImageUtils.glideLoadFilletErrorImage(this, goodsDetailInfo.getPicUrl().get(0), img_content, R.mipmap.img_error, DensityUtils.dip2px(this, 4.0F));
            }
            tv_content.setText(goodsDetailInfo.getGoodsName().isEmpty() ? "" : goodsDetailInfo.getGoodsName());
            tv_companyName.setText("");
            // Sell type "2" shows the whole price, and any other value shows the zero price, the
            // same rule sendGoodsMessage uses.
            tv_money.setText(goodsDetailInfo.getSellType().equals("2") ? goodsDetailInfo.getWholePrice() : goodsDetailInfo.getZeroPrice());
        } else {
            // With no goods bean, the card stays hidden, and sendGoodsMessage would then send an
            // empty OrderInfo.
            layout_goods.setVisibility(View.GONE);
        }
    }

    private void initData() {
        if (userGoodsDetailInfo != null) {
            // The firm id comes from the same bean that initGoodsLayout chose, with the same
            // priority.
            firmId = userGoodsDetailInfo.getSellerFirmId();
        } else if (goodsDetailInfo != null) {
            firmId = goodsDetailInfo.getStoreInfo().getFirmId();
        }
        // 获取传递过来的参数，并附上企业id
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            toChatUsername = bundle.getString("extra_service_im_number");
            // The firm id reaches the fragment through these arguments.
            bundle.putString("firmId", firmId);
        }
        // 聊天的核心 fragment
        chatFragment = (CustomChatFragment) getSupportFragmentManager().findFragmentByTag("chatFragment");
        if (chatFragment == null) {
            chatFragment = new CustomChatFragment();
            chatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment, "chatFragment").commit();
        }
        // Type "33" sends an order card on open and hides the goods card, so the user is not
        // offered a second send.
        if ("33".equals(type)) {
            XLog.d("ChatActivity: 33");
            layout_goods.setVisibility(View.GONE);
            OrderInfo info = ContentFactory.createOrderInfo(null);
            info.orderTitle(orderTitle);
            info.desc(desc);
            info.price(price);
            info.imageUrl(imageUrl);
            info.itemUrl(itemUrl);
            final Message message = Message.createTxtSendMessage("订单", toChatUsername);
            message.addContent(info);

            // The message is saved to the local conversation only after the server accepts it,
            // then the list is refreshed to show it. Errors and progress are ignored.
            ChatClient.getInstance().chatManager().sendMessage(message, new Callback() {
                @Override
                public void onSuccess() {
                    // 消息存入本地
                    KefuConversationManager.getInstance().saveMessage(message);
                    chatFragment.messageList.refresh();
                    chatFragment.inputMenu.hideExtendMenuContainer();
                }

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.release();
        instance = null;
        // Video conferences are cancelled for the peer this screen was chatting with.
        ChatClient.getInstance().chatManager().cancelVideoConferences(toChatUsername, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The new intent is already set above, so a restarted activity reads the new user's
        // extras.
        String newUser = intent.getStringExtra("extra_service_im_number");
        //判断新的用户是不是跟之前的用户一样
        if (toChatUsername.equals(newUser)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back event first, and the activity still closes afterwards.
        if (chatFragment != null) {
            chatFragment.onBackPressed();
        }
        CommonUtils.isSingleActivity(this);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded to the chat library's manager.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Dispatches on the id of the clicked view. Clicks on any other id do nothing.
     */
    public void onClick(View view) {
        if (view != null) {
            switch (view.getId()) {
                case com.selnedex.purchase.R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_clean:
                    // 清空seesion聊天记录
                    ChatClient.getInstance().chatManager().clearConversation(toChatUsername);
                    chatFragment.messageList.refresh();
                    MediaManager.release();
                    break;
                case R.id.tv_checkDoctor:
                    Bundle bundle = new Bundle();
                    bundle.putString("firmId", firmId);
                    // The doctor screen is given the same firm id as the chat fragment.
                    startXActivity(KefuDoctorActivity.class, bundle);
                    break;
                case R.id.tv_inform:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "1");
                    startXActivity(UserOpinionActivity.class, bundle2);
                    break;
                case R.id.tv_goods_send:
                    sendGoodsMessage();
                    break;
            }
        }
    }

    /**
     * Builds the goods card from whichever bean is present and sends it as a text message carrying
     * OrderInfo.
     */
    private void sendGoodsMessage() {
        try {
            OrderInfo info = ContentFactory.createOrderInfo(null);
            if (userGoodsDetailInfo != null) {
                String order_tip = "商品编号:";
                String money_tip = "￥";
                String url_tip = "http://mall.shop.example/goods/vvv.html";
                // The first image is taken without a length check. An exception from this or from
                // a null field is caught below and only logged.
                String[] strings = userGoodsDetailInfo.getGoodsImgs().split(",");
                info.orderTitle((order_tip + userGoodsDetailInfo.getGoodsId()))
                        .price(money_tip + userGoodsDetailInfo.getSellPrice().trim())
                        .desc(userGoodsDetailInfo.getGoodsTitle().trim())
                        .imageUrl(strings[0])
                        .itemUrl(url_tip.replace("vvv", userGoodsDetailInfo.getGoodsId()));
            } else if (goodsDetailInfo != null) {
                String order_tip = "商品编号:";
                String url_tip = "http://mall.shop.example/goods/vvv.html";
                info.orderTitle((order_tip + goodsDetailInfo.getGoodsId().trim()))
                        .price(("2".equals(goodsDetailInfo.getSellType()) ? goodsDetailInfo.getWholePrice() : goodsDetailInfo.getZeroPrice()).trim())
                        .desc(goodsDetailInfo.getActTitle())
                        .imageUrl(goodsDetailInfo.getPicUrl().isEmpty() ? "" : goodsDetailInfo.getPicUrl().get(0))
                        .itemUrl(url_tip.replace("vvv", goodsDetailInfo.getGoodsId()));
            }
            final Message message = Message.createTxtSendMessage("商品", toChatUsername);
            message.addContent(info);

            ChatClient.getInstance().chatManager().sendMessage(message, new Callback() {
                @Override
                public void onSuccess() {
                    // 消息存入本地
                    KefuConversationManager.getInstance().saveMessage(message);
                    chatFragment.messageList.refresh();
                    chatFragment.inputMenu.hideExtendMenuContainer();
                    // On success the goods card is hidden, so it cannot be sent again from this
                    // screen.
                    layout_goods.setVisibility(View.GONE);
                }

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        } catch (Exception e) {
            XLog.d("发送产品给客服云失败！" + e.getMessage());
        }

    }

    @Override
    protected void onMyEvent(EventMassage massage) {
        super.onMyEvent(massage);
        // Other events are left to the base class. This tag must carry an OrderInfo, or the cast
        // throws.
        if ("CHAT_SEND_MESSAGE".equals(massage.getTag())) {
            OrderInfo info = (OrderInfo) massage.getData();
            final Message message = Message.createTxtSendMessage("订单", toChatUsername);
            message.addContent(info);
            // Uses the same send-then-save flow as the automatic order message in initData.
            ChatClient.getInstance().chatManager().sendMessage(message, new Callback() {
                @Override
                public void onSuccess() {
                    // 消息存入本地
                    KefuConversationManager.getInstance().saveMessage(message);
                    chatFragment.messageList.refresh();
                    chatFragment.inputMenu.hideExtendMenuContainer();
                }

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

}
