/*
 * Shows an entry screen with an ad banner, a business-license image and a grid of category
 * shortcuts, and sends each tap on them to another activity. Setup runs through the BaseActivity
 * hooks. initView builds the lists and requests the banner ads, initData caches two area lists in
 * SPHelp and binds the grid adapter, and initListener wires the clicks. mAdapter is created in
 * initData and used in initListener, so initData must run first. Launch and reuse intents are
 * checked for logout flags, which open a single non-cancelable dialog guarded by
 * isExceptionDialogShow.
 */
package com.selnedex.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.hyphenate.chat.EMClient
import com.selnedex.R
import com.selnedex.adapter.LoginSelectPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.BannerInfo
import com.selnedex.entity.LoginSelectPageInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.sort.LoginSelectSort
import com.selnedex.usermodule.activity.UserMainActivity
import com.selnedex.util.Constant
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.util.ReadBigImageUtil
import com.youth.banner.Transformer
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil
import kotlinx.android.synthetic.main.activity_login_select_page.*

class LoginSelectPageActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {
    // The same URL feeds both the Glide load into img_business_license and the one-image list
    // opened when that view is tapped.
    var imgurl = "https://img.pharma-shop.example/1/00-01-33/wKgUM1dIFaGAOK__AAS_61rKRRk491.jpg"

    // Holds one adContent per entry of mBannerInfo, in the same order, so a banner position also
    // indexes the ad record behind it.
    lateinit var bannerList: MutableList<String>

    //广告分类集合
    lateinit var mBannerInfo: List<BannerInfo>

    // The adapter is given this same list, and grid clicks read the title at the clicked position
    // from it.
    lateinit var mListData: MutableList<LoginSelectPageInfo>

    lateinit var loginData: LoginSelectSort
    lateinit var mAdapter: LoginSelectPageAdapter

    // Filled in initUIAndData; showPickerView reads it by the index the user picks.
    lateinit var options1Items: List<String>

    //退出提示对话框是否展示
    private var isExceptionDialogShow = false
    // A non-null builder means a logout dialog was built and not yet confirmed; the OK handler and
    // onDestroy both check or clear it.
    private var exceptionBuilder: AlertDialog.Builder? = null
    private var exceptionDialog: AlertDialog? = null
    //标记当前账号是否冲突了
    var isConflict = false
    //标记当前账号是否被服务器端删除了
    private var isCurrentAccountRemoved =false

    // Returns an untyped request holder; this screen sends its requests through ApiClient.
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBase() {
        super.initBase()

    }

    override fun initContentView(): Int {
        return R.layout.activity_login_select_page
    }

    override fun initView() {

        HeightBarViewUtil.barHeight(this, findViewById<View>(R.id.view_index))
        loginData = LoginSelectSort()
        mListData = ArrayList<LoginSelectPageInfo>()
        bannerList = ArrayList<String>()

        // Falls back to the jinlida_zhengzhao drawable when the remote image fails to load.
        GlideLoadImageUtils.glideLoadImageErrorImg(
            this,
            imgurl, img_business_license, R.drawable.jinlida_zhengzhao
        )


        bv_view.initBanner()
        bv_view.banner.setBannerAnimation(Transformer.ForegroundToBackground)
        // Requests the ads for code AD_APP_GUIDE; the result arrives later in onSuccess, so the
        // banner starts empty.
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://apis.pharma-shop.example/info/ad",
            "",
            mapOf("code" to "AD_APP_GUIDE"),
            object : ResultListener {

                override fun onSuccess(json: String, msg: String) {
                    mBannerInfo = FastJsonUtil.getList(json, BannerInfo::class.java)
                    // Copies adContent in order, so with three ads, banner positions 0 to 2 map to
                    // mBannerInfo entries 0 to 2.
                    var i = 0
                    val size = mBannerInfo.size
                    while (i < size) {
                        bannerList.add(mBannerInfo.get(i).adContent)
                        i++
                    }
                    bv_view.upData(bannerList)
                    // The clicked position indexes mBannerInfo, and its type, id and link go to
                    // startGFirmGo, which picks the destination.
                    bv_view.setOnItemClick { position ->

                        MyApplication.getInstance().startGFirmGo(
                            this@LoginSelectPageActivity,
                            mBannerInfo.get(position).adType, mBannerInfo.get(position).adInfoId,
                            mBannerInfo.get(position).adLinkUrl
                        )

                    }
                }

                // On failure the user only sees a toast, and the banner keeps no items.
                override fun onFailure(msg: String) {
                    toast(msg)
                }

            })

