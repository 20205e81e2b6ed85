/*
 * Provides a generic RecyclerView adapter that shows a mutable list of T rows, optionally framed
 * by one header view at position 0 and one footer view after the last row. getItemCount and
 * getItemViewType add the extra slots. onCreateViewHolder wraps the stored header or footer view
 * or inflates the subclass layout. onBindViewHolder maps each adapter position back to a list
 * index before handing the row to onBaseBindViewHolder. Callers call init first so the list and
 * inflation context exist, and the click-wiring helpers act on the holder recorded by the latest
 * row bind, so they belong inside onBaseBindViewHolder.
 */
package com.selnedex.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.selnedex.interfaces.OnOftenClickListener
import com.selnedex.interfaces.OnTaskClickListener
import com.selnedex.interfaces.OnTaskShoppingCarClickListener

/**
 * 功能：自定义万能Adapter
 */
abstract class BaseAdapter<T, E : ViewHolder> : RecyclerView.Adapter<E>() {
    /**
     * Shared with the caller by reference: addList, addAllList, addT, remove and clear change this
     * same list object rather than a copy.
     */
    var mListData: MutableList<T>? = null //数据源
    var mOnOftenClickListener: OnOftenClickListener? = null
    /**
     * Read when a registered view is clicked, not when it is registered, so replacing it later
     * affects views already wired by addViewAllClickListener.
     */
    var mOnTaskClickListener: OnTaskClickListener<Any>? = null
    var mOnTaskShoppingCarClickListener: OnTaskShoppingCarClickListener<Any>? = null
    /**
     * Null until init; the startActivity calls do nothing while it is null, and baseContext falls
     * back to the application context.
     */
    private var mContext: Context? = null
    /**
     * Exposed through getIndex and the index property; the three-argument init sets it without a
     * refresh, while setIndex sets it and redraws every row.
     */
    private var mIndex = 0

    fun getIndex(): Int {
        return mIndex
    }

    /**
     * Property form of getIndex/setIndex for Kotlin callers; the JVM names keep getIndex() and
     * setIndex() free. Setting it refreshes like setIndex.
     */
    var index: Int
        @JvmName("indexProperty") get() = mIndex
        @JvmName("setIndexProperty") set(value) = setIndex(value)

    fun setIndex(mIndex: Int) {
        this.mIndex = mIndex
        notifyDataSetChanged()
    }

