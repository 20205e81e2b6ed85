/*
 * Shows a bottom-anchored picker dialog in one of two modes chosen by isMoreSelect: a WheelView
 * for picking one string, or a RecyclerView of checkable SelectMoreInfo rows with a select-all
 * toggle. The Builder collects the list, an optional parallel id list, the preselection, colours
 * and callbacks. show() creates the Dialog, binds views in initView and fills either the wheel or
 * the adapter. It then wires the buttons in initListener, which depends on the adapter already
 * existing. The sure button reports the choice to the callbacks but does not dismiss; each
 * callback receives the Dialog so it can close it, or the caller can use dismiss().
 */
package com.selnedex.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.adapter.SelectAdapter;
import com.selnedex.entity.SelectMoreInfo;
import com.selnedex.help.RclViewHelp;
import com.selnedex.interfaces.OnTaskClickListener;
import com.selnedex.util.RegularCheckUtil;
import com.selnedex.view.MyRecyclerview;
import com.selnedex.view.XTextView;
import com.selnedex.view.wheelview.WheelView;
import com.alsabex.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 带有列表的dialog
 */
public class HaveListDialog {

    private onMyClickPositionListener onMyClickPositionListener;//点击带有position的回调

    /**
     * Row models for multi-select mode, built in initMoreSelect; sure and isAllSelect read the
     * checked state from this list, while row and select-all clicks change the rows returned by
     * mSelectAdapter.getList().
     */
    private List<SelectMoreInfo> mSelectMoreInfoList;
    /**
     * Created on the first multi-select show() and then kept, so showing the same instance again
     * keeps the previous checked state instead of rebuilding it from selectId.
     */
    private SelectAdapter mSelectAdapter;
    private String title = "";
    private String selectedItemText = "";
    private boolean isCancelable = false;
    private List<String> mList;
    private Activity mActivity;
    private boolean isLoop = false;
    private boolean isMoreSelect = false;
    private onMyClickListener onMyClickListener;
    /**
     * Ids parallel to mList by index; when given, the list must be at least as long as mList. It
     * must also be set whenever selectId is non-empty, since preselection reads it by index.
     */
    private List<String> mIdList;
    private int sureBtnColor, titleColor;
    private OnMoreSelectCallBack mOnMoreSelectCallBack;
    private WheelView mWh;
    private TextView mTvCancel;
    private TextView mTvSure;
    private TextView mTvTitle;
    private RelativeLayout mRlayoutSelect;
    private XTextView mTvAllSelect;
    private MyRecyclerview mMyRc;
    /**
     * Created by show(); null until then, which dismiss() checks for.
     */
    private Dialog dialog;
    /**
     * Ids to mark as checked when the multi-select rows are first built.
     */
    private List<String> selectId;

    public interface onMyClickListener {
        void onMyClick(String str, Dialog dialog, View v);
    }

    public interface onMyClickPositionListener {
        void onMyClick(int position, String str, Dialog dialog, View v);
    }

    /**
     * Multi-select callback: the names and the ids of the checked rows, each joined by commas in
     * list order.
     */
    public interface OnMoreSelectCallBack {
        void callBack(String title, String id, Dialog dialog, View v);
    }

    public HaveListDialog(Builder builder) {
        this.isCancelable = builder.isCancelable;
        this.isLoop = builder.isLoop;
        this.mActivity = builder.mActivity;
        this.mList = builder.mList;
        this.onMyClickListener = builder.onMyClickListener;
        this.onMyClickPositionListener = builder.onMyClickPositionListener;
        this.title = builder.title;
        this.selectedItemText = builder.selectedItemText;
        this.sureBtnColor = builder.sureBtnColor;
        this.titleColor = builder.titleColor;
        this.mIdList = builder.mIdList;
        this.isMoreSelect = builder.isMoreSelect;
        this.mOnMoreSelectCallBack = builder.mOnMoreSelectCallBack;
        this.selectId = builder.selectId;
    }


