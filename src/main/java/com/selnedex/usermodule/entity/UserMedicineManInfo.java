/*
 * Holds a flat record of patient details as a plain mutable bean. It has twenty-two String fields,
 * each starting as the empty string, and one boolean selection flag starting false. Values go in
 * and out only through paired getters and setters, which store and return exactly what they are
 * given, with no parsing, trimming or validation. No state is derived from other fields, so fields
 * can be set in any order. toString renders every field, and Serializable lets the whole record be
 * written with Java serialization.
 */
package com.selnedex.usermodule.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value and makes previously serialized instances fail to
 * deserialize.
 */
public class UserMedicineManInfo implements Serializable {
    /**
     * Every String field starts as "" rather than null, so a freshly built instance can be read
     * and concatenated without null checks. That lasts only until a setter is passed null, because
     * none of the setters guard against it.
     */
    private String drugId = "";
    private String patientName = "";
    private String idCard = "";
    private String patientAge = "";
    private String patientTel = "";
    private String birthTime = "";
    private String patientGender = "";
    private String relation = "";
    private String chiefComplaint = "";
    /**
     * isNowIllness, isHistoryIllness, isHistoryAllergic and isDefault are Strings, not booleans,
     * so their values are whatever callers store. Comparing them needs equals, since == on Strings
     * tests reference identity.
     */
    private String isNowIllness = "";
    private String nowIllness = "";
    private String isHistoryIllness = "";
    private String historyIllness = "";
    private String icdName = "";
    private String icdName2 = "";
    private String isHistoryAllergic = "";
    private String historyAllergic = "";
    private String liverUnusual = "";
    private String renalUnusual = "";
    private String lactationFlag = "";
    private String isDefault = "";
    /**
     * weight and patientAge are text as well, so numeric use needs the caller to parse them. The
     * empty default makes a direct Integer.parseInt or Double.parseDouble throw
     * NumberFormatException.
     */
    private String weight = "";
    /**
     * The only non-String field. Its accessors follow the bean pattern for a boolean property
     * named selected: isSelected() reads it and setSelected writes it.
     */
    private boolean isSelected = false;

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientTel() {
        return patientTel;
    }

    public void setPatientTel(String patientTel) {
        this.patientTel = patientTel;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public String getIsNowIllness() {
        return isNowIllness;
    }

    public void setIsNowIllness(String isNowIllness) {
        this.isNowIllness = isNowIllness;
    }

    public String getNowIllness() {
        return nowIllness;
    }

    public void setNowIllness(String nowIllness) {
        this.nowIllness = nowIllness;
    }

    public String getIsHistoryIllness() {
        return isHistoryIllness;
    }

    public void setIsHistoryIllness(String isHistoryIllness) {
        this.isHistoryIllness = isHistoryIllness;
    }

    public String getHistoryIllness() {
        return historyIllness;
    }

    public void setHistoryIllness(String historyIllness) {
        this.historyIllness = historyIllness;
    }

    public String getIcdName() {
        return icdName;
    }

    public void setIcdName(String icdName) {
        this.icdName = icdName;
    }

    public String getIcdName2() {
        return icdName2;
    }

    public void setIcdName2(String icdName2) {
        this.icdName2 = icdName2;
    }

    public String getIsHistoryAllergic() {
        return isHistoryAllergic;
    }

    public void setIsHistoryAllergic(String isHistoryAllergic) {
        this.isHistoryAllergic = isHistoryAllergic;
    }

    public String getHistoryAllergic() {
        return historyAllergic;
    }

    public void setHistoryAllergic(String historyAllergic) {
        this.historyAllergic = historyAllergic;
    }

    public String getLiverUnusual() {
        return liverUnusual;
    }

    public void setLiverUnusual(String liverUnusual) {
        this.liverUnusual = liverUnusual;
    }

    public String getRenalUnusual() {
        return renalUnusual;
    }

    public void setRenalUnusual(String renalUnusual) {
        this.renalUnusual = renalUnusual;
    }

    public String getLactationFlag() {
        return lactationFlag;
    }

    public void setLactationFlag(String lactationFlag) {
        this.lactationFlag = lactationFlag;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in declaration order, wrapping each String value in
        // single quotes and appending isSelected unquoted. A null stored through a setter prints
        // as the word null, because string concatenation converts null that way. The output
        // includes every field, idCard and patientTel among them.
        return "UserMedicineManInfo{" +
                "drugId='" + drugId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", patientAge='" + patientAge + '\'' +
                ", patientTel='" + patientTel + '\'' +
                ", birthTime='" + birthTime + '\'' +
                ", patientGender='" + patientGender + '\'' +
                ", relation='" + relation + '\'' +
                ", chiefComplaint='" + chiefComplaint + '\'' +
                ", isNowIllness='" + isNowIllness + '\'' +
                ", nowIllness='" + nowIllness + '\'' +
                ", isHistoryIllness='" + isHistoryIllness + '\'' +
                ", historyIllness='" + historyIllness + '\'' +
                ", icdName='" + icdName + '\'' +
                ", icdName2='" + icdName2 + '\'' +
                ", isHistoryAllergic='" + isHistoryAllergic + '\'' +
                ", historyAllergic='" + historyAllergic + '\'' +
                ", liverUnusual='" + liverUnusual + '\'' +
                ", renalUnusual='" + renalUnusual + '\'' +
                ", lactationFlag='" + lactationFlag + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", weight='" + weight + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
