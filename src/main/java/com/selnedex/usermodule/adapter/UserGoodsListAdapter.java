/*
 * Binds UserGoodsDetailInfo products into item_user_goods_item rows: an image, a tagged title,
 * earnings text, market and sell prices, and promotion labels. The visibility of the earnings and
 * market-price views depends on the current user's extend type, read from the application
 * singleton on every bind. Promotion views are hidden first and then shown again by initLablesUI
 * once per activity, so a later activity can overwrite the price set earlier in convert.
 */
package com.selnedex.usermodule.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.base.MyApplication;
import com.selnedex.usermodule.localdata.UserGoodsDetailInfo;
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.view.TagTextView_GoodsList;
import com.alsabex.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserGoodsListAdapter extends BaseQuickAdapter<UserGoodsDetailInfo, BaseViewHolder> {
    public UserGoodsListAdapter(List<UserGoodsDetailInfo> data) {
        super(R.layout.item_user_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGoodsDetailInfo item) {

        helper.setText(R.id.tv_buiedGoods, item.getPurchased());

        // getIsOTC drives three cases in this method: "2" uses the glideLoadImageGaose loader and
        // shows iv_hind and iv_chufang, "1" shows iv_otc, and any other value shows neither icon.
        if (item.getIsOTC().equals("2")) {
            GlideLoadImageUtils.glideLoadImageGaose(mContext, item.getGoodsImg(), helper.getView(R.id.iv_goods_img));
        } else {
            GlideLoadImageUtils.glideLoadImage(mContext, item.getGoodsImg(), helper.getView(R.id.iv_goods_img));
        }

        helper.setGone(R.id.iv_hind, item.getIsOTC().equals("2") ? true : false);
        String title = "";
        if (!StringUtil.isEmpty(item.getIsPromotion())){
            if (item.getIsPromotion().equals("1")){
                title = "[-cuxiao-] ";
            }
        }
        // The title is first set as a span, with the promotion prefix when getIsPromotion is "1";
        // then setContentAndTag is called on the same view with the plain title and the class-name
        // tag list.
        helper.setText(R.id.tv_promotion_title, MyApplication.getInstance().getspan(mContext, title + item.getGoodsTitle()));
        List<String> list = new ArrayList<>();
        if (!"".equals(item.getFrontClassName())) {
            list.add(item.getFrontClassName());
        }
        ((TagTextView_GoodsList) helper.getView(R.id.tv_promotion_title)).setContentAndTag(item.getGoodsTitle(), list);

        //赚钱金额（商家）
        if (!StringUtil.isEmpty(item.getSpreadAmount())) {
            // The earnings text is the character "赚" followed by the trimmed spread amount, shown
            // only when the user's trimmed extend type is "1".
            helper.setText(R.id.tv_spreadAmount, "赚" + item.getSpreadAmount().trim());
            helper.getView(R.id.tv_spreadAmount).setVisibility("1".equals(MyApplication.getInstance().getUserInfo().getExtendType().trim()) ?
                    View.VISIBLE : View.GONE);
            // Hiding tv_rail_price here does not last, because the market-price block below sets
            // its visibility again for every row from the extend type alone.
            helper.getView(R.id.tv_rail_price).setVisibility(View.GONE);
        } else if (!StringUtil.isEmpty(item.getBelongSpreadAmount1())) {
            helper.getView(R.id.tv_spreadAmount).setVisibility("1".equals(MyApplication.getInstance().getUserInfo().getExtendType().trim()) ?
                    View.VISIBLE : View.GONE);
            // The fallback joins the three belong amounts with slashes, for example "1.0/0.5/0.2";
            // only the first two are trimmed.
            helper.setText(R.id.tv_spreadAmount, item.getBelongSpreadAmount1().trim() + "/" + item.getBelongSpreadAmount2().trim() + "/" + item.getBelongSpreadAmount3());
        } else {
            helper.getView(R.id.tv_spreadAmount).setVisibility(View.GONE);
        }
        //市场价
        if (!"1".equals(MyApplication.getInstance().getUserInfo().getExtendType().trim())) {
            helper.getView(R.id.tv_rail_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_rail_price, "¥" + item.getMarketPrice());
            ((TextView) helper.getView(R.id.tv_rail_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
            ((TextView) helper.getView(R.id.tv_rail_price)).getPaint().setAntiAlias(true);// 设置中划线并加清晰
        } else {
            helper.getView(R.id.tv_rail_price).setVisibility(View.GONE);
        }
        //销售价
        initFont("¥" + item.getSellPrice(), (TextView) helper.getView(R.id.tv_money));

        // All promotion views are hidden before the activity loop because rows are recycled; only
        // the activities present on this item turn their views back on.
        helper.setGone(R.id.tv_postage, false);
        helper.setGone(R.id.ll_coupon, false);
        helper.setGone(R.id.tv_fullMinus, false);
        helper.setGone(R.id.tv_moneyType, false);
        helper.setGone(R.id.tv_discountsRightNow, false);

        if (item.getActivities() != null && item.getActivities().size() > 0) {
            for (int j = 0; j < item.getActivities().size(); j++) {
                initLablesUI(helper, item.getActivities().get(j));
            }
        }

        // setGone(id, true) shows the view and false hides it, so the mixed tag appears only when
        // getIsMixGoods is "1".
        helper.setGone(R.id.tv_mix,item.getIsMixGoods().equals("1") ? true : false);
        helper.setGone(R.id.iv_otc,item.getIsOTC().equals("1") ? true : false);
        helper.setGone(R.id.iv_chufang,item.getIsOTC().equals("2") ? true : false);

    }
    //优惠标签
    private void initLablesUI(BaseViewHolder helper, UserGoodsDetailInfoNew.ActivitiesBean bean) {
        // Each label shows only the first tip, and an actType not listed here leaves every view
        // hidden. Seckill, collage and group share one branch that replaces tv_money with the
        // activity price, so when several of them are present, the last one in the list decides
        // the price shown.
        switch (bean.getActType()) {
            case "fullMinus":
                //满减
                helper.setGone(R.id.tv_fullMinus, true);
                helper.setText(R.id.tv_fullMinus, bean.getTips().get(0));
                break;
            case "coupon":
                //优惠卷
                helper.setGone(R.id.ll_coupon, true);
                helper.setText(R.id.tv_coupon, bean.getTips().get(0));
                break;
            case "seckill":
            case "collage":
            case "group":
                //秒杀
                helper.setGone(R.id.tv_moneyType, true);
                helper.setGone(R.id.tv_discountsRightNow, true);
                helper.setText(R.id.tv_moneyType, bean.getPriceTips());

                initFont("¥" + bean.getActSellPrice(), (TextView) helper.getView(R.id.tv_money));
                helper.setText(R.id.tv_discountsRightNow, bean.getTips().get(0));
                break;
            case "freePostage":
                //满额包邮
                helper.setGone(R.id.tv_postage, true);
                helper.setText(R.id.tv_postage, bean.getTips().get(0));
                break;
        }
    }

    /**
     * Splits the price into three pixel sizes. For "¥12.50" the dot is at index 3, so "¥" gets 46,
     * "12" gets 58 and ".50" gets 46.
     */
    private void initFont(String s, TextView tv_money) {
        int index = s.indexOf(".");
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new AbsoluteSizeSpan(46), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(58), 1, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(46), index, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_money.setText(ss);
    }
}
