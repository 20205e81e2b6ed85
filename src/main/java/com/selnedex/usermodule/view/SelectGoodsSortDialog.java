/*
 * Builds and shows a one-shot sort picker with four rows over an inflated layout. showDialog first
 * highlights the row matching the given type. It then hands the view to BaseDialog with a handler
 * for each row and one for the root view, and shows it with the given height. A row tap dismisses
 * the dialog and calls the matching listener method, while a tap on the root view only dismisses.
 * The current choice is not kept between calls, so the caller passes it back in as type each time.
 */
package com.selnedex.usermodule.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.view.dialog.BaseDialog;

public class SelectGoodsSortDialog {
    private Context context;
    private int selectedType = 1;
    /**
     * Must be set before any row is tapped, because each row handler calls it without a null
     * check.
     */
    private SelectGoodsSortListener listener;

    public SelectGoodsSortDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns this so construction, setListener and showDialog can be chained.
     */
    public SelectGoodsSortDialog setListener(SelectGoodsSortListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * height is only passed on to showForGoodsSort. The same layout is inflated afresh on every
     * call, so no view state carries over from an earlier dialog.
     */
    public void showDialog(int type, int height) {
        View view = View.inflate(context, R.layout.dialog_goods_sort, null);
        RelativeLayout rl_type1, rl_type2, rl_type3, rl_type4;
        TextView tv_text1, tv_text2, tv_text3, tv_text4;
        ImageView iv_select1, iv_select2, iv_select3, iv_select4;
        rl_type1 = (RelativeLayout) view.findViewById(R.id.rl_type1);
        rl_type2 = (RelativeLayout) view.findViewById(R.id.rl_type2);
        rl_type3 = (RelativeLayout) view.findViewById(R.id.rl_type3);
        rl_type4 = (RelativeLayout) view.findViewById(R.id.rl_type4);

        tv_text1 = (TextView) view.findViewById(R.id.tv_text1);
        tv_text2 = (TextView) view.findViewById(R.id.tv_text2);
        tv_text3 = (TextView) view.findViewById(R.id.tv_text3);
        tv_text4 = (TextView) view.findViewById(R.id.tv_text4);

        iv_select1 = (ImageView) view.findViewById(R.id.iv_select1);
        iv_select2 = (ImageView) view.findViewById(R.id.iv_select2);
        iv_select3 = (ImageView) view.findViewById(R.id.iv_select3);
        iv_select4 = (ImageView) view.findViewById(R.id.iv_select4);

        // Type 0 clears every highlight, and 1 to 4 highlight the row with that number. Any other
        // value leaves the rows as inflated. The chosen row gets the select_good_type colour and
        // its check image; the others turn black with the image gone.
        // SelectGoodsSortView.changeSelected uses the same mapping, so a change here should be
        // matched there.
        switch (type) {
            case 0:
                tv_text1.setTextColor(context.getResources().getColor(R.color.black));
                tv_text2.setTextColor(context.getResources().getColor(R.color.black));
                tv_text3.setTextColor(context.getResources().getColor(R.color.black));
                tv_text4.setTextColor(context.getResources().getColor(R.color.black));
                iv_select1.setVisibility(View.GONE);
                iv_select2.setVisibility(View.GONE);
                iv_select3.setVisibility(View.GONE);
                iv_select4.setVisibility(View.GONE);
                break;
            case 1:
                tv_text1.setTextColor(context.getResources().getColor(R.color.select_good_type));
                tv_text2.setTextColor(context.getResources().getColor(R.color.black));
                tv_text3.setTextColor(context.getResources().getColor(R.color.black));
                tv_text4.setTextColor(context.getResources().getColor(R.color.black));
                iv_select1.setVisibility(View.VISIBLE);
                iv_select2.setVisibility(View.GONE);
                iv_select3.setVisibility(View.GONE);
                iv_select4.setVisibility(View.GONE);
                break;
            case 2:
                tv_text1.setTextColor(context.getResources().getColor(R.color.black));
                tv_text2.setTextColor(context.getResources().getColor(R.color.select_good_type));
                tv_text3.setTextColor(context.getResources().getColor(R.color.black));
                tv_text4.setTextColor(context.getResources().getColor(R.color.black));
                iv_select1.setVisibility(View.GONE);
                iv_select2.setVisibility(View.VISIBLE);
                iv_select3.setVisibility(View.GONE);
                iv_select4.setVisibility(View.GONE);
                break;
            case 3:
                tv_text1.setTextColor(context.getResources().getColor(R.color.black));
                tv_text2.setTextColor(context.getResources().getColor(R.color.black));
                tv_text3.setTextColor(context.getResources().getColor(R.color.select_good_type));
                tv_text4.setTextColor(context.getResources().getColor(R.color.black));
                iv_select1.setVisibility(View.GONE);
                iv_select2.setVisibility(View.GONE);
                iv_select3.setVisibility(View.VISIBLE);
                iv_select4.setVisibility(View.GONE);
                break;
            case 4:
                tv_text1.setTextColor(context.getResources().getColor(R.color.black));
                tv_text2.setTextColor(context.getResources().getColor(R.color.black));
                tv_text3.setTextColor(context.getResources().getColor(R.color.black));
                tv_text4.setTextColor(context.getResources().getColor(R.color.select_good_type));
                iv_select1.setVisibility(View.GONE);
                iv_select2.setVisibility(View.GONE);
                iv_select3.setVisibility(View.GONE);
                iv_select4.setVisibility(View.VISIBLE);
                break;
        }

        // Each row handler dismisses the dialog before calling the listener, so the dialog is
        // closed whatever the listener then does.
        BaseDialog.getUnInstance().isCancelable(true).setLayoutView(view, context)
                .setOnClickListener(rl_type1, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        listener.type1();
                    }
                }).setOnClickListener(rl_type2, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(View view, Dialog dialog) {
                dialog.dismiss();
                listener.type2();
            }
        }).setOnClickListener(rl_type3, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(View view, Dialog dialog) {
                dialog.dismiss();
                listener.type3();
            }
        }).setOnClickListener(rl_type4, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(View view, Dialog dialog) {
                dialog.dismiss();
                listener.type4();
            }
        }).setOnClickListener(view, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(View view, Dialog dialog) {
                dialog.dismiss();
            }
        }).showForGoodsSort(height);
    }

    /**
     * One callback per row in layout order: type1 answers the row highlighted by type 1 in
     * showDialog, and so on.
     */
    public interface SelectGoodsSortListener {
        void type1();

        void type2();

        void type3();

        void type4();
    }
}
