/*
 * Shows GuiGeModel spec options as single-choice tags in a RecyclerView. Each row displays the
 * model's attr. A tap clears the select flag on every model, sets it on the tapped one, reports
 * that model to the registered GuiGeDatalistener and redraws the whole list. Binding colours each
 * row from that flag alone. setOnItemClickListener must be called before any tap, because the
 * click handler calls the listener without a null check.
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
 * 商品加购规格
 */
public class GuiGeAdapter extends RecyclerView.Adapter<GuiGeAdapter.ViewHolder> {
    Context context;
    List<GuiGeModel> list;
    GuiGeDatalistener mGuiGeDatalistener;

    public GuiGeAdapter(Context context, List<GuiGeModel> list) {
        this.context = context;
        this.list = list;
    }


    public interface GuiGeDatalistener {
        void click(GuiGeModel model);
    }

    public void setOnItemClickListener(GuiGeDatalistener mGuiGeDatalistener) {
        this.mGuiGeDatalistener = mGuiGeDatalistener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the row's root view are not
        // applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_guige_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GuiGeModel model = list.get(position);
        holder.tv_gg.setText(model.getAttr() + "");

        holder.tv_gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing every flag first keeps at most one model selected; notifyDataSetChanged
                // then rebinds all rows so the previous choice loses its highlight.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                mGuiGeDatalistener.click(model);
                notifyDataSetChanged();
            }
        });
        if (model.isSelect()) {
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
