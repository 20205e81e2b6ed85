/*
 * Runs the withdrawal-request form. It shows the account and the available amount passed in by the
 * caller, and a text watcher keeps the typed amount to at most two decimals and stops it starting
 * with a needless zero. On submit, the amount must be non-zero and no larger than the available
 * amount. Only then is it posted as JSON. A successful request opens the withdrawal record list
 * and closes this screen; a failure shows the server message as a toast.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.CustomCommonOneDialog
import org.json.JSONObject

class InviterWithdrawApplyActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    private lateinit var account: String
    private lateinit var amount: String

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_withdraw_apply
    }

    override fun initBundle(bundle: Bundle) {
        // The keys "Account" and "Amount" must match what the caller puts in the bundle. If they
        // are missing, the account is empty and the available amount is "0".
        account = bundle.getString("Account", "")
        amount = bundle.getString("Amount", "0")
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "申请提现", false)
        val tv_account: TextView = findViewById(R.id.tv_account)
        tv_account.text = account

        val ed_amount: EditText = findViewById(R.id.ed_amount)
        ed_amount.hint = "可提现 $amount 元"
        // Every later change to the field goes through this watcher, including the setText calls
        // in onClick and in the dialog callback.
        listenerMoney(findViewById(R.id.ed_amount))
    }

    /**
     * Finds which view was clicked by comparing it with the looked-up views. The fill-all view
     * copies the whole available amount into the field, and the watcher then applies its rules to
     * that text.
     */
    fun onClick(view: View) {
        if (view == findViewById<Button>(R.id.btn_apply)) {
            applyWithdraw()
        } else if (view == findViewById<TextView>(R.id.tv_setAll)){
            val ed_amount: EditText = findViewById(R.id.ed_amount)
            ed_amount.setText(amount)
        }
    }

    /**
     * 申请提现
     */
    private fun applyWithdraw() {
        val money: String = findViewById<EditText>(R.id.ed_amount).text.toString()
        // Blank, unparseable and zero input all get the same prompt. For example, "abc" gives
        // null, falls back to 0.0 and is treated like "0".
        if (money.isBlank() || (money.toDoubleOrNull() ?: 0.0) == 0.0) {
            toast("请输入提现金额")
            return
        }
        // The two amounts are compared as doubles. Typing "50" when "30" is available opens the
        // dialog, and its button clears the field.
        if (money.toDouble() > amount.toDouble()) {
            showDialog("您的最大可提现金额为￥$amount 元！\n请修改。", "确定") { findViewById<EditText>(R.id.ed_amount).setText("") }
            return
        }

        // The request carries only the typed amount; the account shown on screen is not sent.
        val obj = JSONObject()
        obj.put("withdrawAmount", money)
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.shop.example/pioneer/withdraw/apply",
            "申请中...",
            obj,
            object : ResultListener {
                // After success the record list opens and this form is finished, so pressing back
                // does not return to the filled-in form.
                override fun onSuccess(data: String?, msg: String?) {
                    startXActivity(InviterWithdrawRecordActivity::class.java)
                    finish()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    /**
     * 提现金额监听器
     *
     * @param etAmount 输入金额
     */
    private fun listenerMoney(etAmount: EditText) {
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Can rewrite the field itself. Each setText here calls this method again with the new
            // text, which then passes the checks without further change.
            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                var s = cs
                if (TextUtils.isEmpty(s.toString())) {
                    return
                }

                // 小数点后两位
                if (s.toString()
                        .contains(".") && s.length - 1 - s.toString().indexOf(".") > 2
                ) {
                    // Keeps two decimals. In "12.345" the point is at index 2 and three digits
                    // follow it, so the text becomes subSequence(0, 5) = "12.34" and the cursor
                    // moves to the end.
                    s = s.toString().subSequence(
                        0,
                        s.toString().indexOf(".") + 3
                    )
                    etAmount.setText(s)
                    etAmount.setSelection(s.length)
                }

                // 第一位是0
                if (s.toString().startsWith("0")) {
                    // Strips spaces and control characters from both ends. The trimmed copy is
                    // only used for the length test; the checks below read s.
                    var chars: CharSequence = s.toString()
                    var i = 0
                    var e = chars.length - 1
                    var startFound = false
                    // 去掉首尾空白字符
                    while (i <= e) {
                        val c = if (!startFound) chars[i] else chars[e]
                        if (!startFound) {
                            if (c.code > ' '.code) startFound = true else i++
                            continue
                        }
                        if (c.code <= ' '.code) --e else break
                    }
                    chars = chars.subSequence(i, e + 1)
                    if (chars.toString().length > 1) {
                        // A zero followed by a digit, as in "05", is cut back to "0", so a whole
                        // number cannot start with zero.
                        if (s.toString().substring(1, 2) != ".") {
                            s = s.subSequence(0, 1)
                            etAmount.setText(s)
                            etAmount.setSelection(1)
                            return
                        } else if (s.toString().length == 4 && s.toString()
                                .toDouble() < 0.1
                        ) {
                            // A four-character value such as "0.05" is below 0.1, so the field is
                            // set to "0.1". "0.1" has only three characters and "0.10" equals 0.1,
                            // so neither of them triggers this.
                            toast("最低提现金额 0.1 元")
                            etAmount.setText("0.1")
                            etAmount.setSelection(etAmount.text.toString().trim().length)
                            return
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * 弹窗
     *
     * @param str               弹窗提示语
     * @param middleBtnText     按钮文字
     * @param onMiddleListener  按钮点击事件
     */
    private fun showDialog(
        str: String,
        middleBtnText: String,
        onMiddleListener: CustomCommonOneDialog.OnMiddleListener
    ) {
        // Does not build the dialog once the activity is finishing.
        if (isFinishing) return
        CustomCommonOneDialog(this).builder().setContentMsg(str)
            .setMiddleBtn(middleBtnText, onMiddleListener).show()
    }

}
