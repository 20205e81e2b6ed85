/*
 * Binds ExpoFirm merchants into item_medicine_sec_merchants rows. Each row holds a circular logo,
 * a name, an introduction and a nested three-column grid of that merchant's goods. Binding a row
 * creates a MedicineSecChildAdapter over bean.goodsList and hands it to RclViewHelp.initRcLmGrid
 * for the row's rc_list. It then attaches a click handler that captures this bean. Taps on the
 * merchant row are only registered through addViewAllClickListener. Taps on a good are routed here
 * by urlType to a VIEW intent, a web view or GoodsDetailActivity.
 */
package com.selnedex.adapter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.activity.GoodsDetailActivity
import com.selnedex.base.BaseAdapter
import com.selnedex.base.MyApplication
import com.selnedex.entity.ExpoFirm
import com.selnedex.entity.Goods
import com.selnedex.help.RclViewHelp
import com.selnedex.http.H5Url
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.MyRecyclerview

class MedicineSecMerchantsAdapter : BaseAdapter<ExpoFirm, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: ExpoFirm,
        viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadCircleImage(
            baseContext,
            bean.firmImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cover)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.firmName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_introduce).text =
            bean.firmIntroduce
        addViewAllClickListener(position, R.id.rl_merchants)

        // A new child adapter and click handler are built on every bind of this row. Both are tied
        // to the current bean's goodsList.
        val adapter =
            MedicineSecChildAdapter().init(
                baseContext,
                bean.goodsList as MutableList<Goods>
            )
        (adapter as MedicineSecChildAdapter).set(1)
        RclViewHelp.initRcLmGrid(
            baseContext,
            viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_list),
            3,
            adapter
        )
        // urlType: "3" opens an external link, "2" an info page, "1" the goods detail
        adapter.setAllItemViewClickListener { i, o ->
            if (o == R.id.ll_goods) {
                // The handler's index i is a position in the child grid, which was built from this
                // same goodsList, so it indexes the list directly. Any urlType other than "1", "2"
                // or "3" does nothing.
                if (bean.goodsList.get(i).urlType=="3"){
                    // A type "3" good with an empty url is skipped, so no VIEW intent is built for
                    // it.
                    if (bean.goodsList.get(i).url.isNotEmpty()){
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(bean.goodsList.get(i).url)
                        startActivity(intent)
                    }
                }else if (bean.goodsList.get(i).urlType=="2"){
                    // The page address is H5Url.INFOR_DETAIL with infoId appended; for example,
                    // infoId "42" gives INFOR_DETAIL + "42".
                    MyApplication.getInstance().startWebViewActivity(
                        baseContext,
                        H5Url.INFOR_DETAIL+bean.goodsList.get(i).infoId)
                }else if (bean.goodsList.get(i).urlType=="1"){
                    // For type "1" the good's infoId is sent as the goodsId extra, and batchId is
                    // passed as an empty string.
                    val bundle = Bundle()
                    bundle.putString("goodsId", bean.goodsList.get(i).infoId)
                    bundle.putString("batchId", "")
                    baseContext.startActivity(
                        Intent(baseContext,  GoodsDetailActivity::class.java)
                            .putExtras(bundle)
                    )
                }

            }
        }
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_medicine_sec_merchants
    }

}
