/*
 * Exercises the distributor programme screens against the test server's pioneer records for user
 * U2001. Most tests start from distributor(), which files and approves the application directly on
 * the server. They then launch the dashboard and follow the screens it starts, reading values from
 * views, from fragment lists and from the server's stored profiles, balances and cards. Helpers
 * read and type text by view id, click labelled text in a dialog, wait for a laid-out list row and
 * find a tab's fragment once its view exists. The fee test also rebuilds two screens while a
 * picker shows and checks that no picker fragment survives.
 */
package com.selnedex.usermodule.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.selnedex.R;
import com.selnedex.ShopTestBase;
import com.selnedex.help.SPHelp;
import com.selnedex.usermodule.entity.BillItemInfo;
import com.selnedex.usermodule.fragment.InviterCollegeFragment;
import com.selnedex.usermodule.fragment.InviterMyPassageFragment;
import com.selnedex.usermodule.fragment.InviterServiceChargeDetailsFragment;
import com.selnedex.view.dialog.pickerview.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The distributor ("pioneer") programme of the personal side: apply, dashboard, fees, withdrawals, customers, invite, college. */
public class InviterActivityTest extends ShopTestBase {

    /** The application form as the form screen sends it. */
    static JSONObject form() {
        // Package-private and static so other tests in this package can file the same application;
        // wechat is sent as an empty string rather than left out.
        JSONObject form = new JSONObject();
        form.put("userName", "张三");
        form.put("cellphone", "13800000001");
        form.put("idCard", "11010519491231002X");
        form.put("areaId", "341602");
        form.put("wechat", "");
        return form;
    }

    /** Logs in the personal user and makes it a distributor as the application and its review do. */
    private void distributor() throws Exception {
        logIn("13800000001", "user1234", false);
        server.shop.pioneers.apply("U2001", "13800000001", form());
        server.shop.pioneers.review("U2001", true, "");
    }

    private static void click(Dialog dialog, String text) {
        // Searching the dialog's whole window finds buttons inside its layout by their label.
        click(dialog.getWindow().getDecorView(), text);
    }

    private static String text(Activity screen, int id) {
        // A ClassCastException results if the view is not a TextView; an EditText passes because
        // it extends TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Row i of the list once its data is shown (the list is laid out on a phone-sized screen; the empty view is no row). */
    private static View row(RecyclerView list, int i) {
        waitFor("row " + i, () -> {
            // Each poll measures and lays out the list at 1080 by 1920 pixels so that view holders
            // get bound, because findViewHolderForAdapterPosition returns only laid-out holders.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // A row holding "暂无数据" is the list's empty view, so the wait continues until real data
            // replaces it. For example, with one item that is the empty view, row(list, 0) keeps
            // waiting.
            return list.getAdapter() != null && list.getAdapter().getItemCount() > i && list.findViewHolderForAdapterPosition(i) != null
                    && !texts(list.findViewHolderForAdapterPosition(i).itemView).contains("暂无数据");
        });
        // The holder is looked up again after the wait, using the layout made by the last poll.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void anApplicationWaitsForTheReviewAndOnceApprovedOpensTheDashboard() throws Exception {
        logIn("13800000001", "user1234", false);
        UserMainActivity main = launch(UserMainActivity.class);
        // The main screen stores the area list in shared preferences under "user_areasId", and the
        // form's area dialog below picks from it.
        waitFor("the areas", () -> !SPHelp.getString("user_areasId", main).isEmpty());
        // The "my" tab's id is in the purchase module's resources; the distributor entry sits on
        // that tab.
        main.findViewById(com.selnedex.purchase.R.id.btn_my).performClick();
        main.findViewById(R.id.ll_cyzzx).performClick();
        InviterApplyActivity apply = (InviterApplyActivity) follow("the application screen");
        assertTrue(texts(apply).contains("创业者申请"));
        apply.findViewById(R.id.iv_apply).performClick();
        InviterApplyInforActivity form = (InviterApplyInforActivity) follow("the application form");
        ((EditText) form.findViewById(R.id.ed_realName)).setText("张三");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.ed_ID)).setText("11010519491231002X");
        form.findViewById(R.id.ll_area).performClick();
        // Lets the area dialog come up before its confirm button is clicked.
        pass(100);
        click(ShadowDialog.getLatestDialog(), "确定");
        // Confirming without turning the wheels keeps the dialog's first selection, which is shown
        // joined by hyphens; the server stores it joined without them.
        assertEquals("安徽省-亳州市-谯城区", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());

