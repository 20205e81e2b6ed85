/*
 * An abstract RecyclerView adapter that holds a list of rows, an optional parallel list of money
 * entries, at most one header view and one footer view, and several click callbacks. Subclasses
 * supply the layout id, the row holder and the bind logic. onCreateViewHolder switches on the type
 * from getItemViewType and either returns a built-in header or footer holder or inflates the
 * subclass layout. getItemCount adds one slot for each header or footer, and getPosition removes
 * the header offset so subclasses see data indices from zero. Setup methods return the adapter for
 * chaining, and the click helpers act on the holder bound most recently, so subclasses call them
 * inside onBaseBindViewHolder.
 */
package com.example.outsource.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.base.MyApplication
import com.selnedex.interfaces.OnOftenClickListener
import com.selnedex.interfaces.OnTaskClickListener
import com.selnedex.interfaces.OnTaskShoppingCarClickListener

/**
 * T is the row type, TY the per-row money entry and E the holder type; header and footer holders
 * are cast to E without a check, so E must accept them.
 */
abstract class MyBaseAdapter<T, TY, E : RecyclerView.ViewHolder?>  : RecyclerView.Adapter<E>() {
    /**
     * Null until init or setData is called. The add, remove and clear helpers edit this list in
     * place, so the caller's list object changes too.
     */
    var mListData: MutableList<T>? = null
    /**
     * onBindViewHolder reads this at the same data index as mListData, so when it is set it needs
     * at least as many entries as there are rows.
     */
    var mCartGoodsMoneyInfo: MutableList<TY>? = null

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder: 0 is the
     * header, 1 the footer and 2 an ordinary row.
     */
    private val HAVEHEARDVIEW = 0
    private val HAVEFOOTERVIEW = 1
    private val UNHAVEVIEW = 2

    private var mContext: Context? = null

    var mOnTaskClickListener: OnTaskClickListener<Any>? = null

    var mOnTaskShoppingCarClickListener: OnTaskShoppingCarClickListener<Any>? = null

    var mOnOftenClickListener: OnOftenClickListener? = null

    private var hreadView: View? = null
    private var footerView: View? = null
    var mOnHeardViewClickListener: OnHeardViewClickListener? = null
    var mOnFooterViewClickListener: OnFooterViewClickListener? = null

    /**
     * A caller-chosen value set through init or setIndex; this class only stores it and returns
     * it, and setIndex also redraws the list.
     */
    private var mIndex = 0

    /**
     * The holder passed to the latest onBindViewHolder call; the click helpers below look up views
     * on it, so they reach the right row only while that bind is running.
     */
    var viewHolder: E? = null
        private set

