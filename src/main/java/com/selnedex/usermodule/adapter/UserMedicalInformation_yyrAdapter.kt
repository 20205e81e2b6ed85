/*
 * Binds UserMedicineManInfo entries to selectable person rows: the name on the checkbox, a
 * relation label, and a line with gender, age and a masked phone number. Selection state is copied
 * from bean.isSelected onto both the row layout and the checkbox. setLayoutParams replaces the
 * incoming params with WRAP_CONTENT. Clicks on layout_item and iv_edit are both registered through
 * addViewAllClickListener.
 */
package com.selnedex.usermodule.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.UserMedicineManInfo

class UserMedicalInformation_yyrAdapter : BaseAdapter<UserMedicineManInfo, BaseAdapter.MyViewHolder>() {

    /**
     * Discards the supplied params for WRAP_CONTENT width and height.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_medicalinformationactivity
    }

    override fun onBaseBindViewHolder(position: Int, bean: UserMedicineManInfo, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<CheckBox>(R.id.cb_sureAgain).text = bean.patientName
        // Relation codes "1" to "4" map to four fixed labels. Any other value, null included,
        // gives an empty string.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_relation).text =  when (bean.relation) {
            "1" -> "本人"
            "2" -> "家属"
            "3" -> "亲戚"
            "4" -> "朋友"
            else -> ""
        }
        // Gender "1" gives one label, and every other value, null included, gives the other. The
        // regex masks the middle four of any 11 consecutive digits, so "13812345678" becomes
        // "138****5678". Shorter digit runs pass through unchanged.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_info).text = "${when (bean.patientGender) {
            "1" -> "男"
            else -> "女"
        }} ${bean.patientAge} 岁 ${bean.patientTel.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")}"

        // State flows one way, from bean.isSelected to the views. Setting isChecked here does not
        // write back to the bean, so toggling must update isSelected and then rebind the row.
        viewHolder.itemView. findViewById< RelativeLayout>(R.id.layout_item). isSelected=bean.isSelected
        (viewHolder.itemView. findViewById< CheckBox>(R.id.cb_sureAgain)). isChecked=bean.isSelected

        addViewAllClickListener(position, com.selnedex.purchase.R.id.layout_item, R.id.iv_edit)
    }
}
