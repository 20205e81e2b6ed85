/*
 * Shows a goods list for search, store, season, floor or hot-goods screens, with sort and filter
 * tabs, paging, pull-to-refresh and an empty state that offers hot goods. In the search and store
 * modes, tab clicks, the sort panel and the filter popup write shared fields (orderFlag, descFlag,
 * the filter strings, currentPage). They then call getData, or call slLayout.autoRefresh, whose
 * refresh listener calls getData. getData posts all those fields as one JSON body and merges the
 * response into goodsList. The season, floor and hot modes each rebuild recycleGoods around
 * userAcInfoList with their own adapter and loader. Only one of the init methods (SeasonGoodsInit,
 * floorGoodsInit, HotGoodsInit) should be used per view, and its matching loader only after it.
 */
package com.selnedex.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.selnedex.R;
import com.selnedex.activity.UserLogGoodsActivity;
import com.selnedex.help.RclViewHelp;
import com.selnedex.http.ApiClient;
import com.selnedex.http.ResultListener;
import com.selnedex.usermodule.activity.UserGoodsDetailActivity;
import com.selnedex.usermodule.adapter.UserGoodsDetailFloorAdapter;
import com.selnedex.usermodule.adapter.UserGoodsDetailSeasonAdapter;
import com.selnedex.usermodule.adapter.UserGoodsListAdapter;
import com.selnedex.usermodule.adapter.UserHotGoodsAdapter;
import com.selnedex.usermodule.localdata.HomeDateInfo;
import com.selnedex.usermodule.localdata.UserAcInfo;
import com.selnedex.usermodule.localdata.UserFacetListInfo;
import com.selnedex.usermodule.localdata.UserGoodsDetailInfo;
import com.selnedex.usermodule.view.SearchTypePopWindow;
import com.selnedex.usermodule.view.SelectGoodsSortDialog;
import com.selnedex.usermodule.view.SelectGoodsSortView;
import com.selnedex.util.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.json.FastJsonUtil;
import com.alsabex.base.log.XLog;
import com.alsabex.base.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The field type picks the request mode: 2 sends getData to the store goods endpoint and makes tab
 * changes fetch directly. Any other value uses the product endpoint and fetches through
 * pull-to-refresh.
 */
public class GoodsListTypeView extends RelativeLayout {

