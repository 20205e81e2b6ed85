/*
 * Holds the prescription-review details of one order as a mutable data holder. All fourteen
 * top-level fields are Strings except drugUser, which nests a DrugUserBean with the patient's
 * details. Nothing is computed or checked: each setter stores its argument as given and each
 * getter returns that same reference, so null and empty values pass straight through. Fields start
 * as null and no call order is required. Both the outer class and the nested class implement
 * Serializable, so Java object serialization can write the whole graph.
 */
package com.selnedex.usermodule.entity;

import java.io.Serializable;

/**
 * @description 订单处方审方信息 Bean
 */
public class UserOrderDetailsMedicalInfo implements Serializable{


    /**
     * 审方失败原因详情
     */

    private String auditReason;//string审方失败原因
    /**
     * Times are kept as Strings with no parsing, so comparing two of them with String.compareTo
     * orders them character by character, not by time; they must be parsed before any date
     * arithmetic.
     */
    private String auditTime;//string审方时间
    private String auditUser;//审方人
    /**
     * Like auditTime, this is stored exactly as the setter received it, with no format check.
     */
    private String createDate;//string订单/处方生成时间
    private String departName;//string科室
    private String diagnose;//string诊断
    private String doctorName;//string处方医生
    /**
     * This is the only non-String field and it stays null until setDrugUser is called, so code
     * reading patient fields must check it first. Its type must stay Serializable, or serializing
     * an instance with a non-null drugUser throws NotSerializableException.
     */
    private DrugUserBean drugUser;//Object用户药品关联VO
    private String rpMsg;//string审方结果描述
    /**
     * Any string, including empty, is accepted; no fixed set of result values is enforced here.
     */
    private String rpState;//string审方结果
    private String supUrl;//string补传资料信息
    private String billDesc;//订单状态描述
    /**
     * Kept as a String, so the flag is stored in whatever encoding the producer used; test it with
     * equals, because == compares references and can fail for equal text.
     */
    private String rpType;//是否是处方
    /**
     * Stored without any URL validation, so a malformed link is only found by whatever later loads
     * it.
     */
    private String rpUrl;//处方图片链接
    private String state;//订单状态


    /**
     * Every getter in this class returns its field directly, with no defaulting, so an unset field
     * reads as null.
     */
    public String getAuditReason() {
        return auditReason;
    }

    /**
     * Every setter stores its argument as given, with no trimming or validation; passing null
     * clears the field.
     */
    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    /**
     * Returns the live nested object, not a copy, so changes made through it show up in this order
     * record.
     */
    public DrugUserBean getDrugUser() {
        return drugUser;
    }

    /**
     * Stores the caller's reference, so later changes to the passed object are visible here;
     * passing null detaches the patient details.
     */
    public void setDrugUser(DrugUserBean drugUser) {
        this.drugUser = drugUser;
    }

    public String getRpMsg() {
        return rpMsg;
    }

    public void setRpMsg(String rpMsg) {
        this.rpMsg = rpMsg;
    }

    public String getRpState() {
        return rpState;
    }

