/*
 * Shows the user's saved delivery addresses and lets each row be edited, deleted or, when opened
 * with "shopping" = 1, chosen for an order. initData and setAddress run the same request, and both
 * hand the parsed list to initAddress. That method builds the adapter and its click handling on
 * the first call and only swaps the data afterwards. An "ADDRESS_UPDATE" event triggers
 * setAddress, so the list refreshes after an address is added elsewhere. A deleted entry is
 * removed locally only after the server confirms.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserAddressAdapter
import com.selnedex.usermodule.entity.UserAddressInfo
import com.selnedex.util.EventMassage
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

class UserAddressActivity:BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * Replaced as a whole on every fetch; the click lambda and deleteAddress read it when they
     * run, so they see the latest list rather than the one present when the adapter was built.
     */
    lateinit var mAddressSelfList: MutableList<UserAddressInfo>
    var mUserAddressAdapter: UserAddressAdapter? = null
    /**
     * Set from the "shopping" extra; only the value 1 makes a row tap return the address.
     */
    var selectAddress: Int = 0//默认不是选择地址
    /**
     * 获得请求的http
     * @return OnBaseActivityHttp
     */
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }


    /**
     * 获得列表信息
     */
    override fun initData() {
        ApiClient.requestJsonNetHandleHeader(this,"https://api.shop.example/account/address","",object :ResultListener{
            override fun onSuccess(json: String?, msg: String?) {
                // Assigned before initAddress because that method reads this lateinit list.
                mAddressSelfList = FastJsonUtil.getList(json,UserAddressInfo::class.java)
                initAddress()
            }

            override fun onFailure(msg: String?) {

                toast(msg)
            }

        })

    }

    override fun initBundle(bundle: Bundle) {
        selectAddress = bundle.getInt("shopping",0)
    }



    /**
     * 设置填充列表内容
     */
    private fun initAddress() {
        // The adapter and its listener are set up once; later fetches only pass the new list
        // through setData.
        if (mUserAddressAdapter == null) {
            mUserAddressAdapter = UserAddressAdapter().init(this, mAddressSelfList) as UserAddressAdapter
            RclViewHelp.initRcLmVertical(this,
                findViewById<RecyclerView>(R.id.mrv_address)
                , mUserAddressAdapter as RecyclerView.Adapter<*>)
            //列表item点击事件
            mUserAddressAdapter!!.setAllItemViewClickListener { postion, viewId ->
                if (viewId == R.id.iv_compile){
                    val bundle = Bundle()
                    bundle.putSerializable("address",mAddressSelfList[postion] as Serializable)
                    startXActivity(UserCompileAddressActivity::class.java,bundle)
                }else if(viewId == com.selnedex.purchase.R.id.cl_address){
                    // Outside selection mode, tapping the row body does nothing.
                    if (selectAddress == 1){
                        val massage = EventMassage<Any>()
                        massage.tag = "SHOPPING_ADDRESS";
                        massage.setData(mAddressSelfList[postion])
                        // The chosen entry goes out on EventBus under the tag "SHOPPING_ADDRESS",
                        // and this screen closes.
                        EventBus.getDefault().post(massage)
                        finish()
                    }
                }
                else if(viewId == com.selnedex.purchase.R.id.iv_delete){
                    // The prompt names the receiver and street. Cancel does nothing, and confirm
                    // deletes the entry at the tapped position.
                    showAlertDialog("是否确认删除 " + mAddressSelfList[postion].recevier + " "+mAddressSelfList[postion].streetInfo+" 该收货地址?","取消","确认",{
                        //取消事件

                    },{
                        deleteAddress(postion)
                    })
                }
            }
        } else {
            mUserAddressAdapter!!.setData(mAddressSelfList)
        }
        // An empty result hides the list and shows the ll_no_date view instead, and the reverse
        // for a non-empty result.
        if(mAddressSelfList.isEmpty()){
            findViewById<RecyclerView>(R.id.mrv_address).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_no_date).visibility = View.VISIBLE
        }else{
            findViewById<RecyclerView>(R.id.mrv_address).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_no_date).visibility = View.GONE
        }

    }

    //重新获取收货地址列表
    private fun setAddress(){
        ApiClient.requestJsonNetHandleHeader(this,"https://api.shop.example/account/address","",object :ResultListener{
            override fun onSuccess(json: String?, msg: String?) {
                mAddressSelfList = FastJsonUtil.getList(json,UserAddressInfo::class.java)
                initAddress()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }

        })
    }

    //监听收货地址更新
    override fun onMyEvent(massage: EventMassage<*>) {
        // Events with any other tag are ignored here.
        if("ADDRESS_UPDATE"==massage.tag){
            setAddress()
        }
    }



    /**
     * 布局界面
     * @return Int
     */
    override fun initContentView(): Int = R.layout.activity_user_address

    /**
     * 初始化
     */
    override fun initView(){
        val tl_view = findViewById<View>(R.id.tl_view) as TitleView
        setTitle(tl_view, "我的收货地址", false)


    }


    /**
     * Only tv_addAddressBtn is handled; it opens the add screen without a bundle.
     */
    fun onClick(view: View){
        if(view.id==R.id.tv_addAddressBtn){
            startXActivity(UserAddAddressActivity::class.java)

        }
    }


    /**
     * 删除收货地址
     */
    private fun deleteAddress(postion: Int){
        // The entry is captured now, so the success callback removes this object by value rather
        // than by its position.
        val item = mAddressSelfList[postion]
        val valueMap = mapOf("addrId" to item.addrId)
        ApiClient.requestJsonNetHandleHeader(this,"https://api.shop.example/account/address/del","",valueMap,object :ResultListener{
            // On success, the same entry is removed locally and the whole list is redrawn
            // without refetching.
            override fun onSuccess(json: String?, msg: String?) {
                mAddressSelfList.remove(item)
                mUserAddressAdapter?.notifyDataSetChanged()
                // Only the empty case switches views here, because deleting an entry can only turn
                // a non-empty list empty.
                if(mAddressSelfList.isEmpty()){
                    findViewById<RecyclerView>(R.id.mrv_address).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_no_date).visibility = View.VISIBLE
                }
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }

        })

    }
}
