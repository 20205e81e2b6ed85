/*
 * Shows a bottom dialog in which the user answers six yes/no health questions and writes free-text
 * details for three of them. The builder collects a context, a UserMedicineManInfo record and a
 * callback, and build() passes them into the dialog. show() inflates the layout, fills the
 * controls from the record, and wires each radio group so that it writes its flag back into that
 * same record as soon as the choice changes. Pressing save copies the trimmed texts into the
 * record, checks them, and hands the record to the callback.
 */
package com.selnedex.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.selnedex.R
import com.selnedex.interfaces.OnCallBackListener
import com.selnedex.usermodule.entity.UserMedicineManInfo

/**
 * Keeps no view references between calls; each show() inflates a fresh layout and binds it to the
 * record held in data.
 */
class MedicineManHealthInfoDialog(tBuilder: Builder) {

    /**
     * data is the caller's record, edited in place. Radio changes are written to it at once, so
     * closing without saving still leaves them applied, while the texts are only written on save.
     */
    private val context: Context?
    private var data: UserMedicineManInfo?

    private val mOnCallBackListener: OnCallBackListener<UserMedicineManInfo>?
    private val mBaseDialog: BaseDialog

    /**
     * Copies the builder's values; nothing is validated, so a null context, record or callback is
     * accepted here.
     */
    init {
        this.context = tBuilder.context
        this.data = tBuilder.data
        this.mOnCallBackListener = tBuilder.mOnCallBackListener
        mBaseDialog = BaseDialog.getUnInstance()
    }

    /**
     * Returns this so a call can be chained after show().
     */
    fun show(): MedicineManHealthInfoDialog {
        val layoutView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_medicine_man_health_info, null)
        val ivClose = layoutView.findViewById<ImageView>(R.id.iv_close)
        val tvSave = layoutView.findViewById<TextView>(com.selnedex.purchase.R.id.tv_save)
        val rgHistory = layoutView.findViewById<RadioGroup>(R.id.rg_history)
        val rbHistoryNo = layoutView.findViewById<RadioButton>(R.id.rb_history_no)
        val rbHistoryYes = layoutView.findViewById<RadioButton>(R.id.rb_history_yes)
        val rgAllergy = layoutView.findViewById<RadioGroup>(R.id.rg_allergy)
        val rbAllergyNo = layoutView.findViewById<RadioButton>(R.id.rb_allergy_no)
        val rbAllergyYes = layoutView.findViewById<RadioButton>(R.id.rb_allergy_yes)
        val rgFamily = layoutView.findViewById<RadioGroup>(R.id.rg_family)
        val rbFamilyNo = layoutView.findViewById<RadioButton>(R.id.rb_family_no)
        val rbFamilyYes = layoutView.findViewById<RadioButton>(R.id.rb_family_yes)
        val rgLiver = layoutView.findViewById<RadioGroup>(R.id.rg_liver)
        val rbLiverNo = layoutView.findViewById<RadioButton>(R.id.rb_liver_no)
        val rbLiverYes = layoutView.findViewById<RadioButton>(R.id.rb_liver_yes)
        val rgKidney = layoutView.findViewById<RadioGroup>(R.id.rg_kidney)
        val rbKidneyNo = layoutView.findViewById<RadioButton>(R.id.rb_kidney_no)
        val rbKidneyYes = layoutView.findViewById<RadioButton>(R.id.rb_kidney_yes)
        val rgPregnancy = layoutView.findViewById<RadioGroup>(R.id.rg_pregnancy)
        val rbPregnancyNo = layoutView.findViewById<RadioButton>(R.id.rb_pregnancy_no)
        val rbPregnancyYes = layoutView.findViewById<RadioButton>(R.id.rb_pregnancy_yes)
        val edHistory = layoutView.findViewById<EditText>(com.selnedex.purchase.R.id.ed_history)
        val edAllergy = layoutView.findViewById<EditText>(R.id.ed_allergy)
        val edFamily = layoutView.findViewById<EditText>(R.id.ed_family)