    /**
     * Keeps only the first header: a second call returns without replacing it until
     * removeHeardView clears the slot. Width matches the parent and height wraps content, using
     * LinearLayout params and falling back to RelativeLayout params if that assignment throws. No
     * notify is issued here, so the header joins the counts at the next refresh.
     */
    fun addHreadView(hreadView: View): BaseAdapter<T, E> {
        if (this.hreadView != null) return this
        try {
            hreadView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } catch (e: Exception) {
            hreadView.layoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

        this.hreadView = hreadView
        return this
    }

    /**
     * Same single-slot rule and layout params as addHreadView, for the slot after the last row.
     */
    fun addFooterView(footerView: View): BaseAdapter<T, E> {
        if (this.footerView != null) return this
        try {
            footerView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } catch (e: Exception) {
            footerView.layoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

        this.footerView = footerView
        return this
    }

    /**
     * Neither init overload notifies the RecyclerView, so rows set after the adapter is attached
     * appear only at the next refresh.
     */
    fun init(mContext: Context, mListData: MutableList<T>): BaseAdapter<T, E> {
        this.mContext = mContext
        this.mListData = mListData
        return this
    }

    fun init(mContext: Context, mListData: MutableList<T>, mIndex: Int): BaseAdapter<T, E> {
        this.mContext = mContext
        this.mListData = mListData
        this.mIndex = mIndex
        return this
    }


    fun setOnTaskClickListener(onTaskClickListener: OnTaskClickListener<Any>): BaseAdapter<T, E> {
        this.mOnTaskClickListener = onTaskClickListener
        return this
    }

    fun setOnOftenClickListener(onOftenClickListener: OnOftenClickListener): BaseAdapter<T, E> {
        this.mOnOftenClickListener = onOftenClickListener
        return this
    }

    fun setOnTaskShoppingCarClickListener(onTaskClickListener: OnTaskShoppingCarClickListener<Any>): BaseAdapter<T, E> {
        this.mOnTaskShoppingCarClickListener = onTaskClickListener
        return this
    }

    /**
     * Supplies params for inflated rows, which are inflated with no parent and so carry none; the
     * default is full width and wrap-content height, and subclasses may return other params.
     */
    protected open fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return if (lp != null) lp else LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Property form of getList/setData (adapter.data = list); the setter refreshes like setData.
     */
    var data: MutableList<T>?
        get() = mListData
        @JvmName("setDataList") set(value) {
            this.mListData = value
            notifyDataSetChanged()
        }

    /**
     * Swaps in a new list reference, unlike addList, which keeps the old list object and replaces
     * its contents.
     */
    fun setData(mListData: MutableList<T>) {
        this.mListData = mListData
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing list; when no list is set, nothing is stored but the adapter still
     * refreshes.
     */
    fun addAllList(t: List<T>): BaseAdapter<T, E> {
        if (this.mListData != null) this.mListData!!.addAll(t)
        notifyDataSetChanged()
        return this
    }

    /**
     * Clears then refills the existing list in place, so a caller holding that list sees the new
     * contents too.
     */
    fun addList(t: List<T>): BaseAdapter<T, E> {
        if (this.mListData != null) this.mListData!!.clear()
        if (this.mListData != null) this.mListData!!.addAll(t)
        notifyDataSetChanged()
        return this
    }

    /**
     * Header and footer types reuse the single stored view for their slot. Row layouts come from
     * initContentView(viewType) and are inflated with the init context. The unchecked casts rely
     * on myViewHolder returning a holder of type E.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): E {
        var view: View?
        if (HAVEHEARDVIEW == viewType) {
            return myHeardViewHolder(hreadView!!) as E
        } else if (HAVEFOOTERVIEW == viewType) {
            return myFooterViewHolder(footerView!!) as E
        }
        view = LayoutInflater.from(
            mContext
        ).inflate(initContentView(viewType), null, false)
        view.layoutParams = setLayoutParams(null)
        galleryView(parent, view)
        return myViewHolder(view, viewType) as E
    }

    protected fun galleryView(parent: ViewGroup, view: View) {
    }

    /**
     * Prefers the init context and otherwise uses the application context from MyApplication, so
     * it can be read before init.
     */
    val baseContext: Context
        @JvmName("baseContextProperty") get() {
            return mContext ?: return MyApplication.getInstance().getApplicationContext()
        }

    /**
     * Function form of baseContext, called as getBaseContext() by Kotlin and Java subclasses.
     */
    fun getBaseContext(): Context = baseContext

    /**
     * Returns the layout resource for a row; with this class's getItemViewType, viewType is 2 for
     * every data row.
     */
    protected abstract fun initContentView(viewType: Int): Int

    /**
     * Subclasses whose E is a custom holder must override this to build it, because the result is
     * cast to E without a check.
     */
    protected open fun myViewHolder(view: View, viewType: Int): ViewHolder? {
        return MyViewHolder(view)
    }

    class MyViewHolder(itemView: View?) : ViewHolder(itemView!!)

    class myHeardViewHolder(hreadView: View) : ViewHolder(hreadView)

    class myFooterViewHolder(footerView: View) : ViewHolder(footerView)

    /**
     * View type codes: 0 for the header slot, 1 for the footer slot, 2 for data rows.
     */
    private val HAVEHEARDVIEW = 0
    private val HAVEFOOTERVIEW = 1
    private val UNHAVEVIEW = 2

    /**
     * The holder most recently bound to a data row; header and footer binds leave it unchanged.
     * The click helpers read it, so they reach the row being bound only when called during
     * onBaseBindViewHolder.
     */
    var viewHolder: E? = null
        private set

    /**
     * Turns an adapter position into a list index. The header occupies position 0, so each row
     * sits one later; a footer comes after the rows and adds no shift. With a header, adapter
     * position 3 is list index 2.
     */
    private fun getPosition(position: Int): Int {
        if (hreadView != null && this.footerView != null) return position - 1
        if (hreadView != null) return position - 1
        return if (this.footerView != null) position else position
    }

    override fun onBindViewHolder(holder: E, position: Int) {
        if (holder is myHeardViewHolder) {
            // The listener receives the adapter position captured at bind time, which is 0 for the
            // header.
            if (hreadView != null) hreadView!!.setOnClickListener {
                if (null != mOnHeardViewClickListener) mOnHeardViewClickListener!!.onHeardClick(
                    position
                )
            }
            return
        } else if (holder is myFooterViewHolder) {
            // The footer callback reuses the onHeardClick method name and receives the footer's
            // adapter position, for example 4 with a header and three rows.
            if (this.footerView != null) this.footerView!!.setOnClickListener {
                if (null != mOnFooterViewClickListener) mOnFooterViewClickListener!!.onHeardClick(
                    position
                )
            }
            return
        }
        val bean = mListData?.get(getPosition(position))!!
        // Assigned before onBaseBindViewHolder so that helpers called from it target this holder.
        viewHolder = holder
        onBaseBindViewHolder(getPosition(position), bean, viewHolder!!)
    }

    protected abstract fun onBaseBindViewHolder(position: Int, bean: T, viewHolder: E)

    private var hreadView: View? = null
    private var footerView: View? = null

    /**
     * Adds one slot per present header or footer: three rows give 3 with neither, 4 with one, and
     * 5 with both.
     */
    override fun getItemCount(): Int {
        val size = mListData?.size ?: 0
        return if (hreadView != null && this.footerView != null) size + 2 else if (hreadView == null && this.footerView == null) size else size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hreadView != null) return HAVEHEARDVIEW
        // Compares against itemCount, so the footer always takes the last position; with a header,
        // three rows and a footer, that is position 4.
        if (position == itemCount - 1 && this.footerView != null) return HAVEFOOTERVIEW
        return UNHAVEVIEW
    }

    var mOnHeardViewClickListener: OnHeardViewClickListener? = null

    fun setOnHeardViewClickListener(onHeardViewClickListener: OnHeardViewClickListener): BaseAdapter<*, *> {
        this.mOnHeardViewClickListener = onHeardViewClickListener
        return this
    }

    var mOnFooterViewClickListener: OnFooterViewClickListener? = null

    fun setOnFooterViewClickListener(onFooterViewClickListener: OnFooterViewClickListener): BaseAdapter<*, *> {
        this.mOnFooterViewClickListener = onFooterViewClickListener
        return this
    }

    interface OnHeardViewClickListener {
        fun onHeardClick(position: Int)
    }

    interface OnFooterViewClickListener {
        fun onHeardClick(position: Int)
    }

    /**
     * 跳转Activity
     */
    fun startActivity(cla: Class<*>) {
        // Does nothing while mContext is null, for example before init.
        if (mContext != null) mContext!!.startActivity(Intent(mContext, cla))
    }

    fun startActivity(intent: Intent) {
        if (mContext != null) mContext!!.startActivity(intent)
    }

    fun startActivity(cla: Class<*>, bundle: Bundle) {
        if (mContext != null) mContext!!.startActivity(Intent(mContext, cla).putExtras(bundle))
    }

    /**
     * Returns null for an unset or empty list instead of throwing.
     */
    fun getLastT(): T? {
        if (mListData != null && mListData!!.size != 0) return mListData!![mListData!!.size - 1]
        return null
    }

    fun clear() {
        if (this.mListData != null) mListData!!.clear()
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        // Takes a list index, not an adapter position; indices at or beyond the size are ignored,
        // yet every call refreshes the whole list.
        if (position < (if (this.mListData != null) this.mListData!!.size else 1)) {
            if (this.mListData != null) mListData!!.removeAt(position)
        }
        notifyDataSetChanged()
    }

    fun remove(t: T) {
        if (this.mListData?.contains(t)!!) mListData!!.remove(t)
        notifyDataSetChanged()
    }

    fun addT(t: T): BaseAdapter<*, *> {
        // Appends to the end and redraws every row; nothing is added when no list is set.
        if (this.mListData != null) this.mListData!!.add(t)
        notifyDataSetChanged()
        return this
    }

    /**
     * Call from onBaseBindViewHolder: each id is looked up in the holder being bound, and ids
     * missing from that view are skipped. A click reports the captured position and the clicked id
     * to mOnTaskClickListener.
     */
    fun addViewAllClickListener(position: Int, vararg rewIds: Int): BaseAdapter<T, E> {
        for (rid in rewIds) {
            if (viewHolder?.itemView?.findViewById<View>(rid) != null) {
                viewHolder!!.itemView.findViewById<View>(rid)
                    .setOnClickListener { v: View? -> if (null != mOnTaskClickListener) mOnTaskClickListener!!.onClick(position, rid) }
            }
        }
        return this
    }

    fun setAllItemViewClickListener(onTaskClickListener: OnTaskClickListener<Any>): BaseAdapter<T, E> {
        this.mOnTaskClickListener = onTaskClickListener
        return this
    }

    /**
     * Same wiring as the OnTaskClickListener form: call(position, viewId) for a tap on a view
     * registered with addViewAllClickListener.
     */
    fun setAllItemViewClickListener(itemViewClickListener: ItemViewClickListener<Any>): BaseAdapter<T, E> {
        // Adapts the two-argument callback onto mOnTaskClickListener, replacing any listener set
        // by setOnTaskClickListener or the other overloads.
        this.mOnTaskClickListener = OnTaskClickListener { position, view -> itemViewClickListener.call(position, view) }
        return this
    }

    /**
     * Not a fun interface, so Kotlin lambdas keep resolving to the OnTaskClickListener form.
     */
    interface ItemViewClickListener<T> {
        fun call(index: Int, view: T?)
    }

    /**
     * Works like addViewAllClickListener, but isCheck and money are captured at bind time, so a
     * click reports the values the row had when it was bound, not later edits.
     */
    fun addViewShopAllClickListener(
        position: Int,
        isCheck: Int,
        money: Double,
        vararg rewIds: Int
    ): BaseAdapter<T, E> {
        for (rid in rewIds) {
            if (viewHolder?.itemView?.findViewById<View?>(rid) != null) {
                viewHolder!!.itemView.findViewById<View?>(rid)
                    .setOnClickListener { v: View? ->
                        if (null != mOnTaskShoppingCarClickListener) mOnTaskShoppingCarClickListener!!.onClick(
                            position, isCheck, money, rid
                        )
                    }
            }
        }
        return this
    }

    fun setAllItemViewClickListener(onTaskShoppingCarClickListener: OnTaskShoppingCarClickListener<Any>): BaseAdapter<T, E> {
        this.mOnTaskShoppingCarClickListener = onTaskShoppingCarClickListener
        return this
    }

    /**
     * Wires only the holder from the latest bind, so call it inside onBaseBindViewHolder to cover
     * each row. The position is computed at click time from the holder's current position minus
     * the header offset, and the view argument is always null.
     */
    fun setOnItemClickListener(onItemClickListener: OnTaskClickListener<*>?): BaseAdapter<T, E> {
        if (viewHolder != null && viewHolder!!.itemView != null) {
            val holder = viewHolder!!
            holder.itemView.setOnClickListener { view: View? ->
                if (viewHolder != null) {
                    val position = getPosition(holder.getPosition())
                    (onItemClickListener as OnTaskClickListener<Any?>?)?.onClick(
                        position, null
                    )
                }
            }
        }
        return this
    }

    fun removeHeardView() {
        // Dropping the header moves every row back one adapter position, so the whole list is
        // redrawn.
        this.hreadView = null
        this.itemCount
        notifyDataSetChanged()
    }

    fun removeFooterView() {
        this.footerView = null
        this.itemCount
        notifyDataSetChanged()
    }

    val isShowFooterView: Boolean
        get() =//正在显示
            this.footerView != null

    // 正在显示
    val isShowHeardView: Boolean
        get() =// 正在显示
            hreadView != null

    /**
     * Takes a list index; returns null only when no list is set, and an out-of-range index throws
     * from List.get.
     */
    fun getListT(position: Int): T? {
        return getList()?.get(position)
    }

    fun getList(): MutableList<T>? {
        return mListData
    }

    /**
     * Property form of getList for Kotlin subclasses; the JVM name keeps getList() free. It is
     * never null (an empty list before init), so subclasses may read list.size directly.
     */
    val list: MutableList<T>
        /**
         * When no list is set, each read builds a new empty list, so items added through it are
         * not kept.
         */
        @JvmName("listProperty") get() = mListData ?: ArrayList()

    /**
     * 刷新条目
     */
    fun notifyXItemChanged(position: Int) {
        // Converts a list index to an adapter position before notifying: with a header, index 2
        // refreshes position 3.
        notifyItemChanged(if (hreadView != null) position + 1 else position)
    }
}
