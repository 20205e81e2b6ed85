/*
 * Binds each enterprise qualification row. The comma-joined qcPic string is split into a picture
 * list whose final, empty element stands for the add-picture tile. That list feeds a nested
 * FirmQCImgAdapter laid out as a three-column grid. Grid taps come back through one listener: the
 * add tile posts an EventBus event, a picture opens the big-image viewer, and delete rewrites
 * qcPic in place so the entity stays the source for later rebinds.
 */
package com.selnedex.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.entity.FirmQCInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.util.EventMassage
import com.selnedex.util.ReadBigImageUtil
import org.greenrobot.eventbus.EventBus

/**企业资质adapter*/
class FirmQCAdapter :BaseAdapter<FirmQCInfo, MyViewHolder>() {

    private var mList:List<String>? = null

    private var mSelect = 0

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =MyViewHolder(view)

    fun setList(list: List<String>,mSelect:Int){
        this.mSelect=mSelect
        mList=list
    }


    override fun onBaseBindViewHolder(position: Int, bean: FirmQCInfo, viewHolder: MyViewHolder) {
        // For qcPic "a.jpg,b.jpg," the split gives ["a.jpg","b.jpg",""], so index 2 is the add
        // tile and imgShow becomes ["a.jpg","b.jpg"], keeping preview indices equal to grid
        // positions.
        var imgList = bean.qcPic.split(",")
        val imgShow = arrayListOf<String>()
        for (k in 0 until imgList.size-1){//不是最后一张 是添加图片  即完整的图片集合
            imgShow.add(imgList[k])
        }

        // Only the exact string "1" marks a row as required, adding an asterisk and red text; any
        // other value, null included, gives plain black text.
        if(bean.isRequired=="1"){//必填
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text=bean.qcName+"*"
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(baseContext.resources.getColor(R.color.red))
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text=bean.qcName
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(baseContext.resources.getColor(R.color.black))
        }

        val imgAdapter = FirmQCImgAdapter().init(baseContext,imgList as MutableList<String>) as FirmQCImgAdapter
        RclViewHelp.initRcLmGrid(
            baseContext,
            viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerView_firm_img),
            3,
            imgAdapter
        )
        imgAdapter.setAllItemViewClickListener { potion, type ->
            if(type==com.selnedex.purchase.R.id.iv_firm_img){
                // potion is the tapped grid position, while the posted data is position, the outer
                // row, so the subscriber learns which qualification needs a new picture.
                if(potion==imgList.size-1){//点击的是最后一张  即添加图片
                    val info = EventMassage<Any>()
                    info.setTag("ADD_IMG")
                    info.setData(position)
                    EventBus.getDefault().post(
                        info)
                }else{//查看大图
                    ReadBigImageUtil.readingBigImage(baseContext as Activity,imgShow,potion)
                }
            }else if(type == com.selnedex.purchase.R.id.iv_delete){//点击删除按钮
                val list=bean.qcPic.split(",")
                var imgsrc=""
                // Deleting index 0 of "a.jpg,b.jpg," leaves "b.jpg,", whose trailing comma keeps
                // the empty add element after the next split.
                for (j in 0 until list.size-1){//排除最后一张空数据
                    if(potion !=j){
                        imgsrc=imgsrc+list[j]+","
                    }
                }
                // Writes back into the entity so a rebind sees the shortened list, and into the
                // lists the taps above read.
                bean.qcPic=imgsrc
                imgList=bean.qcPic.split(",")
                imgShow.clear()
                imgShow.addAll(imgList.dropLast(1))
                imgAdapter.setData(imgList as MutableList<String>)
                imgAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_login_register_firm
    }
}
