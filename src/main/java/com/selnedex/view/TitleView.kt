/*
 * A reusable title bar made of a back button, a title, right-side text and image, a top view and a
 * bottom divider line. Settings are gathered in a Builder and copied into the private fields by
 * build(). refershUI() then pushes those fields onto the child views; initView runs it once, right
 * after it looks the children up. Taps on the three tappable children all reach onClick, which
 * passes them to the optional listeners set through the chained setters. When no back listener is
 * set, the back button finishes the host activity instead.
 */
package com.selnedex.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseLinearLayout
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.util.RegularCheckUtil
import com.alsabex.base.util.StringUtil

class TitleView : BaseLinearLayout<Any>, View.OnClickListener {

    private var leftBackRes: Int = R.mipmap.fanhui// 左边图标
    private var title: String? = ""// 标题
    //标题的大小
    private var titleTextSize: Float? = 16f
    //标题的颜色
    private var titleTextColor: Int? = R.color.black_text
    /**
     * A null value means no image resource has been chosen, and refershUI then leaves whatever
     * image img_right already shows.
     */
    private var rigthImage: Int? = null
    private var rigthText: String? = ""
    private var rigthTextColor: Int? = R.color.black_text
    private var rigthTextSize: Float? = 14f
    /**
     * This is a color resource id, not an ARGB value, because refershUI resolves it through
     * resources.getColor before applying it to llayout_title.
     */
    private var titieBackGound: Int? = R.color.white

    /**
     * When true, refershUI hands view_top_index to HeightBarViewUtil.barHeight; when false or
     * null, that view is not touched.
     */
    private var statusBarVisible: Boolean? = true//沉浸式状态栏是否可见

    /**
     * True sets view_bottom_index to GONE, false makes it VISIBLE, and null leaves it as the
     * layout defines it.
     */
    private var titleBottomLineGons: Boolean? = false//布局下方的间隔线是否隐藏

    lateinit var ib_return: ImageButton
    lateinit var tv_title: TextView
    lateinit var tv_right: TextView
    lateinit var llayout_title: LinearLayout
    lateinit var img_right: ImageView
    lateinit var view_top_index: View
    lateinit var view_bottom_index: View

    /**
     * A Gons flag set to true means GONE, so by default the right text and image are hidden and
     * the back button is shown.
     */
    private var rigthTextGons = true
    private var rigthImageGons = true
    private var leftBackGons = false

    /**
     * While this is null, tapping the back button finishes the host activity instead of calling
     * out.
     */
    var onBackClickListener: OnBackClickListener? = null

    private var onRigthTextClickListener: OnRigthTextClickListener? = null
    private var onRigthImageClickListener: OnRigthImageClickListener? = null

    /**
     * Starts with the same defaults as the view itself, so build() with an untouched Builder
     * restores the initial look; every setter returns the Builder so calls can be chained.
     */
    public class Builder {

        var leftBackRes: Int = R.mipmap.fanhui// 左边图标
        var title: String? = ""// 标题
        //标题的大小
        var titleTextSize: Float? = 16f
        //标题的颜色
        var titleTextColor: Int? = R.color.black_text
        var rigthImage: Int? = null
        var rigthText: String? = ""
        var rigthTextColor: Int? = R.color.black_text
        var rigthTextSize: Float? = 14f
        var titieBackGound: Int? = R.color.white

        var statusBarVisible: Boolean? = true//沉浸式状态栏是否可见

        var titleBottomLineGons: Boolean? = false//布局下方的间隔线是否隐藏

        var rigthTextGons = true
        var rigthImageGons = true
        var leftBackGons = false


        public fun rigthTextGons(rigthTextGons: Boolean) = apply {
            this.rigthTextGons = rigthTextGons
        }

        public fun rigthImageGons(rigthImageGons: Boolean) = apply {
            this.rigthImageGons = rigthImageGons
        }

        public fun leftBackGons(leftBackGons: Boolean) = apply {
            this.leftBackGons = leftBackGons
        }

        public fun leftBackRes(leftBackRes: Int) = apply {
            this.leftBackRes = leftBackRes
        }

        public fun title(title: String) = apply {
            this.title = title
        }

        public fun titleTextSize(titleTextSize: Float) = apply {
            this.titleTextSize = titleTextSize
        }

        public fun titleTextColor(titleTextColor: Int) = apply {
            this.titleTextColor = titleTextColor
        }

        public fun rigthImage(rigthImage: Int) = apply {
            this.rigthImage = rigthImage
        }

        public fun rigthText(rigthText: String) = apply {
            this.rigthText = rigthText
        }

        public fun rigthTextColor(rigthTextColor: Int) = apply {
            this.rigthTextColor = rigthTextColor
        }

        public fun rigthTextSize(rigthTextSize: Float) = apply {
            this.rigthTextSize = rigthTextSize
        }

        public fun titieBackGound(titieBackGound: Int) = apply {
            this.titieBackGound = titieBackGound
        }


        public fun statusBarVisible(statusBarVisible: Boolean) = apply {
            this.statusBarVisible = statusBarVisible
        }


        public fun titleBottomLineGons(titleBottomLineGons: Boolean) = apply {
            this.titleBottomLineGons = titleBottomLineGons
        }

    }

