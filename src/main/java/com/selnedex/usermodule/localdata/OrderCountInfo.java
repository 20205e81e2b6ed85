/*
 * Holds per-state order counters as ten primitive int fields with matching getters and setters.
 * Because the fields are int, an unset counter reads 0 rather than null, so a missing count and a
 * real zero look the same. No totals are derived and no bounds are checked.
 */
package com.selnedex.usermodule.localdata;

/**
 * @description 订单数量Bean类
 */
public class OrderCountInfo {

    /**
     * Each counter tops out at 2147483647; adding counters together in int wraps past that to
     * negative values, while a sum in long does not wrap at these sizes.
     */
    private int closedCount;
    private int evaledCount;
    private int noAuditCount;
    private int noDeliveryCount;
    private int noEvalCount;
    private int noPayCount;
    private int noReceiptCount;
    private int onlineCount;
    private int refundingCount;
    private int successCount;

    public int getClosedCount() {
        return closedCount;
    }

    /**
     * Setters accept any int, including negatives; nothing clamps or validates.
     */
    public void setClosedCount(int closedCount) {
        this.closedCount = closedCount;
    }

    public int getEvaledCount() {
        return evaledCount;
    }

    public void setEvaledCount(int evaledCount) {
        this.evaledCount = evaledCount;
    }

    public int getNoAuditCount() {
        return noAuditCount;
    }

    public void setNoAuditCount(int noAuditCount) {
        this.noAuditCount = noAuditCount;
    }

    public int getNoDeliveryCount() {
        return noDeliveryCount;
    }

    public void setNoDeliveryCount(int noDeliveryCount) {
        this.noDeliveryCount = noDeliveryCount;
    }

    public int getNoEvalCount() {
        return noEvalCount;
    }

    public void setNoEvalCount(int noEvalCount) {
        this.noEvalCount = noEvalCount;
    }

    public int getNoPayCount() {
        return noPayCount;
    }

    public void setNoPayCount(int noPayCount) {
        this.noPayCount = noPayCount;
    }

    public int getNoReceiptCount() {
        return noReceiptCount;
    }

    public void setNoReceiptCount(int noReceiptCount) {
        this.noReceiptCount = noReceiptCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getRefundingCount() {
        return refundingCount;
    }

    public void setRefundingCount(int refundingCount) {
        this.refundingCount = refundingCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }
}
