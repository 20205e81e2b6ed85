/*
 * Models one order as a tree of plain mutable beans. An outer object holds flat order-level
 * fields, two single nested objects for delivery data, and two lists: one of ordered goods and one
 * of return applications. Each goods entry may in turn hold one MarketingMixVOBean. Every amount,
 * quantity, time and state is a String passed through getters and setters unchanged, with no
 * parsing, validation or cross-field checks, and nothing here keeps order-level values consistent
 * with the nested ones.
 */
package com.selnedex.usermodule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * All five nested classes also implement Serializable; Java serialization walks every
 * non-transient field, so a nested type without it would make writing the whole order throw
 * NotSerializableException. No serialVersionUID is declared here or in the nested classes, so each
 * class's derived UID changes whenever its fields change.
 */
public class UserOrderDetailsInfo implements Serializable {

    /**
     * Unlike UserMedicineManInfo, no field here has an initializer, so every field is null until
     * set and callers must handle null before calling equals, length or similar on a getter's
     * result.
     */
    private String joinState;
    private String actDiscount;
    private String buyerCellPhone;
    private String closedDesc;
    private String closedType;
    private String couponsIssue;
    private String deductibleAmount;
    /**
     * deliver and orderDeliveryBean are separate objects that both carry logisticsNo and
     * logisticsFirmName. Setting one does not update the other, so code that shows or edits
     * delivery data has to pick one or keep both in step itself.
     */
    private DeliverBean deliver;
    private String deliverTime;
    private String evalState;
    private String finishTime;
    private String goodsDiscount;
    /**
     * goodsTotalAmount, goodsDiscount, logisticsAmount, logisticsDiscount, actDiscount,
     * deductibleAmount and payableAmount are independent Strings. payableAmount is not computed
     * from the others here, so any total shown is whatever was stored. Arithmetic needs parsing,
     * and a null or empty value makes a BigDecimal or Double parse throw.
     */
    private String goodsTotalAmount;
    /**
     * isBuyerDlyRecvGoods, isRecOrder, lockFlag and objectionFlag are Strings rather than
     * booleans, so their accepted values come from callers. Test them with equals, since == would
     * compare references, not content.
     */
    private String isBuyerDlyRecvGoods;
    private String isRecOrder;
    private String leaveMsg;
    private String lockFlag;
    private String logisticsAmount;
    private String logisticsDiscount;
    private String modifyTime;
    private String objectionFlag;
    private String oprEtime;
    private String oprState;
    private OrderDeliveryBeanBean orderDeliveryBean;
    private String orderNo;
    private String orderRefundReason;
    /**
     * orderState and orderStateStr are stored side by side with no mapping between them, so
     * changing one leaves the other as it was. The same holds for refundState and refundStateStr
     * below.
     */
    private String orderState;
    private String orderStateStr;
    /**
     * orderTime, payTime, deliverTime, finishTime, modifyTime and returnApplyTime are unparsed
     * Strings. Sorting them by plain string comparison matches date order only when every value
     * uses the same fixed-width format, so reliable ordering needs conversion first.
     */
    private String orderTime;
    private String payTime;
    private String payUrl;
    private String payableAmount;
    private String prescriptionImg;
    private String receiverAddr;
    private String receiverCellphone;
    private String receiverName;
    private String refundStateTs;
    private String returnApplyTime;
    private String rpState;
    private String sellerFirmId;
    private String sellerFirmImg;
    private String sellerFirmName;
    private String sellerFirmUserId;
    /**
     * The two lists are independent: an entry in orderReturnApplyList holds no reference to an
     * OrderGoodsListBean, and any matching, for example by goodsId, is left to callers.
     */
    private List<OrderGoodsListBean> orderGoodsList;
    private List<OrderReturnApplyListBean> orderReturnApplyList;
    private String orderType;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getJoinState() {
        return joinState;
    }

    public void setJoinState(String joinState) {
        this.joinState = joinState;
    }

    public String getActDiscount() {
        return actDiscount;
    }

    public void setActDiscount(String actDiscount) {
        this.actDiscount = actDiscount;
    }

    public String getBuyerCellPhone() {
        return buyerCellPhone;
    }

    public void setBuyerCellPhone(String buyerCellPhone) {
        this.buyerCellPhone = buyerCellPhone;
    }

