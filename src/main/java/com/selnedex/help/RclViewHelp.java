/*
 * Static helpers that wire a RecyclerView (or MyRecyclerview) with a layout manager and adapter.
 * They cover vertical and horizontal lists, fixed and staggered grids, a flow layout and a
 * gallery, some with page snapping. Every helper except the Context flow overload first runs
 * recycleviewAndScrollView, so the view gets a fixed size and no nested scrolling before its
 * layout manager is set. Overloads that take a SmartRefreshLayout or XSwipeRefreshLayout send that
 * widget's gestures to one OnXRefreshListener, passing true for a pull-down refresh and false for
 * load more.
 */
package com.selnedex.help;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnedex.R;
import com.selnedex.util.GalleryLayoutManager;
import com.selnedex.view.MyRecyclerview;
import com.selnedex.view.XSwipeRefreshLayout;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RclViewHelp {

    private static boolean isLoadingMore;

    /**
     * Casts without checking, so the view must be a RecyclerView or a ClassCastException is
     * thrown; that requirement therefore applies to every helper that calls this.
     * setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its own size, and
     * turning off nested scrolling lets an enclosing scroll view do the scrolling.
     */
    public static void recycleviewAndScrollView(View recyclerView) {
        ((RecyclerView) recyclerView).setHasFixedSize(true);
        ((RecyclerView) recyclerView).setNestedScrollingEnabled(false);
    }

    /**
     * Vertical list inside a SmartRefreshLayout with load more switched off. Pulling down calls
     * listener.refresh(true), and refresh(false) is reached only if load more is enabled on the
     * layout later.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmVertical(Context context, View recyclerView,
                                                                         final SmartRefreshLayout smartRefreshLayout, T adapter, final OnXRefreshListener listener) {
        recycleviewAndScrollView(recyclerView);
        RecyclerView recyclerView01 = (RecyclerView) recyclerView;
        smartRefreshLayout.setEnableLoadmore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView01.setLayoutManager(linearLayoutManager);
        recyclerView01.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listener.refresh(true);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                listener.refresh(false);
            }
        });
    }

    /**
     * Same wiring as the overload above, except that isLoadMore decides whether the load-more
     * gesture is active. For example, passing true lets reaching the end of the list call
     * listener.refresh(false).
     */
    public static <T extends RecyclerView.Adapter> void initRcLmVertical(Context context, View recyclerView,
                                                                         SmartRefreshLayout smartRefreshLayout, T adapter, boolean isLoadMore, final OnXRefreshListener listener) {
        recycleviewAndScrollView(recyclerView);
        RecyclerView recyclerView01 = (RecyclerView) recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView01.setLayoutManager(linearLayoutManager);
        recyclerView01.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listener.refresh(true);
            }
        });
        smartRefreshLayout.setEnableLoadmore(isLoadMore);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                listener.refresh(false);
            }
        });
    }


    /**
     * Vertical list under an XSwipeRefreshLayout that is already showing its spinner when this
     * returns. The spinner stays until setRefreshing(false) is called elsewhere. Each pull calls
     * listener.refresh(true), and this overload has no load-more path.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmVertical(Context context, View recyclerView,
                                                                         final XSwipeRefreshLayout swipeRefreshLayout, T adapter, final OnXRefreshListener listener) {
        recycleviewAndScrollView(recyclerView);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_login_3);
        swipeRefreshLayout.setRefreshing(true);
        RecyclerView recyclerView01 = (RecyclerView) recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView01.setLayoutManager(linearLayoutManager);
        recyclerView01.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.refresh(true);
            }
        });
    }

    /**
     * isLoad drives both the initial spinner and whether the pull gesture works. With false the
     * result is a plain list with refreshing off and pulling disabled. With true the spinner shows
     * at once and pulls are allowed, each calling listener.refresh(true). It uses a different
     * colour resource from the overload above.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmVertical(Context context, View recyclerView,
                                                                         final XSwipeRefreshLayout swipeRefreshLayout, T adapter, boolean isLoad, final OnXRefreshListener listener) {
        recycleviewAndScrollView(recyclerView);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_login);
        swipeRefreshLayout.setRefreshing(isLoad);
        swipeRefreshLayout.setEnabled(isLoad);
        RecyclerView recyclerView01 = (RecyclerView) recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView01.setLayoutManager(linearLayoutManager);
        recyclerView01.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.refresh(true);
            }
        });
    }


    /**
     * Plain vertical list with no refresh widget. Both branches set the same manager and adapter,
     * the second through a MyRecyclerview cast.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmVertical(Context context, View recyclerView, T adapter) {
        recycleviewAndScrollView(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if(recyclerView instanceof RecyclerView){
            RecyclerView recyclerView01 = (RecyclerView) recyclerView;
            recyclerView01.setLayoutManager(linearLayoutManager);
            recyclerView01.setAdapter(adapter);
        }else {
            MyRecyclerview myRecyclerview = (MyRecyclerview) recyclerView;
            myRecyclerview.setLayoutManager(linearLayoutManager);
            myRecyclerview.setAdapter(adapter);
        }

    }


    /**
     * Builds the same vertical list as the three-argument overload above.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmVertical(Context context, View recyclerView, T adapter,
                                                                         final OnXRefreshListener listener) {
        recycleviewAndScrollView(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if(recyclerView instanceof RecyclerView){
            RecyclerView recyclerView01 = (RecyclerView) recyclerView;
            recyclerView01.setLayoutManager(linearLayoutManager);
            recyclerView01.setAdapter(adapter);
        }else {
            MyRecyclerview myRecyclerview = (MyRecyclerview) recyclerView;
            myRecyclerview.setLayoutManager(linearLayoutManager);
            myRecyclerview.setAdapter(adapter);
        }

    }

    /**
     * Single-row horizontal list whose items scroll sideways, with no refresh widget.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmLevel(Context context, View recyclerView, T adapter) {
        recycleviewAndScrollView(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if(recyclerView instanceof RecyclerView){
            RecyclerView recyclerView01 = (RecyclerView) recyclerView;
            recyclerView01.setLayoutManager(linearLayoutManager);
            recyclerView01.setAdapter(adapter);
        }else {
            MyRecyclerview myRecyclerview = (MyRecyclerview) recyclerView;
            myRecyclerview.setLayoutManager(linearLayoutManager);
            myRecyclerview.setAdapter(adapter);
        }
    }

    /**
     * Horizontal list where a PagerSnapHelper makes each fling settle on one item, giving
     * pager-like paging. A new helper is attached on every call. SnapHelper.attachToRecyclerView
     * throws IllegalStateException if the view already has a fling listener, so calling this twice
     * on the same view fails.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmLevelToViewPage(Context context, View recyclerView,
                                                                                T adapter) {
        recycleviewAndScrollView(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if(recyclerView instanceof RecyclerView){
            RecyclerView recyclerView01 = (RecyclerView) recyclerView;
            recyclerView01.setLayoutManager(linearLayoutManager);
            recyclerView01.setAdapter(adapter);
            new PagerSnapHelper().attachToRecyclerView(recyclerView01);
        }else {
            MyRecyclerview myRecyclerview = (MyRecyclerview) recyclerView;
            myRecyclerview.setLayoutManager(linearLayoutManager);
            myRecyclerview.setAdapter(adapter);
            new PagerSnapHelper().attachToRecyclerView(myRecyclerview);
        }

    }

    /**
     * Builds the same snapped horizontal pager as the overload above.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmLevelToViewPage(Context context, View recyclerView,
                                                                                T adapter, final OnXRefreshListener onMyRefreshListener) {
        recycleviewAndScrollView(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if(recyclerView instanceof RecyclerView){
            RecyclerView recyclerView01 = (RecyclerView) recyclerView;
            recyclerView01.setLayoutManager(linearLayoutManager);
            recyclerView01.setAdapter(adapter);
            new PagerSnapHelper().attachToRecyclerView(recyclerView01);
        }else {
            MyRecyclerview myRecyclerview = (MyRecyclerview) recyclerView;
            myRecyclerview.setLayoutManager(linearLayoutManager);
            myRecyclerview.setAdapter(adapter);
            new PagerSnapHelper().attachToRecyclerView(myRecyclerview);
        }

    }

    /**
     * Vertical grid of gridNum columns inside a SmartRefreshLayout; for example, 10 items with
     * gridNum 3 fill 4 rows, the last holding one item. Unlike the first initRcLmVertical, load
     * more is left at whatever the layout already has. A pull calls refresh(true) and load more
     * calls refresh(false). GridLayoutManager rejects a gridNum below 1 with
     * IllegalArgumentException.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmGrid(Context context, View recyclerView,
                                                                     SmartRefreshLayout smartRefreshLayout, int gridNum, T adapter, final OnXRefreshListener listener) {
        recycleviewAndScrollView(recyclerView);
        RecyclerView recyclerView01 = (RecyclerView) recyclerView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, gridNum);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView01.setLayoutManager(gridLayoutManager);
        recyclerView01.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listener.refresh(true);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                listener.refresh(false);
            }
        });
    }

    /**
     * Grid counterpart of the first XSwipeRefreshLayout list overload. The spinner shows at once
     * and stays until the caller stops it, and each pull calls listener.refresh(true).
     */
    public static <T extends RecyclerView.Adapter> void initRcLmGrid(Context context, View recyclerView,
                                                                     final XSwipeRefreshLayout swipeRefreshLayout, int gridNum, T adapter, final OnXRefreshListener listener) {
        recycleviewAndScrollView(recyclerView);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_login);
        swipeRefreshLayout.setRefreshing(true);
        RecyclerView recyclerView01 = (RecyclerView) recyclerView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager
                (context, gridNum);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView01.setLayoutManager(gridLayoutManager);
        recyclerView01.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.refresh(true);
            }
        });

    }

    /**
     * Horizontal grid with gridNum rows, plus a PagerSnapHelper so that flings settle on a snap
     * position instead of coasting freely. The same one-snap-helper-per-view limit applies as in
     * initRcLmLevelToViewPage.
     */
    public static <T extends RecyclerView.Adapter> void initRcGridToViewPage(Context context, View recyclerView, int gridNum, T adapter) {
        recycleviewAndScrollView(recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager
                (context, gridNum);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        if(recyclerView instanceof RecyclerView){
            RecyclerView recyclerView01 = (RecyclerView) recyclerView;
            recyclerView01.setLayoutManager(gridLayoutManager);
            recyclerView01.setAdapter(adapter);
            new PagerSnapHelper().attachToRecyclerView(recyclerView01);
        }else {
            MyRecyclerview myRecyclerview = (MyRecyclerview) recyclerView;
            myRecyclerview.setLayoutManager(gridLayoutManager);
            myRecyclerview.setAdapter(adapter);
            new PagerSnapHelper().attachToRecyclerView(myRecyclerview);
        }

    }

    /**
     * Vertical grid with gridNum columns and no refresh widget. For example, gridNum 2 puts items
     * 0 and 1 in the first row and items 2 and 3 in the second.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmGrid(Context context, View recyclerView, int gridNum,
                                                                     T adapter
    ) {
        recycleviewAndScrollView(recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager
                (context, gridNum);
        recycleviewAndScrollView(recyclerView);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        if(recyclerView instanceof RecyclerView){
            RecyclerView recyclerView01 = (RecyclerView) recyclerView;
            recyclerView01.setLayoutManager(gridLayoutManager);
            recyclerView01.setAdapter(adapter);
        }else {
            MyRecyclerview myRecyclerview = (MyRecyclerview) recyclerView;
            myRecyclerview.setLayoutManager(gridLayoutManager);
            myRecyclerview.setAdapter(adapter);
        }

    }

    /**
     * Horizontal grid in which gridNum counts rows. Items fill each column from top to bottom
     * before moving right; for example, gridNum 2 places items 0 and 1 in the first column and
     * items 2 and 3 in the second.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmGridHorizontal(Context context, View recyclerView, int gridNum,
                                                                               T adapter
    ) {
        recycleviewAndScrollView(recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager
                (context, gridNum);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        if(recyclerView instanceof RecyclerView){
            RecyclerView recyclerView01 = (RecyclerView) recyclerView;
            recyclerView01.setLayoutManager(gridLayoutManager);
            recyclerView01.setAdapter(adapter);
        }else {
            MyRecyclerview myRecyclerview = (MyRecyclerview) recyclerView;
            myRecyclerview.setLayoutManager(gridLayoutManager);
            myRecyclerview.setAdapter(adapter);
        }

    }
    /**- 都是多线布局  -*/

    public static <T extends RecyclerView.Adapter> void initRcLmGridWrap(Activity context, View recyclerView, T adapter
    ) {
        // Flow layout with a 5dp gap converted to pixels for this screen. addItemDecoration
        // appends rather than replaces, so calling this again on the same view stacks a second gap
        // on top of the first.
        recycleviewAndScrollView(recyclerView);
        RecyclerView recyclerView01 = (RecyclerView) recyclerView;
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerView01.addItemDecoration(new SpaceItemDecoration(dp2px(context, 5)));
        recyclerView01.setHasFixedSize(true);
        recyclerView01.setNestedScrollingEnabled(false);
        recyclerView01.setLayoutManager(flowLayoutManager);
        recyclerView01.setAdapter(adapter);

    }

    /**
     * This Context variant sets the same two flags directly and adds no spacing decoration, so
     * items sit without the gap the Activity overloads add.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmGridWrap(Context context, View recyclerView, T adapter
    ) {
        RecyclerView recyclerView01 = (RecyclerView) recyclerView;
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerView01.setHasFixedSize(true);
        recyclerView01.setNestedScrollingEnabled(false);
        recyclerView01.setLayoutManager(flowLayoutManager);
        recyclerView01.setAdapter(adapter);

    }

    /**
     * Like the first flow overload, but the gap is itemDcoration dp; for example, 8 becomes 16 px
     * on a screen of density 2.
     */
    public static <T extends RecyclerView.Adapter> void initRcLmGridWrap(Activity context, View recyclerView, T adapter, int itemDcoration
    ) {
        recycleviewAndScrollView(recyclerView);
        RecyclerView recyclerView01 = (RecyclerView) recyclerView;
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerView01.addItemDecoration(new SpaceItemDecoration(dp2px(context, itemDcoration)));
        recyclerView01.setHasFixedSize(true);
        recyclerView01.setNestedScrollingEnabled(false);
        recyclerView01.setLayoutManager(flowLayoutManager);
        recyclerView01.setAdapter(adapter);

    }

    /**
     * Converts dp to px using the display's density. The int cast drops the fraction, so 5dp at
     * density 1.5 gives 7.5 and then 7.
     */
    private static int dp2px(Activity context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * Vertical staggered grid of spanCount columns. Each item keeps its own height instead of
     * sharing a row height as it would with GridLayoutManager.
     */
    public static <T extends RecyclerView.Adapter> void initRcStaggeredGrid(Context context, View recyclerView, int spanCount,
                                                                             T adapter) {
        recycleviewAndScrollView(recyclerView);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount,
                StaggeredGridLayoutManager.VERTICAL);
        if(recyclerView instanceof RecyclerView){
            RecyclerView recyclerView01 = (RecyclerView) recyclerView;
            recyclerView01.setLayoutManager(staggeredGridLayoutManager);
            recyclerView01.setAdapter(adapter);
        }else {
            MyRecyclerview myRecyclerview = (MyRecyclerview) recyclerView;
            myRecyclerview.setLayoutManager(staggeredGridLayoutManager);
            myRecyclerview.setAdapter(adapter);
        }

    }

    /**
     * Staggered grid inside a SmartRefreshLayout. Load more keeps the layout's current setting; a
     * pull calls refresh(true) and load more calls refresh(false).
     */
    public static <T extends RecyclerView.Adapter> void initRcStaggeredGrid(Context context, View recyclerView, int spanCount,
                                                                    SmartRefreshLayout smartRefreshLayout, T adapter, final OnXRefreshListener listener) {
        recycleviewAndScrollView(recyclerView);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount,
                StaggeredGridLayoutManager.VERTICAL);
        if(recyclerView instanceof RecyclerView){
            RecyclerView recyclerView01 = (RecyclerView) recyclerView;
            recyclerView01.setLayoutManager(staggeredGridLayoutManager);
            recyclerView01.setAdapter(adapter);
        }else {
            MyRecyclerview myRecyclerview = (MyRecyclerview) recyclerView;
            myRecyclerview.setLayoutManager(staggeredGridLayoutManager);
            myRecyclerview.setAdapter(adapter);
        }

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
               listener.refresh(false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listener.refresh(true);
            }
        });
    }



    /**
     * Shrinks each item as the absolute fraction passed by GalleryLayoutManager grows, scaling
     * about the item's centre. Width gets an extra 0.05 cut. At fraction 0 an item is 0.95 wide by
     * 1.0 tall, and at fraction 1 or -1 it is 0.85 by 0.9.
     */
    private static class Transformer implements GalleryLayoutManager.ItemTransformer {

        @Override
        public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
            //设置轴心点
            item.setPivotX(item.getWidth() / 2.0f);
            item.setPivotY(item.getHeight() / 2.0f);

            //设置缩放基准
            float scale = 1 - Math.abs(fraction) * 0.1f;
            item.setScaleX(scale-0.05f);
            item.setScaleY(scale);
        }
    }

    /**
     * Horizontal gallery: the GalleryLayoutManager is attached to the view through its own attach
     * call rather than through setLayoutManager. It is then given a Transformer so items scale
     * with their fraction, and only after that is the adapter set.
     */
    public static <T extends RecyclerView.Adapter> void initGaller(View mRcView, T adapter) {
        recycleviewAndScrollView(mRcView);
        RecyclerView recyclerView = (RecyclerView) mRcView;
        GalleryLayoutManager galleryLayoutManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL);
        galleryLayoutManager.attach(recyclerView);

       //设置视图转换器（主要焦点缩放）
        galleryLayoutManager.setItemTransformer(new Transformer());
        recyclerView.setAdapter(adapter);
    }

    /**
     * The single callback shared by all refresh overloads: true means a pull-down refresh and
     * false a load-more request.
     */
    public interface OnXRefreshListener {
        void refresh(boolean isLoadingnew);
    }

}
