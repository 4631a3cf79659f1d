/*
 * Gson-mapped promotion entry holding an image URL, text, a target URL and a type string. Each
 * field is marked @Expose and has a plain getter and setter.
 */
package com.teltario.zentalk.model;

import com.google.gson.annotations.Expose;

public class V_PromoModel {
	@Expose
	private String imgUrl;
	@Expose
	private String promoTxt;
	@Expose
	private String promoUrl;
	@Expose
	private String type;
	
	public String getImgUrl() {
		return imgUrl;
	}
	public String getPromoTxt() {
		return promoTxt;
	}
	public String getPromoUrl() {
		return promoUrl;
	}
	public String getType() {
		return type;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setPromoTxt(String promoTxt) {
		this.promoTxt = promoTxt;
	}
	public void setPromoUrl(String promoUrl) {
		this.promoUrl = promoUrl;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}
