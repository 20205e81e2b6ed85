/*
 * A sort picker built into the layout, inflating the same four-row layout into this
 * RelativeLayout. ButterKnife binds its views, and init sets the click handlers. A row tap hides
 * the whole view, moves the highlight to that row through changeSelected, then calls the matching
 * listener method; a tap on the bound view field only hides it. Unlike the dialog, the highlight
 * stays on this instance, so showing it again shows the last pick.
 */
package com.selnedex.usermodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnedex.R;

public class SelectGoodsSortView extends RelativeLayout {
    /**
     * Must be set before any row is tapped, because the row handlers in init call it without a
     * null check.
     */
    private SelectGoodsSortViewListener listener;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.iv_select1)
    ImageView ivSelect1;
    @BindView(R.id.rl_type1)
    RelativeLayout rlType1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.iv_select2)
    ImageView ivSelect2;
    @BindView(R.id.rl_type2)
    RelativeLayout rlType2;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.iv_select3)
    ImageView ivSelect3;
    @BindView(R.id.rl_type3)
    RelativeLayout rlType3;
    @BindView(R.id.tv_text4)
    TextView tvText4;
    @BindView(R.id.iv_select4)
    ImageView ivSelect4;
    @BindView(R.id.rl_type4)
    RelativeLayout rlType4;
    /**
     * Bound from com.awen.photo.R rather than the app's R. init gives it the tap that only hides
     * this view.
     */
    @BindView(com.awen.photo.R.id.view)
    View view;

    public void setListener(SelectGoodsSortViewListener listener) {
        this.listener = listener;
    }

    /**
     * Every constructor runs inflate, then bind, then init in that order. Binding looks up the
     * inflated children, and init dereferences the bound fields, so reordering these steps would
     * leave those fields null.
     */
    public SelectGoodsSortView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_goods_sort, this);
        ButterKnife.bind(this);
        init();
    }

    public SelectGoodsSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_goods_sort, this);
        ButterKnife.bind(this);
        init();
    }

    public SelectGoodsSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.dialog_goods_sort, this);
        ButterKnife.bind(this);
        init();
    }

    /**
     * This four-argument super constructor exists only on API 21 and later.
     */
    public SelectGoodsSortView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.dialog_goods_sort, this);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        rlType1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding comes first, then the highlight moves, then the listener runs. A listener
                // that shows the view again therefore sees the new selection.
                SelectGoodsSortView.this.setVisibility(View.GONE);
                changeSelected(1);
                listener.type1();
            }
        });
        rlType2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectGoodsSortView.this.setVisibility(View.GONE);
                changeSelected(2);
                listener.type2();
            }
        });
        rlType3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectGoodsSortView.this.setVisibility(View.GONE);
                changeSelected(3);
                listener.type3();
            }
        });
        rlType4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectGoodsSortView.this.setVisibility(View.GONE);
                changeSelected(4);
                listener.type4();
            }
        });
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectGoodsSortView.this.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Public so callers can set the highlight themselves, for example before the first display. 0
     * clears every row; 1 to 4 give that row the select_good_type colour and its check image, and
     * turn the rest black with the image gone. Other values change nothing. Colours are looked up
     * through getContext() on every call.
     */
    public void changeSelected(int type) {
        switch (type) {
            case 0:
                tvText1.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText2.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText3.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText4.setTextColor(getContext().getResources().getColor(R.color.black));
                ivSelect1.setVisibility(View.GONE);
                ivSelect2.setVisibility(View.GONE);
                ivSelect3.setVisibility(View.GONE);
                ivSelect4.setVisibility(View.GONE);
                break;
            case 1:
                tvText1.setTextColor(getContext().getResources().getColor(R.color.select_good_type));
                tvText2.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText3.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText4.setTextColor(getContext().getResources().getColor(R.color.black));
                ivSelect1.setVisibility(View.VISIBLE);
                ivSelect2.setVisibility(View.GONE);
                ivSelect3.setVisibility(View.GONE);
                ivSelect4.setVisibility(View.GONE);
                break;
            case 2:
                tvText1.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText2.setTextColor(getContext().getResources().getColor(R.color.select_good_type));
                tvText3.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText4.setTextColor(getContext().getResources().getColor(R.color.black));
                ivSelect1.setVisibility(View.GONE);
                ivSelect2.setVisibility(View.VISIBLE);
                ivSelect3.setVisibility(View.GONE);
                ivSelect4.setVisibility(View.GONE);
                break;
            case 3:
                tvText1.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText2.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText3.setTextColor(getContext().getResources().getColor(R.color.select_good_type));
                tvText4.setTextColor(getContext().getResources().getColor(R.color.black));
                ivSelect1.setVisibility(View.GONE);
                ivSelect2.setVisibility(View.GONE);
                ivSelect3.setVisibility(View.VISIBLE);
                ivSelect4.setVisibility(View.GONE);
                break;
            case 4:
                tvText1.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText2.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText3.setTextColor(getContext().getResources().getColor(R.color.black));
                tvText4.setTextColor(getContext().getResources().getColor(R.color.select_good_type));
                ivSelect1.setVisibility(View.GONE);
                ivSelect2.setVisibility(View.GONE);
                ivSelect3.setVisibility(View.GONE);
                ivSelect4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * typeN is called only after changeSelected(N) has already moved the highlight.
     */
    public interface SelectGoodsSortViewListener {
        void type1();

        void type2();

        void type3();

        void type4();
    }
}
