/*
 * Grid-of-images view: it inflates a layout holding one RecyclerView, bound by ButterKnife, and
 * drives it through a NineGridAdapter created in initView. build copies Builder settings into
 * fields, sets up the grid with gridNum columns, and pushes every setting to the adapter. Only
 * when add mode is on does build wire the click and example callbacks and append an empty-string
 * placeholder entry. The list-style methods further down act on the adapter's list and notify the
 * adapter afterwards. getList, getListToString and isEmpty treat the empty string as a placeholder
 * rather than an image.
 */
package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnedex.R;
import com.selnedex.adapter.commonly.NineGridAdapter;
import com.selnedex.help.RclViewHelp;
import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.interfaces.OnOftenClickListener;
import com.selnedex.interfaces.OnTaskClickListener;
import com.alsabex.base.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 九宫格自定义控件
 */
public class NineGridView extends LinearLayout {
    @BindView(R.id.rc_iamge_nine_grid)
    MyRecyclerview mRcImageNineGrid;
    /**
     * List created in initView and handed to the adapter. In add mode it receives the ""
     * placeholder, and isEmpty reads it directly.
     */
    private List<String> nineList;
    /**
     * Raw-typed listener. It is reached only after build has run in add mode, since the adapter
     * callbacks are wired there.
     */
    private OnNineGridClickListener mOnNineGridClickListener;
    private NineGridAdapter mAdapter;
    private boolean isFillet;
    private boolean isAddIamgeNineGrid;
    private float filletSize;
    /**
     * Column count. build always overwrites it with the Builder's value, which also defaults to 3.
     */
    private int gridNum = 3;
    private boolean isBigReadImage;//点击图片是否直接放大并只读图片
    private int addImageIcon;//添加图片icon
    private int deleteImageIcon;//删除图片icon
    /**
     * Receives adapter callbacks only when build ran with add mode on, because the relaying
     * listener is installed in addImageNineGrid.
     */
    private OnCallBackListener mExampleOnCallBackListener;//范例控件回调
    private boolean isGeometric = true;
    private float geometric;//图片规则大小 * geometric 显示大小图片是否按规则布局，isGeometric为true下生效
    private boolean isVisibleExample;//是否显示范例
    private String exampleText;//范例控件文本内容
    private int exampleDrawableRes;//范例图片资源
    private Boolean isDeleteVisible = false;//删除按钮是否显示
    private int intervalSize;//图片间隔


    public NineGridView setOnCallBackListener(OnCallBackListener listener) {
        mExampleOnCallBackListener = listener;
        return this;
    }

    /**
     * 根据Builder配置控件
     */
    public NineGridView build(Builder builder) {
        isFillet = builder.isFillet;
        isAddIamgeNineGrid = builder.isAddIamgeNineGrid;
        filletSize = builder.filletSize;
        gridNum = builder.gridNum;
        intervalSize = builder.intervalSize;
        isBigReadImage = builder.isBigReadImage;
        addImageIcon = builder.addImageIcon;
        deleteImageIcon = builder.deleteImageIcon;
        geometric = builder.geometric;
        isGeometric = builder.isGeometric;
        isVisibleExample = builder.isVisibleExample;
        exampleText = builder.exampleText;
        exampleDrawableRes = builder.exampleDrawableRes;
        isDeleteVisible = builder.isDeleteVisible;
        // The layout manager is set up with the new gridNum before the adapter gets its settings
        // and the placeholder.
        return initRcycleViewLayotManager().refreshAdapterData();
    }

    /**
     * Collects options for build. Defaults: corner size 4, 3 columns, the tianj and shanchu icons,
     * rule-based sizing on, example hidden with empty text, delete button hidden, geometric factor
     * 0 and spacing 0.
     */
    public static class Builder {


        private boolean isFillet;
        private boolean isAddIamgeNineGrid;
        private float filletSize = 4;
        private int gridNum = 3;
        private boolean isBigReadImage;//点击图片是否进行放大
        private int addImageIcon = R.mipmap.tianj;//添加图片icon
        private int deleteImageIcon = R.mipmap.shanchu;//删除图片icon
        private float geometric;//图片规则大小 * geometric = 图片显示大小
        private boolean isGeometric = true;//图片是否应用规则
        private boolean isVisibleExample = false;//是否显示范例
        private String exampleText = "";//范例控件文本内容
        private int exampleDrawableRes;//范例图片资源
        private Boolean isDeleteVisible = false;//删除按钮是否显示
        private int intervalSize;//图片间隔


        public Builder setDeleteVisible(Boolean deleteVisible) {
            isDeleteVisible = deleteVisible;
            return this;
        }