    /**
     * Overwrites every field, including nullable ones, and returns this for chaining. It does not
     * touch the child views, so refershUI() must be called afterwards for the new values to
     * appear.
     */
    fun build(build: Builder): TitleView {
        leftBackGons = build.leftBackGons
        leftBackRes = build.leftBackRes// 左边图标
        rigthImage = build.rigthImage
        title = build.title// 标题
        //标题的大小
        titleTextSize = build.titleTextSize
        //标题的颜色
        titleTextColor = build.titleTextColor
        rigthText = build.rigthText
        rigthTextColor = build.rigthTextColor
        rigthTextSize = build.rigthTextSize
        titieBackGound = build.titieBackGound
        statusBarVisible = build.statusBarVisible//沉浸式状态栏是否可见
        titleBottomLineGons = build.titleBottomLineGons//布局下方的间隔线是否隐藏
        rigthImageGons = build.rigthImageGons
        rigthTextGons = build.rigthTextGons
        return this
    }

    fun withOnBackClickListener(onBackClickListener: OnBackClickListener): TitleView {
        this.onBackClickListener = onBackClickListener
        return this
    }

    /**
     * Taps on the right text are ignored until a listener is set here; this setter also returns
     * the view for chaining.
     */
    fun setOnRigthTextClickListener(onRigthClickListener: OnRigthTextClickListener): TitleView {
        this.onRigthTextClickListener = onRigthClickListener
        return this
    }

    fun setOnRigthImageClickListener(onRigthClickListener: OnRigthImageClickListener): TitleView {
        this.onRigthImageClickListener = onRigthClickListener
        return this
    }


    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * The inflated layout must contain every id that initView looks up, or findViewById returns
     * null and the lateinit assignment fails.
     */
    override fun initContentView(): Int {
        return R.layout.view_home_title
    }

    /**
     * Fills the lateinit child fields and then renders the current settings; reading any of those
     * fields before this runs throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        ib_return = findViewById(R.id.ib_return)
        tv_title = findViewById(com.selnedex.purchase.R.id.tv_title)
        tv_right = findViewById(R.id.tv_right)
        llayout_title = findViewById(R.id.llayout_title)
        img_right = findViewById(R.id.img_right)
        view_top_index = findViewById(com.selnedex.purchase.R.id.view_top_index)
        view_bottom_index = findViewById(R.id.view_bottom_index)
        refershUI()
    }


    /**
     * Safe to call again at any time after initView, for example after build(), because each step
     * simply re-applies the current field values.
     */
    fun refershUI() {
        ib_return!!.setImageResource(leftBackRes!!)
        ib_return.visibility = if (leftBackGons) View.GONE else View.VISIBLE
        // Both null and empty titles end up as "", so a title is never shown as the text "null".
        tv_title!!.text = if (StringUtil.isEmpty(title)) "" else title
        // A null color or size skips its call, so the value from the XML layout stays in place.
        titleTextColor?.let { tv_title!!.setTextColor(context.resources.getColor(it)) }
        // The textSize setter reads the value in sp, so the default 16f shows as 16sp.
        titleTextSize?.let { tv_title!!.textSize = it }
        titieBackGound?.let { llayout_title!!.setBackgroundColor(context.resources.getColor(it)) }
        rigthTextSize?.let { tv_right!!.textSize = it }
        rigthTextColor?.let { tv_right!!.setTextColor(context.resources.getColor(it)) }
        tv_right!!.text = if (StringUtil.isEmpty(rigthText)) "" else rigthText
        // Visibility comes only from the Gons flag, so text set while rigthTextGons is true stays
        // hidden.
        tv_right!!.visibility = if (rigthTextGons) View.GONE else View.VISIBLE
        img_right!!.visibility = if (rigthImageGons) View.GONE else View.VISIBLE
        // A null image only skips setting the picture; whether img_right is shown still depends on
        // rigthImageGons.
        rigthImage?.let { img_right!!.setImageResource(it) }
        titleBottomLineGons?.let { view_bottom_index.visibility = if (it) View.GONE else View.VISIBLE }
        // There is no else branch, so turning this off after it has been on does not undo what
        // barHeight already did to view_top_index.
        statusBarVisible?.let { answer ->
            if (answer) {
                HeightBarViewUtil.barHeight(context, view_top_index)
            }
        }

    }

    /**
     * All three children share this view's onClick, which tells them apart by view id.
     */
    override fun initListener() {
        ib_return!!.setOnClickListener(this)
        tv_right!!.setOnClickListener(this)
        img_right!!.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ib_return -> {
                if (onBackClickListener!=null) {
                    onBackClickListener!!.onBack();
                } else {
                    (context as Activity).finish()
                    RegularCheckUtil.closeKeyboard(context as Activity)
                }
            }
            R.id.tv_right -> {
                if ( onRigthTextClickListener!=null) {
                    onRigthTextClickListener!!.onClick();
                }
            }
            R.id.img_right -> {
                if ( onRigthImageClickListener!=null) {
                    onRigthImageClickListener!!.onClick();
                }
            }
        }


    }

    /**
     * Declared as a fun interface so a Kotlin lambda can be passed to withOnBackClickListener.
     */
    fun interface OnBackClickListener {
         fun onBack()
    }

    fun interface OnRigthTextClickListener {
         fun onClick()
    }

    fun interface OnRigthImageClickListener {
         fun onClick()
    }

}
