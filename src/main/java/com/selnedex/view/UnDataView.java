/*
 * Empty-state panel inflated from a fixed layout, showing an icon, a tip message and an optional
 * action button. setLoadImgVisible picks the message and button label from a LoadImgType, the
 * login state and the network state. defaultPageDisplayed then shows the panel only when a data
 * list is empty and sets the content views to the opposite visibility. A tap on the button hands
 * the current label to the registered callback, so callers tell actions apart by the label text.
 */
package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnedex.base.MyApplication;
import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.purchase.R;
import com.selnedex.util.Constant;

import java.util.List;

public class UnDataView extends LinearLayout {
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(com.selnedex.R.id.tv_tip_content)
    TextView mTvTipContent;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(com.selnedex.R.id.rllayout_no_data)
    RelativeLayout mRllayoutNoData;
    @BindView(com.selnedex.R.id.llayout_all)
    LinearLayout mLlayoutAll;


    /**
     * Each constructor inflates the layout into this view itself, so ButterKnife.bind(this) has to
     * come after inflation or the required child views are not found.
     */
    public UnDataView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(com.selnedex.R.layout.view_no_data, this);
        ButterKnife.bind(this);
    }

    public UnDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(com.selnedex.R.layout.view_no_data, this);
        ButterKnife.bind(this);
    }

    public UnDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(com.selnedex.R.layout.view_no_data, this);
        ButterKnife.bind(this);
    }

    /**
     * Returns this so visibility can be chained on the result, as defaultPageDisplayed does.
     */
    public UnDataView setLoadImgVisible(LoadImgType type) {
        String defstr = "页面好像走丢了，请再试一下";
        String defButton = "重试";
        String loginButton = "请登录";
        String toLookButton = "去逛一逛";
        String tipContent ="";
        // The text chosen here applies only when the network is connected. Login-dependent types
        // switch to login text when Constant.isOnLine() is false. NO_GOODS keeps the initial
        // button label, and a type without a case ends with an empty tip and an empty button.
        switch (type) {
            case NO_COURSE:
                tipContent = Constant.isOnLine()? "暂未添加课程，去逛一逛吧！":"请登录，查看您的课程";
                toLookButton = Constant.isOnLine()?"去逛一逛":loginButton;
                break;
            case NO_WIFI:
                tipContent = "网络丢了，刷新试试看！";
                toLookButton = "刷新";
                break;
            case NO_RESULT:
                tipContent = "没有搜出来，换个词试试呗";
                toLookButton = "重试";
                break;
            case NO_COMMENT:
                tipContent = Constant.isOnLine()? "还没有人评论，赶快去抢沙发吧":"请登录，查看评论";
                // Online, NO_COMMENT gets an empty label, so the button is hidden below.
                toLookButton = Constant.isOnLine()?"":loginButton;
                break;
            case PAGE_404:
                tipContent = "页面好像走丢了，请再试一下";
                toLookButton = "重试";
                break;
            case NO_CLASS:
                tipContent = Constant.isOnLine()?"还未加入任何班级，去逛一逛！":"请登录，查看您的班级";
                toLookButton = Constant.isOnLine()?"去逛一逛":loginButton;
                break;
            case NO_HOMEWORK:
                tipContent = Constant.isOnLine()?"还未提交任何作业，去上传吧":"请登录，查看您的作业";
                toLookButton = Constant.isOnLine()?"去逛一逛":loginButton;
                break;
            case NO_GOODS:
                tipContent = "还没有加购商品，赶快去逛一逛吧！";
                break;
            case NO_DATA:
                tipContent = "暂无数据";
                toLookButton = "";
                break;
            default:
                toLookButton = "";
                break;
        }

        // With no network, every type shows the same fallback message and retry label, so the
        // button stays visible even for NO_COMMENT or NO_DATA.
        boolean networkConnected = MyApplication.getInstance().isNetworkConnected();
        // Resource id 0 clears the icon image.
        mImgIcon.setImageResource(0);
        mTvTipContent.setText(networkConnected ? tipContent : defstr);
        mTvSure.setText(networkConnected ? toLookButton : defButton);

        // Visibility follows the label just set: an empty label means GONE.
        mTvSure.setVisibility(mTvSure.getText().length() == 0 ? GONE : VISIBLE);
        mTvTipContent.setVisibility(VISIBLE);
        return this;
    }

    private OnCallBackListener callBack;

    public void setOnClickCallBack(OnCallBackListener callBack) {
        this.callBack = callBack;
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // The trimmed label is passed as is, for example the login label when offline, so the
        // receiver branches on that text.
        if (callBack != null) callBack.callBack(mTvSure.getText().toString().trim());
    }

    public enum LoadImgType {
        NO_COURSE,//课程为空
        NO_WIFI,//网络问题
        NO_RESULT,//搜索没数据
        NO_COMMENT,//评论为空
        PAGE_404,//页面找不到
        NO_CLASS,
        NO_HOMEWORK,//作业为空
        NO_GOODS,
        NO_DATA//数据为空
    }

    public void defaultPageDisplayed(LoadImgType loadImgType, View contentView, List datas) {
        // datas must not be null. The panel's own visibility is set first and then read back to
        // drive the content view: an empty list makes the panel VISIBLE and the content GONE, and
        // a non-empty list does the reverse.
        setLoadImgVisible(loadImgType).setVisibility(datas.isEmpty() ? VISIBLE : GONE);
        contentView.setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void defaultPageDisplayed(LoadImgType loadImgType, List datas, View... contentView) {
        // Follows the same rule as the single-view overload for every content view passed; with
        // none passed, only the panel changes.
        setLoadImgVisible(loadImgType).setVisibility(datas.isEmpty() ? VISIBLE : GONE);
        for (View view : contentView) {
            view.setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    private int textColor;

    public UnDataView setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    private int bgColor;

    public UnDataView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }


}
