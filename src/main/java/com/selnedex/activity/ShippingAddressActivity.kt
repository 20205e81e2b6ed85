/*
 * Lists the user's shipping addresses and also works as an address picker. initData fetches the
 * list, and initAddress builds a new adapter and RecyclerView binding from it. An ADDRESS_UPDATE
 * event reruns that fetch, so the list is reloaded whenever the event arrives. The edit button
 * opens AddressCompileActivity with the tapped address. When the screen was opened with shopping
 * set to 1, tapping a row posts that address as a SHOPPING_ADDRESS event and closes the screen.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.selnedex.R
import com.selnedex.adapter.AddressAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.AddressSelfInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.EventMassage
import com.selnedex.view.MyRecyclerview
import com.alsabex.base.json.FastJsonUtil
import org.greenrobot.eventbus.EventBus

class ShippingAddressActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    /**
     * Assigned in initData's success callback and replaced on every reload; the click handlers
     * index into it by adapter position.
     */
    lateinit var mAddressSelfList: MutableList<AddressSelfInfo>
    lateinit var mAddressAdapter: AddressAdapter

    override fun initView() {
        setTitle(findViewById(R.id.tl_view), "收货地址", false)
        findViewById<TextView>(R.id.tv_add_address).setOnClickListener(this)
    }

    override fun initData() {
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.store.example/account/address", "", object : ResultListener {
            override fun onSuccess(data: String, msg: String) {
                mAddressSelfList = FastJsonUtil.getList(data, AddressSelfInfo::class.java)
                initAddress()
            }

            override fun onFailure(error: String) {
                toast(error)
            }

        })
    }

    /**
     * Dispatches on the event tag; tags other than ADDRESS_UPDATE are ignored.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        when (massage.tag) {
            "ADDRESS_UPDATE" -> {
                initData()
            }
        }
    }

    /**
     * Defaults to 0; only the value 1 turns row taps into a selection. initBundle falls back to 0
     * when the shopping key is absent.
     */
    var selectAddress = 0
    override fun initBundle(extras: Bundle) {
        selectAddress = extras.getInt("shopping", 0)
    }

    override fun initContentView(): Int {
        return R.layout.activity_shipping_address
    }

    private fun initAddress() {
        // A fresh adapter is created on each load; the cast narrows init's return value back to
        // AddressAdapter.
        mAddressAdapter = AddressAdapter().init(this, mAddressSelfList) as AddressAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<MyRecyclerview>(R.id.mrv_address), mAddressAdapter)

        mAddressAdapter.setAllItemViewClickListener { position, id ->
            when (id) {
                com.selnedex.purchase.R.id.tv_compile -> {
                    startXActivity(AddressCompileActivity::class.java, Bundle().also {
                        // The whole AddressSelfInfo is passed as a Serializable extra under the
                        // key address.
                        it.putSerializable("address", mAddressSelfList[position])
                    })
                }
                com.selnedex.purchase.R.id.cl_address -> {
                    if (selectAddress == 1) {
                        val eventMassage: EventMassage<Any> = EventMassage()
                        eventMassage.apply {
                            tag = "SHOPPING_ADDRESS"
                            data = mAddressSelfList[position]
                        }
                        // The event carries the tapped AddressSelfInfo in data and is posted on
                        // the default EventBus before the screen finishes.
                        EventBus.getDefault().post(eventMassage)
                        finish()
                    }

                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.tv_add_address -> {
                startXActivity(AddAddressActivity::class.java)
            }
        }
    }

}
