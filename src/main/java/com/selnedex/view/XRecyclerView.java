/*
 * RecyclerView that installs an endless-scroll listener built from its layout manager and page
 * size. It forwards load-more page numbers to the callback set with loadMore and scroll deltas to
 * the one set with setOnScroll. Both callbacks are read when events arrive, so they can be set
 * after the listener is added.
 */
package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnedex.R;
import com.selnedex.interfaces.OnCallBackListener;

public class XRecyclerView extends RecyclerView {
    private OnCallBackListener onCallBackListener;


    public void loadMore(OnCallBackListener onCallBackListener){
        this.onCallBackListener = onCallBackListener;
    }

    private OnXScrollCallBackListener onXScrollCallBackListener;

    public void setOnScroll(OnXScrollCallBackListener onCallBackListener){
        this.onXScrollCallBackListener = onCallBackListener;
    }

    /**
     * Read only when addOnScrollListener runs, so it has to be set before that call.
     */
    private int pageSize;

    public XRecyclerView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addOnScrollListener(OnScrollListener listener) {
        // Needs a LinearLayoutManager already set on this view; any other manager type throws
        // ClassCastException at this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        super.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager,pageSize) {
            @Override
            public void onLoadMore(int current_page) {
                // A null callback simply drops the event.
                if(onCallBackListener!=null)onCallBackListener.callBack(current_page);

            }

            @Override
            public void onXScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(onXScrollCallBackListener!=null)onXScrollCallBackListener.OnScroll(recyclerView,dx,dy);
            }
        });

    }

    private void runLayoutAnimation() {
        setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down));
        // Rebinding every item makes the newly set layout animation play over the whole list.
        getAdapter().notifyDataSetChanged();
        scheduleLayoutAnimation();
    }

    public  interface OnXScrollCallBackListener{
        /**
         * @param recyclerView
         * @param dx 左右滑动距离
         * @param dy 上下滑动距离
         */
        void OnScroll(RecyclerView recyclerView, int dx, int dy);
    }

}
