/*
 * Runs a QQ or WeChat login through ShareSDK and passes the user's ids to an ExternalLoginResult
 * callback. Builder collects the context, login type and callback, and the constructor looks up
 * the ShareSDK Platform once from the type's platformName. externalData takes one of two paths. If
 * the platform is already authorized, it reads the stored userId. Otherwise it registers a
 * listener, enables SSO and calls showUser, and the result arrives in that listener. An empty
 * openId, or one containing "null", drops the account and shows a toast instead of calling login.
 */
package com.selnedex.util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.selnedex.entity.ExternalLoginBean
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil

/**
 * 第三方登录
 */

class ExternalLoginUtil(private var context: Context?, private var loginType: ExternalLoginEnum?, private var result: ExternalLoginResult?) {

    /**
     * The platform is null when no loginType was given, and in that case externalData does
     * nothing.
     */
    private val plat: Platform? = if(loginType!=null) ShareSDK.getPlatform(loginType!!.platformName()) else null

    /**
     * 第三方登录信息获取
     */
    fun externalData(){

        plat?.run {
            // 判断是否已授权
            if (plat.isAuthValid) {
                XLog.d("三方登录：已授权")
                // 已经授权
                var openId = plat.db.userId
                var bean = ExternalLoginBean()
                bean.openId = openId
                bean.loginType = loginType
                // An openId such as "null" or "user_null" fails this check. removeAccount(true)
                // then drops the stored account, and login is not called.
                if(StringUtil.isEmpty(openId)||openId.contains("null")){
                    XLog.e("三方登录：","信息获取失败，请重新授权 0")
                    ToastUtil.toast("信息获取失败，请重新授权")
                  plat.removeAccount(true)
                }else{
                    // platformName is declared as a non-null String, so login is skipped only when
                    // loginType or result is null.
                    loginType?.run {
                        platformName()?.run { result?.run { login(bean) } }
                    }
                }
            }else{
                // The listener must be registered before showUser below, because the authorization
                // result is delivered only through these callbacks.
                plat.setPlatformActionListener(object : PlatformActionListener {
                    override fun onComplete(platform: Platform?, p1: Int, data: HashMap<String, Any>?) {
                        platform?.run {
                            var bean = ExternalLoginBean()
                            // Only openId is validated. Gender, icon and name are copied as the
                            // platform reports them.
                            bean.openId = platform.db.userId
                            bean.gender = platform.db.userGender
                            bean.iconurl = platform.db.userIcon
                            bean.name = platform.db.userName
                            bean.loginType = loginType
                            if(!StringUtil.isEmpty(bean.openId)&&!bean.openId.contains("null")){
                                result?.run { login(bean)}
                            }else{
                                ToastUtil.toast("信息获取失败，请重新授权")
                                plat.removeAccount(true)
                            }
                        }
                    }

                    override fun onCancel(platform: Platform?, p1: Int) {
                        XLog.d("三方登录：onCancel")
                        result?.apply {
                            // A subclass returns true from cancel to suppress this default toast.
                            // The message text depends on whether the login type is QQ.
                            if(!cancel(platform,p1)){
                                ToastUtil.toast(if(loginType?.platformName()==QQ.NAME) "QQ登录取消" else "微信登录取消")
                            }
                        }
                    }

                    override fun onError(platform: Platform?, p1: Int, p2: Throwable?) {
                        result?.apply {
                            // Returning true from error suppresses the default toast.
                            if(!error(platform,p1,p2)){
                                // The toast is posted to the main Looper so it can show from
                                // this callback thread.
                                Handler(Looper.getMainLooper()).post { ToastUtil.toast("请确确保手机已安装最新版本的微信") }
                            }
                        }
                    }
                })
                // SSO授权设置
                plat.SSOSetting(true)
                // 获取用户资料
                context?.run { ShareSDK.setActivity(context as Activity) }
                // showUser(null) starts the authorization, which ends in onComplete, onCancel or
                // onError. The context is cast to Activity just before this call, so a
                // non-Activity context throws ClassCastException.
                plat.showUser(null)
            }
        }
    }

    /**
     * platformName gives the ShareSDK platform name. It is used for the platform lookup and to choose
     * the cancel message.
     */
    enum class ExternalLoginEnum{
        QQ_LOGIN{
            override fun platformName(): String = QQ.NAME
        },WECHAT_LOGIN{
            override fun platformName(): String = Wechat.NAME
        };

        abstract fun platformName(): String
    }

    /**
     * With the defaults, login does nothing, and cancel and error return false, so the default
     * toasts are shown.
     */
    abstract class ExternalLoginResult{
        open fun login(bean:ExternalLoginBean){}
        open fun cancel(platform: Platform?, p1: Int):Boolean{
           return false
        }
        open fun error(platform: Platform?, p1: Int, p2: Throwable?):Boolean{
            return false
        }
    }

    /**
     * Every field is optional. Building without loginType gives an instance whose externalData
     * does nothing, and building without result means a successful login is not reported to
     * anyone.
     */
    class Builder{

        private var context: Context? = null
        private var loginType: ExternalLoginEnum? = null
        private var result: ExternalLoginResult? = null

        fun result(result:ExternalLoginResult) = apply { this.result = result }

        fun context(context:Context) = apply { this.context = context }

        fun loginType(loginType: ExternalLoginEnum) = apply { this.loginType = loginType  }

        fun build() =  ExternalLoginUtil(context,loginType,result)

    }

}
