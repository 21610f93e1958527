/*
 * Carries two optional string filters, a pickup address and an order status, through accessors
 * that store and return them unchanged; both start null.
 */
package com.zalvalio.onlinecar.user.entity;

public class OrderListBody{
	private String placeBeginAddress;
	private String orderStatus;

	public String getPlaceBeginAddress() {
		return placeBeginAddress;
	}

	public void setPlaceBeginAddress(String placeBeginAddress) {
		this.placeBeginAddress = placeBeginAddress;
	}

	public String getOrderStatus() {
		return orderStatus;
	}


	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

}
