/*
 * Binds Qc rows into item_aptitude, each with a title and a nested image grid built from the
 * comma-separated qcPic string. When index is 1, AptitudeImgChangeAdapter handles delete, change
 * and add taps: a delete rewrites bean.qcPic, and change and add post EventBus messages. Otherwise
 * AptitudeImgAdapter shows the images read-only.
 */
package com.selnedex.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Qc
import com.selnedex.help.RclViewHelp
import com.selnedex.util.EventMassage
import com.selnedex.util.ReadBigImageUtil

import org.greenrobot.eventbus.EventBus

class AptitudeAdapter : BaseAdapter<Qc, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Qc, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_title).text =bean.qcName
        //图片串补上结尾逗号，拆分后末尾的空项作为添加位
        if (!bean.qcPic.endsWith(",") && bean.qcPic.length > 0) {
            bean.qcPic = bean.qcPic + ","
        }
        var imgList = bean.qcPic.split(",")
        val imgShow= ArrayList<String>()
        // imgShow drops the trailing empty entry, so it holds only real images, and their indices
        // match imgList.
        for(i in 0 until imgList.size-1){
            imgShow.add(imgList.get(i))
        }
        var adapter : BaseAdapter<String, MyViewHolder>
        if (index==1){
            adapter= AptitudeImgChangeAdapter().init(baseContext,imgList as MutableList<String>)

            RclViewHelp.initRcLmGrid(baseContext!!,viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerView_aptitude_img),3,adapter)
            adapter.setAllItemViewClickListener { i, viewId ->
                when(viewId){
                com.selnedex.purchase.R.id.iv_delete->{
                    // Rebuilds the string from every real image except index i, each followed by a
                    // comma. For ["a","b",""] with i=0 this gives "b,", so imgList becomes
                    // ["b",""]. Deleting the only image gives "" and [""].
                    var newImg:String=""
                    for (j in 0 until imgList.size-1){
                        if(j!=i){
                            newImg=newImg+imgList.get(j)+","
                        }
                    }
                    // imgList is a captured var, so reassigning it lets later clicks in this
                    // listener see the shortened list.
                    imgList=newImg.split(",")
                    imgShow.clear()
                    imgShow.addAll(imgList.dropLast(1))
                    bean.qcPic=newImg
                        (adapter as AptitudeImgChangeAdapter).setData(imgList as MutableList<String>)
                }
                com.selnedex.purchase.R.id.iv_change->{
                    //更换图片
                    val eventMassage= EventMassage<Any>()
                    eventMassage.tag="CHANGE_IMG"
                    // The data is "row,image", so the second image of row 2 sends "2,1".
                    eventMassage.setData(position.toString()+","+i)
                    EventBus.getDefault().post(eventMassage)
                }
                // An empty entry is the add slot, so the tap posts ADD_APTITUDE_IMG with the row
                // position. Any other entry opens imgShow at index i.
                com.selnedex.purchase.R.id.iv_Img->{
                    //有图片则打开大图
                    if(imgList.get(i)==""){
                        //添加图片
                        val eventMassage= EventMassage<Any>()
                        eventMassage.tag="ADD_APTITUDE_IMG"
                        eventMassage.setData(position)
                        EventBus.getDefault().post(eventMassage)
                    }else{
                        ReadBigImageUtil.readingBigImage(baseContext as Activity,imgShow,i)
                    }
                }
            }}
        }else{
             // AptitudeImgAdapter hides the last entry through getItemCount, so only real images
             // are shown.
             adapter= AptitudeImgAdapter().init(baseContext,imgList as MutableList<String>)

            RclViewHelp.initRcLmGrid(baseContext!!,viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerView_aptitude_img),3,adapter)
            adapter.setAllItemViewClickListener { i, viewId ->
                when(viewId){
                    com.selnedex.purchase.R.id.iv_Img->{
                        //有图片则打开大图
                            ReadBigImageUtil.readingBigImage(baseContext as Activity,imgShow,i)
                    }
                }
            }
        }
    }



    override fun initContentView(viewType: Int): Int {
        return R.layout.item_aptitude
    }


}
