/*
 * Holds the fields of a card order: five String values and an int cardCount, each with a plain
 * getter and setter. Unset strings are null, while cardCount defaults to 0.
 */
package com.zalvalio.onlinecar.user.entity;

public class CardOrdersaveBody {
    /**
     * 订单编码
     */
    private String orderCode;
    /**
     * 用户编码
     */
    private String usrCode;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 卡数量
     */
    private int cardCount;
    /**
     * 卡单价
     */
    private String cardPrice;
    /**
     * 付款方式
     */
    private String payType;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getUsrCode() {
        return usrCode;
    }

    public void setUsrCode(String usrCode) {
        this.usrCode = usrCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Being an int, the count can never be null. An order built without setCardCount reports 0,
     * and negative values are accepted as given.
     */
    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    /**
     * The unit price is text, so no total is derived from cardCount and cardPrice here.
     */
    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
