/*
 * Lists a GuiGeModel's marketing-mix options as tappable tags, showing each bean's mixTip and
 * highlighting those whose selected flag is set. Unlike GuiGeAdapter, a tap only forwards the bean
 * to the GuiGeMixDataListener. The adapter changes no flags and does not refresh itself, so the
 * listener's owner must update selection and notify the adapter.
 */
package com.selnedex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnedex.R;
import com.selnedex.entity.GuiGeModel;

import java.util.List;

/**
 * 商品加购规格 营销组合
 */
public class GuiGeMarketingMixAdapter extends RecyclerView.Adapter<GuiGeMarketingMixAdapter.ViewHolder> {
    Context context;
    List<GuiGeModel.MarketingMixBean> list;
    /**
     * Must be set through setOnItemClickListener before rows are tapped, since the click handler
     * calls it directly.
     */
    GuiGeMixDataListener mListener;


    public GuiGeMarketingMixAdapter(Context context, List<GuiGeModel.MarketingMixBean> list) {
        this.context = context;
        this.list = list;
    }


    public interface GuiGeMixDataListener {
        void click(GuiGeModel.MarketingMixBean model);
    }

    public void setOnItemClickListener(GuiGeMixDataListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same dialog_guige_item row layout as GuiGeAdapter, so both lists look alike.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_guige_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GuiGeModel.MarketingMixBean model = list.get(position);
        holder.tv_gg.setText(model.getMixTip());

        holder.tv_gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Selection state is left to the caller; until the adapter is notified, the
                // highlight below stays as it was after a tap.
                mListener.click(model);
            }
        });
        if (model.isSelected()) {
            holder.tv_gg.setTextColor(Color.parseColor("#ff00beb3"));
            holder.tv_gg.setBackgroundResource(R.drawable.ic_xuanzhong);
        } else {
            holder.tv_gg.setTextColor(Color.parseColor("#AFB1B1"));
            holder.tv_gg.setBackgroundResource(R.drawable.ic_no_xuanzhong);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_gg;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_gg = (TextView) itemView.findViewById(R.id.tv_gg);
        }
    }
}
