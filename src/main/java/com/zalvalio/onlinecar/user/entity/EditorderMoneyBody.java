/*
 * Carries an order code with a service amount, a come-up amount and remarks as Strings, passed
 * through plain setters and getters with no parsing or checks.
 */
package com.zalvalio.onlinecar.user.entity;

public class EditorderMoneyBody {

    /**
     * 订单代码
     */
    private String orderCode;
    /**
     * 其他费用
     */
    private String orderMoneyService;
    /**
     * 订单备注
     */
    private String remarks;

    /**
     * 接乘距离（降价）
     */
    private String orderMoneyComeUp;

    /**
     * Returns the amount as text; a caller must parse it before arithmetic, and null means it was
     * never set.
     */
    public String getOrderMoneyComeUp() {
        return orderMoneyComeUp;
    }

    public void setOrderMoneyComeUp(String orderMoneyComeUp) {
        this.orderMoneyComeUp = orderMoneyComeUp;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderMoneyService() {
        return orderMoneyService;
    }

    public void setOrderMoneyService(String orderMoneyService) {
        this.orderMoneyService = orderMoneyService;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
