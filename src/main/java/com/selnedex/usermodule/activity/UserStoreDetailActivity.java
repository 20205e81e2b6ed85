/*
 * Shows one store's page: a collapsing header with logo, name, level icons, follower count and a
 * follow button, above five tabbed fragments in a pager. onCreate binds the views, then initView
 * hides the bar's follow button, wires the header, menu, tabs and pager in initData, and asks the
 * server for the store details. The store id from the bundle is used by every request, link and
 * search started here. storeCollectionId holds the last follow-status answer and decides whether a
 * follow tap adds or removes. Each add or remove success triggers a fresh status check, so the
 * buttons and that field follow the server.
 */
package com.selnedex.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.AgentIdentityInfo;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.selnedex.R;
import com.selnedex.adapter.ViewPage2Adapter;
import com.selnedex.base.MyApplication;
import com.selnedex.http.ApiClient;
import com.selnedex.http.ResultListener;
import com.selnedex.httprequest.base.OnBaseActivityHttp;
import com.selnedex.hxy.HMSPushHelper;
import com.selnedex.hxy.demo.DemoHelper;
import com.selnedex.hxy.demo.Preferences;
import com.selnedex.hxy.demo.ui.ChatActivity;
import com.selnedex.hxy.ui.BaseActivity;
import com.selnedex.usermodule.fragment.ActivityListFragment;
import com.selnedex.usermodule.fragment.PurchaseGroupFragment;
import com.selnedex.usermodule.fragment.RecommendFragment;
import com.selnedex.usermodule.fragment.StoreGoodsListFragment;
import com.selnedex.usermodule.fragment.UserStoreHomeFragment;
import com.selnedex.usermodule.localdata.ShopInfo;
import com.selnedex.usermodule.view.MeanListWindow;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.view.SlideViewPager;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.json.FastJsonUtil;
import com.alsabex.base.util.DensityUtils;
import com.alsabex.base.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺界面页面
 */
public class UserStoreDetailActivity extends BaseActivity<OnBaseActivityHttp> {

    private int MaxTop;