        public Builder setExampleDrawableRes(int exampleDrawableRes) {
            this.exampleDrawableRes = exampleDrawableRes;
            return this;
        }

        public Builder setVisibleExample(boolean visibleExample) {
            isVisibleExample = visibleExample;
            return this;
        }

        public Builder setExampleText(String exampleText) {
            this.exampleText = exampleText;
            return this;
        }

        /**
         * The boolean overload switches rule-based sizing on or off. The float overload below sets
         * the factor used when sizing is on.
         */
        public Builder setGeometric(boolean geometric) {
            isGeometric = geometric;
            return this;
        }

        public Builder setGeometric(float geometric) {
            this.geometric = geometric;
            return this;
        }


        public Builder setAddImageIcon(int addImageIcon) {
            this.addImageIcon = addImageIcon;
            return this;
        }

        public Builder setDeleteImageIcon(int deleteImageIcon) {
            this.deleteImageIcon = deleteImageIcon;
            return this;
        }

        public Builder setGridNum(int gridNum) {
            this.gridNum = gridNum;
            return this;
        }

        public Builder setAddIamgeNineGrid(boolean addIamgeNineGrid) {
            isAddIamgeNineGrid = addIamgeNineGrid;
            return this;
        }

        public Builder setIntervalSize(int intervalSize) {
            this.intervalSize = intervalSize;
            return this;
        }

        public Builder setFillet(boolean fillet) {
            isFillet = fillet;
            return this;
        }

        public Builder setFilletSize(float filletSize) {
            this.filletSize = filletSize;
            return this;
        }

        public Builder setBigReadImage(boolean bigReadImage) {
            isBigReadImage = bigReadImage;
            return this;
        }

    }


    /**
     * The view calls addImageUrl with the whole nineList as data, and deleted with the clicked
     * view id. Because the field is raw, T is unchecked.
     */
    public interface OnNineGridClickListener<T> {
        //添加图片时回调
        void addImageUrl(int index, T data);

        //删除
        void deleted(int index, T data);
    }


