/*
 * Shows browsing history grouped by access date, with each group holding a nested vertical list of
 * visited goods. On each bind it builds a fresh child adapter over the group's accessList. It also
 * sets one listener that switches on the view id the child reports, together with the tapped index
 * into that same list. Those ids are the three the child registers through
 * addViewAllClickListener, so both adapters must agree on them. The three actions add the goods to
 * favourites, remove the history entry, or open the goods detail screen.
 */
package com.selnedex.usermodule.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.entity.Access
import com.selnedex.usermodule.entity.PageData1
import com.alsabex.base.Toast.ToastUtil

import org.json.JSONObject

class UserTrackAdapter : BaseAdapter<PageData1, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }
    override fun onBaseBindViewHolder(position: Int, bean: PageData1, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_time_track).text = bean.accessDate
        // The child adapter is handed this group's accessList itself, so the removal below changes
        // the bean as well as what is shown.
        val userTrackChildAdapter = UserTrackChildAdapter().init(baseContext,bean.accessList as MutableList<Access>) as UserTrackChildAdapter
        RclViewHelp.initRcLmVertical(baseContext,viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_track_list),userTrackChildAdapter)
        userTrackChildAdapter.setAllItemViewClickListener(object : BaseAdapter.ItemViewClickListener<Any> {
            override fun call(index: Int, view: Any?) {
                // The view argument holds a view id and is compared against R ids here; it is not
                // a View.
                if (view ==R.id.tv_collect_track){
                    val  jObj =  JSONObject()
                    // collectionType is always "1" here; the price and goods id come from the
                    // tapped entry.
                    jObj!!.put("collectionType",  "1")
                    jObj!!.put("goodsPrice", bean.accessList[index].sellPrice)
                    jObj!!.put("objectId",  bean.accessList[index].goodsId)
                    ApiClient.requestJsonNetHandle(baseContext, "https://api.shop.example/account/collection/account/collection/add", "添加中...", jObj,
                        object : ResultListener {
                            override fun onSuccess(json: String?, msg: String?) {
                                ToastUtil.toast("收藏成功")
                            }

                            override fun onFailure(msg: String?) {
                                ToastUtil.toast(msg)
                            }

                        })

                }else if (view ==R.id.tv_collect_delete){
                    // Sent as a map through the header variant of the request, with the entry's
                    // accessId as its only value.
                    val  jObj = mapOf("accessIds" to bean.accessList[index].accessId)
                    ApiClient.requestJsonNetHandleHeader(baseContext, "https://api.shop.example/account/collection/account/accesses/remove", "移除中...", jObj,
                        object : ResultListener {
                            override fun onSuccess(json: String?, msg: String?) {
                                ToastUtil.toast("删除成功")
                                // Removes by element, meaning the first entry equal to the one at
                                // index. The child list is then rebound so later rows pick up
                                // their shifted indices.
                                bean.accessList!!.remove(bean.accessList.get(index))
                                userTrackChildAdapter!!.notifyDataSetChanged()


                            }

                            override fun onFailure(msg: String?) {
                                ToastUtil.toast(msg)
                            }

                        })
                }else if (view ==com.selnedex.purchase.R.id.ll_buy_goods){
                    val bundle = Bundle()
                    bundle.putString("goodsId",   bean.accessList[index].goodsId)
                    // The detail screen is given only the goodsId.
                    startActivity(UserGoodsDetailActivity::class.java, bundle)
                }




            }

        })

    }
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_my_track
    }

}
