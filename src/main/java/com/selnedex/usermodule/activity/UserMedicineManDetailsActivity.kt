/*
 * Edits an existing medicine user or creates a new one, chosen by the bundle "Type": "1" loads the
 * passed UserMedicineManInfo, and "0" starts a new entry with every health flag set to "2". type
 * and mInfo are lateinit, so initBundle must run before initView or any click handler reads them.
 * The relation tabs write mRelation, and the health dialog replaces mInfo. clickBottomButton
 * validates the form, copies it into mInfo and posts it as JSON through add or save. On success it
 * sends "USER_MEDICAL_USER_LIST_FRESH" so the list screen reloads, then finishes when the alert is
 * dismissed.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.entity.UserMedicineManInfo
import com.selnedex.usermodule.http.UserMedicineManDetailsHttp
import com.selnedex.util.IDCardValidateUtil
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.MedicineManHealthInfoDialog
import com.alsabex.base.log.XLog

import org.json.JSONObject

class UserMedicineManDetailsActivity : BaseActivity<UserMedicineManDetailsHttp>() {

    lateinit var type: String
    lateinit var mInfo: UserMedicineManInfo
    /**
     * Relation code of the highlighted tab; only initRelationUI writes it, and clickBottomButton
     * copies it into mInfo.relation.
     */
    var mRelation = ""

    override fun initHttp(): UserMedicineManDetailsHttp {
        return UserMedicineManDetailsHttp()
    }

    override fun initBundle(bundle: Bundle) {
        // An absent Type yields "", which takes the new-entry branch here but matches neither
        // branch in initView or clickBottomButton.
        type = bundle.getString("Type","")
        mInfo = if("1"==type){
            bundle.getSerializable("UserMedicineManInfo") as UserMedicineManInfo
        }else{
            // initHealthInfoUI shows "否" for any flag other than "1", so these "2" defaults
            // display as no.
            UserMedicineManInfo().apply {
                isNowIllness = "2"
                isHistoryAllergic = "2"
                isHistoryIllness = "2"
                liverUnusual = "2"
                renalUnusual = "2"
                lactationFlag = "2"
            }
        }

    }

    override fun initView() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        setTitle(titleView,if("1"==type) "修改用药人" else "新增用药人" , false)
        val btn = findViewById<Button>(R.id.btn_bottom)
        btn.text = if("1"==type) "保存修改" else "保 存"
        // For new entries the details block stays hidden and a default summary is shown until the
        // health dialog's callback calls initHealthInfoUI.
        findViewById<RelativeLayout>(R.id.rl_health_details).visibility = if ("1" == type) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_healthInfo).text = if("1"==type) "" else "无过往病史、无过敏史、无家族病史、肝功能正常、肾功能正常、无备孕/怀孕/哺乳期"

        if(type=="0"){
            // New entries start on relation "1", so mRelation is never empty when a Type "0" form
            // is submitted.
            initRelationUI("1")
        }else if(type=="1"){
            upDateInfo(mInfo)
        }
    }

    private fun upDateInfo(item: UserMedicineManInfo?) {
        if(null != item){
            findViewById<EditText>(R.id.ed_name).setText(item.patientName)
            findViewById<EditText>(R.id.ed_ID).setText(item.idCard)
            findViewById<EditText>(R.id.ed_weight).setText(item.weight)
            findViewById<EditText>(R.id.ed_phone).setText(item.patientTel)
            // Checked only for "1"; on submit, checked is written back as "1" and unchecked as
            // "2".
            findViewById<Switch>(R.id.img_switch).isChecked = ("1"==item.isDefault)
            //初始化关系view
            // A relation outside "1".."4" leaves all four options unselected. It is still kept in
            // mRelation and sent back unchanged.
            initRelationUI(item.relation)
            //初始化健康信息view
            initHealthInfoUI(item)
        }
    }

    fun onClick(view: View) {
        when(view.id){
            R.id.btn_bottom ->{
                clickBottomButton()
            }
            R.id.tv_relation_myself -> initRelationUI("1")
            R.id.tv_relation_family ->initRelationUI("2")
            R.id.tv_relation_relative -> initRelationUI("3")
            R.id.tv_relation_friends -> initRelationUI("4")
            R.id.tv_healthInfo -> {
                MedicineManHealthInfoDialog.Builder()
                    .withData(mInfo)
                    .withContext(this)
                    .setOnCallBackListener {
                        // The dialog's object replaces mInfo wholesale, and clickBottomButton
                        // later overwrites the name, ID, weight, phone, default flag and relation
                        // from the form.
                        mInfo = it
                        this.initHealthInfoUI(it)
                    }
                    .build()
                    .show()
            }
        }
    }

    /**
     * 初始化关系view
     */
    private fun initRelationUI(relation:String){
        // Each tab is selected only when its code matches, so at most one is highlighted at a
        // time.
        mRelation = relation
        findViewById<TextView>(R.id.tv_relation_myself).isSelected = "1" == relation
        findViewById<TextView>(R.id.tv_relation_family).isSelected = "2" == relation
        findViewById<TextView>(R.id.tv_relation_relative).isSelected = "3" == relation
        findViewById<TextView>(R.id.tv_relation_friends).isSelected = "4" == relation
    }

    /**
     * 初始化健康信息view
     */
    private fun initHealthInfoUI(item: UserMedicineManInfo?){
        //初始化健康信息view
        val healthInfoRelativeLayout =  findViewById<RelativeLayout>(R.id.rl_health_details)
        // Forced visible and the summary cleared, so the default summary text never shows beside
        // the detailed rows.
        healthInfoRelativeLayout.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_healthInfo).text = ""

        if(null != item){
            //现病史
            findViewById<TextView>(R.id.tv_history).text = if(item.nowIllness.isNullOrBlank()) "无" else item.nowIllness
            //过敏史
            findViewById<TextView>(R.id.tv_allergy).text = if(item.historyAllergic.isNullOrBlank()) "无" else item.historyAllergic
            //过往史
            findViewById<TextView>(R.id.tv_family).text = if(item.historyIllness.isNullOrBlank()) "无" else item.historyIllness
            //肝功能
            findViewById<TextView>(R.id.tv_liver).text = if("1" == item.liverUnusual) "是" else "否"
            //肾功能
            findViewById<TextView>(R.id.tv_kidney).text = if("1" == item.renalUnusual) "是" else "否"
            //备孕/怀孕/哺乳期
            findViewById<TextView>(R.id.tv_pregnancy).text = if("1" == item.lactationFlag) "是" else "否"
        }
    }

    private fun clickBottomButton() {
        val name = findViewById<EditText>(R.id.ed_name).text
        // isNullOrBlank also rejects a name made only of spaces.
        if(name.isNullOrBlank()){
            toast("请输入用药人真实姓名")
            return
        }

        // The ID text is trimmed before it is validated, so surrounding spaces do not cause a
        // failure.
        if(!IDCardValidateUtil.validate_effective(findViewById<EditText>(R.id.ed_ID).text.toString().trim())){
            toast("请输入正确的身份证信息")
            return
        }

        val phone = findViewById<EditText>(R.id.ed_phone).text.trim()
        // Only the trimmed length is checked, not the digits. For example, "138 0000 0000" has 13
        // characters and is rejected.
        if(phone.length!=11){
            toast("请输入正确的手机号")
            return
        }
        mInfo.patientName = findViewById<EditText>(R.id.ed_name).text.toString().trim()
        // A field that still contains "*" is treated as the value loaded into the form, so the
        // idCard already in mInfo is kept. The phone on the next line but one is handled the same
        // way.
        mInfo.idCard = if(findViewById<EditText>(R.id.ed_ID).text.toString().contains("*")) mInfo.idCard else findViewById<EditText>(R.id.ed_ID).text.toString().trim()
        mInfo.weight = findViewById<EditText>(R.id.ed_weight).text.toString().trim()
        mInfo.patientTel =  if(findViewById<EditText>(R.id.ed_phone).text.toString().contains("*")) mInfo.patientTel else findViewById<EditText>(R.id.ed_phone).text.toString().trim()
        mInfo.isDefault =  if(findViewById<Switch>(R.id.img_switch).isChecked) "1" else "2"
        mInfo.relation = mRelation
        // Any other type skips the request, even though validation has passed.
        if(type=="0"){
            add()
        }else if(type=="1"){
            save()
        }
    }

    private fun add(){
        val mInfo = mInfo
        // Body keys mirror the fields of mInfo; add sends no drugId.
        val bd = JSONObject()
        bd.put("historyAllergic", mInfo.historyAllergic)
        bd.put("historyIllness", mInfo.historyIllness)
        bd.put("idCard", mInfo.idCard)
        bd.put("isDefault", mInfo.isDefault)
        bd.put("isHistoryIllness", mInfo.isHistoryIllness)
        bd.put("isHistoryAllergic", mInfo.isHistoryAllergic)
        bd.put("isNowIllness", mInfo.isNowIllness)
        bd.put("lactationFlag", mInfo.lactationFlag)
        bd.put("liverUnusual", mInfo.liverUnusual)
        bd.put("nowIllness", mInfo.nowIllness)
        bd.put("patientName", mInfo.patientName)
        bd.put("patientTel", mInfo.patientTel)
        bd.put("relation", mInfo.relation)
        bd.put("renalUnusual", mInfo.renalUnusual)
        bd.put( "weight", mInfo.weight)

        ApiClient.requestJsonNetHandle(
            this,
            "https://api.pharmacy.example/druguser/add",
            "添加中...",
            bd,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // The refresh event is sent before the alert, so the list screen reloads while
                    // the alert is showing; the alert's button finishes this screen.
                    sendMassage("USER_MEDICAL_USER_LIST_FRESH")//刷新数据
                    showAlert("添加成功", "返回", { finish() })
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            }
        )
    }

    private fun save() {
        val mInfo = mInfo
        val bd = JSONObject()
        // drugId identifies the existing record; only save sends it.
        bd.put("drugId", mInfo.drugId)
        bd.put("historyAllergic", mInfo.historyAllergic)
        bd.put("historyIllness", mInfo.historyIllness)
        bd.put("idCard", mInfo.idCard)
        bd.put( "isDefault", mInfo.isDefault)
        bd.put("isHistoryIllness", mInfo.isHistoryIllness)
        bd.put("isHistoryAllergic", mInfo.isHistoryAllergic)
        bd.put("isNowIllness", mInfo.isNowIllness)
        bd.put("lactationFlag", mInfo.lactationFlag)
        bd.put("liverUnusual", mInfo.liverUnusual)
        bd.put("nowIllness", mInfo.nowIllness)
        bd.put("patientName", mInfo.patientName)
        bd.put("patientTel", mInfo.patientTel)
        bd.put("relation", mInfo.relation)
        bd.put("renalUnusual", mInfo.renalUnusual)
        bd.put("weight", mInfo.weight)


        ApiClient.requestJsonNetHandle(
            this,
            "https://api.pharmacy.example/druguser/edit",
            "添加中...",
            bd,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    sendMassage("USER_MEDICAL_USER_LIST_FRESH")//刷新数据
                    showAlert("修改成功", "确定", { finish() })
                }

                override fun onFailure(msg: String) {
                    // Failures are also logged here before the message is shown as a toast.
                    XLog.d(msg)
                    toast(msg)
                }
            }
        )
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_medicine_man_details
    }
}
