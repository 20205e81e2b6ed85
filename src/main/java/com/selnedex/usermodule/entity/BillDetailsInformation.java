/*
 * Holds the bill-detail reply: the month's totals and one page of orders grouped by settle date.
 * The data nests three deep, from the page to settle-date groups to single orders, and every
 * amount, date and page number arrives as text, so callers parse values before comparing or adding
 * them. The two lists are changed in place while pages are joined, so one parsed instance goes on
 * being used after later pages arrive. Nothing here sets defaults, so any part the reply leaves
 * out stays null.
 */
package com.selnedex.usermodule.entity;

import java.util.List;

/**
 * 对账明细 (account checking): the month's bill and its orders grouped by settle date. Amounts
 * are Strings.
 */
public class BillDetailsInformation {
    /**
     * The month's totals; may be null.
     */
    private BillItemInfo billVo;
    /**
     * One page of settle-date groups and the page count, or null when the reply has none.
     */
    private OrderDateListBean orderDateList;

    public BillItemInfo getBillVo() {
        return billVo;
    }

    public void setBillVo(BillItemInfo billVo) {
        this.billVo = billVo;
    }

    public OrderDateListBean getOrderDateList() {
        return orderDateList;
    }

    public void setOrderDateList(OrderDateListBean orderDateList) {
        this.orderDateList = orderDateList;
    }

    public static class OrderDateListBean {
        /**
         * Page count as text; it has to be parsed to a number before it can stop further page
         * loads.
         */
        private String totalPage;
        /**
         * Mutable: the activity removes the first entry when it joins the previous page.
         */
        private List<PageDataBean> pageData;

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public List<PageDataBean> getPageData() {
            return pageData;
        }

        public void setPageData(List<PageDataBean> pageData) {
            this.pageData = pageData;
        }

        /**
         * One settle date: its id, its display date, a total amount as text and the orders filed
         * under that date.
         */
        public static class PageDataBean {
            private String settleDateId;
            private String settleDate;
            /**
             * Text, not a number, so any sum over groups has to parse it first.
             */
            private String totalExtendAmount;
            /**
             * Mutable: the next page's orders of the same settle date are appended here.
             */
            private List<OrderListBean> orderList;

            public String getSettleDateId() {
                return settleDateId;
            }

            public void setSettleDateId(String settleDateId) {
                this.settleDateId = settleDateId;
            }

            public String getSettleDate() {
                return settleDate;
            }

            public void setSettleDate(String settleDate) {
                this.settleDate = settleDate;
            }

            public String getTotalExtendAmount() {
                return totalExtendAmount;
            }

            public void setTotalExtendAmount(String totalExtendAmount) {
                this.totalExtendAmount = totalExtendAmount;
            }

            public List<OrderListBean> getOrderList() {
                return orderList;
            }

            public void setOrderList(List<OrderListBean> orderList) {
                this.orderList = orderList;
            }

            /**
             * A single order under a settle date; orderStateStr is display text rather than a
             * code, so nothing here maps states.
             */
            public static class OrderListBean {
                private String orderNo;
                private String orderStateStr;
                private String extendAmount;

                public String getOrderNo() {
                    return orderNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public String getOrderStateStr() {
                    return orderStateStr;
                }

                public void setOrderStateStr(String orderStateStr) {
                    this.orderStateStr = orderStateStr;
                }

                public String getExtendAmount() {
                    return extendAmount;
                }

                public void setExtendAmount(String extendAmount) {
                    this.extendAmount = extendAmount;
                }
            }
        }
    }
}
