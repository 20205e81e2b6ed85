/*
 * Scroll listener that asks for the next page when the user scrolls down near the end of a
 * LinearLayoutManager list. Each onScrolled compares the item count with pageSize times the
 * current page and calls onLoadMore once. The owner must call reset before another load can start,
 * and every scroll is also forwarded to onXScrolled.
 */
package com.selnedex.view;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义RecyclerView分页监听器
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener{

    public  static  String TAG="EndlessRecyclerOnScrollListener";

    //每页条数
    public int pageSize=0;

    //标志是否处于load more状态
    private boolean loading = false;

    //使用的是那种LayoutManager
    private LinearLayoutManager mLinearLayoutManager;

    //当前页数
    private int current_page=1;

    /**
     * 通过mLinearLayoutManager来监听分页的事件
     *
     * @param linearLayoutManager 要监听的LayoutManager对象
     */
    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager, int count) {
        this.mLinearLayoutManager = linearLayoutManager;
        pageSize=count;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Log.e(TAG,"onScrolled: dx"+dx+"---dy"+dy);
        if(mLinearLayoutManager==null){
            return;
        }
        //当前最后一个可见项
        int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
        //数据的总数
        int totalItemCount = mLinearLayoutManager.getItemCount();

        // With pageSize 10, page 1 and 10 items, a downward scroll that shows position 5 or later
        // requests page 2. Once the count exceeds pageSize times the page, for example 25 items on
        // page 2, no further page is requested.
        if(pageSize*current_page>=totalItemCount&&lastVisibleItemPosition>=totalItemCount-5&&dy>0){
            if(!loading){
                // loading is set when a load starts and stays set until reset() clears it.
                loading=true;
                onLoadMore(++current_page);
            }
        }
        onXScrolled(recyclerView,dx,dy);
    }


    /**
     * Only pageSize and loading change here; current_page keeps its value.
     */
    public void reset(int count,boolean isLoading){
        this.pageSize=count;
        this.loading=isLoading;
    }



    /**
     * 重写该方法实现分页
     */
    public abstract void onLoadMore(int current_pager);

    public abstract void onXScrolled(RecyclerView recyclerView, int dx, int dy);
}
