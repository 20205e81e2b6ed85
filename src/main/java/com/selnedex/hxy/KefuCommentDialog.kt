/*
 * Shows a bottom dialog where the user rates a customer-service session and reports the result
 * through OnCommentListener. A Builder collects the context and listener, and show() inflates the
 * layout, wires the rating bar and toggle buttons, and hands the view to BaseDialog. Each tap
 * flips a field and restyles its button, and each rating change sets star and the label text. On
 * submit, clickSubmitBtn turns those fields into three strings for the callback.
 */
package com.selnedex.hxy

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.selnedex.R
import com.selnedex.interfaces.OnCommentListener
import com.selnedex.view.dialog.BaseDialog

/**
 * Both arguments may be null; with a null callBack, submitting reports nothing.
 */
class KefuCommentDialog(private val context: Context?, private val callBack: OnCommentListener?) {
    /**
     * The three complaint flags start false and are only read when clickSubmitBtn encodes them
     * into dissatisfiedReason.
     */
    private var isSlow = false
    private var isBadAttitude = false
    private var isBadService = false
    private var dissatisfiedReason: String = ""
    private var isSolve: String = "1"
    /**
     * Set by show(); initStar and every click handler read it, so none of them may run before
     * show() has inflated the layout.
     */
    lateinit var view: View
    /**
     * Only the rating listener changes it, so if that listener never fires, submit reports "5".
     */
    private var star: String = "5"
    /**
     * true means solved and is submitted as "1"; false is submitted as "2".
     */
    private var isCLickSolve = true;