    /**
     * Only the first header is kept, and later calls return unchanged. No notify is sent, so the
     * extra slot shows up on the next refresh.
     */
    fun addHreadView(hreadView: View): MyBaseAdapter<T, TY, E>? {
        if (this.hreadView != null) return this
        // If assigning LinearLayout params throws, RelativeLayout params with the same full-width,
        // wrap-content size are used instead.
        try {
            hreadView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } catch (e: Exception) {
            hreadView.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        this.hreadView = hreadView
        return this
    }

    //对外提供方法用来设置底部试图
    fun addFooterView(footerView: View): MyBaseAdapter<T, TY, E>? {
        // Same rule as the header: the first footer wins, and the view gets full width with
        // wrap-content height.
        if (this.footerView != null) return this
        try {
            footerView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } catch (e: Exception) {
            footerView.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        this.footerView = footerView
        return this
    }


    /**
     * 初始化
     *
     * @param mContext
     * @param mListData
     */
    fun init(mContext: Context, mListData: MutableList<T>): MyBaseAdapter<T, TY, E>? {
        this.mContext = mContext
        this.mListData = mListData
        return this
    }

    /**
     * 初始化
     *
     * @param mContext
     * @param mListData
     * @param mIndex
     */
    fun init(mContext: Context, mListData: MutableList<T>, mIndex: Int): MyBaseAdapter<T, TY, E>? {
        this.mContext = mContext
        this.mListData = mListData
        this.mIndex = mIndex
        return this
    }

    /**
     * 初始化
     *
     * @param mContext
     * @param mListData
     * @param mCartGoodsMoneyInfo
     */
    fun init(mContext: Context, mListData: MutableList<T>, mCartGoodsMoneyInfo: MutableList<TY>): MyBaseAdapter<T, TY, E>? {
        this.mContext = mContext
        this.mListData = mListData
        this.mCartGoodsMoneyInfo = mCartGoodsMoneyInfo
        return this
    }

    /**
     * 设置监听
     *
     * @param onTaskClickListener
     */
    fun setOnTaskClickListener(onTaskClickListener: OnTaskClickListener<Any>): MyBaseAdapter<T, TY, E>? {
        mOnTaskClickListener = onTaskClickListener
        return this
    }

    /**
     * 常用地址
     *
     * @param onOftenClickListener
     */
    fun setOnOftenClickListener(onOftenClickListener: OnOftenClickListener): MyBaseAdapter<T, TY, E>? {
        mOnOftenClickListener = onOftenClickListener
        return this
    }

    /**
     * 购物车监听
     *
     * @param onTaskClickListener
     */
    fun setOnTaskShoppingCarClickListener(onTaskClickListener: OnTaskShoppingCarClickListener<Any>): MyBaseAdapter<T, TY, E>? {
        mOnTaskShoppingCarClickListener = onTaskClickListener
        return this
    }

    /**
     * 布局样式
     *
     * @param lp
     * @return
     */
    protected open fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams? {
        // Subclasses may override this to give rows their own params. The base version returns the
        // argument, or full-width, wrap-content LinearLayout params when it is null, which is what
        // onCreateViewHolder passes.
        var lp = lp
        if (lp == null)
            lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        return lp
    }

    //获取上下文，未设置时使用Application的上下文
    fun getBaseContext(): Context {
        // Falls back to the application context from the MyApplication singleton when init has not
        // set one.
        return mContext ?: MyApplication.getInstance().applicationContext
    }

    fun getIndex(): Int {
        return mIndex
    }


    //刷新数据
    fun setData(mListData: MutableList<T>) {
        // Replaces the list reference itself and redraws every row.
        this.mListData = mListData
        notifyDataSetChanged()
    }


    fun setIndex(mIndex: Int) {
        this.mIndex = mIndex
        notifyDataSetChanged()
    }

    /**
     * 列表添加集合数据
     *
     * @param t
     * @return
     */
    fun addAllList(t: List<T>): MyBaseAdapter<T, TY, E>? {
        // When no list is set, the new items are dropped, but the refresh still runs.
        mListData?.addAll(t)
        notifyDataSetChanged()
        return this
    }

    /**
     * 加载数据 列表只显示加载
     *
     * @param t
     * @return
     */
    fun addList(t: List<T>): MyBaseAdapter<T, TY, E>? {

        // Clears and refills the same list object, so rows are replaced rather than appended; with
        // no list set, nothing is shown.
        if (mListData != null)
            mListData!!.clear()
        mListData?.addAll(t)
        notifyDataSetChanged()
        return this
    }


    /**
     * 基类处理item
     *
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): E {
        //如果存在头部和尾部View,则直接返回这个类对象
        if (HAVEHEARDVIEW == viewType) return myHeardViewHolder(hreadView!!) as E

        // Header and footer holders wrap the single stored view directly, so each of those views
        // backs exactly one holder.
        if (HAVEFOOTERVIEW == viewType) return myFooterViewHolder(footerView!!) as E

        //转换布局文件-->view
        val inflate: View = LayoutInflater.from(mContext).inflate(initContentView(viewType), null)

        //设置参数
        inflate.layoutParams = setLayoutParams(null)

        galleryView(parent, inflate)
        //holder类
        return myViewholder(inflate, viewType) as E
    }

    /**
     * Turns an adapter position into a data index by subtracting one when a header exists; a
     * footer sits after the rows and shifts nothing. For example, with a header and 3 rows,
     * positions 1 to 3 map to indices 0 to 2.
     */
    private fun getPosition(position: Int): Int {
        var myPosition = position
        if (hreadView != null && footerView != null) {
            myPosition = position - 1
        } else if (hreadView != null) {
            myPosition = position - 1
        } else if (footerView != null) {
            myPosition = position
        }
        return myPosition
    }

    /**
     * Header and footer holders only get a click listener that forwards the adapter position, and
     * then return. Other rows fetch their data and money at the shifted index and hand them to the
     * subclass.
     */
    override fun onBindViewHolder(holder: E, myPosition: Int) {
        if (holder is myHeardViewHolder) {
            hreadView?.setOnClickListener(View.OnClickListener {
                if (mOnHeardViewClickListener != null) this.mOnHeardViewClickListener!!.onHeardClick(myPosition)
            })
            return
        } else if (holder is myFooterViewHolder) {
            footerView?.setOnClickListener(View.OnClickListener {
                // The footer listener interface reuses the method name onHeardClick.
                if (mOnFooterViewClickListener != null) this.mOnFooterViewClickListener!!.onHeardClick(myPosition)
            })
            return
        }
        //数据填充view
        var data: T? = null
        // mListData must be set and hold an entry at the shifted index; data is passed on with !!,
        // so a missing or null entry throws here. money is null when no money list was given.
        if (mListData != null)
            data = mListData!![getPosition(myPosition)]
        var money: TY? = null
        if (mCartGoodsMoneyInfo != null)
            money = mCartGoodsMoneyInfo!![getPosition(myPosition)]

        // The holder is stored before the subclass call so that click helpers called from
        // onBaseBindViewHolder act on this row's views.
        viewHolder = holder
        //填充view
        onBaseBindViewHolder(getPosition(myPosition), data!!, money, viewHolder!!)
    }

    /**
     * For example, 4 rows with both a header and a footer give 6, with just one of them 5, and
     * with neither 4. A null list counts as 0 rows.
     */
    override fun getItemCount(): Int {
        //正确的条目长度
        //headerView==null  footerView==null(4)  headerView!==null  footerView!==null(6)
        var myCount = 0
        if (hreadView != null && footerView != null) {
            myCount += mListData?.size ?: 0
            myCount += 1
            myCount += 1
            //如果header，footer有一个不为空，则为headerView!=null||footerView!==null(5)
        } else if (hreadView != null || footerView != null) {
            myCount += mListData?.size ?: 0
            myCount += 1
        } else {
            myCount += mListData?.size ?: 0
        }
        return myCount
    }

    //多布局添加item类型（0代表头部View，1代表底部View，2代表其他View）
    override fun getItemViewType(myPosition: Int): Int {
        //返回这个位置所应该使用的item样式
        return if (myPosition == 0 && hreadView != null) HAVEHEARDVIEW else if (myPosition == itemCount - 1 && footerView != null) HAVEFOOTERVIEW else UNHAVEVIEW
    }

    /**
     * 点击   把点击监听接口 回调出去
     *
     * @param onHeardViewClickListener
     * @return
     */
    fun setOnHeardViewClickListener(onHeardViewClickListener: OnHeardViewClickListener): MyBaseAdapter<*, *, *>? {
        // The return type is star-projected, so a chain continued after this call loses the
        // adapter's type arguments.
        mOnHeardViewClickListener = onHeardViewClickListener
        return this
    }

    /**
     * 点击   把点击监听接口 回调出去
     *
     * @param onFooterViewClickListener
     * @return
     */
    fun setOnFooterViewClickListener(onFooterViewClickListener: OnFooterViewClickListener): MyBaseAdapter<*, *, *>? {
        mOnFooterViewClickListener = onFooterViewClickListener
        return this
    }

    //=============================内部方法====================================
    /**
     * 跳转页面
     *
     * @param cla
     */
    fun startActivity(cla: Class<*>) {
        // With no context set, nothing is started.
        if (mContext != null)
            mContext!!.startActivity(Intent(mContext, cla))
    }

    /**
     * 跳转页面
     *
     * @param cla
     * @param bundle
     */
    fun startActivity(cla: Class<*>, bundle: Bundle) {
        if (mContext != null)
            mContext!!.startActivity(Intent(mContext, cla).putExtras(bundle))
    }


    /**
     * @return 获取数据
     */
    fun getList(): MutableList<T>? {
        // Returns the live list, not a copy, so edits made through it skip the adapter's refresh.
        return mListData ?: return null
    }

    fun getLastT(): T? {
        // Returns the last row, or null when no list is set or the list is empty.
        return if (mListData != null && mListData?.size != 0) mListData!![mListData?.size!!.minus(1)] else null
    }

    /**
     * 删除所有数据
     */
    fun clear() {
        if (mListData != null)
            mListData!!.clear()
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        // Takes a data index, not an adapter position. An index at or past the end removes
        // nothing, but the whole list is still refreshed.
        if (position < (if (mListData != null) mListData!!.size else 0)) {
            if (mListData != null) mListData!!.removeAt(position)
        }
        notifyDataSetChanged()
    }

    fun remove(bean: T) {
        // Removes the first element equal to bean, then redraws all rows.
        if (mListData?.contains(bean)!!)
            mListData!!.remove(bean)
        notifyDataSetChanged()
    }

    //单个操作
    fun addT(t: T): MyBaseAdapter<*, *, *>? {
        // Appends at the end; with no list set the item is dropped, but the refresh still runs.
        if (mListData != null) mListData!!.add(t)
        notifyDataSetChanged()
        return this
    }


    /*******************************点击监听，初始化控件*****************************/
    /**
     * 控件点击 每个控件都要执行到
     *
     * @param position
     * @param rewIds
     * @return
     */
    fun addViewAllClickListener(position: Int, vararg rewIds: Int): MyBaseAdapter<T, TY, E>? {
        // Each id is looked up in the latest bound holder's item view. A click reports the given
        // position and that id, and the listener is read at click time, so one set later still
        // receives it.
        for (i in rewIds.indices) { //获取控件
            val itemView: View? = viewHolder?.itemView
            if (itemView != null) {
                //获取控件
                val view: View? = itemView.findViewById(rewIds[i])
                //设置监听
                view?.setOnClickListener(View.OnClickListener {
                    if (mOnTaskClickListener != null) {
                        mOnTaskClickListener?.onClick(position, rewIds[i])
                    }
                })
            }
        }
        return this
    }

    /**
     * 监听
     *
     * @param onTaskClickListener
     * @return
     */
    fun setAllItemViewClickListener(onTaskClickListener: OnTaskClickListener<Any>): MyBaseAdapter<T, TY, E>? {
        mOnTaskClickListener = onTaskClickListener
        return this
    }

    /**
     * 控件点击
     *
     * @param position
     * @param isCheck
     * @param money
     * @param rewIds
     * @return
     */
    fun addViewShopAllClickListener(
        position: Int,
        isCheck: Int,
        money: Double,
        vararg rewIds: Int
    ): MyBaseAdapter<T, TY, E>? {
        // Works like addViewAllClickListener, but isCheck and money are captured when it is called
        // and sent with the id to the shopping-car listener.
        for (i in rewIds.indices) {
            //获取控件
            val itemView: View? = viewHolder?.itemView
            if (itemView != null) {
                //获取控件
                val view: View? =itemView.findViewById(rewIds[i])
                //设置监听
                view?.setOnClickListener(View.OnClickListener {
                    if (mOnTaskShoppingCarClickListener != null) {
                        mOnTaskShoppingCarClickListener?.onClick(position, isCheck, money, rewIds[i])
                    }
                })
            }
        }
        return this
    }

    /**
     * 购物车点击监听
     *
     * @param onTaskShoppingCarClickListener
     * @return
     */
    fun setAllItemViewClickListener(onTaskShoppingCarClickListener: OnTaskShoppingCarClickListener<Any>): MyBaseAdapter<T, TY, E>? {
        mOnTaskShoppingCarClickListener = onTaskShoppingCarClickListener
        return this
    }

    /**
     * 条目点击监听
     *
     * @param onItemClickListener
     * @return
     */
    fun setOnItemClickListener(onItemClickListener: OnTaskClickListener<*>?): MyBaseAdapter<T, TY, E>? {

        // Only the item view of the latest bound holder gets this listener. The position is read
        // from the holder at click time and shifted to a data index, and the second argument is
        // null.
        val holder: E? = viewHolder
        val itemView: View? = holder?.itemView
        itemView?.setOnClickListener(View.OnClickListener
        {
            if (holder != null) {
                val myPosition: Int = getPosition(holder.position)
                onItemClickListener?.onClick(myPosition, null)
            }

        });
        return this
    }

    //删除头布局
    fun removeHeardView() {
        // Dropping the header moves every row up one adapter position, so the whole list is
        // redrawn rather than a single item.
        hreadView = null
        itemCount
        notifyDataSetChanged()
    }

    //删除底布局
    fun removeFooterView() {
        footerView = null
        itemCount
        notifyDataSetChanged()
    }

    //是否显示底布局
    fun isShowFooterView(): Boolean {
        return footerView != null
    }

    //是否显示头布局
    fun isShowHeardView(): Boolean {
        return hreadView != null
    }

    //获取position的数据
    fun getListT(myPosition: Int): T? {
        // Takes a data index, not an adapter position; an index out of range throws, as List.get
        // does.
        return if (getList() != null) getList()!![myPosition] else null
    }

    //刷新哪个条目
    fun notifyXItemChanged(position: Int) {
        // Converts a data index to an adapter position by adding one when a header exists. For
        // example, data index 2 with a header refreshes position 3.
        notifyItemChanged(if (hreadView != null) position + 1 else position)
    }
    /*******************************点击监听，初始化控件*****************************/
    //RecylerView  条目
    /***
     * 初始化布局
     * @param viewType
     * @return 布局id
     */
    protected abstract fun initContentView(viewType: Int): Int

    /**
     * 初始化holder
     * @param view
     * @param viewType
     * @return holder
     */
    protected abstract fun myViewholder(view: View?, viewType: Int): RecyclerView.ViewHolder

    /**
     * 设置条目中的数据
     * @param myPosition
     * @param data
     * @param money
     * @param holder
     */
    protected abstract fun onBaseBindViewHolder(
        myPosition: Int,
        data: T,
        money: TY?,
        holder: E
    )

    protected fun galleryView(parent: ViewGroup, view: View) {
    }

    /**
     * 头部首页
     */
    class myHeardViewHolder(hreadView: View) : RecyclerView.ViewHolder(
        hreadView
    )

    class myFooterViewHolder(footerView: View) : RecyclerView.ViewHolder(
        footerView
    )

    class MyViewHolder(itemView: View?) : RecyclerView.ViewHolder(
        itemView!!
    )

    //点击接口
    interface OnHeardViewClickListener {
        /**
         * Receives the header's adapter position, which is 0.
         */
        fun onHeardClick(position: Int)
    }

    //点击接口
    interface OnFooterViewClickListener {
        /**
         * Receives the footer's adapter position, which is itemCount minus one.
         */
        fun onHeardClick(position: Int)
    }
}