    public HaveListDialog show() {
        View contentView = View.inflate(mActivity, R.layout.dialog_school, null);
        dialog = new Dialog(mActivity, R.style.SimpleDialogLight);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(contentView);
        // Only the active mode's data is loaded; the other mode's views were already hidden in
        // initView.
        if (!isMoreSelect) {
            initWheelData();
        } else {
            initMoreSelect();
        }
        // Listeners are attached after the data because the row-click and select-all handlers are
        // registered only when mSelectAdapter already exists.
        initListener(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        // With bottom gravity and y = 0 the dialog spans the full width at
        // the bottom edge of the screen.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.y = 0;
        window.setAttributes(wl);
        dialog.setCancelable(isCancelable);
        // RegularCheckUtil.animation is given mode 0 with the content view before show(); the
        // cancel button later calls it with mode 1.
        RegularCheckUtil.animation(0, contentView, dialog);
        dialog.show();
        return this;
    }

    private void initListener(View mViewSelect) {
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isMoreSelect) {
                    // Both single-select callbacks may be set; the text-only one runs first, then
                    // the one with the position, and both read the wheel's current selection.
                    if (onMyClickListener != null)
                        onMyClickListener.onMyClick(mWh.getSelectedItem(), dialog, mViewSelect);
                    if (onMyClickPositionListener != null)
                        onMyClickPositionListener.onMyClick(mWh.getSelectedPosition(), mWh.getSelectedItem(), dialog, mViewSelect);
                } else {
                    if (mOnMoreSelectCallBack != null) {
                        String title = "";
                        String id = "";
                        // Each checked row is appended in list order with a trailing comma: rows A
                        // (id 1) checked, B (id 2) not, C (id 3) checked give "A,C," and "1,3,",
                        // which are trimmed below to "A,C" and "1,3".
                        for (SelectMoreInfo selectMoreInfo : mSelectMoreInfoList) {
                            if (selectMoreInfo.isClick()) {
                                title += selectMoreInfo.getName() + ",";
                                id += selectMoreInfo.getId() + ",";
                            }
                        }
                        // With nothing checked, both strings stay empty and are passed as "". The
                        // substring is applied only to non-empty text, so length - 1 is never -1.
                        title = StringUtil.isEmpty(title) ? "" : title.substring(0, title.length() - 1);
                        id = StringUtil.isEmpty(id) ? "" : id.substring(0, id.length() - 1);
                        mOnMoreSelectCallBack.callBack(title, id, dialog, mViewSelect);
                    }
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel does not call dismiss directly; it hands the content view and the dialog
                // to RegularCheckUtil.animation with mode 1.
                RegularCheckUtil.animation(1, mViewSelect, dialog);

            }
        });
        // In multi-select mode, mSelectAdapter is set by initMoreSelect before this runs; in wheel
        // mode these handlers are skipped.
        if (isMoreSelect && mSelectAdapter != null) {
            mSelectAdapter.setAllItemViewClickListener(new OnTaskClickListener() {
                @Override
                public void onClick(int position, Object tag) {
                    // Tapping a row flips its checked flag, refreshes the list and recomputes the
                    // select-all icon and label. Checking the last unchecked row therefore
                    // switches them to the all-checked state.
                    mSelectAdapter.getList().get(position).setClick(!mSelectAdapter.getList().get(position).isClick());

                    mSelectAdapter.notifyDataSetChanged();
                    mTvAllSelect.setRightImage(isAllSelect() ? R.mipmap.gouxuan2 : R.mipmap.weigouxuan2);
                    mTvAllSelect.setXText(isAllSelect() ? "全不选" : "全选");
                }
            });
            mTvAllSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (SelectMoreInfo selectMoreInfo : mSelectAdapter.getList()) {
                        // The direction comes from the icon currently shown: the unchecked icon
                        // means check every row, and any other icon means uncheck every row.
                        selectMoreInfo.setClick(mTvAllSelect.getImageId() == R.mipmap.weigouxuan2 ? true : false);
                    }
                    mTvAllSelect.setXText(isAllSelect() ? "全不选" : "全选");
                    mTvAllSelect.setRightImage(isAllSelect() ? R.mipmap.gouxuan2 : R.mipmap.weigouxuan2);
                    mSelectAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns true only if no row is unchecked; an empty list also returns true, so the select-all
     * control then shows its checked icon and the deselect label.
     */
    private boolean isAllSelect() {
        boolean isAll = true;
        for (SelectMoreInfo selectMoreInfo : mSelectMoreInfoList) {
            if (!selectMoreInfo.isClick())
                isAll = false;
        }
        return isAll;
    }

    /**
     * Builds one row per mList entry, unchecked unless its id (mIdList at the same index) equals
     * an entry of selectId. For example, mList [a,b], mIdList [1,2] and selectId [2] check only b.
     * Rows get ids only when mIdList is non-empty.
     */
    private void initMoreSelect() {
        if (mSelectAdapter == null) {
            mSelectMoreInfoList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                SelectMoreInfo selectMoreInfo = new SelectMoreInfo();
                selectMoreInfo.setClick(false);
                if (selectId != null && selectId.size() > 0) {
                    for (String id : selectId) {
                        if (id.equals(mIdList.get(i))) {
                            selectMoreInfo.setClick(true);
                        }
                    }
                }
                if (mIdList != null && mIdList.size() > 0) {
                    selectMoreInfo.setId(mIdList.get(i));
                }
                selectMoreInfo.setName(mList.get(i));
                mSelectMoreInfoList.add(selectMoreInfo);
            }
            mSelectAdapter = (SelectAdapter) new SelectAdapter().init(mActivity, mSelectMoreInfoList);
        }
        // The recycler is attached again on every show, even when the adapter is reused, and then
        // the select-all control is synced to the current checked state.
        RclViewHelp.initRcLmVertical(mActivity, mMyRc, mSelectAdapter);
        mTvAllSelect.setXText(isAllSelect() ? "全不选" : "全选");
        mTvAllSelect.setRightImage(isAllSelect() ? R.mipmap.gouxuan2 : R.mipmap.weigouxuan2);
    }
    private void initWheelData() {
        // Falls back to position 0 when selectedItemText is empty or not in the list. The first equal
        // text wins: in ["A","B","B"], "B" selects 1.
        int position = 0;
        if (!StringUtil.isEmpty(selectedItemText) && !isMoreSelect)
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).equals(selectedItemText)) {
                    position = i;
                    break;
                }
            }
        mWh.setItems(mList, position);
    }

    /**
     * Binds the views and sets visibility for the active mode: multi-select shows the recycler,
     * the select row and the select-all control, otherwise only the wheel is shown. Colours apply
     * only when non-zero.
     */
    private void initView(View mViewSelect) {
        mTvCancel = (TextView) mViewSelect.findViewById(com.selnedex.purchase.R.id.tv_cancel);
        mTvSure = (TextView) mViewSelect.findViewById(com.selnedex.purchase.R.id.tv_sure);
        mMyRc = mViewSelect.findViewById(R.id.my_rc);
        mRlayoutSelect = mViewSelect.findViewById(R.id.rllay_select);
        mTvAllSelect = (XTextView) mViewSelect.findViewById(com.selnedex.purchase.R.id.tv_all_select);
        mTvTitle = (TextView) mViewSelect.findViewById(com.selnedex.purchase.R.id.tv_title);
        mWh = (WheelView) mViewSelect.findViewById(R.id.wheel);
        mTvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        mMyRc.setVisibility(isMoreSelect ? View.VISIBLE : View.GONE);
        mRlayoutSelect.setVisibility(isMoreSelect ? View.VISIBLE : View.GONE);
        mTvAllSelect.setVisibility(isMoreSelect ? View.VISIBLE : View.GONE);
        mWh.setVisibility(isMoreSelect ? View.GONE : View.VISIBLE);
        if (titleColor != 0) {
            mTvTitle.setTextColor(mActivity.getResources().getColor(titleColor));
        }
        if (sureBtnColor != 0) {
            mTvSure.setTextColor(mActivity.getResources().getColor(sureBtnColor));
        }
        mWh.setIsLoop(isLoop);
    }

    /**
     * Builder whose list defaults to an empty ArrayList, so setAddList works without setList;
     * build() does not show the dialog.
     */
    public static class Builder {
        private Activity mActivity;
        /**
         * true:自动释放，false:需要手动释放
         */
        private boolean isCancelable = false;
        private List<String> mList = new ArrayList<>();
        private boolean isLoop = false;
        /**
         * 默认跳转到那个位置.如果没有传入在列表就跳转到list里面的第一个位置
         */
        private String selectedItemText = "";
        private onMyClickListener onMyClickListener;
        private onMyClickPositionListener onMyClickPositionListener;
        private List<String> mIdList;
        private boolean isMoreSelect = false;
        private String title = "";
        private int sureBtnColor, titleColor;
        private List<String> selectId;

        private OnMoreSelectCallBack mOnMoreSelectCallBack;

        public Builder setSelectId(List<String> selectId) {
            this.selectId = selectId;
            return this;
        }

        public Builder setOnMoreSelectCallBack(OnMoreSelectCallBack mOnMoreSelectCallBack) {
            this.mOnMoreSelectCallBack = mOnMoreSelectCallBack;
            return this;
        }

        public Builder setIdList(List<String> idList) {
            this.mIdList = idList;
            return this;
        }

        public Builder setMoreSelect(boolean moreSelect) {
            isMoreSelect = moreSelect;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSureBtnColor(int sureBtnColor) {
            this.sureBtnColor = sureBtnColor;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSelectedItemText(String selectedItemText) {
            this.selectedItemText = selectedItemText;
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            this.isCancelable = cancelable;
            return this;
        }

        public Builder setList(List<String> list) {
            this.mList = list;
            return this;
        }

        /**
         * Appends to whichever list is current, so after setList it adds to the caller's own list
         * object.
         */
        public Builder setAddList(String str) {
            mList.add(str);
            return this;
        }

        public Builder setActivity(Activity mActivity) {
            this.mActivity = mActivity;
            return this;
        }

        public Builder setLoop(boolean loop) {
            this.isLoop = loop;
            return this;
        }


        public Builder setOnMyClickListener(HaveListDialog.onMyClickListener onMyClickListener) {
            this.onMyClickListener = onMyClickListener;
            return this;
        }

        public Builder setOnMyClickPositionListener(HaveListDialog.onMyClickPositionListener onMyClickPositionListener) {
            this.onMyClickPositionListener = onMyClickPositionListener;
            return this;
        }

        public HaveListDialog build() {
            return new HaveListDialog(this);
        }
    }


    /**
     * 取消dialog
     */
    public HaveListDialog dismiss() {
        // Does nothing before show(), while dialog is still null.
        if (dialog != null) {
            dialog.dismiss();
        }
        return this;
    }

}
