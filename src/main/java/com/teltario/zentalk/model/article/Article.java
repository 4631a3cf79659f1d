/*
 * Gson fills this bean from one JSON object, matching each field by its SerializedName string
 * rather than its Java name. Each object pairs an identifier, a name and a type string with a
 * nested list of items.
 */
package com.teltario.zentalk.model.article;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Article {

	@SerializedName("bid")
	private String bid;
	@SerializedName("bidname")
	private String bidname;
	@SerializedName("bidtype")
	private String bidtype;
	@SerializedName("itemlist")
	private List<ArticleItemList> itemlist = null;

	public String getBid() {
		return bid;
	}

	public void setBid(String bid) {
		this.bid = bid;
	}

	public String getBidname() {
		return bidname;
	}

	public void setBidname(String bidname) {
		this.bidname = bidname;
	}

	public String getBidtype() {
		return bidtype;
	}

	public void setBidtype(String bidtype) {
		this.bidtype = bidtype;
	}

	public List<ArticleItemList> getItemlist() {
		return itemlist;
	}

	public void setItemlist(List<ArticleItemList> itemlist) {
		this.itemlist = itemlist;
	}
}
