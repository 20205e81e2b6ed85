/*
 * Hosts the four-tab main screen. initView puts four fragments into a pager with swiping turned
 * off, and keeps the mTab button array in the same index order, so each tab switch resets every
 * button through setTabColors and then selects one index in both. initBundle reads launch extras:
 * it may open an order page from a push payload, and it stores invite info that initView then
 * routes to a logout prompt or to a store or goods page. onNewIntent repeats both steps through
 * inviteJump. Tab clicks and onMyEvent tags change the page, and the storage permission state
 * decides whether initView runs the update check.
 */
package com.selnedex.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.selnedex.R;
import com.selnedex.adapter.ViewPageAdapter;
import com.selnedex.base.ActivityStackManager;
import com.selnedex.base.MyApplication;
import com.selnedex.fragment.HomeFragment;
import com.selnedex.fragment.MyFragment;
import com.selnedex.fragment.ShoppingFragment;
import com.selnedex.fragment.SortFragment;
import com.selnedex.help.SPHelp;
import com.selnedex.http.ApiClient;
import com.selnedex.http.H5Url;
import com.selnedex.http.ResultListener;
import com.selnedex.httprequest.base.OnBaseActivityHttp;
import com.selnedex.interfaces.OnTaskClickListener;
import com.selnedex.receiver.PushReceiverInfo;
import com.selnedex.usermodule.entity.InviteInfo;
import com.selnedex.util.EventMassage;
import com.selnedex.util.PermissionsMUtil;
import com.selnedex.util.VersionUpDatedDownLoadUtil;
import com.selnedex.view.XViewPage;
import com.selnedex.view.dialog.TipDialog;
import com.alsabex.base.SelfAppContext;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.json.FastJsonUtil;
import com.alsabex.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends HxMainActivity {


    @BindView(com.selnedex.purchase.R.id.btn_home)
    public Button mBtnHome;
    @BindView(R.id.btn_course)
    public Button mBtnCourse;
    @BindView(R.id.btn_find)
    public Button mBtnFind;
    @BindView(com.selnedex.purchase.R.id.btn_my)
    public Button mBtnMy;
    @BindView(com.selnedex.purchase.R.id.my_vp)
    public XViewPage mMyVp;
    @BindView(R.id.mainLayout)
    public RelativeLayout mMainLayout;
    @BindView(R.id.Rel_main_one)
    public RelativeLayout mRelMainOne;
    @BindView(R.id.Rel_main_two)
    public RelativeLayout mRelMainTwo;
    @BindView(R.id.Rel_main_three)
    public RelativeLayout mRelMainThree;
    @BindView(R.id.Rel_main_five)
    public RelativeLayout mRelMainFive;
    @BindView(R.id.main_bottom)
    public RelativeLayout mMainBottom;
    @BindView(com.selnedex.purchase.R.id.tv_massage_num)
    TextView mTvMassageNum;
    @BindView(R.id.tv_dynamic_num)
    public TextView mTvDynamicNum;
    /**
     * Pager pages in tab order, filled once in initView; index i here must be the page shown for
     * mTab[i].
     */
    private List<Fragment> mFgList;
    private ViewPageAdapter mAdaper;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always passes the 2000 ms test in onBackPressed.
     */
    private long beforTime = 0;
    private HomeFragment mHomeFragment;
    private ShoppingFragment mShoppingFragment;
    /**
     * Tab buttons in page order: 0 home, 1 course, 2 find, 3 my. onTabClicked, setTabColors and
     * the MAIN_TAB event all index this array with pager positions.
     */
    private Button[] mTab;
    /**
     * Set in initBundle and onNewIntent from the "inviteInfo" extra. It is null when the screen was not opened
     * from an invite link.
     */
    private InviteInfo info;
    private MyFragment mMyFragment;
    private SortFragment mSortFragment;


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the version check, copies the do-not-disturb flag into the shared app context (true
     * when it was never saved) and clears the personal-side flag.
     */
    @Override
    protected void initBase() {
        //初始化检查版本更新
        VersionUpDatedDownLoadUtil.getInstance().initDownLoad(this, 0, getPackageName(), false);
        //保存消息免打扰数据
        SelfAppContext.getInstance().setMassageBother(SPHelp.getBoolean("isMassageBother", MainActivity.this, true));
        SelfAppContext.getInstance().setPersonalSide(false);
    }

    @Override
    protected boolean isRotatWindow() {
        return true;
    }

    @Override
    protected OnBaseActivityHttp initHttp() {
        // No HTTP helper is supplied; the logout request goes through ApiClient directly.
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mFgList = new ArrayList<Fragment>();
        mHomeFragment = new HomeFragment();
        mFgList.add(mHomeFragment);
        mSortFragment = new SortFragment();
        mFgList.add(mSortFragment);
        mShoppingFragment = new ShoppingFragment();
        mFgList.add(mShoppingFragment);
        mMyFragment = new MyFragment();
        mFgList.add(mMyFragment);

        // Order must match mFgList above, because one index selects both a button and a page.
        mTab = new Button[]{mBtnHome, mBtnCourse, mBtnFind, mBtnMy};
        //默认选中首页
        mTab[0].setSelected(true);
        mTab[0].setTextColor(getResources().getColor(R.color.black_text));

        mAdaper = new ViewPageAdapter(getSupportFragmentManager(), this, mFgList);
        mMyVp.setAdapter(mAdaper);
        //预加载5个页面
        mMyVp.setOffscreenPageLimit(5);
        //是否滑动
        mMyVp.setSlideDisabled(true);
        //是否有切换动画
        mMyVp.setSwitchAnimation(false);

        // With storage access already granted, the update check runs now. Otherwise permission is
        // requested only on the very first run, as tracked by the FirstRun preference, and later
        // launches without the permission skip the check.
        if (PermissionsMUtil.checkPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkUpdate();
        } else {
            SharedPreferences preferences = getSharedPreferences("FirstRun", Context.MODE_PRIVATE);
            Boolean first = preferences.getBoolean("First", true);
            if (first) {//第一次运行
                // The flag is written before the request, so a denied or dismissed request is not
                // asked again on later launches.
                preferences.edit().putBoolean("First", false).commit();
                // Request code 111 is matched in onRequestPermissionsResult, which runs
                // checkUpdate when the first result is granted.
                PermissionsMUtil.requestPermissions(this,
                        111,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        // Invite routing: types 1 and 2 ask the user to log out, 3 opens a store page with id as
        // firmId, and 4 opens a goods page with id as goodsId. Any other non-empty type does
        // nothing.
        if (info != null) {
            String type = info.getType();
            String id = info.getId();
            if (!StringUtil.isEmpty(type)) {
                switch (type) {
                    case "1":
                    case "2":
                        showTipDialog();
                        break;
                    case "3":
                        Bundle bundle = new Bundle();
                        bundle.putString("firmId", id);
                        startXActivity(StoreDetailActivity.class, bundle);
                        break;
                    case "4":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("goodsId", id);
                        startXActivity(GoodsDetailActivity.class, bundle1);
                        break;
                }
            }
        }
    }

    /**
     * Shared by the granted-permission path in initView and by the permission callback.
     */
    private void checkUpdate() {
        //初始化检查版本更新
        VersionUpDatedDownLoadUtil.getInstance().initDownLoad(this, 0, getPackageName(), false);
    }


    /**
     * Same routing as initView, run again on a new intent. Info is not re-read here; it holds
     * whatever onNewIntent last stored.
     */
    private void inviteJump() {
        if (info != null) {
            String type = info.getType();
            String id = info.getId();
            if (!StringUtil.isEmpty(type)) {
                switch (type) {
                    case "1":
                        showTipDialog();
                        break;
                    case "2":
                        showTipDialog();
                        break;
                    case "3":
                        Bundle bundle = new Bundle();
                        bundle.putString("firmId", id);
                        startXActivity(StoreDetailActivity.class, bundle);
                        break;
                    case "4":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("goodsId", id);
                        startXActivity(GoodsDetailActivity.class, bundle1);
                        break;
                }
            }
        }
    }

    /**
     * Prompt shown for invite types 1 and 2. The listener ignores its type and data and calls
     * outAppLogin on every click it receives.
     */
    private void showTipDialog() {
        new TipDialog.Builder()
                .setCancelColor(R.color.black_text)
                .setCancelStr("取消")
                .setCancelVisible(true)
                .setContentColor(R.color.black_text)
                .setContentStr("切换个人版需要退出当前账号重新登录,是否切换？")
                .setContext(this)
                .setSureColor(R.color.green_three)
                .setSureStr("退出登录")
                .setSureVisible(true)
                .setTitle("提示")
                .setTitleColor(R.color.black_text)
                .setWindowWith(0.8)
                .setOnTaskClickListener(new OnTaskClickListener() {
                    @Override
                    public void onClick(int type, Object data) {
                        outAppLogin();
                    }
                })
                .build().show();
    }

    private void outAppLogin() {
        // Sends an empty body to the logout endpoint. Only a success clears the stored login,
        // opens the start screen and closes this activity; a failure shows the message and keeps
        // the session.
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.store.example/account/logout", "", new ResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                MyApplication.getInstance().removeLogin();
                startXActivity(StartJumpActivity.class);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Click handler for the four tab buttons. It greys every tab first, then shows the matching
     * page and highlights its button. The course tab also clears its badge, and the find and my
     * tabs send a refresh tag before the page changes.
     */
    public void onTabClicked(View view) {
        setTabColors();
        switch (view.getId()) {
            case com.selnedex.purchase.R.id.btn_home:
                mMyVp.setCurrentItem(0);
                mTab[0].setSelected(true);
                mTab[0].setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.btn_course:
                mMyVp.setCurrentItem(1);
                mTab[1].setSelected(true);
                mTab[1].setTextColor(getResources().getColor(R.color.main_color));
                // Opening the course tab resets the dynamic badge to 0 and hides it.
                if (mTvDynamicNum != null) {

                    mTvDynamicNum.setText("0");
                    mTvDynamicNum.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_find:
                sendMassage("MY_SHOP_FIRST_CAR_REFRESH");
                mMyVp.setCurrentItem(2);
                mTab[2].setSelected(true);
                mTab[2].setTextColor(getResources().getColor(R.color.main_color));
                break;
            case com.selnedex.purchase.R.id.btn_my:
                sendMassage("UPDATED_USER_DATA");
                mMyVp.setCurrentItem(3);
                mTab[3].setSelected(true);
                mTab[3].setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
    }

    //重置所有文本的选中状态
    private void setTabColors() {

        // Clears selection and greys every button, so exactly one tab can be highlighted after the
        // caller selects it.
        for (int i = 0; i < mTab.length; i++) {
            mTab[i].setSelected(false);
            mTab[i].setTextColor(getResources().getColor(R.color.main_grey));
        }
    }

    /**
     * UPDETED_APP opens the update screen. LOGIN_APP and APP_OUT_LOGIN return the pager to page 0
     * but leave every button unselected and grey. MAIN_TAB carries a page index that is used for
     * both the pager and mTab, so it must be 0 to 3; for example, 2 shows the shopping page and
     * highlights the find button.
     */
    @Override
    protected void onMyEvent(EventMassage eventMassage) {
        switch (eventMassage.getTag()) {
            case "UPDETED_APP":
                startXActivity(UpdatedAppActivity.class);
                break;
            case "LOGIN_APP":
            case "APP_OUT_LOGIN":
                setTabColors();
                mMyVp.setCurrentItem(0);
                mTab[0].setSelected(false);
                mTab[0].setTextColor(getResources().getColor(R.color.main_grey));
                break;
            case "MAIN_TAB":
                setTabColors();
                // The event data must be a boxed Integer for this cast to succeed.
                int position = (int) eventMassage.getData();
                mMyVp.setCurrentItem(position);
                mTab[position].setSelected(true);
                mTab[position].setTextColor(getResources().getColor(R.color.main_color));
                //fragment 界面刷新
                sendMassage("REFRESH_DATA");
                break;
        }
    }

    /**
     * "value" is a push payload in JSON. Message type "11" opens the order detail page for pkid.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push payload is handled first. When its msgType is 11, the order page opens with
        // pkid appended to the order-detail URL.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            String value = bundle.getString("value", "");
            if (!StringUtil.isEmpty(value)) {
                PushReceiverInfo receiverInfo = FastJsonUtil.getObject(value, PushReceiverInfo.class);
                if (receiverInfo.getMsgType().equals("11")) {
                    MyApplication.getInstance().startWebViewActivity(MainActivity.this, H5Url.GET_ORDER_DETAIL + receiverInfo.getPkid());
                }
            }
        }
        // Replaced on every new intent, so an intent without the extra sets info to null and
        // inviteJump then does nothing.
        info = intent.getParcelableExtra("inviteInfo");
        inviteJump();
    }

    /**
     * Same push handling as onNewIntent. The invite is only stored here, and initView reads it
     * afterwards to route it.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        String value = bundle.getString("value", "");
        if (!StringUtil.isEmpty(value)) {
            PushReceiverInfo receiverInfo = FastJsonUtil.getObject(value, PushReceiverInfo.class);
            if (receiverInfo.getMsgType().equals("11")) {
                MyApplication.getInstance().startWebViewActivity(MainActivity.this, H5Url.GET_ORDER_DETAIL + receiverInfo.getPkid());
            }
        }
        info = bundle.getParcelable("inviteInfo");
    }

    /**
     * 点击两次返回键退出程序
     */
    @Override
    public void onBackPressed() {
        // The first press, or any press more than 2000 ms after the recorded one, only records the
        // time and shows a toast. A press within 2000 ms closes every activity through
        // ActivityStackManager. Presses at 10000 and 11500 ms exit; presses at 10000 and 12500 ms
        // just toast again.
        if (System.currentTimeMillis() - beforTime > 2000) {
            beforTime = System.currentTimeMillis();
            toast("再按一次退出");
        } else {
            ActivityStackManager.getInstance().killAllActivity();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 111 from initView is handled, and only the first result, the read
        // permission, which was requested first, decides. If it is denied, a toast says updates
        // are unavailable.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkUpdate();
            } else {
                ToastUtil.toast("已拒绝存储权限，App将无法更新");
            }
        }
    }
}