        this.initUIAndData()
        // Checks the launching intent so that a logout flag passed at start shows the dialog at
        // once.
        this.showExceptionDialogFromIntent(intent)

    }

    private fun initUIAndData() {
        options1Items = mutableListOf("企业版","个人版")
    }


    // When a user id, a token and an earlier EMClient login all exist, the new intent is forwarded
    // to MainActivity for type "firm" or UserMainActivity for type "user". Any other type starts
    // nothing. If any of the three is missing, the stored login is cleared instead.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)



        if (!StringUtil.isEmpty(MyApplication.getInstance().userId_2) && !StringUtil.isEmpty(
                MyApplication.getInstance().token
            ) && EMClient.getInstance().isLoggedInBefore()
        ) {


            var userType = MyApplication.getInstance().getUserFirmType()
            if (userType == "firm") {
                var i = Intent(this, MainActivity::class.java)
                // Extras and data are copied only when present, so payloads and URIs from the
                // incoming intent reach the target screen.
                if (intent.extras != null) {
                    i.putExtras(intent.extras!!)
                }
                if (intent.data != null) {
                    i.data = intent.data
                }
                startActivity(i)
            } else if (userType == "user") {
                var i = Intent(this, UserMainActivity::class.java)
                if (intent.extras != null) {
                    i.putExtras(intent.extras!!)
                }
                if (intent.data != null) {
                    i.data = intent.data
                }
                startActivity(i)
            }

            // Logout flags are checked only in the logged-in branch; the else branch shows no
            // dialog.
            this.showExceptionDialogFromIntent(intent)
        } else {
            MyApplication.getInstance().removeLogin()

        }


    }


    override fun initData() {
        //初始化地区

        ApiClient.requestJsonGetHandleHeader(this, "https://apis.pharma-shop.example/common/areas", "",
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Stores the raw JSON unparsed; the second host's response goes under
                    // "user_areasId", so the two area lists never overwrite each other.
                    SPHelp.putString("areasId", this@LoginSelectPageActivity, json)
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })

        ApiClient.requestJsonGetHandleHeader(this, "https://apism.pharma-shop.example/common/areas", "",
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    SPHelp.putString("user_areasId", this@LoginSelectPageActivity, json)
                }

                override fun onFailure(msg: String) {
                    toast(msg)

                }
            })

        // Adds the entries returned by loginData.get() to the list the adapter shares.
        mListData.addAll(loginData.get())

        // init returns a base adapter type, so the result is cast back to LoginSelectPageAdapter.
        mAdapter = LoginSelectPageAdapter().init(this, mListData) as LoginSelectPageAdapter
        RclViewHelp.initRcLmGrid(this, rc_sort, 3, mAdapter)
    }


    override fun initListener() {
        tv_login.setOnClickListener(this)
        tv_tab_version.setOnClickListener(this)
        img_user_head.setOnClickListener(this)
        img_business_license.setOnClickListener(this)

        // Routes by title text, not position. Reordering the grid keeps each destination, but
        // renaming a title drops it into no branch, and nothing starts. Every branch builds the
        // bundle with viewType 0 and the title, but only the HomeSortDetailActivity branches pass
        // it.
        mAdapter.setAllItemViewClickListener { position, entity ->

            val title = mListData.get(position).title

            val bundle = Bundle()
            bundle.putInt("viewType", 0)
            bundle.putString("title", title)


            when (title) {
                "中药材" -> startXActivity(MedicinePavilionActivity::class.java)
                "药采购" -> startXActivity(MainActivity::class.java)
                "药健康" -> {
                    // catIds is a comma-separated id string that HomeSortDetailActivity receives
                    // as is.
                    bundle.putString("catIds", "13,23,15,24,25")
                    startXActivity(HomeSortDetailActivity::class.java, bundle)
                }

                "药集采" -> startXActivity(CollectionHerbsActivity::class.java)
                "药交会" -> startXActivity(MedicineSecMerchantsActivity::class.java)
                "药控销","药招标"->{
                    bundle.putString("catIds", "11,12,16,26")
                    startXActivity(HomeSortDetailActivity::class.java, bundle)
                }
                "药资讯" -> startXActivity(NewInformationActivity::class.java)
                "药消息" -> startXActivity(MassageActivity::class.java)

                "热卖上新"->{
                    bundle.putString("catIds", "11,12,16,26,14,15,25,24")
                    startXActivity(HomeSortDetailActivity::class.java, bundle)
                }
                "药种植"->startXActivity(MedicinePlantingActivity::class.java)
                "优惠促销"->{

                    // Uses the same eight ids as the branch above, so both titles open the same
                    // listing.
                    bundle.putString("catIds", "11,12,16,26,14,15,25,24")
                    startXActivity(HomeSortDetailActivity::class.java, bundle)
                }

            }
        }
    }


    // Matches ids from com.selnedex.purchase.R. A null view matches no branch and does nothing.
    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.tv_login -> startXActivity(LoginActivity::class.java)
            com.selnedex.purchase.R.id.tv_tab_version -> startXActivity(StartJumpActivity::class.java)
            com.selnedex.purchase.R.id.img_business_license -> {
                // The viewer gets a one-element list and opens at index 0.
                var licenseImages = ArrayList<String>()
                licenseImages.add(imgurl)
                ReadBigImageUtil.readingBigImage(this, licenseImages, 0)
            }
            com.selnedex.purchase.R.id.img_user_head -> {
                var inviteInfo = MyApplication.getInstance().inviteInfo
                var bundle=Bundle()
                // MainActivity always receives a bundle; inviteInfo is added only when the
                // application holds one.
                if (null != inviteInfo){
                    bundle.putParcelable("inviteInfo", inviteInfo)
                }
                startXActivity(MainActivity::class.java,bundle)
            }

        }
    }


    private fun showPickerView() {// 弹出选择器

        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val userType: String? = if (options1Items.size > 0)
                options1Items.get(options1)
            else
                ""

            tv_tab_version.setXText(userType)

        }
            .setTitleText("请选择用户类型")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()
        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    // A non-null builder means OK was never pressed, so the open dialog is dismissed and the flag
    // cleared here.
    override fun onDestroy() {
        super.onDestroy()
        if (exceptionBuilder != null) {
            exceptionDialog?.dismiss()
            exceptionBuilder = null
            isExceptionDialogShow = false
        }
    }

    // Writes both flags under the keys "isConflict" and "account_removed".
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isConflict", isConflict)
        outState.putBoolean("account_removed", isCurrentAccountRemoved)
        super.onSaveInstanceState(outState)
    }


    /**
     * 获取退出提示对话框内容
     */
    private fun getExceptionMessageId(exceptionType: String): Int {
        // Any type other than the three listed falls back to the Network_error message.
        if (exceptionType == "conflict") {
            return R.string.connect_conflict
        } else if (exceptionType == "account_removed") {
            return R.string.em_user_remove
        } else if (exceptionType == "user_forbidden") {
            return R.string.user_forbidden
        }
        return R.string.Network_error
    }


    /**
     * show the dialog when user log into another device
     */
    private fun showExceptionDialog(exceptionType: String) {
        // The flag is set before anything else, so a second intent arriving while this dialog is
        // up does not stack another one. It is reset by the OK button, onDestroy, or a failure to show.
        isExceptionDialogShow = true
        val title = resources.getString(R.string.Logoff_notification)
        // The login is cleared before the finishing check, so the session is removed even when no
        // dialog can be shown.
        MyApplication.getInstance().removeLogin()

        if (!this.isFinishing) {
            try {
                // An existing builder is reused, and its title, message and button are set again.
                if (exceptionBuilder == null) exceptionBuilder = AlertDialog.Builder(this@LoginSelectPageActivity)
                exceptionBuilder!!.setTitle(title)

                exceptionBuilder!!.setMessage(getExceptionMessageId(exceptionType))
                exceptionBuilder!!.setPositiveButton(
                    R.string.ok,
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                        exceptionBuilder = null
                        isExceptionDialogShow = false
                    })
               // Non-cancelable, so only OK dismisses the dialog and resets the builder and flag.
               exceptionBuilder!!.setCancelable(false)

                exceptionDialog = exceptionBuilder!!.create()
                exceptionDialog!!.show()
                // Set for every exception type, not only "conflict".
                isConflict = true

            } catch (e: Exception) {
                // Clears the flag so that a later intent can try to show the dialog again.
                isExceptionDialogShow = false
                e.printStackTrace()
            }

        }

    }


    /**
     * show the dialog when user log into another device
     */
    private fun showExceptionDialogFromIntent(intent: Intent) {
        // Checks conflict first, then account_removed, then user_forbidden. Only the first true
        // flag shows a dialog, and none does while one is already up.
        if (!isExceptionDialogShow && intent.getBooleanExtra("conflict", false)) {
            showExceptionDialog("conflict")
        } else if (!isExceptionDialogShow && intent.getBooleanExtra(
                "account_removed",
                false
            )
        ) {
            showExceptionDialog("account_removed")
        } else if (!isExceptionDialogShow && intent.getBooleanExtra(
                "user_forbidden",
                false
            )
        ) {
            showExceptionDialog("user_forbidden")
        } else if (intent.getBooleanExtra("kicked_by_change_password", false)) {
        } else if (intent.getBooleanExtra("kicked_by_another_device", false)) {
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, so the token is emptied again after returning
        // from another activity.
        Constant.setTokenEmpty()
    }

    override fun onResume() {
        super.onResume()
        // checkUser is re-read on every resume, so coming back from LoginActivity switches between
        // the head image and the login and version controls.
        img_user_head.visibility =if(MyApplication.getInstance().checkUser()) View.VISIBLE else View.GONE
        tv_tab_version.visibility = if(MyApplication.getInstance().checkUser())View.GONE else View.VISIBLE
        tv_login.visibility = if(MyApplication.getInstance().checkUser())View.GONE else View.VISIBLE
    }

    // Clears the login and opens StartJumpActivity before the default back handling finishes this
    // screen.
    override fun onBackPressed() {
        MyApplication.getInstance().removeLogin();
        startXActivity(StartJumpActivity::class.java)
        super.onBackPressed()
    }


}