    /**
     * All three constructors do the same thing: inflate the layout into this view, bind the
     * RecyclerView field, then create the list and adapter.
     */
    public NineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //实例化布局
        LayoutInflater.from(context).inflate(R.layout.view_scratchable_latex_load_image, this);
        //绑定布局
        ButterKnife.bind(this);
        // The adapter must exist before build, because build configures it.
        initView();

    }

    public NineGridView(Context context) {
        super(context);
        //实例化布局
        LayoutInflater.from(context).inflate(R.layout.view_scratchable_latex_load_image, this);
        //绑定布局
        ButterKnife.bind(this);
        initView();
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //实例化布局
        LayoutInflater.from(context).inflate(R.layout.view_scratchable_latex_load_image, this);
        //绑定布局
        ButterKnife.bind(this);
        initView();
    }


    private NineGridView initView() {
        nineList = new ArrayList<>();
        // init's result is cast back to NineGridAdapter so the adapter's own setters stay
        // reachable.
        mAdapter = (NineGridAdapter) new NineGridAdapter().init(getContext(), nineList);
        return this;
    }


    private NineGridView refreshAdapterData() {
        // Both setGeometric overloads are applied: the float sets the factor and the boolean sets
        // whether it is used.
        mAdapter.
                setAddIamgeNineGrid(isAddIamgeNineGrid).
                setBigReadImage(isBigReadImage).
                setFillet(isFillet, filletSize).
                setGridNum(gridNum).
                setAddImageIcon(addImageIcon).
                setDeleteImageIcon(deleteImageIcon).
                setGeometric(geometric).
                setGeometric(isGeometric).
                setVisibleExample(isVisibleExample).
                setExampleText(exampleText).
                setExampleDrawableRes(exampleDrawableRes).
                setDeleteVisible(isDeleteVisible).setIntervalSize(intervalSize);
        // Only in add mode are the listeners wired and the "" entry appended. getList and isEmpty
        // later ignore that entry.
        if (isAddIamgeNineGrid) {
            addImageNineGrid();
            nineList.add("");
            mAdapter.notifyDataSetChanged();
        }
        return this;

    }

    private NineGridView initRcycleViewLayotManager() {
        RclViewHelp.initRcLmGrid(getContext(), mRcImageNineGrid, gridNum, mAdapter);
        return this;
    }

    /**
     * 添加图片列表
     *
     * @param isAddAll true 调用 addAllList，否则调用 addList
     */
    public NineGridView addAll(List<String> list, boolean isAddAll) {
        if (isAddAll) {
            mAdapter.addAllList(list);
        } else {
            mAdapter.addList(list);
        }
        return this;
    }


    /**
     * 九宫格中添加图片
     */
    private NineGridView addImageNineGrid() {
        //添加图片按钮的监听回调
        mAdapter.setOnOftenClickListener(new OnOftenClickListener() {
            @Override
            public void onClick(int position) {
                if (mOnNineGridClickListener != null) {
                    // The data passed is the whole list, not the clicked entry.
                    mOnNineGridClickListener.addImageUrl(position, nineList);
                }
            }
        });
        //整个item的监听回调
        mAdapter.setAllItemViewClickListener(new OnTaskClickListener() {
            @Override
            public void onClick(int position, Object childPosition) {
                // childPosition carries the clicked view id. Only the delete button id from
                // com.selnedex.purchase.R reaches deleted; other clicks are dropped.
                if ((int) childPosition == com.selnedex.purchase.R.id.image_delete) {//判断删除按钮的监听回调
                    if (mOnNineGridClickListener != null) {
                        mOnNineGridClickListener.deleted(position, childPosition);
                    }
                }
            }
        });

        // Relays example-control callbacks from the adapter to the listener set through
        // setOnCallBackListener, if there is one.
        mAdapter.setOnCallBackListener(new OnCallBackListener() {
            @Override
            public void callBack(Object data) {
                if (mExampleOnCallBackListener != null) {
                    mExampleOnCallBackListener.callBack(data);
                }
            }
        });
        return this;
    }


    public NineGridView setOnNineGridClickListener(OnNineGridClickListener onNineGridClickListener) {
        mOnNineGridClickListener = onNineGridClickListener;
        return this;
    }

    /**
     * 返回适配器中的图片列表
     */
    public

    List<String> getImageListUrl() {
        // The adapter's list, including any "" placeholder. getList returns a filtered copy
        // instead.
        return mAdapter.getList();
    }

    public NineGridView refreshAdapter() {
        mAdapter.notifyDataSetChanged();
        return this;
    }


    //从这下面开始 对应 List<T> 方法 *******************************************************


    public List<String> getList() {
        // A copy, so removing the placeholder leaves the adapter untouched. List.remove(Object)
        // drops only the first "": ["a","","b",""] gives ["a","b",""].
        List<String> mList = new ArrayList<>();
        mList.addAll(getImageListUrl());
        if (mList.contains("")) {
            mList.remove("");
        }
        return mList;
    }

    /**
     * Removes by value. A boxed Integer argument lands here rather than on the index overload. The
     * adapter is notified even when nothing matched.
     */
    public NineGridView remove(Object index) {
        if (mAdapter.getList() != null)
            if (mAdapter.getList().contains(index))
                mAdapter.getList().remove(index);

        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Out-of-range indexes are ignored: with 3 entries, index 3 removes nothing, though the
     * adapter is still notified.
     */
    public NineGridView remove(int index) {
        if (mAdapter.getList() != null)
            if (index >= 0 && index < mAdapter.getList().size())
                mAdapter.getList().remove(index);
        mAdapter.notifyDataSetChanged();
        return this;
    }


    /**
     * Removes every entry, including any placeholder.
     */
    public NineGridView clear() {
        if (mAdapter.getList() != null)
            mAdapter.getList().clear();
        mAdapter.notifyDataSetChanged();

        return this;
    }


    /**
     * Counts the placeholder too: ["a",""] gives 2 here, while getList has 1 entry.
     */
    public int size() {
        return mAdapter.getList() == null ? 0 : mAdapter.getList().size();
    }

    /**
     * The entry is added through the adapter's addT only when the adapter has a list. The notify
     * runs either way.
     */
    public NineGridView add(String tx) {
        if (mAdapter.getList() != null) {
            mAdapter.addT(tx);
        }
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Checks the adapter's raw list, so contains("") is true while the placeholder is present.
     */
    public boolean contains(Object o) {
        return mAdapter.getList().contains(o);
    }

    public String getListToString() {
        // Joins the entries of getList with commas, so the placeholder is left out. For example,
        // ["a","b",""] builds "a,b," and trimming gives "a,b". An empty list gives "".
        String rt = "";
        Iterator<String> iterator = getList().iterator();
        while (iterator.hasNext()) {
            rt += iterator.next() + ",";
        }
        if (!StringUtil.isEmpty(rt)) {
            rt = rt.substring(0, rt.length() - 1);
        }
        return rt;
    }

    public boolean isEmpty() {
        // Reads nineList, not the adapter's list. [] and [""] count as empty, while ["",""] or
        // ["a"] do not.
        return (nineList == null || nineList.size() == 0 || (nineList.size() == 1 && nineList.contains("")));

    }
}
