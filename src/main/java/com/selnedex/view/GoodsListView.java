/*
 * Shows a two-column staggered grid of recommended goods for one firm, fetched page by page from a
 * server endpoint. Each constructor inflates view_goods_list, binds the RecyclerView and title
 * with ButterKnife, and calls init, which wires the adapter to the shared goodsList. A caller
 * starts loading with getData(firmId, enableLoadMore). The adapter's load-more callback then
 * raises currentPage and repeats the request, and each response is appended to goodsList before
 * the adapter is refreshed.
 */
package com.selnedex.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnedex.R;
import com.selnedex.help.RclViewHelp;
import com.selnedex.http.ApiClient;
import com.selnedex.http.ResultListener;
import com.selnedex.usermodule.activity.UserGoodsDetailActivity;
import com.selnedex.usermodule.adapter.GoodsListAdapter;
import com.selnedex.usermodule.localdata.UserGoodsDetailInfo;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.json.FastJsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListView extends RelativeLayout {
    @BindView(R.id.recycle_goods)
    RecyclerView recycleGoods;
    private GoodsListAdapter goodsListAdapter;
    /**
     * The same list instance is handed to the adapter, so new items appear by appending here and
     * then calling notifyDataSetChanged.
     */
    List<UserGoodsDetailInfo> goodsList;
    private int currentPage;
    private String firmId;
    @BindView(R.id.ll_tuijian_title)
    LinearLayout llTuijianTitle;


    public GoodsListView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_goods_list, this);
        ButterKnife.bind(this);
        init();

    }

    public GoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_goods_list, this);
        ButterKnife.bind(this);
        init();
    }

    public GoodsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_goods_list, this);
        ButterKnife.bind(this);
        init();

    }

    public GoodsListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_goods_list, this);
        ButterKnife.bind(this);
        init();
    }


    public void init() {
        // init runs from every constructor, so each new view starts at page 1 with an empty list.
        currentPage=1;
        goodsList=new ArrayList<>();
        goodsListAdapter=new GoodsListAdapter(goodsList);
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes goodsList directly, and the detail screen receives
                // that item's goodsId and batchId as extras.
                getContext().startActivity(new Intent(getContext(), UserGoodsDetailActivity.class).putExtra("goodsId",goodsList.get(position).getGoodsId()).putExtra("batchId",goodsList.get(position).getBatchId()));
            }
        });
        RclViewHelp.initRcStaggeredGrid(getContext(),recycleGoods,2,goodsListAdapter);
        goodsListAdapter.openLoadAnimation();
        goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is increased before the request and is rolled back on failure.
                currentPage++;
                getData();
            }
        },recycleGoods);
    }



    public void init(List<String> goodsList){

    }

    /**
     * enableLoadMore only enables or disables load-more here. The title's visibility is set by
     * setShowTitle.
     */
    public void getData(String firmId,boolean enableLoadMore){
        // currentPage and goodsList are not reset here. Calling this again, even with another
        // firmId, requests the current page and appends to the items already shown.
        this.firmId=firmId;
        goodsListAdapter.setEnableLoadMore(enableLoadMore);
        getData();
    }

    /**
     * Reads the currentPage and firmId fields as they are at call time, so a load-more request
     * carries the page number that was already increased.
     */
    private void getData() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("currentPage",currentPage);
            // If firmId is null, org.json's put removes the key instead of storing it, and the
            // request is sent without firmId.
            jsonObject.put("firmId",firmId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.requestJsonNetHandle(getContext(), "https://api.example/firm/shop/goods/recgoods", "", jsonObject, new ResultListener() {
            @Override
            public void onSuccess(String result, String message) {
                // Items are read from the pageData array of the result. A null or empty list is
                // treated as the last page.
                List<UserGoodsDetailInfo> itemList= FastJsonUtil.getList(result,"pageData",UserGoodsDetailInfo.class);
                if(itemList!=null&&itemList.size()>0){
                    goodsList.addAll(itemList);
                    goodsListAdapter.loadMoreComplete();
                }else{
                    goodsListAdapter.loadMoreEnd();
                }
                goodsListAdapter.notifyDataSetChanged();
            }


            @Override
            public void onFailure(String message) {
                ToastUtil.toast(message);
                // A failed load-more rolls the page back and offers a retry; a failed first page
                // ends load-more.
                if(currentPage>1){
                    currentPage--;
                    goodsListAdapter.loadMoreFail();
                }else{
                    goodsListAdapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * 显示或隐藏推荐标题
     * @param isShow 是否显示
     */
    public void setShowTitle(boolean isShow){
        // GONE also frees the title's space in the layout, unlike INVISIBLE.
        if(isShow){
            llTuijianTitle.setVisibility(VISIBLE);
        }else {
            llTuijianTitle.setVisibility(GONE);
        }

    }
}
