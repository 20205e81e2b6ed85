/*
 * A plain mutable holder that groups one UserMedicineManInfo, a list of SymptomPost entries, an
 * int status and six string fields, with one getter and one setter per field. Each accessor reads
 * or assigns its field directly, with no validation, defaults or derived values, so callers fill
 * and read it in any order.
 */
package com.selnedex.util;

import com.selnedex.usermodule.entity.SymptomPost;
import com.selnedex.usermodule.entity.UserMedicineManInfo;

import java.util.List;

public class YongYaoRenModel {
    private UserMedicineManInfo userMedicineManInfo;
    /**
     * The setter stores the caller's list reference as given, so later changes the caller makes to
     * that list are seen through getSymptomList; it stays null until set.
     */
    private List<SymptomPost> symptomList;

    /**
     * Holds 0 until setOnlineStatus is called; all the String fields start as null.
     */
    private int onlineStatus;

    private String drugId;
    private String prescriptionImg;
    private String drugInfo;
    private String miaoshu;
    private String supUrl;
    private String billDesc;

    public UserMedicineManInfo getUserMedicineManInfo() {
        return userMedicineManInfo;
    }

    public void setUserMedicineManInfo(UserMedicineManInfo userMedicineManInfo) {
        this.userMedicineManInfo = userMedicineManInfo;
    }

    public List<SymptomPost> getSymptomList() {
        return symptomList;
    }

    public void setSymptomList(List<SymptomPost> symptomList) {
        this.symptomList = symptomList;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getPrescriptionImg() {
        return prescriptionImg;
    }

    public void setPrescriptionImg(String prescriptionImg) {
        this.prescriptionImg = prescriptionImg;
    }

    public String getDrugInfo() {
        return drugInfo;
    }

    public void setDrugInfo(String drugInfo) {
        this.drugInfo = drugInfo;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getSupUrl() {
        return supUrl;
    }

    public void setSupUrl(String supUrl) {
        this.supUrl = supUrl;
    }

    public String getBillDesc() {
        return billDesc;
    }

    public void setBillDesc(String billDesc) {
        this.billDesc = billDesc;
    }
}
