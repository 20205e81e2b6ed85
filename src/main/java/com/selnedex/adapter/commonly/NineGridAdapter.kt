/*
 * Binds each string in the list to one grid cell that shows an image through GlideLoadImageUtils,
 * with an optional example label, delete icon and add-image cell. The chainable setters each store
 * one option and return the adapter, and onBaseBindViewHolder reads every option at bind time, so
 * configure the adapter before cells are bound. Cell width comes from the screen width minus the
 * interval, divided by the column count. Taps on the image go to the often-click listener for the
 * add cell, or to the big-image reader, and also to the callback listener when isGeometric is set.
 */
package com.selnedex.adapter.commonly

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.interfaces.OnCallBackListener
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.ReadBigImageUtil
import com.alsabex.base.util.DensityUtils
import com.alsabex.base.util.StringUtil

class NineGridAdapter : BaseAdapter<String, MyViewHolder>() {
    /**
     * 是否显示示例
     */
    private var isVisibleExample = false

    /**
     * 是否显示删除
     */
    private var isDeleteVisible = false

    /**
     * 示例资源
     */
    private var exampleDrawableRes: Int? = null

    /**
     * 示例文字
     */
    private var exampleText: String = ""

    /**
     * 是否几何比
     */
    private var isGeometric = false

    /* 几何比 */
    private var geometric = 0f

    /**
     * 每行的数量
     */
    private var gridNum = 3

    /**
     * 是否添加九宫格图片
     */
    private var isAddIamgeNineGrid = false

    /**
     * 设置图片间隔
     */
    private var intervalSize = 0

    /**
     * 是否打开大图阅读
     */
    private var isBigReadImage = false

    /**
     * 是否要圆角
     */
    private var isFillet = false
    /**
     * Corner radius in dp, converted with dip2px at load time and used only while isFillet is
     * true.
     */
    private var filletSize = 0F

    /**
     * 添加图片
     */
    private var addImageIcon = 0

    /**
     * 删除图标
     */
    private var deleteImageIcon = 0

    /**
     * 设置示例图片
     *
     * @param exampleDrawableRes
     */
    fun setExampleDrawableRes(exampleDrawableRes: Int): NineGridAdapter {
        this.exampleDrawableRes = exampleDrawableRes
        return this
    }

    /**
     * 是否显示示例
     *
     * @param isVisibleExample
     */
    fun setVisibleExample(isVisibleExample: Boolean): NineGridAdapter {
        this.isVisibleExample = isVisibleExample
        return this
    }

    /**
     * 是否显示删除
     *
     * @param isDeleteVisible
     */
    fun setDeleteVisible(isDeleteVisible: Boolean): NineGridAdapter {
        this.isDeleteVisible = isDeleteVisible
        return this
    }

    /**
     * 设置示例文字
     *
     * @param exampleText
     */
    fun setExampleText(exampleText: String): NineGridAdapter {
        this.exampleText = exampleText
        return this
    }

    /**
     * 设置是否几何比
     *
     * @param isGeometric
     */
    fun setGeometric(isGeometric: Boolean): NineGridAdapter {
        // When true the cell is square, the example label keeps its layout size, and image taps
        // also fire mOnCallBackListener.callBack.
        this.isGeometric = isGeometric
        return this
    }

    /**
     * 设置几何比
     *
     * @param geometric
     */
    fun setGeometric(geometric: Float): NineGridAdapter {
        // Height-to-width ratio, used only while isGeometric is false: a 350 px wide cell with
        // ratio 1.2 gets a height of 420 px.
        this.geometric = geometric
        return this
    }

    /**
     * 设置排版
     *
     * @param gridNum
     */
    fun setGridNum(gridNum: Int): NineGridAdapter {
        // Column count; the available width is divided by it to get each cell's width.
        this.gridNum = gridNum
        return this
    }

    /**
     * 是否添加九宫格图片
     *
     * @param addIamgeNineGrid
     */
    fun setAddIamgeNineGrid(addIamgeNineGrid: Boolean): NineGridAdapter {
        // In this mode an empty string at the last position acts as the add button, and
        // addImageIcon replaces img_error as the error image of every cell.
        isAddIamgeNineGrid = addIamgeNineGrid
        return this
    }

    //设置间隔
    fun setIntervalSize(intervalSize: Int): NineGridAdapter {
        // Value in dp, subtracted once from the whole screen width rather than once per gap.
        this.intervalSize = intervalSize
        return this
    }

    //是否打开大图阅读
    fun setBigReadImage(bigReadImage: Boolean): NineGridAdapter {
        isBigReadImage = bigReadImage
        return this
    }

    /**
     * 设置圆角
     *
     * @param isFillet
     */
    fun setFillet(isFillet: Boolean, filletSize: Float): NineGridAdapter {
        this.isFillet = isFillet
        this.filletSize = filletSize
        return this
    }