    @BindView(R.id.search_iv_back)
    ImageView searchIvBack;
    @BindView(R.id.search_tv_search)
    TextView searchTvSearch;
    @BindView(R.id.search_ll_search)
    LinearLayout searchLlSearch;
    @BindView(com.selnedex.purchase.R.id.img_pic)
    ImageView imgPic;
    @BindView(com.selnedex.purchase.R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.ll_lv)
    LinearLayout llLv;
    @BindView(com.selnedex.purchase.R.id.ll_message)
    ImageView llMessage;
    @BindView(com.selnedex.purchase.R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.search_rl_top)
    RelativeLayout searchRlTop;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.img_gz)
    ImageView imgGz;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(com.selnedex.purchase.R.id.tl_common_tab_layout)
    CommonTabLayout tlCommonTabLayout;
    @BindView(com.selnedex.purchase.R.id.my_vp)
    SlideViewPager myVp;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.tv_gz_number)
    TextView tvGzNumber;
    @BindView(R.id.img_guanzhu)
    ImageView imgGuanzhu;
    @BindView(R.id.tv_flo)
    TextView tvFlo;
    @BindView(R.id.tv_lxkf)
    TextView tvLxkf;


    /**
     * Read from the bundle key "storeId" and defaulting to the empty string; sent as firmId,
     * objectId or id depending on the endpoint, and appended to the store web link.
     */
    String storeId;

    /**
     * Filled in initData in the same order as mTitles; the pager adapter and the tab layout both
     * match pages to titles by index.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The order of these five titles fixes the tab order and must stay in step with the order
     * fragments are added to mFragments.
     */
    private ArrayList<String> mTitles = new ArrayList<String>() {{
        add("首页");
        add("商品");
        add("活动");
        add("团购");
        add("推荐");
    }};

    /**
     * Raw body of the follow-status reply; empty or "0" is read as not followed and anything else
     * as followed. It stays null until a status check succeeds.
     */
    private String storeCollectionId;

    /**
     * Last known header position, used so layout params are rewritten only when something changed;
     * IDLE stands for any partly collapsed offset.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE makes the first offset of 0 pass the EXPANDED transition test and write
     * width 0 once.
     */
    private State mCurrentState = State.IDLE;

    MeanListWindow meanListWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_store);
        // Binding must come before initView, because initView and initData dereference the bound
        // views at once.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // Set before any offset event arrives, so the bar's follow button starts hidden while the
        // header is open.
        llGuanzhu.getLayoutParams().width = 0;
        initData();
        getStoreDetail();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Default of "" keeps storeId non-null when the key is absent, so later map puts and
        // string joins do not see null.
        storeId = bundle.getString("storeId", "");
    }

    private void initData() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The follow button in the bar is 0 wide while the header is fully expanded. Its
                // layout params are rewritten when the state changes, and in the intermediate
                // range whenever the width follows a new offset.
                if (verticalOffset == 0) {
                    // Only the transition into EXPANDED rewrites the params, so repeated 0 offsets
                    // do not request a new layout each time.
                    if (mCurrentState != State.EXPANDED) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llGuanzhu.getLayoutParams();
                        layoutParams.width = 0;
                        llGuanzhu.setLayoutParams(layoutParams);
                    }
                    mCurrentState = State.EXPANDED;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (mCurrentState != State.COLLAPSED) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llGuanzhu.getLayoutParams();
                        layoutParams.width = DensityUtils.dip2px(getBaseContext(), 50);
                        llGuanzhu.setLayoutParams(layoutParams);
                    }
                    mCurrentState = State.COLLAPSED;
                } else {
                    // The width follows the offset, capped at 50dp. For example, -30px gives
                    // 30px, and a later -40px gives 40px.
                    if (mCurrentState != State.IDLE || llGuanzhu.getLayoutParams().width
                            != Math.min(Math.abs(verticalOffset), DensityUtils.dip2px(getBaseContext(), 50))) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llGuanzhu.getLayoutParams();
                        if (Math.abs(verticalOffset) > DensityUtils.dip2px(getBaseContext(), 50)) {
                            layoutParams.width = DensityUtils.dip2px(getBaseContext(), 50);
                        } else {
                            layoutParams.width = Math.abs(verticalOffset);
                        }
                        llGuanzhu.setLayoutParams(layoutParams);
                    }
                    mCurrentState = State.IDLE;

                }
            }
        });


        // Runs before the tabs are built; with no logged-in user it returns at once and the follow
        // views keep their layout defaults.
        checkStoreFollow();

        // The same window instance is reused later when ll_message is tapped, so it must be
        // created here before any click.
        meanListWindow = new MeanListWindow();
        meanListWindow.showSelectType(UserStoreDetailActivity.this, llMessage);

        UserStoreHomeFragment homeFragment = new UserStoreHomeFragment();
        // Each of the five fragments gets the activity's intent extras as its arguments, so they
        // see the same store keys this activity received.
        homeFragment.setArguments(getIntent().getExtras());
        mFragments.add(homeFragment);

        StoreGoodsListFragment goodsListFragment = new StoreGoodsListFragment();
        goodsListFragment.setArguments(getIntent().getExtras());
        mFragments.add(goodsListFragment);

        // This fragment is added third to match the third title.
        ActivityListFragment activityListFragment = new ActivityListFragment();
        activityListFragment.setArguments(getIntent().getExtras());
        mFragments.add(activityListFragment);

        PurchaseGroupFragment purchaseGroupFragment = new PurchaseGroupFragment();
        purchaseGroupFragment.setArguments(getIntent().getExtras());
        mFragments.add(purchaseGroupFragment);

        RecommendFragment recommendFragment = new RecommendFragment();
        recommendFragment.setArguments(getIntent().getExtras());
        mFragments.add(recommendFragment);

        final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

        // Each entry captures its own final title; icons return 0, so the tabs show titles only.
        for (final String title : mTitles) {
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }

        tlCommonTabLayout.setTabData(tabEntities);

        // The adapter is given both lists; a length mismatch between mFragments and mTitles would
        // misalign pages and titles.
        myVp.setAdapter(new ViewPage2Adapter(getSupportFragmentManager(), this, mFragments, mTitles));
        // This listener and the page listener below keep tab and pager in sync both ways: a tab
        // tap moves the pager, a swipe moves the tab.
        tlCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                myVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        myVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tlCommonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With five pages, a limit of 5 keeps every page alive once created, so switching tabs
        // does not rebuild fragments.
        myVp.setOffscreenPageLimit(5);
        myVp.setCurrentItem(0);
    }


    /**
     * Null until the detail request succeeds; the follow callbacks check it before touching the
     * count.
     */
    ShopInfo shopInfo;

    // 获取详情
    private void getStoreDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("firmId", storeId);
        // GET with firmId; on success the JSON is parsed into ShopInfo and the header views are
        // filled from it.
        ApiClient.requestJsonGetHandleHeader(this, "https://apism.store.example/firm/shop/index",
                "", map, new ResultListener() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        Log.d("vvv", "onSuccess: " + json);
                        shopInfo = FastJsonUtil.getObject(json, ShopInfo.class);
                        GlideLoadImageUtils.glideLoadCircleImage(UserStoreDetailActivity.this, shopInfo.getLogoImg(), imgPic);
                        tvStoreName.setText(shopInfo.getShopName());
                        // The level is turned into a string by concatenation, so for example a
                        // seller level of 23 becomes "23" and yields three diamond icons in
                        // initLv.
                        initLv(shopInfo.getSellerLevel() + "");
                        tvGzNumber.setText(shopInfo.getCollectionCount() + "人关注");
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }
                });

    }

    // 查询关注
    private void checkStoreFollow() {
        // Without a logged-in user no request is sent, so storeCollectionId keeps its previous
        // value.
        if (!MyApplication.getInstance().checkUser()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("objectId", storeId);

        ApiClient.requestJsonNetHandleHeader(this,
                "https://apism.store.example/account/collection/account/collection/iscollection",
                "", map, new ResultListener() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // 是否已关注
                        storeCollectionId = json;
                        if (StringUtil.isEmpty(json) || json.equals("0")) {// 未关注
                            // Both branches set the same image on imgGz; they differ in its
                            // visibility, the texts, the button background and the imgGuanzhu
                            // icon.
                            imgGz.setImageResource(R.drawable.cgd_user_guanzhu);
                            imgGz.setVisibility(View.VISIBLE);
                            tvFollow.setText("关注");
                            llFollow.setBackgroundResource(R.drawable.bg_gz);
                            imgGuanzhu.setImageResource(R.drawable.cgd_user_guanzhu);
                            tvFlo.setText("关注");
                        } else {// 已关注
                            imgGz.setImageResource(R.drawable.cgd_user_guanzhu);
                            imgGz.setVisibility(View.GONE);
                            tvFollow.setText("已关注");
                            llFollow.setBackgroundResource(R.drawable.bg_ygz);
                            imgGuanzhu.setImageResource(R.drawable.cgd_user_guanzhudianpu);
                            tvFlo.setText("已关注");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    // 添加关注
    private void addFollow() {
        // The add request sends a JSON body with collectionType "2" and the store id as objectId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("collectionType", "2");
            jsonObject.put("objectId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.requestJsonNetHandle(this, "https://apism.store.example/account/collection/account/collection/add", "", jsonObject,
                new ResultListener() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // The count is bumped locally instead of refetching details, then the
                        // status check runs so storeCollectionId turns non-"0" and the next tap
                        // removes.
                        if (shopInfo != null) {
                            shopInfo.setCollectionCountAdd();
                            tvGzNumber.setText(shopInfo.getCollectionCount() + "人关注");
                        }
                        checkStoreFollow();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.toast(msg);
                    }
                });

    }

    // 移除关注
    private void removeFollow() {
        Map<String, Object> map = new HashMap<>();
        // The remove request sends storeId under the key "id" as a map, unlike the add request's
        // JSON body.
        map.put("id", storeId);
        ApiClient.requestJsonNetHandle(this, "https://apism.store.example/account/collection/remove",
                "", map, new ResultListener() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        checkStoreFollow();
                        // After a remove the local count is lowered by the ShopInfo helper and
                        // redrawn; the status check above refreshes storeCollectionId.
                        if (shopInfo != null) {
                            shopInfo.setCollectionCountJian();
                            tvGzNumber.setText(shopInfo.getCollectionCount() + "人关注");
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.toast(msg);
                    }
                });
    }


    // 显示店铺等级图标
    private void initLv(String levelStr) {
        // Cleared first so a repeated call replaces the icons instead of adding more.
        llLv.removeAllViews();

        // 要是等级并且是两位数
        if (StringUtil.isEmpty(levelStr) || levelStr.length() != 2) {
            return;
        }

        // 第一位是等级类型，第二位是图标数量
        int level = 0;
        int iconCount = 0;

        try {
            // substring(0, 1) is the first character alone; a failed parse is caught and level
            // stays 0.
            level = Integer.valueOf(levelStr.substring(0, 1));
        } catch (Exception e) {
            e.getStackTrace();
        }

        try {
            iconCount = Integer.valueOf(levelStr.substring(1, 2));
        } catch (Exception e) {
            e.getStackTrace();
        }


        switch (level) {
            case 1:
                // 星星
                addLvView(R.drawable.cgd_user_xinxin, iconCount);
                break;
            case 2:
                // 钻石
                addLvView(R.drawable.cgd_user_zuans, iconCount);
                break;
            case 3:
                // 皇冠
                addLvView(R.drawable.cgd_user_huangguan, iconCount);
                break;
        }


    }

    /**
     * Adds `iconCount` icons of 14dp square each. A count of zero or less adds none.
     */
    private void addLvView(int imgRes, int iconCount) {
        // Icons are appended to llLv in order; for iconCount 3 it adds three 14dp views.
        for (int i = 0; i < iconCount; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(imgRes);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(this, 14), DensityUtils.dip2px(this, 14)));
            llLv.addView(imageView);
        }
    }

    /**
     * The ids come from two R classes, so each case must use the same class its view was bound
     * with.
     */
    @OnClick({R.id.search_iv_back, R.id.search_ll_search, R.id.ll_follow, com.selnedex.purchase.R.id.ll_store,
            R.id.ll_guanzhu, com.selnedex.purchase.R.id.ll_message, R.id.tv_lxkf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_iv_back:
                finish();
                break;
            case R.id.search_ll_search: // 店铺内搜索
                // Opens the search screen scoped to this store through firmId, with isGroupSort
                // set to 2.
                Intent intent = new Intent(getBaseContext(), UserSearchActivity.class)
                        .putExtra("firmId", storeId)
                        .putExtra("isGroupSort", 2);
                startActivity(intent);
                break;
            case R.id.ll_follow:
            case R.id.ll_guanzhu:
                // 关注 、取消
                if (StringUtil.isEmpty(storeCollectionId) || storeCollectionId.equals("0")) {// 未关注
                    addFollow();
                } else {
                    removeFollow();
                }
                break;
            case com.selnedex.purchase.R.id.ll_store:
                // 打开店铺详情网页
                String storeZzUrl = "https://apis.store.example/jld202007/web/geren/store_detail.html" + "?linkFrom=app&id=" + storeId;
                MyApplication.getInstance().startWebViewActivity(this, storeZzUrl);
                break;
            case com.selnedex.purchase.R.id.ll_message:
                meanListWindow.show(UserStoreDetailActivity.this);
                break;
            case R.id.tv_lxkf:
                openChatActivity();
                break;
        }
    }

    private void openChatActivity() {
        // The push token is requested before the login check, so it runs even when chat then fails
        // to open.
        HMSPushHelper.getInstance().getHMSToken(UserStoreDetailActivity.this);
        // Without a chat login the user only gets a short toast and no chat screen opens.
        if (!DemoHelper.isHXLogin()) {
            Toast.makeText(UserStoreDetailActivity.this, "客服连接失败，请确保手机网络畅通", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // 指定客服身份
            AgentIdentityInfo agentIdentityInfo = ContentFactory.createAgentIdentityInfo("agent@support.example");
            // Builds the chat intent: ChatActivity as target, the service account from
            // Preferences, a fixed agent identity, an empty title and user nicknames shown.
            Intent intent = new IntentBuilder(UserStoreDetailActivity.this)
                    .setTargetClass(ChatActivity.class)
                    .setServiceIMNumber(Preferences.getInstance().getCustomerAccount())
                    .setScheduleAgent(agentIdentityInfo)
                    .setTitleName("")
                    .setShowUserNick(true)
                    .build();
            startActivity(intent);
        } catch (Exception e) {

        }
    }
}