    public void setRpState(String rpState) {
        this.rpState = rpState;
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

    public String getRpType() {
        return rpType;
    }

    public void setRpType(String rpType) {
        this.rpType = rpType;
    }

    public String getRpUrl() {
        return rpUrl;
    }

    public void setRpUrl(String rpUrl) {
        this.rpUrl = rpUrl;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Static nested, so it can be built without an outer instance, as new
     * UserOrderDetailsMedicalInfo.DrugUserBean(). It implements Serializable itself because
     * serializing the outer object walks into the drugUser field. All 22 fields are Strings with
     * plain accessors.
     */
    public static class DrugUserBean implements Serializable{
            /**
             * birthTime
             * 出生时间
             */

            private String birthTime;//string出生时间
            /**
             * The accessor pair is getChiefComplaString/setChiefComplaString, so JavaBeans
             * introspection sees a property named chiefComplaString; renaming the field or either
             * accessor changes that property name.
             */
            private String chiefComplaString;//string主诉
            private String drugId;//string用户药品关联 ID
            private String historyAllergic;//string过敏史
            private String historyIllness;//string既往病史
            private String icdName;//病症
            /**
             * Independent of icdName: setting one never updates the other.
             */
            private String icdName2;//病症名
            /**
             * Stored as plain text with no length or format check.
             */
            private String idCard;//string身份证号
            /**
             * Flags here are Strings, and the accessor is getIsDefault rather than isDefault, so
             * bean introspection reports a property named isDefault; the same holds for the other
             * is-prefixed fields.
             */
            private String isDefault;//string是否是默认的就诊人
            /**
             * Nothing keeps this flag consistent with historyAllergic; each is set separately.
             */
            private String isHistoryAllergic;//string过敏史详情是否提及
            private String isHistoryIllness;//string既往病史详情是否提及
            private String isNowIllness;//string备注
            private String lactationFlag;//string哺乳期或妊娠期标识
            private String liverUnusual;//string肝脏功能是否异常
            private String nowIllness;//String 备注详情
            /**
             * Age and weight are Strings, so numeric use needs parsing; for example
             * Double.parseDouble("60.5") gives 60.5, while parsing null, empty or non-numeric text
             * throws.
             */
            private String patientAge;//string就诊人年龄
            private String patientGender;//string就诊人性别
            private String patientName;//string就诊人名字
            private String patientTel;//就诊人手机号
            private String relation;//string家庭关系
            private String renalUnusual;//string肾脏功能是否异常
            private String weight;//string体重

            public String getBirthTime() {
                return birthTime;
            }

            public void setBirthTime(String birthTime) {
                this.birthTime = birthTime;
            }

            public String getChiefComplaString() {
                return chiefComplaString;
            }

            public void setChiefComplaString(String chiefComplaString) {
                this.chiefComplaString = chiefComplaString;
            }

            public String getDrugId() {
                return drugId;
            }

            public void setDrugId(String drugId) {
                this.drugId = drugId;
            }

            public String getHistoryAllergic() {
                return historyAllergic;
            }

            public void setHistoryAllergic(String historyAllergic) {
                this.historyAllergic = historyAllergic;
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

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public String getIsHistoryAllergic() {
                return isHistoryAllergic;
            }

            public void setIsHistoryAllergic(String isHistoryAllergic) {
                this.isHistoryAllergic = isHistoryAllergic;
            }

            public String getIsHistoryIllness() {
                return isHistoryIllness;
            }

            public void setIsHistoryIllness(String isHistoryIllness) {
                this.isHistoryIllness = isHistoryIllness;
            }

            public String getIsNowIllness() {
                return isNowIllness;
            }

            public void setIsNowIllness(String isNowIllness) {
                this.isNowIllness = isNowIllness;
            }

            public String getLactationFlag() {
                return lactationFlag;
            }

            public void setLactationFlag(String lactationFlag) {
                this.lactationFlag = lactationFlag;
            }

            public String getLiverUnusual() {
                return liverUnusual;
            }

            public void setLiverUnusual(String liverUnusual) {
                this.liverUnusual = liverUnusual;
            }

            public String getNowIllness() {
                return nowIllness;
            }

            public void setNowIllness(String nowIllness) {
                this.nowIllness = nowIllness;
            }

            public String getPatientAge() {
                return patientAge;
            }

            public void setPatientAge(String patientAge) {
                this.patientAge = patientAge;
            }

            public String getPatientGender() {
                return patientGender;
            }

            public void setPatientGender(String patientGender) {
                this.patientGender = patientGender;
            }

            public String getPatientName() {
                return patientName;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public String getPatientTel() {
                return patientTel;
            }

            public void setPatientTel(String patientTel) {
                this.patientTel = patientTel;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getRenalUnusual() {
                return renalUnusual;
            }

            public void setRenalUnusual(String renalUnusual) {
                this.renalUnusual = renalUnusual;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
    }
}
