/*
 * Holds one evaluation summary: a total count, a rate as a double, and a list of per-entry
 * records. Each record carries buyer identity, text, an image string, a star int and a
 * creation-time string. Every member is a plain getter or setter, so nothing is computed,
 * validated or kept in step. evalCount is not derived from the list and need not equal its size,
 * and the list stays null until setEvalList is called.
 */
package com.selnedex.usermodule.localdata;

import java.util.List;

public class UserEvalInfo {
    private int evalCount;
    private double praiseRate;
    /**
     * Stored by reference as given, and getEvalList returns that same list, so changes made
     * through it are seen by every holder of this object.
     */
    private List<EvalListBean> evalList;

    public int getEvalCount() {
        return evalCount;
    }

    public void setEvalCount(int evalCount) {
        this.evalCount = evalCount;
    }

    public double getPraiseRate() {
        return praiseRate;
    }

    public void setPraiseRate(double praiseRate) {
        this.praiseRate = praiseRate;
    }

    public List<EvalListBean> getEvalList() {
        return evalList;
    }

    public void setEvalList(List<EvalListBean> evalList) {
        this.evalList = evalList;
    }

    /**
     * One evaluation entry that only stores values, like the outer class: its ints read 0 and its
     * strings read null until set.
     */
    public static class EvalListBean {
        private int buyerId;
        private String buyerLoginName;
        private String buyerNickname;
        private String createTime;
        private String evalContent;
        private int evalId;
        /**
         * A single String rather than a list, so splitting it into separate images is left to
         * callers.
         */
        private String evalImgs;
        private int star;
        private String userImg;

        public int getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(int buyerId) {
            this.buyerId = buyerId;
        }

        public String getBuyerLoginName() {
            return buyerLoginName;
        }

        public void setBuyerLoginName(String buyerLoginName) {
            this.buyerLoginName = buyerLoginName;
        }

        public String getBuyerNickname() {
            return buyerNickname;
        }

        public void setBuyerNickname(String buyerNickname) {
            this.buyerNickname = buyerNickname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEvalContent() {
            return evalContent;
        }

        public void setEvalContent(String evalContent) {
            this.evalContent = evalContent;
        }

        public int getEvalId() {
            return evalId;
        }

        public void setEvalId(int evalId) {
            this.evalId = evalId;
        }

        public String getEvalImgs() {
            return evalImgs;
        }

        public void setEvalImgs(String evalImgs) {
            this.evalImgs = evalImgs;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }
    }
}
