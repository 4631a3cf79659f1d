/*
 * Holds three string values, bid, shownum and type, for one entry of the bid list in
 * InitVariables.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

public class BidItem {
	@SerializedName("bid")
	private String bid;
	/**
	 * Kept as a String even though the name suggests a count, so numeric use needs parsing by the
	 * caller.
	 */
	@SerializedName("shownum")
	private String shownum;
	@SerializedName("type")
	private String type;

	public String getBid() {
		return bid;
	}

	public void setBid(String bid) {
		this.bid = bid;
	}

	public String getShownum() {
		return shownum;
	}

	public void setShownum(String shownum) {
		this.shownum = shownum;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