        // Flags use "1" for yes and "2" for no
        data?.let {
            // Prefill runs before any listener is attached, so setting isChecked here writes
            // nothing back. A null flag, or any value other than "1" or "2", leaves both buttons
            // of that group unchecked and, for the three text questions, hides the text field.
            rbHistoryYes.isChecked = "1" == it.isNowIllness
            rbHistoryNo.isChecked = "2" == it.isNowIllness
            edHistory.setVisibility(if ("1" == it.isNowIllness) View.VISIBLE else View.GONE)
            edHistory.setText(it.nowIllness)
            rbAllergyYes.isChecked = "1" == it.isHistoryAllergic
            rbAllergyNo.isChecked = "2" == it.isHistoryAllergic
            edAllergy.setVisibility(if ("1" == it.isHistoryAllergic) View.VISIBLE else View.GONE)
            edAllergy.setText(it.historyAllergic)
            rbFamilyYes.isChecked = "1" == it.isHistoryIllness
            rbFamilyNo.isChecked = "2" == it.isHistoryIllness
            edFamily.setVisibility(if ("1" == it.isHistoryIllness) View.VISIBLE else View.GONE)
            edFamily.setText(it.historyIllness)
            rbLiverYes.isChecked = "1" == it.liverUnusual
            rbLiverNo.isChecked = "2" == it.liverUnusual
            rbKidneyYes.isChecked = "1" == it.renalUnusual
            rbKidneyNo.isChecked = "2" == it.renalUnusual
            rbPregnancyYes.isChecked = "1" == it.lactationFlag
            rbPregnancyNo.isChecked = "2" == it.lactationFlag
        }

        // Treats the group's second child, index 1, as the yes option. Checking it stores "1" and
        // shows the text field. Any other check stores "2" and hides the field. Reordering the
        // buttons in the layout would flip the stored flags.
        rgHistory.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            edHistory.setVisibility(if (checkedId == rgHistory.getChildAt(1)
                    .id
            ) View.VISIBLE else View.GONE)
            // Hiding the field does not clear its text, so text typed before switching to no is
            // still copied into the record on save.
            data?.isNowIllness = if (checkedId == rgHistory.getChildAt(1).id) "1" else "2"
        })
        rgAllergy.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            edAllergy.setVisibility(if (checkedId == rgAllergy.getChildAt(1)
                    .id
            ) View.VISIBLE else View.GONE)
            data?.isHistoryAllergic = if (checkedId == rgAllergy.getChildAt(1).id) "1" else "2"
        })
        rgFamily.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            edFamily.setVisibility(if (checkedId == rgFamily.getChildAt(1)
                    .id
            ) View.VISIBLE else View.GONE)
            data?.isHistoryIllness = if (checkedId == rgFamily.getChildAt(1).id) "1" else "2"
        })
        // Liver, kidney and pregnancy have no text field, so these three listeners only update the
        // flag.
        rgLiver.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            data?.liverUnusual = if (checkedId == rgLiver.getChildAt(1).id) "1" else "2"
        })
        rgKidney.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            data?.renalUnusual = if (checkedId == rgKidney.getChildAt(1).id) "1" else "2"
        })
        rgPregnancy.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            data?.lactationFlag = if (checkedId == rgPregnancy.getChildAt(1).id) "1" else "2"
        })

        // Order matters: the texts are written first, so validation checks the values that will be
        // delivered, not the old ones.
        tvSave.setOnClickListener {
            data?.nowIllness = edHistory.getText().toString().trim()
            data?.historyAllergic = edAllergy.getText().toString().trim()
            data?.historyIllness = edFamily.getText().toString().trim()
            // Details are required only when a flag is "1". For example, if isNowIllness is "1"
            // and the history field holds only spaces, trim gives "", so the check fails, a toast
            // asks for the text and the dialog stays open. Later checks are skipped until this one
            // passes.
            data?.let {
                if ("1" == it.isNowIllness && (it.nowIllness.isNullOrBlank())) {
                    Toast.makeText(context, "请输入过往病史", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if ("1" == it.isHistoryAllergic && (it.historyAllergic.isNullOrBlank())) {
                    Toast.makeText(context, "请输入过敏史", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if ("1" == it.isHistoryIllness && (it.historyIllness.isNullOrBlank())) {
                    Toast.makeText(context, "请输入家族病史", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            // With a null record the checks are skipped and null is passed to the callback.
            mOnCallBackListener?.callBack(data)
            mBaseDialog.dissmissDialog()
        }

        // The close icon is registered as the cancel control, and cancelable(true) also allows
        // dismissing without a save, so the callback is never called on that path.
        mBaseDialog.setLayoutView(layoutView, context).setOnCancelClickListener(ivClose)
            .isCancelable(true).bottomShow()

        return this
    }

    /**
     * Every setter is optional and returns the builder for chaining.
     */
    class Builder {

        var context: Context? = null
        var data: UserMedicineManInfo? = null

        var mOnCallBackListener: OnCallBackListener<UserMedicineManInfo>? = null
        fun withContext(context: Context?): Builder {
            this.context = context
            return this
        }

        fun withData(data: UserMedicineManInfo?): Builder {
            this.data = data
            return this
        }

        fun setOnCallBackListener(mOnCallBackListener: OnCallBackListener<UserMedicineManInfo>?): Builder {
            this.mOnCallBackListener = mOnCallBackListener
            return this
        }

        /**
         * Only constructs the dialog; show() must still be called to display it.
         */
        fun build(): MedicineManHealthInfoDialog {
            return MedicineManHealthInfoDialog(this)
        }
    }
}
