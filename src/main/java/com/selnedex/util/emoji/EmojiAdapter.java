/*
 * Binds EmojiEntity items into a RecyclerView grid through the BaseAdapter hooks. The base class
 * asks for the item layout, the view holder and the layout params, then calls onBaseBindViewHolder
 * for each position. That call sizes the emoji cell to a seventh of the usable screen width, sets
 * its text and registers the cell click.
 */
package com.selnedex.util.emoji;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnedex.R;
import com.selnedex.base.BaseAdapter;
import com.alsabex.base.util.DensityUtils;
import com.alsabex.base.util.StringUtil;

import java.util.List;

public class EmojiAdapter extends BaseAdapter<EmojiEntity, EmojiAdapter.MyViewHolder> {
    private List<EmojiEntity> emojiEntityList;

    @Override
    protected RecyclerView.ViewHolder myViewHolder(View view, int viewType) {
        return new EmojiAdapter.MyViewHolder(view);
    }

    @Override
    protected ViewGroup.LayoutParams setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Ignores the passed params and always returns wrap-content LinearLayout params for every
        // item.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onBaseBindViewHolder(int position, EmojiEntity bean, EmojiAdapter.MyViewHolder holder) {
        // 修改控件的宽
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvEmoji.getLayoutParams();
        // The cast applies to the difference, then integer division by 7 gives seven cells per
        // row. Example: a 1080 px screen at density 3 has 50 dp = 150 px, so (1080 − 150) / 7 =
        // 930 / 7 = 132 px.
        params.width = (int) (DensityUtils.getWidthInPx(getBaseContext()) - DensityUtils.dip2px(getBaseContext(), 50.0F)) / 7;
        holder.tvEmoji.setLayoutParams(params);

        // An empty value from getUnicode shows blank text instead of being passed to setText.
        holder.tvEmoji.setText(StringUtil.isEmpty(bean.getUnicode()) ? "" : bean.getUnicode());
        // Click handling for the emoji TextView at this position is left to the base adapter's
        // listener.
        addViewAllClickListener(position, R.id.tv_emoji);
    }

    @Override
    protected int initContentView(int type) {
        return R.layout.item_emoji;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvEmoji;
        public MyViewHolder(View itemView) {
            super(itemView);
            tvEmoji = (TextView) itemView.findViewById(R.id.tv_emoji);
        }
    }
}
