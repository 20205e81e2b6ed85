package com.selnedex.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnedex.base.BaseAdapter;

/**
 * Plain text rows (each item's toString()) for the search-tip drop-down. A tap on a row reports
 * its position through setAllItemViewClickListener. The rows are built in code.
 */
public class HomePopWindowClassAdapter extends BaseAdapter<Object, BaseAdapter.MyViewHolder> {

    /** Id of every row view, the one addViewAllClickListener listens on. */
    private static final int ROW_ID = View.generateViewId();

    @NonNull
    @Override
    public BaseAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer rows keep BaseAdapter's handling.
        if ((viewType == 0 && isShowHeardView()) || (viewType == 1 && isShowFooterView())) {
            return super.onCreateViewHolder(parent, viewType);
        }
        float density = parent.getResources().getDisplayMetrics().density;
        TextView row = new TextView(parent.getContext());
        row.setId(ROW_ID);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setTextColor(0xFF333333);
        row.setPadding((int) (15 * density), (int) (12 * density), (int) (15 * density), (int) (12 * density));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseAdapter.MyViewHolder(row);
    }

    @Override
    protected int initContentView(int viewType) {
        // Not used: onCreateViewHolder builds the rows.
        return 0;
    }

    @Override
    protected void onBaseBindViewHolder(int position, Object bean, BaseAdapter.MyViewHolder viewHolder) {
        ((TextView) viewHolder.itemView).setText(String.valueOf(bean));
        addViewAllClickListener(position, ROW_ID);
    }
}
