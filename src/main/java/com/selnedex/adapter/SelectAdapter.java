/*
 * Shows SelectMoreInfo entries as item_select rows through the project's BaseAdapter, which asks
 * initContentView for the layout and myViewHolder for holders. Each row gets the entry's name and
 * a right-side check image chosen by isClick.
 */
package com.selnedex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnedex.R;
import com.selnedex.base.BaseAdapter;
import com.selnedex.entity.SelectMoreInfo;
import com.selnedex.view.XTextView;

public class SelectAdapter extends BaseAdapter<SelectMoreInfo, SelectAdapter.MyViewHolder> {

    @Override
    protected RecyclerView.ViewHolder myViewHolder(View view, int viewType) {
        return new MyViewHolder(view);
    }

    @Override
    protected int initContentView(int viewType) {
        return R.layout.item_select;
    }

    @Override
    protected void onBaseBindViewHolder(final int position, SelectMoreInfo bean, MyViewHolder viewHolder) {
        viewHolder.mTvSelect.setXText(bean.getName())
                .setRightImage(bean.isClick() ? R.mipmap.gouxuan2 : R.mipmap.weigouxuan2);
        // Click handling for tv_select is registered through BaseAdapter with this row's position
        // rather than set on the view here.
        addViewAllClickListener(position, R.id.tv_select);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_select)
        XTextView mTvSelect;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
