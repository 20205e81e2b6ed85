/*
 * Builds a drop-down popup menu of five fixed entries, each an icon with a title, that open the
 * message center or a tab of UserMainActivity. showSelectType creates the popup, adapter and list,
 * and must run before show. show refreshes the message count on entry 0 and then shows the popup
 * at the top. The count arrives through an application callback that writes into the shared
 * dialogList and redraws the adapter.
 */
package com.selnedex.usermodule.view

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selnedex.R
import com.selnedex.base.MyApplication
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.activity.MessageCenterActivity
import com.selnedex.usermodule.activity.UserMainActivity
import com.selnedex.usermodule.adapter.UserPopAdapter
import com.selnedex.usermodule.entity.UserPopBean
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.dialog.BasePopWindow

/**
 * 顶部显示菜单
 */
class MeanListWindow {
    private lateinit var  showDialog: BasePopWindow
    private  lateinit var  dialogAdapter: UserPopAdapter
    private lateinit var dialogList: MutableList<UserPopBean>
    private var onClickListener: View.OnClickListener?=null

    fun showSelectType(activity: Activity,showView:View){

        showDialog =BasePopWindow.getUnInstance()
        dialogList =ArrayList()
        // The adapter is given dialogList itself, so the entries added below appear once
        // notifyDataSetChanged is called.
        dialogAdapter =UserPopAdapter().init(activity,dialogList) as UserPopAdapter

        val inflate: View? = LayoutInflater.from(activity).inflate(R.layout.dialog_popwindow, null)

        val rcList =inflate!!.findViewById<MyRecyclerview>(R.id.rc_list)
        RclViewHelp.initRcLmVertical(activity,rcList,dialogAdapter)

        val imgList = arrayListOf(
            R.mipmap.xiangqxiaoxi,
            R.mipmap.xiangqshouye,
            R.mipmap.xiangqingspfenlei,
            R.mipmap.xiangqigouwuc,
            R.mipmap.xiangqwode
        )
        val titleList = arrayListOf(
            "消息",
            "首页",
            "分类",
            "购物车",
            "我的"
        )
        // imgList and titleList are paired by index, so both must keep the same length and order;
        // each entry's third value starts at 0.
        for (i in imgList.indices) {
            val bean = UserPopBean(imgList[i], titleList[i], 0)
            dialogList.add(bean)
        }
        dialogAdapter.notifyDataSetChanged()
        setMessageCount(activity)
        // Positions follow the list order above: 0 opens the message center, and 1 to 4 open
        // UserMainActivity with tab 0 to 3.
        dialogAdapter.setAllItemViewClickListener { position, viewId ->
            when(position){
                0->{activity.startActivity(Intent(activity, MessageCenterActivity::class.java))}
                1->{activity.startActivity(Intent(activity, UserMainActivity::class.java).putExtra("tab",0))}
                2->{activity.startActivity(Intent(activity, UserMainActivity::class.java).putExtra("tab",1))}
                3->{activity.startActivity(Intent(activity, UserMainActivity::class.java).putExtra("tab",2))}
                4->{activity.startActivity(Intent(activity, UserMainActivity::class.java).putExtra("tab",3))}
            }
        }
        showDialog.addLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
            .addDropDownView(showView)
            .addList(dialogList)
            .setOutsideTouchable(true).addView(activity,inflate)
    }

    private fun setMessageCount(activity: Activity) {
        // Entry 0 is the message item, so the delivered count is written there and the adapter
        // redrawn.
        MyApplication.getInstance().getNoticeCount(activity) { integer ->
            dialogList[0].massage = integer
            dialogAdapter.notifyDataSetChanged()
        }
    }

    fun show(context:Activity){
        // The count is fetched again on each show, so entry 0 reflects the latest value rather
        // than the one from showSelectType.
        setMessageCount(context)
        showDialog.showTop()
    }
}