    /**
     * 添加图标
     *
     * @param addImageIcon
     */
    fun setAddImageIcon(addImageIcon: Int): NineGridAdapter {
        this.addImageIcon = addImageIcon
        return this
    }

    /**
     * 删除图标
     *
     * @param deleteImageIcon
     */
    fun setDeleteImageIcon(deleteImageIcon: Int): NineGridAdapter {
        this.deleteImageIcon = deleteImageIcon
        return this
    }

    /**
     * Called only from image taps, and only while isGeometric is true.
     */
    private var mOnCallBackListener: OnCallBackListener<Any>? = null
    /**
     * 设置回调监听
     *
     * @param mOnCallBackListener
     */
    fun setOnCallBackListener(mOnCallBackListener: OnCallBackListener<Any>):NineGridAdapter {
        this.mOnCallBackListener = mOnCallBackListener
        return this
    }
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_nine_load_image
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: String,
        viewHolder: MyViewHolder
    ) {
        val layoutParams =
            viewHolder.itemView.findViewById<ImageView>(R.id.img_load).layoutParams as RelativeLayout.LayoutParams
        // Example: a 1080 px screen with a 10 dp interval at density 3 gives (1080 - 30) / 3 = 350
        // px per cell when gridNum is 3.
        layoutParams.width = (DensityUtils.getWidthInPx(baseContext) - DensityUtils.dip2px(baseContext, intervalSize.toFloat())).toInt() / gridNum
        // The ratio applies when isGeometric is false; when it is true the height equals the
        // width.
        layoutParams.height = if (!isGeometric) (layoutParams.width * geometric).toInt() else layoutParams.width
        viewHolder.itemView.findViewById<ImageView>(R.id.img_load).layoutParams = layoutParams
        if (!isGeometric) {
            val relativeLayoutParams =
                viewHolder.itemView.findViewById<TextView>(R.id.tv_read).layoutParams as RelativeLayout.LayoutParams
            relativeLayoutParams.width = layoutParams.width
            // The label spans the full cell width and a quarter of its height: a 420 px tall cell
            // gets a 105 px label.
            relativeLayoutParams.height = layoutParams.height / 4
            viewHolder.itemView.findViewById<TextView>(R.id.tv_read).layoutParams = relativeLayoutParams
        }
        // The delete icon shows only in add mode on a non-empty item with isDeleteVisible set, so
        // the empty add cell never shows it.
        viewHolder.itemView.findViewById<ImageView>(R.id.image_delete).visibility =
            if (isAddIamgeNineGrid && !StringUtil.isEmpty(bean) && isDeleteVisible) View.VISIBLE else View.GONE
        viewHolder.itemView.findViewById<ImageView>(R.id.image_delete).setImageResource(deleteImageIcon)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_read).visibility = if (isVisibleExample) View.VISIBLE else View.GONE
        // The drawable and text are set only when configured; otherwise the label keeps what the
        // layout gives it.
        if (exampleDrawableRes != null) viewHolder.itemView.findViewById<TextView>(R.id.tv_read)
            .setBackgroundResource(exampleDrawableRes!!)
        if (!StringUtil.isEmpty(exampleText)) viewHolder.itemView.findViewById<TextView>(R.id.tv_read).text = exampleText
        // Lets the base adapter report taps on the delete icon together with this position.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.image_delete)
        viewHolder.itemView.findViewById<ImageView>(R.id.img_load).setOnClickListener { view: View? ->
            if (isAddIamgeNineGrid && StringUtil.isEmpty(bean) && position == list!!.size - 1) {
                if (mOnOftenClickListener != null) mOnOftenClickListener!!.onClick(position)
            } else if (isBigReadImage && !StringUtil.isEmpty(bean)) {
                // Passes the whole list and the tapped position; baseContext must be an Activity
                // or the cast fails.
                ReadBigImageUtil.readingBigImage(baseContext as Activity, list!!, position)
            }
            // Runs after either branch above, so a geometric grid reports every image tap.
            if (isGeometric) if (mOnCallBackListener != null) mOnCallBackListener!!.callBack(position)
        }
        // Both load paths pass the same error image; the rounded path also passes the fillet size
        // converted from dp to px.
        if (!isFillet) {
           GlideLoadImageUtils.glideLoadImageErrorImg(
                baseContext, bean,
                viewHolder.itemView.findViewById<View>(R.id.img_load) as ImageView,
                if (isAddIamgeNineGrid) addImageIcon else R.mipmap.img_error
            )
        } else {
           GlideLoadImageUtils.glideLoadFilletErrorImage(
                baseContext, bean,
                viewHolder.itemView.findViewById<View>(R.id.img_load) as ImageView,
                if (isAddIamgeNineGrid) addImageIcon else R.mipmap.img_error, DensityUtils.dip2px(baseContext, filletSize)
            )
        }
    }

}
