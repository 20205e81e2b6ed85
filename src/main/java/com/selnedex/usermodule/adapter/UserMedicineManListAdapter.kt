/*
 * Binds each UserMedicineManInfo row into item_user_medicine_man: name, a gender/age/masked-phone
 * line, a relation tag and a default tag. It also registers the edit and delete icons as child
 * clicks, so the host's child-click listener receives them.
 */
package com.selnedex.usermodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.UserMedicineManInfo

class UserMedicineManListAdapter(list:List<UserMedicineManInfo>) :
    BaseQuickAdapter<UserMedicineManInfo, BaseViewHolder>(R.layout.item_user_medicine_man,list){
    override fun convert(helper: BaseViewHolder, item: UserMedicineManInfo) {
        // Any exception thrown here is caught and ignored, so later fields in this row stay unset.
        // For example, a non-numeric relation makes toInt throw before the relation and default
        // tags are set.
        try {
            helper?.setText(R.id.tv_name,item.patientName)
            // A gender of "1" shows 男 and any other value shows 女. The phone keeps its first three
            // and last four digits, so "12345678901" becomes "123****8901".
            helper?.setText(R.id.tv_info,"${ if ("1"==item.patientGender) "男" else "女"} ${item.patientAge} 岁 ${item.patientTel.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(),"$1****$2")}")
            helper.setGone(R.id.tv_relation,item.relation.toInt() in 1..4)
            when(item.relation){
                "1"->helper.setText(R.id.tv_relation,"本人")
                "2"->helper.setText(R.id.tv_relation,"家属")
                "3"->helper.setText(R.id.tv_relation,"亲戚")
                "4"->helper.setText(R.id.tv_relation,"朋友")
            }
            helper.setGone(R.id.tv_default,"1"==item?.isDefault)
        }catch (e:Exception){

        }finally {
            // These calls sit in finally, so the icons are registered even when binding threw.
            helper.addOnClickListener(R.id.iv_edit)
            helper.addOnClickListener(R.id.iv_delete)

        }


    }
}