    /**
     * Both setters are optional; build() passes whatever was set, null included.
     */
    class Builder {
        private var callBack: OnCommentListener? = null;
        private var context: Context? = null;
        fun context(context: Context): Builder {
            this.context = context
            return this
        }
        fun callBack(callBack: OnCommentListener): Builder {
            this.callBack = callBack
            return this
        }
        fun build(): KefuCommentDialog {
            return KefuCommentDialog(context, callBack)
        }
    }
    fun show(){
        // A new view is inflated on each call, but the flag fields are not reset here, so they
        // keep any values from an earlier show().
        view = LayoutInflater.from(context).inflate(R.layout.dialog_kefu_comment, null)
        // Ratings below one are pushed back up to one; the resulting callback then sets star.
        view.findViewById<RatingBar>(R.id.ratingBar1).setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating < 1) {
                ratingBar.rating = 1F;
                return@setOnRatingBarChangeListener
            }
            val mTextView = view.findViewById<TextView>(R.id.tv_showLevel);
            // toInt() truncates, so a rating of 3.5 becomes "3" and opens the reason panel.
            star = rating.toInt().toString()
            initStar(star, mTextView)
        }
        view.findViewById<Button>(R.id.btn_slow).setOnClickListener {
            // 接诊慢点击事件
            isSlow = !isSlow
            var mBt = view.findViewById<Button>(R.id.btn_slow)
            initButton(isSlow, mBt)
        }
        view.findViewById<Button>(R.id.btn_badAttitude).setOnClickListener {
            // 态度差点击事件
            isBadAttitude = !isBadAttitude
            var mBt = view.findViewById<Button>(R.id.btn_badAttitude)
            initButton(isBadAttitude, mBt)
        }
        view.findViewById<Button>(R.id.btn_badService).setOnClickListener {
            // 服务不到位点击事件
            isBadService = !isBadService
            var mBt = view.findViewById<Button>(R.id.btn_badService)
            initButton(isBadService, mBt)
        }
        view.findViewById<Button>(R.id.btn_solve).setOnClickListener {
            // 已解决点击事件
            isCLickSolve = !isCLickSolve
            // Both solve buttons flip the same flag instead of setting it, so every press on
            // either one swaps which of the two is highlighted.
            var mSolve = view.findViewById<Button>(R.id.btn_solve)
            var mUnSolve = view.findViewById<Button>(R.id.btn_unSolve)
            initSolveButton(isCLickSolve, mSolve, mUnSolve)
        }
        view.findViewById<Button>(R.id.btn_unSolve).setOnClickListener {
            // 未解决点击事件
            isCLickSolve = !isCLickSolve
            var mSolve = view.findViewById<Button>(R.id.btn_solve)
            var mUnSolve = view.findViewById<Button>(R.id.btn_unSolve)
            initSolveButton(isCLickSolve, mSolve, mUnSolve)
        }
        // Cancel closes the dialog, while the submit listener only calls clickSubmitBtn and does
        // not dismiss anything itself.
        BaseDialog.getUnInstance().isCancelable(true)
            .setLayoutView(view, context)
            .setWindow(1.0, 0.7)
            .setOnCancelClickListener(view.findViewById<TextView>(R.id.delete)) { dialog -> dialog.dismiss() }
            .setOnClickListener(view.findViewById<Button>(R.id.btn_submit)) { v, dialog -> clickSubmitBtn()}
            .bottomShow()
    }
    // 选择滚动到多少星的时候的提示状况
    private fun initStar(s: String, mTextView: TextView) {
        // Ratings "1" to "3" show the reason panel and "4" to "5" hide it; any other value hides
        // it and leaves the label text unchanged.
        when (s) {
            "1" -> {
                view.findViewById<RelativeLayout>(R.id.layout_reason).setVisibility(View.VISIBLE)
                mTextView.text = "非常不满意"
            }
            "2" -> {
                view.findViewById<RelativeLayout>(R.id.layout_reason).setVisibility(View.VISIBLE)
                mTextView.text = "不满意"
            }
            "3" -> {
                view.findViewById<RelativeLayout>(R.id.layout_reason).setVisibility(View.VISIBLE)
                mTextView.text = "一般"
            }
            "4" -> {
                view.findViewById<RelativeLayout>(R.id.layout_reason).setVisibility(View.GONE)
                mTextView.text = "满意"
            }
            "5" -> {
                view.findViewById<RelativeLayout>(R.id.layout_reason).setVisibility(View.GONE)
                mTextView.text = "非常满意"
            }
            else -> {
                view.findViewById<RelativeLayout>(R.id.layout_reason).setVisibility(View.GONE)
            }
        }
    }

    // 初始化选择按钮的颜色
    private fun initButton(isClick: Boolean, btn: Button) {
        // A selected button gets the bg_ff9900 background and matching text color; an unselected
        // one gets the bg_bebebe pair.
        if (isClick) {
            btn.setBackgroundResource(R.drawable.bg_ff9900_line_35)
            btn.setTextColor(Color.parseColor("#FF9900"));
        } else {
            btn.setBackgroundResource(R.drawable.bg_bebebe_line_35)
            btn.setTextColor(Color.parseColor("#BEBEBE"));
        }

    }
    /**
     * Exactly one of the two buttons is highlighted: solve when isClick is true, unsolve
     * otherwise.
     */
    private fun initSolveButton(isClick: Boolean, btnSolve: Button, btnUnSolve: Button) {
        if (isClick) {
            btnSolve.setBackgroundResource(R.drawable.bg_ff9900_line_35)
            btnSolve.setTextColor(Color.parseColor("#FF9900"));
            btnUnSolve.setBackgroundResource(R.drawable.bg_bebebe_line_35)
            btnUnSolve.setTextColor(Color.parseColor("#BEBEBE"));
        } else {
            btnUnSolve.setBackgroundResource(R.drawable.bg_ff9900_line_35)
            btnUnSolve.setTextColor(Color.parseColor("#FF9900"));
            btnSolve.setBackgroundResource(R.drawable.bg_bebebe_line_35)
            btnSolve.setTextColor(Color.parseColor("#BEBEBE"));
        }
    }
    // 点击提交：组装评价结果并回调
    private fun clickSubmitBtn() {
        val solve = if (isCLickSolve) "1" else "2"
        // Each flag owns one decimal digit (hundreds, tens, ones), so the sum reads as a
        // three-digit yes/no code.
        val mSlow = if (isSlow) 100 else 0
        val mBadAttitude = if (isBadAttitude) 10 else 0
        val mBadService = if (isBadService) 1 else 0;
        val s = mSlow + mBadAttitude + mBadService;
        // Sums of 100 or more already have three digits; smaller ones are zero-padded. For
        // example, bad attitude alone gives 10 → "010", no flags give 0 → "000", and slow plus bad
        // service gives 101 → "101". The s == 1 branch yields "001", the same string padding would
        // give.
        dissatisfiedReason = if (s >= 100) {
            s.toString()
        } else if (s == 1) {
            "001"
        } else {
            s.toString().padStart(3, '0')
        }
        // Arguments go in the order reason, solve, star, and nothing is sent if no listener was
        // given.
        callBack?.onClick(dissatisfiedReason, solve, star)
    }
}