    @BindView(R.id.tv_defult)
    TextView tvDefult;
    @BindView(R.id.iv_sort_ico)
    ImageView ivSortIco;
    @BindView(R.id.ll_defult)
    LinearLayout llDefult;
    @BindView(com.selnedex.purchase.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price_ico)
    ImageView ivPriceIco;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.iv_shaixuan_ico)
    ImageView ivShaixuanIco;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.recycle_goods)
    RecyclerView recycleGoods;
    @BindView(R.id.ll_no_data)
    NestedScrollView llNoData;
    @BindView(R.id.view_select)
    SelectGoodsSortView viewSelect;
    @BindView(R.id.ll_log_good)
    LinearLayout llLogGood;
    @BindView(R.id.ll_select_type)
    RelativeLayout ll_select_type;
    //历史疗程
    @BindView(R.id.tv_log_good)
    TextView tvLogGood;
    //顶布局
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(com.selnedex.purchase.R.id.rvHot)
    RecyclerView rvHot;
    @BindView(R.id.iv_HotTitle)
    ImageView iv_HotTitle;
    /**
     * The adapter is built over this list, so it is changed in place (clear, addAll) and then
     * notifyDataSetChanged is called. It is not reassigned.
     */
    List<UserGoodsDetailInfo> goodsList;
    @BindView(com.selnedex.purchase.R.id.sl_layout)
    SmartRefreshLayout slLayout;
    /**
     * The highlighted tab number, stored as a string by initSelect: "1" for the default tab, "2"
     * for price. The price click compares it with "2" to tell a first press from a repeat press.
     */
    private String selectType = "1";
    /**
     * orderFlag and descFlag are sent with every getData request. They are only changed by the
     * tab, sort-panel and sort-dialog handlers, so they carry over into later searches and pages.
     */
    private String orderFlag = "";
    private String descFlag = "";
    /**
     * This is 1 for the first page. Load-more adds one to it, and pull-to-refresh, setSearch, a
     * store search and a new sort or filter set it back to 1.
     */
    private int currentPage;
    private UserGoodsListAdapter goodsListAdapter;
    //搜索筛选
    private String brandName = "";
    /**
     * Each filter string is rebuilt from the popup's selections when the filter is confirmed.
     * Until then it stays empty and is still sent in every request.
     */
    private String dosageForm = "";
    private String manufactoryStr = "";
    private String symptom = "";
    private String useMethod = "";
    private String usePerson = "";
    /**
     * Sent under the key searchName rather than under its own name.
     */
    private String searchData = "";
    private String firmId = "";
    /**
     * Sent twice, as both catId and navId in getData, and as catId in the floor request.
     */
    private String catId = "";
    private String goodsTagNameList = "";
    private String brandId = "";
    private String goodsTitle = "";
    //sort
    private int type = 0;
    /**
     * Which of the four sort options the default tab shows. initSelectForSort turns it into the
     * tab's label and arrow.
     */
    private int selectedType = 1;
    /**
     * One popup for the whole view. Its options come from the facet list of the first successful
     * response after userFacetListInfo is cleared.
     */
    private SearchTypePopWindow searchTypePopWindow;
    /**
     * Acts as a once-only flag: while it is null, the next successful getData parses facetList and
     * rebuilds the filter popup. Every setSearch and storeGoods call sets it back to null.
     */
    private UserFacetListInfo userFacetListInfo;
    SelectGoodsSortDialog mDialog;
    private float sortHeight = 0;

    /**
     * All four constructors inflate the same layout and bind views before init, because init uses
     * the bound RecyclerView, refresh layout and sort view straight away.
     */
    public GoodsListTypeView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_goods_list_ytpe, this);
        ButterKnife.bind(this);
        init();
    }

    public GoodsListTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_goods_list_ytpe, this);
        ButterKnife.bind(this);
        init();
    }

    public GoodsListTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_goods_list_ytpe, this);
        ButterKnife.bind(this);
        init();
    }

    public GoodsListTypeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_goods_list_ytpe, this);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Sets up the search/store list: adapter over goodsList, load-more paging, item clicks,
     * pull-to-refresh and the sort panel handlers. It fetches nothing itself; data arrives only
     * after setSearch, storeGoods or a refresh.
     */
    public void init() {
        searchTypePopWindow = new SearchTypePopWindow();
        currentPage = 1;
        goodsList = new ArrayList<>();
        goodsListAdapter = new UserGoodsListAdapter(goodsList);
        RclViewHelp.initRcLmVertical(getContext(), recycleGoods, goodsListAdapter);
        goodsListAdapter.openLoadAnimation();
        //加载更多
        goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before fetching. If that request fails, onFailure moves
                // currentPage back, so the same page is asked for again.
                currentPage = currentPage + 1;
                getData();
            }
        }, recycleGoods);

        // The position indexes goodsList directly, which works because the adapter shows that same
        // list.
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", goodsList.get(position).getId());
                bundle.putString("batchId", goodsList.get(position).getBatchId());
                getContext().startActivity(new Intent(getContext(), UserGoodsDetailActivity.class).putExtras(bundle));
            }
        });

        //界面刷新
        slLayout.setEnableLoadmore(false);
        // Pull-to-refresh always reloads from page 1. The autoRefresh calls elsewhere in this
        // class rely on this listener to run getData.
        slLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getData();
            }
        });

        // Shown by the adapter when goodsList is empty, as a separate view from llNoData.
        goodsListAdapter.setEmptyView(R.layout.view_no_data);
        // Each sort option highlights the default tab, records selectedType for its label and
        // arrow, and sets orderFlag and descFlag. It then reloads page 1, fetching directly in
        // store mode (type 2) or through autoRefresh otherwise.
        viewSelect.setListener(new SelectGoodsSortView.SelectGoodsSortViewListener() {
            @Override
            public void type1() {
                //综合
                initSelect(1);
                selectedType = 1;
                initSelectForSort(selectedType);
                orderFlag = "";
                descFlag = "1";
                // Store mode (type 2) fetches directly; initSelect has already reset currentPage to
                // 1. Otherwise autoRefresh goes through the refresh listener, which first resets
                // currentPage to 1.
                if (type == 2) getData();
                else slLayout.autoRefresh();
            }

            @Override
            public void type2() {
                //销量优先
                initSelect(1);
                selectedType = 2;
                initSelectForSort(selectedType);
                orderFlag = "totalSales";
                descFlag = "1";
                if (type == 2) getData();
                else slLayout.autoRefresh();
            }

            @Override
            public void type3() {
                //销量优先
                initSelect(1);
                selectedType = 3;
                initSelectForSort(selectedType);
                orderFlag = "totalSales";
                descFlag = "2";
                if (type == 2) getData();
                else slLayout.autoRefresh();
            }

            @Override
            public void type4() {
                //评价优先
                initSelect(1);
                selectedType = 4;
                initSelectForSort(selectedType);
                orderFlag = "evalNum";
                descFlag = "1";
                if (type == 2) getData();
                else slLayout.autoRefresh();
            }
        });
        // Only opens or closes the sort panel and sets the flags; it does not fetch. With type 0
        // the flags become totalSales and "1", otherwise both are cleared. They take effect on the
        // next request.
        llDefult.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    orderFlag = "totalSales";
                    descFlag = "1";
                } else {
                    orderFlag = "";
                    descFlag = "";
                }
                if (viewSelect.getVisibility() == VISIBLE)
                    viewSelect.setVisibility(GONE);
                else
                    viewSelect.setVisibility(VISIBLE);
            }
        });

    }

    //    搜索商品
    public void setSearch(int type, String searchData) {
        // The other filters are kept, and paging restarts at page 1. Clearing userFacetListInfo
        // makes the next successful response rebuild the filter popup.
        this.type = type;
        userFacetListInfo = null;
        this.searchData = searchData;
        currentPage = 1;
        getData();
    }

    //    搜索商品
    public void setSearch(int type, String catId, String goodsTagNameList, String searchData) {
        // catId and goodsTagNameList replace the stored values and stay in effect for later
        // requests, including the two-argument overload, until set again.
        this.type = type;
        this.goodsTagNameList = goodsTagNameList;
        this.catId = catId;
        userFacetListInfo = null;
        this.searchData = searchData;
        // Like the two-argument overload, this one restarts at page 1.
        currentPage = 1;
        getData();
    }

    //    周边门店商品
    public void storeGoods(int type, String firmId) {
        // Fetches at whatever currentPage holds, which is 1 on a freshly built view. Store mode
        // turns off pull-to-refresh, so tab changes with type 2 call getData directly instead of
        // autoRefresh.
        this.type = type;
        userFacetListInfo = null;
        this.firmId = firmId;
        slLayout.setEnableRefresh(false);
        getData();
    }

    //    周边门店商品
    public void storeGoods(int type, String firmId, String searchData) {
        // Unlike the two-argument overload, this leaves the pull-to-refresh setting as it was and
        // restarts at page 1.
        this.type = type;
        userFacetListInfo = null;
        this.firmId = firmId;
        this.searchData = searchData;
        currentPage = 1;
        getData();
    }

    /**
     * Builds a new dialog on every call, replacing mDialog. Its four handlers set the same fields
     * and take the same fetch paths as the viewSelect handlers in init.
     */
    private void showSelectDialog(int sortType, int height) {
        mDialog = new SelectGoodsSortDialog(getContext()).setListener(new SelectGoodsSortDialog.SelectGoodsSortListener() {
            @Override
            public void type1() {
                //综合
                initSelect(1);
                selectedType = 1;
                initSelectForSort(selectedType);
                orderFlag = "";
                descFlag = "1";
                if (type == 2) getData();
                else slLayout.autoRefresh();
            }

            @Override
            public void type2() {
                //销量优先
                initSelect(1);
                selectedType = 2;
                initSelectForSort(selectedType);
                orderFlag = "totalSales";
                descFlag = "1";
                if (type == 2) getData();
                else slLayout.autoRefresh();
            }

            @Override
            public void type3() {
                //销量优先
                initSelect(1);
                selectedType = 3;
                initSelectForSort(selectedType);
                orderFlag = "totalSales";
                descFlag = "2";
                if (type == 2) getData();
                else slLayout.autoRefresh();
            }

            @Override
            public void type4() {
                //评价优先
                initSelect(1);
                selectedType = 4;
                initSelectForSort(selectedType);
                orderFlag = "evalNum";
                descFlag = "1";
                if (type == 2) getData();
                else slLayout.autoRefresh();
            }
        });
        mDialog.showDialog(sortType, height);
    }

    /**
     * Set only when a page-1 request starts, and hidden in onFinsh of that same request.
     */
    RecyclerViewSkeletonScreen skeletonScreen = null;

    /**
     * Posts the current page, sort flags, filters and search context as one JSON body. A
     * successful response replaces the list on page 1 or appends to it on later pages. Load-more
     * state, the empty panel and the filter popup are updated from the same response.
     */
    public void getData() {

        //骨架屏
        if (currentPage == 1) {
            // A shimmer placeholder covers the list only while the first page loads, so load-more
            // pages do not blank the rows already shown.
            skeletonScreen = Skeleton.bind(recycleGoods)
                    .adapter(goodsListAdapter)
                    .load(R.layout.layout_demo_grid)
                    .shimmer(true)
                    .angle(20)
                    .duration(1000)
                    .color(R.color.shimmer_color)
                    .show();
        }

        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("descFlag", descFlag);
            object.put("orderFlag", orderFlag);
            object.put("brandName", brandName);
            object.put("dosageForm", dosageForm);
            object.put("manufactoryStr", manufactoryStr);
            object.put("symptom", symptom);
            object.put("useMethod", useMethod);
            object.put("usePerson", usePerson);
            object.put("searchName", searchData);
            object.put("firmId", firmId);
            object.put("catId", catId);
            // The same category id is sent under both keys.
            object.put("navId", catId);
            object.put("goodsTagNameList", goodsTagNameList);
            object.put("brandId", brandId);
            object.put("goodsTitle", goodsTitle);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Captured now so onFinsh and onFailure act on the page this request asked for, even if
        // currentPage changes before the response arrives.
        final int requestPage = currentPage;
        // Type 2 selects the store goods endpoint; every other type uses the product endpoint.
        String url = (type == 2) ? "https://api.pharmacy.example/firm/shop/goods/goodsList" : "https://api.pharmacy.example/product";
        ApiClient.requestJsonNetHandle(getContext(), url, "", object, new ResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                // Reads the field at response time, not requestPage. The list is cleared only when
                // the view is still on page 1.
                if (currentPage == 1) goodsList.clear();
                XLog.d("sss - 0");
                List<UserGoodsDetailInfo> mList = FastJsonUtil.getList(json, "goodsList", UserGoodsDetailInfo.class);
                // A non-empty page lets the adapter offer another load-more. An empty or missing
                // page ends load-more; for example, page 4 returning no goods stops the footer
                // from asking for page 5.
                if (mList != null && mList.size() > 0) {
                    XLog.d("sss - 01:");
                    goodsList.addAll(mList);
                    goodsListAdapter.loadMoreComplete();
                } else {
                    goodsListAdapter.loadMoreEnd();
                }
                goodsListAdapter.notifyDataSetChanged();
                // Checks the merged list, not just this page. The no-data panel and its hot goods
                // show only when no goods are loaded at all.
                if (goodsList.size() == 0) {
                    XLog.d("sss - 1");
                    llNoData.setVisibility(VISIBLE);
                    initHotPro(json);
                } else llNoData.setVisibility(GONE);
                // The facet list is read only from the first successful response after a reset, so
                // paging and sorting keep the filter popup and its current selections.
                if (userFacetListInfo == null) {
                    userFacetListInfo = FastJsonUtil.getObject(json, "facetList", UserFacetListInfo.class);
                    // The cast requires this view to be hosted in an Activity context; any other
                    // Context type throws here.
                    searchTypePopWindow.showSelectType(ll_container, (Activity) getContext(), userFacetListInfo);
                }
            }

            @Override
            public void onFinsh() {
                ResultListener.super.onFinsh();
                try {
                    // Every request ends the refresh spinner here, including those started by
                    // load-more. Any exception in this block is ignored.
                    slLayout.finishRefresh();
                    // Only the request that showed the skeleton hides it. A load-more finishing
                    // cannot hide a skeleton shown by a newer page-1 request.
                    if (requestPage == 1)
                        skeletonScreen.hide();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.toast(msg);
                // Rolls the page back so paging can retry. For example, if page 3 fails,
                // currentPage returns to 2 and the next load-more asks for 3 again. A failed
                // page-1 request only shows the toast.
                if (requestPage > 1) {
                    currentPage = requestPage - 1;
                    goodsListAdapter.loadMoreFail();
                }
            }
        });


    }

    /**
     * Fills the hot-goods area inside the no-data panel from the hotGoodsList part of the same
     * response. It builds a fresh adapter on each call.
     */
    private void initHotPro(String json) {

        try {
            List<UserGoodsDetailInfo> mList = FastJsonUtil.getList(json, "hotGoodsList", UserGoodsDetailInfo.class);
            // With no hot goods, both the title image and the list are hidden, so the panel shows
            // only its empty-state content.
            if (mList.isEmpty()) {
                iv_HotTitle.setVisibility(GONE);
                rvHot.setVisibility(GONE);
                return;
            } else {
                iv_HotTitle.setVisibility(VISIBLE);
                rvHot.setVisibility(VISIBLE);
            }
            UserGoodsListAdapter adapter = new UserGoodsListAdapter(mList);
            RclViewHelp.initRcLmVertical(getContext(), rvHot, adapter);
            adapter.openLoadAnimation();
            slLayout.setEnableLoadmore(false);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", mList.get(position).getId());
                    getContext().startActivity(new Intent(getContext(), UserGoodsDetailActivity.class).putExtra("goodsId", mList.get(position).getId()));

                }
            });
        } catch (Exception e) {
            // Any exception from parsing or binding is caught and only logged, leaving the hot
            // views as they were.
            XLog.d("sss - 3:" + e.getMessage());
        }

    }


    //    季节性商品的初始化
    private List<UserAcInfo> userAcInfoList;
    /**
     * userAcInfoList and the season, floor and hot adapters are shared by the three extra modes.
     * Each init method replaces userAcInfoList, so the list belongs to the adapter of whichever
     * init ran last.
     */
    private UserGoodsDetailSeasonAdapter userGoodsDetailSeasonAdapter;

    /**
     * Switches the view to a two-column season grid with no sort bar, history link, paging or
     * pull-to-refresh. getSeasonGoodsData must be called afterwards, since it uses the list and
     * adapter created here.
     */
    public void SeasonGoodsInit(final String recommKey) {
        ll_select_type.setVisibility(GONE);
        llLogGood.setVisibility(GONE);
        userAcInfoList = new ArrayList<>();
        userGoodsDetailSeasonAdapter = new UserGoodsDetailSeasonAdapter(userAcInfoList);
        // Adds 10dp on the left, top and right of the list, and none at the bottom.
        recycleGoods.setPadding(DensityUtils.dip2px(getContext(), 10), DensityUtils.dip2px(getContext(), 10), DensityUtils.dip2px(getContext(), 10), 0);
        RclViewHelp.initRcLmGrid(getContext(), recycleGoods, 2, userGoodsDetailSeasonAdapter);
        userGoodsDetailSeasonAdapter.setEnableLoadMore(false);
        userGoodsDetailSeasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getContext().startActivity(new Intent(getContext(), UserGoodsDetailActivity.class).putExtra("goodsId", userAcInfoList.get(position).getInfoId()));
            }
        });
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Scale);
        mClassicsHeader.setPrimaryColors(ContextCompat.getColor(getContext(), R.color.transparent), ContextCompat.getColor(getContext(), R.color.white));
        // With refresh disabled, the refresh listener below runs only if refresh is enabled again
        // or triggered from code.
        slLayout.setEnableRefresh(false);

        //界面刷新
        slLayout.setEnableLoadmore(false);
        slLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getSeasonGoodsData(recommKey);
            }
        });

        // Binding before setEmptyView lets the adapter attach its empty layout to this
        // RecyclerView.
        userGoodsDetailSeasonAdapter.bindToRecyclerView(recycleGoods);
        userGoodsDetailSeasonAdapter.setEmptyView(R.layout.view_no_data);
    }

    /**
     * Sends type "2" and the given key as a header-style request. It has no paging: each success
     * replaces the whole season list.
     */
    public void getSeasonGoodsData(String recommKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("recommKey", recommKey);
        ApiClient.requestJsonNetHandleHeader(getContext(), "https://api.pharmacy.example/recomm/byKey", "", map, new ResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                HomeDateInfo mData = FastJsonUtil.getObject(json, HomeDateInfo.class);
                // Cleared before the null check, so a response without dataList leaves the grid
                // empty and shows the adapter's empty view.
                userAcInfoList.clear();
                if (mData.getDataList() != null && mData.getDataList().size() > 0) {
                    userAcInfoList.addAll(mData.getDataList());
                }
                userGoodsDetailSeasonAdapter.notifyDataSetChanged();
                // The parsed response is passed on even when its list is empty, so the listener
                // can update its own views.
                if (jiJieDataListener != null) jiJieDataListener.ResultData(mData);
            }

            @Override
            public void onFinsh() {
                ResultListener.super.onFinsh();
                try {
                    slLayout.finishRefresh();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.toast(msg);
            }
        });

    }

    //    门店楼层的初始化
    private UserGoodsDetailFloorAdapter userGoodsDetailFloorAdapter;

    /**
     * Switches to a two-column floor grid for one store and category, keeping the history link but
     * hiding the sort bar. It does not fetch; call getFloorGoodsData or trigger a refresh
     * afterwards.
     */
    public void floorGoodsInit(String firmId, String catId) {
        this.firmId = firmId;
        this.catId = catId;
        ll_select_type.setVisibility(GONE);
        userAcInfoList = new ArrayList<>();
        userGoodsDetailFloorAdapter = new UserGoodsDetailFloorAdapter(userAcInfoList);
        recycleGoods.setPadding(DensityUtils.dip2px(getContext(), 10), DensityUtils.dip2px(getContext(), 10), DensityUtils.dip2px(getContext(), 10), 0);
        RclViewHelp.initRcLmGrid(getContext(), recycleGoods, 2, userGoodsDetailFloorAdapter);
        userGoodsDetailFloorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getContext().startActivity(new Intent(getContext(), UserGoodsDetailActivity.class).putExtra("goodsId", userAcInfoList.get(position).getInfoId()));
            }
        });
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Scale);
        mClassicsHeader.setPrimaryColors(ContextCompat.getColor(getContext(), R.color.transparent), ContextCompat.getColor(getContext(), R.color.white));
        // Unlike the season and hot modes, this header is actually set on the refresh layout, and
        // refresh stays enabled.
        slLayout.setRefreshHeader(mClassicsHeader);

        //界面刷新
        slLayout.setEnableLoadmore(false);
        // Pull-to-refresh reloads the floor from page 1.
        slLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getFloorGoodsData();
            }
        });

    }

    /**
     * Posts the stored catId, firmId and currentPage, and reads the goods from pageData.
     */
    public void getFloorGoodsData() {
        JSONObject object = new JSONObject();
        try {
            object.put("catId", catId);
            object.put("firmId", firmId);
            object.put("currentPage", currentPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.requestJsonNetHandle(getContext(), "https://api.pharmacy.example/firm/shop/index/floorGoods", "", object, new ResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                List<UserAcInfo> userInfoList = FastJsonUtil.getList(json, "pageData", UserAcInfo.class);
                // Page 1 replaces the floor list; other pages append to it.
                if (currentPage == 1) userAcInfoList.clear();
                if (userInfoList != null && userInfoList.size() > 0) {
                    userAcInfoList.addAll(userInfoList);
                }
                userGoodsDetailFloorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinsh() {
                ResultListener.super.onFinsh();
                try {
                    slLayout.finishRefresh();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.toast(msg);
            }
        });


    }

    //热销商品的初始化
    private UserHotGoodsAdapter userHotGoodsAdapter;

    /**
     * Switches to a vertical hot-goods list with no sort bar, history link, paging or
     * pull-to-refresh. getHotGoodsData must be called afterwards.
     */
    public void HotGoodsInit(final String recommKey) {
        ll_select_type.setVisibility(GONE);
        llLogGood.setVisibility(GONE);
        userAcInfoList = new ArrayList<>();
        userHotGoodsAdapter = new UserHotGoodsAdapter(userAcInfoList);
        recycleGoods.setPadding(DensityUtils.dip2px(getContext(), 10), DensityUtils.dip2px(getContext(), 10), DensityUtils.dip2px(getContext(), 10), 0);
        RclViewHelp.initRcLmVertical(getContext(), recycleGoods, userHotGoodsAdapter);
        userHotGoodsAdapter.setEnableLoadMore(false);
        userHotGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getContext().startActivity(new Intent(getContext(), UserGoodsDetailActivity.class).putExtra("goodsId", userAcInfoList.get(position).getInfoId()));
            }
        });

        // Child-view clicks open the same goods detail as a row click.
        userHotGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                getContext().startActivity(new Intent(getContext(), UserGoodsDetailActivity.class).putExtra("goodsId", userAcInfoList.get(position).getInfoId()));
            }
        });

        slLayout.setEnableRefresh(false);
        slLayout.setEnableLoadmore(false);

        slLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getHotGoodsData(recommKey);
            }
        });

    }

    /**
     * Receives each parsed hot-goods response; may stay null.
     */
    public HotDataListener hotDataListener;

    /**
     * The HotDataListener that Kotlin builds as GoodsListTypeView.onHotDataListener { ... }.
     */
    public interface onHotDataListener extends HotDataListener {
    }

    public void setHotDataListener(HotDataListener hotDataListener) {
        this.hotDataListener = hotDataListener;
    }

    /**
     * Receives each parsed season response from getSeasonGoodsData; may stay null.
     */
    public JiJieDataListener jiJieDataListener;

    public void setJiJieDataListener(JiJieDataListener jiJieDataListener) {
        this.jiJieDataListener = jiJieDataListener;
    }

    /**
     * Same request as getSeasonGoodsData, but it fills the hot list and reports to
     * hotDataListener.
     */
    public void getHotGoodsData(String recommKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("recommKey", recommKey);
        ApiClient.requestJsonNetHandleHeader(getContext(), "https://api.pharmacy.example/recomm/byKey", "", map, new ResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                HomeDateInfo mData = FastJsonUtil.getObject(json, HomeDateInfo.class);
                userAcInfoList.clear();
                if (mData.getDataList() != null && mData.getDataList().size() > 0) {
                    userAcInfoList.addAll(mData.getDataList());
                }
                userHotGoodsAdapter.notifyDataSetChanged();
                // Called after the list is updated, with the full parsed response.
                if (hotDataListener != null) hotDataListener.ResultData(mData);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.toast(msg);
            }
        });

    }

    /**
     * One handler for the history link (either view), the price tab and the filter tab. The
     * default tab is handled by the listener set in init.
     */
    @OnClick({R.id.ll_log_good, R.id.ll_shaixuan, R.id.ll_price, R.id.tv_log_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_log_good:
            case R.id.tv_log_good:
                //跳转历史商品列表
                getContext().startActivity(new Intent(getContext(), UserLogGoodsActivity.class));
                break;
            //价格
            case R.id.ll_price:
                // The first press on the price tab sorts by sellPrice with descFlag "1" and shows
                // the xia arrow. descFlag is set before initSelect because initSelect reads it to
                // pick the arrow.
                if (!selectType.equals("2")) {
                    orderFlag = "sellPrice";
                    descFlag = "1";
                    initSelect(2);
                    if (type == 2) getData();
                    else slLayout.autoRefresh();
                    viewSelect.setVisibility(GONE);

                } else {
                    // A repeat press flips the direction. For example, "1" becomes "2" and
                    // initSelect shows the dhang arrow; the next press sets it back to "1" and
                    // xia.
                    if (descFlag.equals("1")) {
                        descFlag = "2";
                    } else descFlag = "1";
                    orderFlag = "sellPrice";
                    initSelect(2);
                    if (type == 2) getData();
                    else slLayout.autoRefresh();
                    viewSelect.setVisibility(GONE);

                }
                break;
            //筛选
            case R.id.ll_shaixuan:
                // The click listener runs when the popup's selection is confirmed, not when the
                // filter tab is pressed.
                searchTypePopWindow.show(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each filter string is rebuilt from the popup's current selections
                        // through ListUtil.getListStr. An option with nothing selected turns into
                        // whatever getListStr returns for an empty list.
                        brandName = ListUtil.getListStr(searchTypePopWindow.getListSelect1());
                        manufactoryStr = ListUtil.getListStr(searchTypePopWindow.getListSelect2());
                        symptom = ListUtil.getListStr(searchTypePopWindow.getListSelect3());
                        dosageForm = ListUtil.getListStr(searchTypePopWindow.getListSelect4());
                        useMethod = ListUtil.getListStr(searchTypePopWindow.userMethodAdapter.getListSelect());
                        usePerson = ListUtil.getListStr(searchTypePopWindow.userGoodsShaiLabAdapter.getListSelect());
                        // Filtering does not call initSelect, so the highlighted tab and sort
                        // flags stay as they were and only paging restarts.
                        currentPage = 1;
                        if (type == 2) getData();
                        else slLayout.autoRefresh();
                    }
                });
                break;
        }
    }

    /**
     * Every tab is reset to the unselected colour and the price arrow to xia before one tab is
     * highlighted. It reads descFlag, so set that first. A new selection restarts paging at page 1.
     */
    private void initSelect(int type) {
        tvDefult.setTextColor(ContextCompat.getColor(getContext(), R.color.unselect_good_type));
        tvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.unselect_good_type));
        tvShaixuan.setTextColor(ContextCompat.getColor(getContext(), R.color.unselect_good_type));
        ivPriceIco.setImageResource(R.drawable.xia);
        // The parameter hides the field type here, so it means the tab number (1 default, 2 price,
        // 3 filter), not the request mode.
        selectType = "" + type;
        currentPage = 1;
        switch (selectType) {
            case "1":
                tvDefult.setTextColor(ContextCompat.getColor(getContext(), R.color.select_good_type));
                break;
            case "2":
                // The price arrow shows dhang only when descFlag is "2"; any other value keeps the
                // xia arrow set above.
                if (descFlag.equals("2")) ivPriceIco.setImageResource(R.drawable.dhang);
                tvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.select_good_type));
                break;
            case "3":
                tvShaixuan.setTextColor(ContextCompat.getColor(getContext(), R.color.select_good_type));
                break;
        }
    }

    /**
     * Sets the default tab's label and arrow for the chosen sort option. Option 1 hides the arrow,
     * 3 shows dhang, and 2 and 4 show xia. This matches the descFlag each handler sets ("2" only
     * for option 3). The parameter hides the field type.
     */
    private void initSelectForSort(int type) {
        switch (type) {
            case 1:
                ivSortIco.setVisibility(GONE);
                tvDefult.setText("综合");
                break;
            case 2:
                ivSortIco.setVisibility(VISIBLE);
                ivSortIco.setImageResource(R.drawable.xia);
                tvDefult.setText("销量");
                break;
            case 3:
                ivSortIco.setVisibility(VISIBLE);
                ivSortIco.setImageResource(R.drawable.dhang);
                tvDefult.setText("销量");
                break;
            case 4:
                ivSortIco.setVisibility(VISIBLE);
                ivSortIco.setImageResource(R.drawable.xia);
                tvDefult.setText("评价");
                break;
        }
    }

    public void init(List<String> strings) {
    }
}