    public String getClosedDesc() {
        return closedDesc;
    }

    public void setClosedDesc(String closedDesc) {
        this.closedDesc = closedDesc;
    }

    public String getClosedType() {
        return closedType;
    }

    public void setClosedType(String closedType) {
        this.closedType = closedType;
    }

    public String getCouponsIssue() {
        return couponsIssue;
    }

    public void setCouponsIssue(String couponsIssue) {
        this.couponsIssue = couponsIssue;
    }

    public String getDeductibleAmount() {
        return deductibleAmount;
    }

    public void setDeductibleAmount(String deductibleAmount) {
        this.deductibleAmount = deductibleAmount;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getEvalState() {
        return evalState;
    }

    public void setEvalState(String evalState) {
        this.evalState = evalState;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getGoodsDiscount() {
        return goodsDiscount;
    }

    public void setGoodsDiscount(String goodsDiscount) {
        this.goodsDiscount = goodsDiscount;
    }

    public String getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(String goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public String getIsBuyerDlyRecvGoods() {
        return isBuyerDlyRecvGoods;
    }

    public void setIsBuyerDlyRecvGoods(String isBuyerDlyRecvGoods) {
        this.isBuyerDlyRecvGoods = isBuyerDlyRecvGoods;
    }

    public String getIsRecOrder() {
        return isRecOrder;
    }

    public void setIsRecOrder(String isRecOrder) {
        this.isRecOrder = isRecOrder;
    }

    public String getLeaveMsg() {
        return leaveMsg;
    }

    public void setLeaveMsg(String leaveMsg) {
        this.leaveMsg = leaveMsg;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getLogisticsAmount() {
        return logisticsAmount;
    }

    public void setLogisticsAmount(String logisticsAmount) {
        this.logisticsAmount = logisticsAmount;
    }

    public String getLogisticsDiscount() {
        return logisticsDiscount;
    }

    public void setLogisticsDiscount(String logisticsDiscount) {
        this.logisticsDiscount = logisticsDiscount;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getObjectionFlag() {
        return objectionFlag;
    }

    public void setObjectionFlag(String objectionFlag) {
        this.objectionFlag = objectionFlag;
    }

    public String getOprEtime() {
        return oprEtime;
    }

    public void setOprEtime(String oprEtime) {
        this.oprEtime = oprEtime;
    }

    public String getOprState() {
        return oprState;
    }

    public void setOprState(String oprState) {
        this.oprState = oprState;
    }

    public OrderDeliveryBeanBean getOrderDeliveryBean() {
        return orderDeliveryBean;
    }

    /**
     * Stores the passed object by reference with no copy, so later changes made through the
     * caller's reference show up in this order too; the same applies to the other object and list
     * setters.
     */
    public void setOrderDeliveryBean(OrderDeliveryBeanBean orderDeliveryBean) {
        this.orderDeliveryBean = orderDeliveryBean;
    }

    public DeliverBean getDeliver() {
        return deliver;
    }

    public void setDeliver(DeliverBean deliver) {
        this.deliver = deliver;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderRefundReason() {
        return orderRefundReason;
    }

    public void setOrderRefundReason(String orderRefundReason) {
        this.orderRefundReason = orderRefundReason;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public void setOrderStateStr(String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getPrescriptionImg() {
        return prescriptionImg;
    }

    public void setPrescriptionImg(String prescriptionImg) {
        this.prescriptionImg = prescriptionImg;
    }

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public void setReceiverAddr(String receiverAddr) {
        this.receiverAddr = receiverAddr;
    }

    public String getReceiverCellphone() {
        return receiverCellphone;
    }

    public void setReceiverCellphone(String receiverCellphone) {
        this.receiverCellphone = receiverCellphone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getRefundStateTs() {
        return refundStateTs;
    }

    public void setRefundStateTs(String refundStateTs) {
        this.refundStateTs = refundStateTs;
    }

    public String getReturnApplyTime() {
        return returnApplyTime;
    }

    public void setReturnApplyTime(String returnApplyTime) {
        this.returnApplyTime = returnApplyTime;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getRefundStateStr() {
        return refundStateStr;
    }

    public void setRefundStateStr(String refundStateStr) {
        this.refundStateStr = refundStateStr;
    }

    /**
     * refundState and refundStateStr are declared here, below their accessors and apart from the
     * field block above. Java lets methods use fields declared anywhere in the class body, so this
     * placement has no effect on behavior.
     */
    private String refundState;
    private String refundStateStr;

    public String getRpState() {
        return rpState;
    }

    public void setRpState(String rpState) {
        this.rpState = rpState;
    }

    public String getSellerFirmId() {
        return sellerFirmId;
    }

    public void setSellerFirmId(String sellerFirmId) {
        this.sellerFirmId = sellerFirmId;
    }

    public String getSellerFirmImg() {
        return sellerFirmImg;
    }

    public void setSellerFirmImg(String sellerFirmImg) {
        this.sellerFirmImg = sellerFirmImg;
    }

    public String getSellerFirmName() {
        return sellerFirmName;
    }

    public void setSellerFirmName(String sellerFirmName) {
        this.sellerFirmName = sellerFirmName;
    }

    public String getSellerFirmUserId() {
        return sellerFirmUserId;
    }

    public void setSellerFirmUserId(String sellerFirmUserId) {
        this.sellerFirmUserId = sellerFirmUserId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this order; it is null until setOrderGoodsList is called.
     */
    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    /**
     * Serializing this field succeeds only if the concrete List passed in and each of its elements
     * are serializable. A java.util.ArrayList is, but a subList view of one is not.
     */
    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    public List<OrderReturnApplyListBean> getOrderReturnApplyList() {
        return orderReturnApplyList;
    }

    public void setOrderReturnApplyList(List<OrderReturnApplyListBean> orderReturnApplyList) {
        this.orderReturnApplyList = orderReturnApplyList;
    }

    /**
     * Holds three delivery Strings for the whole order. isSeparate is a String rather than a
     * boolean, so its accepted values are whatever callers store.
     */
    public static class DeliverBean implements Serializable{

        private String isSeparate;
        private String logisticsNo;
        private String logisticsFirmName;

        public String getIsSeparate() {
            return isSeparate;
        }

        public void setIsSeparate(String isSeparate) {
            this.isSeparate = isSeparate;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public String getLogisticsFirmName() {
            return logisticsFirmName;
        }

        public void setLogisticsFirmName(String logisticsFirmName) {
            this.logisticsFirmName = logisticsFirmName;
        }
    }

    /**
     * Holds six independent logistics Strings. None is derived from another, so for instance
     * logisticsState can be set while logisticsTime stays null.
     */
    public static class OrderDeliveryBeanBean implements Serializable{

        private String logisticsFirmCode;
        private String logisticsFirmName;
        private String logisticsInfo;
        private String logisticsNo;
        private String logisticsState;
        private String logisticsTime;

        public String getLogisticsFirmCode() {
            return logisticsFirmCode;
        }

        public void setLogisticsFirmCode(String logisticsFirmCode) {
            this.logisticsFirmCode = logisticsFirmCode;
        }

        public String getLogisticsFirmName() {
            return logisticsFirmName;
        }

        public void setLogisticsFirmName(String logisticsFirmName) {
            this.logisticsFirmName = logisticsFirmName;
        }

        public String getLogisticsInfo() {
            return logisticsInfo;
        }

        public void setLogisticsInfo(String logisticsInfo) {
            this.logisticsInfo = logisticsInfo;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public String getLogisticsState() {
            return logisticsState;
        }

        public void setLogisticsState(String logisticsState) {
            this.logisticsState = logisticsState;
        }

        public String getLogisticsTime() {
            return logisticsTime;
        }

        public void setLogisticsTime(String logisticsTime) {
            this.logisticsTime = logisticsTime;
        }
    }

    /**
     * One entry of the goods list. No value is derived from another; for example returnAmount is
     * not computed from sellPrice and returnNum, so each must be set explicitly.
     */
    public static class OrderGoodsListBean implements Serializable {

        private String goodsId;

        /**
         * marketingMixVO is null unless set, so code reading its price or totalPrice has to check
         * for a missing object first.
         */
        private MarketingMixVOBean marketingMixVO;
        private String goodsImg;
        private String goodsTitle;
        private String orderGoodsId;
        private String batchId;
        private String packingSpec;
        private String quantity;
        private String returnType;
        private String sellPrice;
        /**
         * applyState here belongs to one goods entry and is separate from applyState in
         * OrderReturnApplyListBean; updating one does not touch the other.
         */
        private String applyState;
        private String returnAmount;

        private String chargeUnit;
        private String brandName;
        private String returnNum;

        public String getReturnNum() {
            return returnNum;
        }

        public void setReturnNum(String returnNum) {
            this.returnNum = returnNum;
        }

        public String getChargeUnit() {
            return chargeUnit;
        }

        public void setChargeUnit(String chargeUnit) {
            this.chargeUnit = chargeUnit;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(String returnAmount) {
            this.returnAmount = returnAmount;
        }

        public String getApplyState() {
            return applyState;
        }

        public void setApplyState(String applyState) {
            this.applyState = applyState;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getOrderGoodsId() {
            return orderGoodsId;
        }

        public void setOrderGoodsId(String orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public String getPackingSpec() {
            return packingSpec;
        }

        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getReturnType() {
            return returnType;
        }

        public void setReturnType(String returnType) {
            this.returnType = returnType;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }


        public MarketingMixVOBean getMarketingMixVO() {
            return marketingMixVO;
        }

        public void setMarketingMixVO(MarketingMixVOBean marketingMixVO) {
            this.marketingMixVO = marketingMixVO;
        }
    }

    /**
     * Four Strings per mix object. totalPrice is stored, not computed: with price 10 and mixNum 3,
     * getTotalPrice returns 30 only if 30 was set, and null if nothing was.
     */
    public static class MarketingMixVOBean implements Serializable{

        private String mixId;
        private String mixNum;
        private String price;
        private String totalPrice;

        public String getMixId() {
            return mixId;
        }

        public void setMixId(String mixId) {
            this.mixId = mixId;
        }

        public String getMixNum() {
            return mixNum;
        }

        public void setMixNum(String mixNum) {
            this.mixNum = mixNum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * One return application carrying its own copies of goods details such as goodsId, goodsTitle,
     * packingSpec, quantity and chargeUnit. These are not read from OrderGoodsListBean, so the two
     * can differ if only one side is updated.
     */
    public static class OrderReturnApplyListBean implements Serializable {

        /**
         * applyAmount, payableAmount, returnAmount and totalAmount are four independent Strings;
         * none is computed from another here, so the figure a caller reads depends on which getter
         * it picks.
         */
        private String applyAmount;
        private String applyId;
        private String applyState;
        private String chargeUnit;
        private String goodsId;
        private String goodsTitle;
        /**
         * imgs holds a single String; this class does not split it into parts, so any multi-value
         * handling belongs to callers.
         */
        private String imgs;
        private String manufactory;
        private String packingSpec;
        private String payableAmount;
        private String quantity;
        /**
         * reasonDesc and reasonText have no link, so setting one leaves the other null if it was
         * never set.
         */
        private String reasonDesc;
        private String reasonText;
        private String returnAmount;
        private String returnType;
        /**
         * sellerRemark, like every field here, starts null, so display code must handle an
         * application with no remark.
         */
        private String sellerRemark;
        private String totalAmount;

        public String getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getApplyState() {
            return applyState;
        }

        public void setApplyState(String applyState) {
            this.applyState = applyState;
        }

        public String getChargeUnit() {
            return chargeUnit;
        }

        public void setChargeUnit(String chargeUnit) {
            this.chargeUnit = chargeUnit;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getManufactory() {
            return manufactory;
        }

        public void setManufactory(String manufactory) {
            this.manufactory = manufactory;
        }

        public String getPackingSpec() {
            return packingSpec;
        }

        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getReasonDesc() {
            return reasonDesc;
        }

        public void setReasonDesc(String reasonDesc) {
            this.reasonDesc = reasonDesc;
        }

        public String getReasonText() {
            return reasonText;
        }

        public void setReasonText(String reasonText) {
            this.reasonText = reasonText;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(String returnAmount) {
            this.returnAmount = returnAmount;
        }

        public String getReturnType() {
            return returnType;
        }

        public void setReturnType(String returnType) {
            this.returnType = returnType;
        }

        public String getSellerRemark() {
            return sellerRemark;
        }

        public void setSellerRemark(String sellerRemark) {
            this.sellerRemark = sellerRemark;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
