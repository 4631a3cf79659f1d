/*
 * Gson-mapped item of a content feed: text fields, image and content URLs, an int hashcode, and
 * nested banner and promotion lists. Every field carries @Expose, which only matters when Gson is
 * built with excludeFieldsWithoutExposeAnnotation; in that case each field is both read and
 * written.
 */
package com.teltario.zentalk.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class V_ArticleModel {
	@Expose
	private String type;
	@Expose
	private String activeTimeTxt;
	/**
	 * Elements are built as V_BannerModel from the List's type argument. The field stays null, not
	 * empty, when the JSON lacks the key.
	 */
	@Expose
	private List<V_BannerModel> banner;
	@Expose
	private String contentTxt;
	@Expose
	private String contentUrl;
	/**
	 * A plain stored int taken from the data. It does not override Object.hashCode, so equality
	 * and hashing of this object are unchanged.
	 */
	@Expose
	private int hashcode;
	@Expose
	private String imageUrl;
	@Expose
	private String nicknameTxt;
	/**
	 * Built as V_PromoModel entries. Like banner, it is null rather than an empty list when
	 * absent.
	 */
	@Expose
	private List<V_PromoModel> promotion;
	@Expose
	private String repliesTxt;
	@Expose
	private String subjectTxt;
	@Expose
	private String titleTxt;
	
	public String getActiveTimeTxt() {
		return activeTimeTxt;
	}
	public List<V_BannerModel> getBanner() {
		return banner;
	}
	public String getContentTxt() {
		return contentTxt;
	}
	public String getContentUrl() {
		return contentUrl;
	}
	public int getHashcode() {
		return hashcode;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getNicknameTxt() {
		return nicknameTxt;
	}
	public List<V_PromoModel> getPromotion() {
		return promotion;
	}
	public String getRepliesTxt() {
		return repliesTxt;
	}
	
	public String getSubjectTxt() {
		return subjectTxt;
	}
	
	public String getTitleTxt() {
		return titleTxt;
	}
	
	public String getType() {
		return type;
	}
	public void setActiveTimeTxt(String activeTimeTxt) {
		this.activeTimeTxt = activeTimeTxt;
	}
	public void setBanner(List<V_BannerModel> banner) {
		this.banner = banner;
	}
	public void setContentTxt(String contentTxt) {
		this.contentTxt = contentTxt;
	}
	
	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}
	public void setHashcode(int hashcode) {
		this.hashcode = hashcode;
	}
	
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setNicknameTxt(String nicknameTxt) {
		this.nicknameTxt = nicknameTxt;
	}
	public void setPromotion(List<V_PromoModel> promotion) {
		this.promotion = promotion;
	}
	public void setRepliesTxt(String repliesTxt) {
		this.repliesTxt = repliesTxt;
	}
	
	public void setSubjectTxt(String subjectTxt) {
		this.subjectTxt = subjectTxt;
	}
	public void setTitleTxt(String titleTxt) {
		this.titleTxt = titleTxt;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
}
