/*
 * Holds the reply listing the goods of a prescription order, each with its own list of symptoms as
 * plain strings. Nothing here checks the lists, so symptomList, or the symptom list of a single
 * goods, stays null when the reply leaves it out.
 */
package com.selnedex.usermodule.entity;

import java.util.List;

/**
 * 用药症状: the goods of a prescription order and the symptoms each may be taken for.
 */
public class UserSymptomsInfo {
    private List<SymptomListBean> symptomList;

    public List<SymptomListBean> getSymptomList() {
        return symptomList;
    }

    public void setSymptomList(List<SymptomListBean> symptomList) {
        this.symptomList = symptomList;
    }

    /**
     * One goods entry: its id, its display name and zero or more symptom strings.
     */
    public static class SymptomListBean {
        private String goodsId;
        private String goodsName;
        private List<String> symptom;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public List<String> getSymptom() {
            return symptom;
        }

        public void setSymptom(List<String> symptom) {
            this.symptom = symptom;
        }
    }
}