        // the agreement is not ticked yet: nothing is sent
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请阅读并勾选相关协议", ShadowToast.getTextOfLatestToast());
        // No profile for U2001 shows the unticked agreement stopped the submission before any
        // request was made.
        assertNull(server.shop.pioneers.profiles.get("U2001"));

        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        form.findViewById(R.id.btn_submit).performClick();
        waitFor("the success panel", () -> form.findViewById(R.id.rl_submitSuccess).getVisibility() == View.VISIBLE);
        JSONObject held = server.shop.pioneers.profiles.get("U2001");
        // State "2" is what the profile holds while waiting for review, which is the case the
        // review panel below reflects.
        assertEquals("2", held.getString("state"));
        assertEquals("安徽省亳州市谯城区", held.getString("areaName"));

        // under review, the entry shows the review panel; once approved it opens the dashboard
        main.findViewById(R.id.ll_cyzzx).performClick();
        InviterApplyActivity waiting = (InviterApplyActivity) follow("the review panel");
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.rl_checking).getVisibility());
        // The approval happens on the server while the main screen stays open, so the entry must
        // check the state on each click rather than keep the old answer.
        server.shop.pioneers.review("U2001", true, "");
        main.findViewById(R.id.ll_cyzzx).performClick();
        InviterActivity dashboard = (InviterActivity) follow("the dashboard");
        waitFor("the profile", () -> texts(dashboard).contains("张三"));
    }

    @Test
    public void theDashboardShowsFeesChartLevelRulesProfileAndStatistics() throws Exception {
        distributor();
        InviterActivity dashboard = launch(InviterActivity.class);
        // Waiting on the total covers the fee request; the withdrawable figure is then read
        // without waiting, since both are filled from the same response.
        waitFor("the fees", () -> "25.24".equals(text(dashboard, R.id.tv_totalServiceCharge)));
        assertEquals("11.71", text(dashboard, R.id.tv_canWithdraw));
        LineChart chart = dashboard.findViewById(R.id.chart);
        waitFor("the chart", () -> chart.getData() != null);
        // No wait comes between the month click and the checks below, so switching from the week
        // (7 entries, peak 3.2) to the month (30 entries, peak 5.92) must redraw the chart at
        // once.
        assertEquals(7, chart.getData().getEntryCount());
        assertEquals(3.2f, chart.getData().getYMax(), 0.001f);
        dashboard.findViewById(R.id.tv_month).performClick();
        assertEquals(30, chart.getData().getEntryCount());
        assertEquals(5.92f, chart.getData().getYMax(), 0.001f);

        dashboard.findViewById(R.id.iv_level).performClick();
        // The level-rules dialog appears only after its request returns, so the wait checks both
        // that a dialog exists and that it shows its heading.
        waitFor("the level rules", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("等级规则"));

        dashboard.findViewById(R.id.tv_name).performClick();
        InviterUserInformationActivity profile = (InviterUserInformationActivity) follow("the profile");
        // The profile's area is the server's joined area name, and the ID number is the one filed
        // in form().
        waitFor("the profile", () -> "安徽省亳州市谯城区".equals(text(profile, R.id.tv_area)));
        assertEquals("11010519491231002X", text(profile, R.id.tv_ID));

        dashboard.findViewById(R.id.tv_dataStatistics).performClick();
        InviterDataStatisticsActivity statistics = (InviterDataStatisticsActivity) follow("the statistics");
        // The statistics screen fills fees and customers from separate results, so each group gets
        // its own wait.
        waitFor("the fee statistics", () -> "23.92".equals(text(statistics, R.id.tv_total_first)));
        assertEquals("0.99", text(statistics, R.id.tv_total_second));
        assertEquals("1.35", text(statistics, R.id.tv_no_first));
        waitFor("the customer statistics", () -> "2".equals(text(statistics, R.id.tv_total_one)));
        assertEquals("100.00%", text(statistics, R.id.tv_percent_one));
        assertEquals("1", text(statistics, R.id.tv_7_one));
    }

    @Test
    public void aWithdrawalToTheAlipayAccountLowersTheBalanceAndShowsInTheRecords() throws Exception {
        distributor();
        InviterActivity dashboard = launch(InviterActivity.class);
        dashboard.findViewById(R.id.view_withdraw).performClick();
        InviterWithdrawActivity withdraw = (InviterWithdrawActivity) follow("the withdraw screen");
        waitFor("the balance", () -> "71".equals(text(withdraw, R.id.tv_canGetSmall)));
        withdraw.findViewById(R.id.tv_introduction).performClick();
        waitFor("the withdraw rules", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提现规则"));
        // The rules arrive as HTML loaded into a WebView with loadDataWithBaseURL, and the
        // WebView's shadow gives back the last data loaded.
        WebView rules = ShadowDialog.getLatestDialog().findViewById(R.id.web_dialogContent);
        assertEquals("<p>提现规则：已结算的服务费可申请提现，单笔超过800元的部分代缴20%个税。</p>", Shadows.shadowOf(rules).getLastLoadDataWithBaseURL().data);
        // Dismissed so that later getLatestDialog calls do not return the rules dialog.
        ShadowDialog.getLatestDialog().dismiss();

        withdraw.findViewById(R.id.tv_addAccount).performClick();
        InviterAddAccountActivity card = (InviterAddAccountActivity) follow("the card form");
        type(card, R.id.ed_account, "6222021234");
        type(card, R.id.ed_name, "张三");
        type(card, R.id.ed_bankName, "工商银行");
        type(card, R.id.ed_brandBankName, "亳州支行");
        card.findViewById(R.id.btn_sure).performClick();
        waitFor("the card row", () -> withdraw.findViewById(R.id.rl_bankCard).getVisibility() == View.VISIBLE);
        // The card row shows only the account's last four digits, so "6222021234" appears as
        // "尾号1234".
        assertEquals("尾号1234", text(withdraw, R.id.tv_bankcardLastNum));

        withdraw.findViewById(R.id.tv_addAliAccount).performClick();
        InviterAddAliAccountActivity alipay = (InviterAddAliAccountActivity) follow("the Alipay form");
        type(alipay, R.id.ed_aliAccount, "zhangsan@example.com");
        type(alipay, R.id.ed_name, "张三");
        alipay.findViewById(R.id.btn_apply).performClick();
        // Once the Alipay account is added, the apply screen takes it as the withdrawal target, as
        // the account check on the next screen shows.
        waitFor("the Alipay row", () -> withdraw.findViewById(R.id.rlAliAccount).getVisibility() == View.VISIBLE);

        withdraw.findViewById(R.id.btn_apply).performClick();
        InviterWithdrawApplyActivity apply = (InviterWithdrawApplyActivity) follow("the apply screen");
        assertEquals("zhangsan@example.com", text(apply, R.id.tv_account));
        type(apply, R.id.ed_amount, "20");
        apply.findViewById(R.id.btn_apply).performClick();
        Dialog limit = ShadowDialog.getLatestDialog();
        // 20 exceeds the 11.71 balance, so a dialog quotes the maximum instead of sending the
        // request.
        assertTrue(texts(limit.getWindow().getDecorView()).contains("您的最大可提现金额为￥11.71 元！\n请修改。"));
        click(limit, "确定");
        // Confirming the limit dialog clears the amount so that the user must type it again.
        assertEquals("", text(apply, R.id.ed_amount));
        type(apply, R.id.ed_amount, "5");
        apply.findViewById(R.id.btn_apply).performClick();
        InviterWithdrawRecordActivity records = (InviterWithdrawRecordActivity) follow("the records");
        // 5 is within the limit, so the server balance drops from 11.71 to 6.71 and the apply
        // screen moves on to the records.
        assertEquals("6.71", server.shop.pioneers.balance("U2001").toPlainString());
        row(records.findViewById(R.id.recyclerView), 0).performClick();
        InviterWithdrawRecordDetailsActivity details = (InviterWithdrawRecordDetailsActivity) follow("the record");
        waitFor("the record", () -> "5.00".equals(text(details, R.id.tv_withdrawAmount)));
        assertEquals("zhangsan@example.com", text(details, R.id.tv_account));
        // A new withdrawal starts out under review.
        assertEquals("审核中", text(details, R.id.tv_state));
    }

    /** A lone "." typed as the amount is no amount: applying asks for one instead of crashing. */
    @Test
    public void aLonePointIsAskedForAnAmount() throws Exception {
        distributor();
        // Launched directly with the extras the withdraw screen passes, "Amount" being the maximum
        // and "Account" the target, so no other screen is needed.
        InviterWithdrawApplyActivity apply = launch(new Intent(RuntimeEnvironment.getApplication(), InviterWithdrawApplyActivity.class)
                .putExtra("Amount", "11.71").putExtra("Account", "zhangsan@example.com"));
        type(apply, R.id.ed_amount, ".");
        apply.findViewById(R.id.btn_apply).performClick();
        // The pass condition is this toast appearing, rather than an exception thrown out of
        // performClick.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feesByOrderAndLevelAndTheMonthlyStatementsWithTheirOrders() throws Exception {
        distributor();
        InviterActivity dashboard = launch(InviterActivity.class);
        dashboard.findViewById(R.id.view_record).performClick();
        ServiceChargeRecordActivity record = (ServiceChargeRecordActivity) follow("the fee record");
        // The other three figures add up to the total: 3.53 pending plus 11.71 withdrawable plus
        // 10.00 already withdrawn gives 25.24.
        waitFor("the fee totals", () -> "￥25.24".equals(text(record, R.id.tv_total)));
        assertEquals("￥3.53", text(record, R.id.tv_todo));
        assertEquals("￥11.71", text(record, R.id.tv_canGet));
        assertEquals("￥10.00", text(record, R.id.tv_finishGet));

        dashboard.findViewById(R.id.tv_serviceCharge).performClick();
        InviterServiceChargeActivity fees = (InviterServiceChargeActivity) follow("the fee details");
        // The page whose getPageType() is 0 is the one expected to list all six orders before any
        // filter.
        InviterServiceChargeDetailsFragment all = page(fees, InviterServiceChargeDetailsFragment.class, f -> f.getPageType() == 0);
        RecyclerView orders = all.requireView().findViewById(R.id.recyclerView);
        // The fragment's list is read directly because its size shows when the request has
        // returned, before any rows are laid out.
        waitFor("six orders", () -> all.mListData.size() == 6);
        assertTrue(texts(row(orders, 0)).contains("订单编号：P1004"));
        fees.findViewById(R.id.tv_search).performClick();
        // Choosing the second-level source and confirming fetches the list again, and only order
        // P1002, with its 0.99 fee, is left.
        fees.findViewById(R.id.tv_secondResource).performClick();
        fees.findViewById(R.id.btn_sure).performClick();
        waitFor("the second-level order", () -> all.mListData.size() == 1);
        assertTrue(texts(row(orders, 0)).containsAll(java.util.Arrays.asList("订单编号：P1002", "二级客源", "￥0.99")));

        dashboard.findViewById(R.id.view_withdraw).performClick();
        InviterWithdrawActivity withdraw = (InviterWithdrawActivity) follow("the withdraw screen");
        row(withdraw.findViewById(R.id.rv), 0).performClick();
        InviterAccountCheckingActivity statement = (InviterAccountCheckingActivity) follow("the statement");
        waitFor("the statement", () -> "6.91".equals(text(statement, R.id.tv_serviceCharge)));
        RecyclerView dates = statement.findViewById(R.id.recyclerViewAccountChecking);
        // Statement lines are a list nested inside each date row, so row() is applied twice: first
        // to the date list, then to that row's own list.
        RecyclerView lines = row(dates, 0).findViewById(R.id.recyclerViewChecking);
        assertTrue(texts(row(lines, 0)).contains("订单编号：P1002"));
        row(lines, 0).performClick();
        InviterAccountCheckingOrderActivity order = (InviterAccountCheckingOrderActivity) follow("the order's fees");
        waitFor("the order's fees", () -> "￥0.99".equals(text(order, R.id.tv_serviceCharge)));
        assertEquals("二级客源", text(order, R.id.tv_source));

        // another month from the picker (the oldest statement of this year)
        List<BillItemInfo> bills = withdraw.billList;
        statement.findViewById(R.id.img_right).performClick();
        pass(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelView)).setCurrentItem(bills.size() - 1);
        click(picker, "确定");
        waitFor("the other month", () -> bills.get(bills.size() - 1).getIncomeAmount().equals(text(statement, R.id.tv_serviceCharge)));

        // the screen turns while the picker shows
        ActivityController<InviterAccountCheckingActivity> turned = Robolectric.buildActivity(InviterAccountCheckingActivity.class, statement.getIntent()).setup();
        turned.get().findViewById(R.id.img_right).performClick();
        pass(100);
        turned.recreate();
        pass(100);
        // No fragment with the picker's tag is left after recreation, so the picker is not
        // restored onto the new screen.
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("custom_selectedTime"));
        turned.pause().stop().destroy();

        // and while the fee filter's date picker shows
        ActivityController<InviterServiceChargeActivity> turnedFees = Robolectric.buildActivity(InviterServiceChargeActivity.class, fees.getIntent()).setup();
        turnedFees.get().findViewById(R.id.tv_search).performClick();
        turnedFees.get().findViewById(R.id.tv_startDate).performClick();
        pass(100);
        // The picker is checked present before the recreate, so the null afterwards shows it was
        // removed rather than never shown.
        assertNotNull(turnedFees.get().getSupportFragmentManager().findFragmentByTag("year_month_day"));
        turnedFees.recreate();
        pass(100);
        assertNull(turnedFees.get().getSupportFragmentManager().findFragmentByTag("year_month_day"));
        // Both controllers are torn down so that their activities do not run on into later tests.
        turnedFees.pause().stop().destroy();
    }

    /** The page of a tabbed screen that satisfies the test, once its view exists. */
    @SuppressWarnings("unchecked")
    private static <T extends androidx.fragment.app.Fragment> T page(androidx.fragment.app.FragmentActivity screen, Class<T> type, java.util.function.Predicate<T> which) {
        // A one-element array lets the lambda hand out its result, since captured locals must be
        // effectively final.
        Object[] found = new Object[1];
        waitFor("the page", () -> {
            for (androidx.fragment.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
                // With several matches, the last one in the fragment manager's order wins; a page
                // whose view does not exist yet is skipped until a later poll.
                if (type.isInstance(page) && page.getView() != null && which.test((T) page)) {
                    found[0] = page;
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    @Test
    public void customersOnThreeLevelsWithTheFeesTheyEarned() throws Exception {
        distributor();
        InviterActivity dashboard = launch(InviterActivity.class);
        dashboard.findViewById(R.id.tv_passengerSource).performClick();
        InviterMyPassengerSourceActivity customers = (InviterMyPassengerSourceActivity) follow("my customers");
        InviterMyPassageFragment first = page(customers, InviterMyPassageFragment.class, f -> f.getPageType() == 0);
        waitFor("the first level", () -> first.mList.size() == 2);
        RecyclerView list = first.requireView().findViewById(R.id.recyclerView);
        // Rows start with the higher earner, whose total is 20.72.
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("13800001001", "20.72")));
        // Sorting reverses the order, so the customer with 3.20 comes first.
        first.requireView().findViewById(R.id.tv_sort).performClick();
        waitFor("the smallest first", () -> "13800001002".equals(first.mList.get(0).getLoginName()));
        assertEquals("3.20", first.mList.get(0).getTotalServiceFee());

        ((androidx.viewpager.widget.ViewPager) customers.findViewById(R.id.viewPager)).setCurrentItem(1);
        InviterMyPassageFragment second = page(customers, InviterMyPassageFragment.class, f -> f.getPageType() == 1);
        waitFor("the second level", () -> second.mList.size() == 1);
        assertEquals("13800001003", second.mList.get(0).getLoginName());
        assertEquals("0.99", second.mList.get(0).getTotalServiceFee());
    }

    @Test
    public void collegeArticlesByTabPinnedFirstAndEachReadingCounts() throws Exception {
        distributor();
        InviterActivity dashboard = launch(InviterActivity.class);
        dashboard.findViewById(R.id.tv_CollegeOfBusiness).performClick();
        InviterCollegeOfBusinessActivity college = (InviterCollegeOfBusinessActivity) follow("the college");
        // The college's tabs are told apart by catId; category "1" is the one with two articles.
        InviterCollegeFragment beginners = page(college, InviterCollegeFragment.class, f -> "1".equals(f.catId));
        waitFor("the articles", () -> beginners.mList.size() == 2);
        assertTrue(texts(college).contains("推广技巧"));
        row(beginners.requireView().findViewById(R.id.recyclerView), 0).performClick();
        InviterNewsDetailsActivity article = (InviterNewsDetailsActivity) follow("the article");
        waitFor("the article", () -> "如何成为自由创业者".equals(text(article, R.id.tv_title)));
        // A visible tv_setFirst marks the pinned article, which sorts first, so row 0 opens it.
        assertEquals(View.VISIBLE, article.findViewById(R.id.tv_setFirst).getVisibility());
        // Author and time are joined by three tab characters.
        assertEquals("创业学院\t\t\t2026-11-02 10:00:00", text(article, R.id.tv_authorAndTime));
        // Opening the article raises the stored access count of the first seeded news item to 13.
        assertEquals("13", server.shop.seed.getJSONObject("college").getJSONArray("news").getJSONObject(0).getString("accessCount"));
    }

    @Test
    public void theInviteRulesLeadToTheSharePosterWhichIsSaved() throws Exception {
        distributor();
        InviterActivity dashboard = launch(InviterActivity.class);
        dashboard.findViewById(R.id.tv_inviteCustomer).performClick();
        InviterInviteActivity invite = (InviterInviteActivity) follow("the invite rules");
        // startsWith is used because the rules text goes on past the opening that is checked.
        waitFor("the rules", () -> text(invite, R.id.tv_rule).startsWith("邀请好友注册并下单"));
        invite.findViewById(R.id.tv_invite).performClick();
        InviterShareAppActivity poster = (InviterShareAppActivity) follow("the poster");
        waitFor("the poster", () -> "13800000001".equals(text(poster, R.id.tv_name)));
        assertEquals("https://h5.shop.example/app202007/web/geren/share_registered.html?pioneerUserId=U2001", poster.getAppPushData().getUri());
        // Saving writes the poster picture to storage, so both storage permissions are granted
        // before save is clicked.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        poster.findViewById(R.id.rl_save).performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRejectedApplicationShowsTheRemarkKeepsTheCentreClosedAndMayBeFiledAgain() throws Exception {
        logIn("13800000001", "user1234", false);
        server.shop.pioneers.apply("U2001", "13800000001", form());
        // The rejection carries a remark, which the rejection panel shows word for word.
        server.shop.pioneers.review("U2001", false, "身份证号与姓名不符");
        UserMainActivity main = launch(UserMainActivity.class);
        main.findViewById(com.selnedex.purchase.R.id.btn_my).performClick();
        main.findViewById(R.id.ll_cyzzx).performClick();
        InviterApplyActivity rejected = (InviterApplyActivity) follow("the rejection");
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.rl_checkFail).getVisibility());
        assertEquals("身份证号与姓名不符", text(rejected, R.id.tv_textFail));

        launch(InviterActivity.class);
        // Launching the dashboard directly still checks the state, and it refuses with a toast.
        waitFor("the refusal", () -> "您还不是创业者".equals(ShadowToast.getTextOfLatestToast()));

        rejected.findViewById(R.id.btn_reApply).performClick();
        assertTrue(follow("the form again") instanceof InviterApplyInforActivity);
        server.shop.pioneers.apply("U2001", "13800000001", form());
        // Filing again puts the profile back to state "2", the same as a first application.
        assertEquals("2", server.shop.pioneers.profiles.get("U2001").getString("state"));
    }

    @Test
    public void aBankCardIsEditedAndDeletedFromTheCardList() throws Exception {
        distributor();
        JSONObject card = new JSONObject();
        card.put("cardId", "C1");
        card.put("bankAccount", "6222021234");
        card.put("bankAccountName", "张三");
        card.put("bankName", "工商银行");
        card.put("bankBranchName", "亳州支行");
        card.put("isDefault", "1");
        card.put("isSelected", false);
        // The card is seeded directly into the server's store, and the test keeps this object so
        // it can check later that the server changed the same card.
        server.shop.pioneers.cards.put("U2001", new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Collections.singletonList(card)));
        InviterWithdrawActivity withdraw = launch(InviterWithdrawActivity.class);
        waitFor("the card row", () -> withdraw.findViewById(R.id.rl_bankCard).getVisibility() == View.VISIBLE);

        withdraw.findViewById(R.id.rl_bankCard).performClick();
        InviterBankListActivity cards = (InviterBankListActivity) follow("the cards");
        row(cards.findViewById(R.id.rv), 0).findViewById(R.id.view_edit).performClick();
        InviterModifyAccountActivity edit = (InviterModifyAccountActivity) follow("the card");
        type(edit, R.id.ed_bankName, "建设银行");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor("the new bank", () -> "建设银行".equals(text(withdraw, R.id.tv_bankName)));
        // The same seeded object now holds the new bank name, so the edit changed the stored card
        // rather than adding another.
        assertEquals("建设银行", card.getString("bankName"));

        withdraw.findViewById(R.id.rl_bankCard).performClick();
        InviterBankListActivity again = (InviterBankListActivity) follow("the cards again");
        row(again.findViewById(R.id.rv), 0).findViewById(R.id.view_edit).performClick();
        InviterModifyAccountActivity delete = (InviterModifyAccountActivity) follow("the card again");
        delete.findViewById(R.id.iv_delete).performClick();
        // Deleting from the edit screen empties the server's card list, and the withdraw screen
        // then hides its card row.
        waitFor("no card row", () -> withdraw.findViewById(R.id.rl_bankCard).getVisibility() == View.GONE);
        assertTrue(server.shop.pioneers.cards.get("U2001").isEmpty());
    }
}
