/*
 * Binds item_user_comment rows: each gets a two-column image grid, a read-only rating bar and a
 * divider shown only under the last row. The string item is not read, so every row gets the same
 * fixed two-image list and three stars.
 */
package com.selnedex.usermodule.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.view.NineGridView;
import com.selnedex.view.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class UserEvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserEvaluateAdapter(List<String> data) {
        super(R.layout.item_user_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        List<String> list = new ArrayList<>();
        list.add("http://b.hiphotos.baidu.com/image/pic/item/908fa0ec08fa513db777cf78376d55fbb3fbd9b3.jpg");
        list.add("http://b.hiphotos.baidu.com/image/pic/item/908fa0ec08fa513db777cf78376d55fbb3fbd9b3.jpg");
        NineGridView nineGridView = helper.getView(R.id.ng_view);
        // The grid is configured again on every bind, then filled by addAll with the two-entry
        // list built just above.
        NineGridView.Builder builder = new NineGridView.Builder();
        builder.setBigReadImage(true)//点击图片打开大图查看
                .setFillet(true)//图片圆角
                .setFilletSize(5.0f)//图片圆角数值
                .setGeometric(false)
                .setAddIamgeNineGrid(true)
                .setGeometric(true)//是否等比例(true=边长和第一张图的一样)
                .setGeometric(1.0f)//等比例数值--宽高比
                .setDeleteVisible(false)//是否可以删除图片
                .setGridNum(2)//每行个数
                .setIntervalSize(91)//图片之间的间隔大小
                .setVisibleExample(false);//是否显示图片例子
        nineGridView.build(builder).addAll(list, false);
        RatingBar rb_bar = helper.getView(R.id.rb_bar);
        // Disabling the bar makes it display-only, and setSelectedNumber then fixes it at three.
        rb_bar.setEnabled(false);
        rb_bar.setSelectedNumber(3);
        // With five items, only adapter position 4 shows the divider; every other position hides
        // it explicitly because row views are recycled.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.getView(R.id.view_index).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view_index).setVisibility(View.GONE);
        }
    }
}
