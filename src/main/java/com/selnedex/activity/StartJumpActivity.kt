/*
 * Lets the user choose between buyer and company entry, and clears the current login as soon as it
 * opens. Each join button records the chosen user type in shared preferences, then starts that
 * side's screen and finishes this one. Back presses are checked against a timestamp, so two
 * presses in quick succession close every activity on the stack.
 */
package com.selnedex.activity

import android.view.View
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.ActivityStackManager
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.activity.UserMainActivity
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.util.NotifyAuthorityUtil
import com.alsabex.base.util.SPHelp

class StartJumpActivity:BaseActivity<OnBaseActivityHttp<*>>(),View.OnClickListener{
    /**
     * Holds the time of the last back press in milliseconds; because it starts at 0, the first
     * press always shows the hint.
     */
    private var clickOutAppTime:Long = 0
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        MyApplication.getInstance().removeLogin()
        HeightBarViewUtil.barHeight(this,findViewById<View>(R.id.view_bar_height))
        NotifyAuthorityUtil.notifyAuthority(this)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_person_join).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_company_join).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.selnedex.purchase.R.id.tv_person_join->{
                SPHelp.putString("userType_user_firm",MyApplication.applicationContext,"user")
                startXActivity(UserMainActivity::class.java)
                finish()
            }
            com.selnedex.purchase.R.id.tv_company_join->{
                SPHelp.putString("userType_user_firm",MyApplication.applicationContext,"firm")
                startXActivity(LoginSelectPageActivity::class.java)
                finish()
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_start_jump
    }

    override fun onBackPressed() {
        // Example: a press at time t stores t and shows the hint. A press at t+1500 ms is under
        // 2000 and exits, while one at t+2500 ms only shows the hint again.
        if (System.currentTimeMillis() - clickOutAppTime >= 2000) {
            clickOutAppTime = System.currentTimeMillis()
            toast("再按一次退出")
        } else {
            ActivityStackManager.getInstance().killAllActivity()
        }
    }
}
