/*
 * Carries one page of withdrawal records together with the page count. Every field of a record is
 * text, including the amount, the creation time and the state, so callers format or parse the
 * values themselves. The page list starts as an empty list, but a reply that sends null can still
 * replace it through the setter.
 */
package com.selnedex.usermodule.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录 (withdrawal records), one page.
 */
public class InviterWithdrawRecordListInfo {
    /**
     * Empty until a page is parsed, because the activity reads a default instance.
     */
    private List<PageDataBean> pageData = new ArrayList<>();
    /**
     * Page count as text; it is null until a reply sets it and has to be parsed before it can end
     * paging.
     */
    private String totalPage;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One withdrawal request with its id, amount, creation time and state.
     */
    public static class PageDataBean {
        private String withdrawId;
        /**
         * Amount with decimals, e.g. "120.50".
         */
        private String withdrawAmount;
        private String createTime;
        /**
         * state is the raw value and stateStr its display text; both come from the reply, and
         * nothing here keeps them consistent.
         */
        private String state;
        private String stateStr;

        public String getWithdrawId() {
            return withdrawId;
        }

        public void setWithdrawId(String withdrawId) {
            this.withdrawId = withdrawId;
        }

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(String withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateStr() {
            return stateStr;
        }

        public void setStateStr(String stateStr) {
            this.stateStr = stateStr;
        }
    }
}
