/*
 * Displays WordModel tags as TextViews in a RecyclerView. Each row shows the tag's tsh value,
 * while a tap sends its tse value, not the shown text, to the OnDataClickListener set with
 * setOnTagItemClickAdapter. A tap before a listener is set throws NullPointerException.
 */
package com.selnedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnedex.R;
import com.selnedex.entity.WordModel;

import java.util.ArrayList;
import java.util.List;

public class TagItemAdapter extends RecyclerView.Adapter<TagItemAdapter.ViewHolder> {
    /**
     * Replaced by the constructor's list, and the adapter reads that same list object, so the
     * caller's later changes show once the adapter is notified.
     */
    private List<WordModel.TagBean> list = new ArrayList<>();

    private Context context;

    public TagItemAdapter(List<WordModel.TagBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnTagItemClickAdapter(OnDataClickListener onDataClickListener){
        this.onDataClickListener=onDataClickListener;
    }

    public interface OnDataClickListener{
        void setOnItemClick(String data);
    }

    private OnDataClickListener onDataClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tag_layout_adapter, null));
    }


    @Override
    public void onBindViewHolder(TagItemAdapter.ViewHolder holder, int position) {
        holder.textView.setText(list.get(position).getTsh());

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, so the reported value comes from whatever
                // item sits at that index when the tap happens.
                onDataClickListener.setOnItemClick(list.get(position).getTse());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }
}
