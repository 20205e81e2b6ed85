/*
 * Wraps a banner carousel in a LinearLayout that inflates main_head_banner into itself and finds
 * the Banner there. Both constructors inflate the layout and then run initBanner through initView,
 * so a new view is already sized, loads images with GlideImageLoader and auto-plays. Callers then
 * push content through one of the update methods and may swap the click listener or change the
 * height ratio with initBanner(float).
 */
package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selnedex.R;
import com.selnedex.usermodule.localdata.UserBannerInfo;
import com.selnedex.util.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.alsabex.base.util.DensityUtils;

import java.util.List;

public class BannerHeadView extends LinearLayout {

    View bar;
    Banner banner;
    /**
     * Holds only the list last given to upTData. The other update methods leave it untouched, and
     * it is null until upTData runs.
     */
    private List bannerList;

    public BannerHeadView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.main_head_banner,this);
        initView();
    }


    public BannerHeadView(Context context, AttributeSet attr) {
        super(context,attr);
        LayoutInflater.from(context).inflate(R.layout.main_head_banner,this);
        initView();
    }



    private void initView() {
        banner= (Banner) findViewById(R.id.banner);
        initBanner();
    }

    public void upData(List<String> list){
        banner.update(list);
    }

    public void upDataBanner(List<UserBannerInfo> list){
        banner.update(list);
    }

    public void upTData(List list){
        bannerList=list;
        banner.update(list);
    }

    public List getBannerList(){
        return bannerList;
    }

    /**
     * Replaces the empty listener installed by initBanner. Calling either initBanner afterwards
     * installs the empty one again.
     */
    public void setOnItemClick(OnBannerListener onItemClick){
        banner.setOnBannerListener(onItemClick);
    }

    public Banner getBanner(){
        return banner;
    }
    public void initBanner() {
        // The cast requires the banner's parent in the layout to be a RelativeLayout; otherwise a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) banner.getLayoutParams();
        params.width= (int) DensityUtils.getWidthInPx(getContext());
        // Height is screen width divided by 3.7, times 3, truncated: a 1080 px wide screen gives
        // 1080 / 3.7 * 3 ≈ 875.7, so 875 px.
        params.height= (int) (DensityUtils.getWidthInPx(getContext())/3.7*3);


        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播动画效果
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);

        //设置图片间隔时间
        banner.setDelayTime(3000);

        //指示器靠右
        banner.setIndicatorGravity(7);
        //设置图片点击事件，下标从0开始
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //开始滚动
        banner.start();
    }

    /**
     * Same setup as initBanner() except that height is width divided by fix. With fix 2 on a 1080
     * px screen the banner is 540 px tall.
     */
    public void initBanner(float fix) {
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) banner.getLayoutParams();
        params.width= (int) DensityUtils.getWidthInPx(getContext());
        params.height= (int) (DensityUtils.getWidthInPx(getContext())/fix);

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播动画效果
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);

        //设置图片间隔时间
        banner.setDelayTime(3000);

        //指示器靠右
        banner.setIndicatorGravity(7);
        //设置图片点击事件，下标从0开始
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //开始滚动
        banner.start();
    }

    public void upDataInt(List<Integer> bannerList) {
        banner.update(bannerList);
    }

    public void setAutoPlay(boolean b){
        banner.isAutoPlay(b);
    }
}
