/*
 * Binds HotGoodsDetailsInfo products into the same item_user_goods_item layout as the goods list
 * adapter, with a simpler price area: the plain sell price, a struck-through market price and a
 * sales count. A grid of up to four tags is filled by a nested UserGoodsListLabAdapter created on
 * each bind.
 */
package com.selnedex.usermodule.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.base.MyApplication;
import com.selnedex.help.RclViewHelp;
import com.selnedex.usermodule.entity.HotGoodsDetailsInfo;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.view.TagTextView;
import com.alsabex.base.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserHotGoodsListAdapter extends BaseQuickAdapter<HotGoodsDetailsInfo, BaseViewHolder> {
    public UserHotGoodsListAdapter(List<HotGoodsDetailsInfo> data) {
        super(R.layout.item_user_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotGoodsDetailsInfo item) {

        GlideLoadImageUtils.glideLoadImage(mContext,item.getGoodsImg(),helper.getView(R.id.iv_goods_img));
        String title = "";
        if (!StringUtil.isEmpty(item.getIsPromotion())){
            if (item.getIsPromotion().equals("1")){
                title = "[-cuxiao-] ";
            }
        }
        helper.setText(R.id.tv_promotion_title, MyApplication.getInstance().getspan(mContext,title+item.getGoodsTitle()));
        List<String> list = new ArrayList<>();
        if (!"".equals(item.getFrontClassName())){
            list.add(item.getFrontClassName());
        }
        ((TagTextView) helper.getView(R.id.tv_promotion_title)).setContentAndTag(item.getGoodsTitle(),list);

        // The earnings text shows only when the item has a spread amount and the current user's
        // trimmed extend type is "1"; otherwise the view is hidden.
        if (!StringUtil.isEmpty(item.getSpreadAmount())){
            helper.setText(R.id.tv_spreadAmount,"赚"+item.getSpreadAmount().trim());
            helper.getView(R.id.tv_spreadAmount).setVisibility("1".equals(MyApplication.getInstance().getUserInfo().getExtendType().trim())?
                            View.VISIBLE:View.GONE);
        }else {
            helper.getView(R.id.tv_spreadAmount).setVisibility(View.GONE);
        }

        // Sales below 100 are hidden, so "57" hides the view and "230" shows "已售230件".
        if (!StringUtil.isEmpty(item.getTotalSales())){
            if (Integer.parseInt(item.getTotalSales()) < 100){
                helper.getView(R.id.tv_totalSales).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.tv_totalSales).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_totalSales,"已售"+(StringUtil.isEmpty(item.getTotalSales())?"0":item.getTotalSales())+"件");
            }
        }else {
            helper.getView(R.id.tv_totalSales).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_money,"¥"+item.getSellPrice());
        // This price always shows, with the "市场价" prefix, whatever the user type. setFlags
        // replaces all paint flags with strike-through, which is why antialiasing is turned back
        // on afterwards.
        helper.setText(R.id.tv_rail_price,"市场价¥"+item.getMarketPrice());
        ((TextView)helper.getView(R.id.tv_rail_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
        ((TextView)helper.getView(R.id.tv_rail_price)).getPaint().setAntiAlias(true);// 设置中划线并加清晰
        helper.setGone(R.id.tv_coupon,false);

        if (!StringUtil.isEmpty(item.getGoodsTagNameList())){
            helper.setGone(R.id.ll_icon_title_tip,true);
            // Arrays.asList gives a fixed-size list, and subList is a view on it, so shownTagNames
            // cannot grow or shrink.
            List<String> tagNames = Arrays.asList(item.getGoodsTagNameList().split(","));
            List<String> shownTagNames;
            // Tags come from a comma-separated string, so "a,b,c,d,e" shows a, b, c and d.
            if (tagNames.size() > 4){
                shownTagNames = tagNames.subList(0, 4);
            }else {
                shownTagNames = tagNames;
            }
            // A new nested adapter and grid setup are created on every bind of this row.
            UserGoodsListLabAdapter shaiLabAdapter = new UserGoodsListLabAdapter(shownTagNames);
            RecyclerView recyclerView = helper.getView(R.id.recy_list);
            RclViewHelp.initRcLmGridWrap(mContext, recyclerView, shaiLabAdapter);
        }else {
            helper.setGone(R.id.ll_icon_title_tip,false);
        }

    }
}
