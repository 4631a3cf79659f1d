/*
 * Banner entry with title, type, URLs and an int cover value. Its image is held either as raw
 * bytes or as a decoded Bitmap, and the getters and setters only store and return values.
 */
package com.teltario.zentalk.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;

public class V_BannerModel {
	@Expose
	private byte[] bannerBytesImg;
	private Bitmap bannerImg;
	
	@Expose
	private String bannerTitleTxt;
	@Expose
	private String contentUrl;
	@Expose
	private int coverImg;
	@Expose
	private String imageUrl;
	@Expose
	private String type;
	
	public byte[] getBannerBytesImg() {
		return bannerBytesImg;
	}
	
	public Bitmap getBannerImg() {
		return bannerImg;
	}

	public String getBannerTitleTxt() {
		return bannerTitleTxt;
	}
	public String getContentUrl() {
		return contentUrl;
	}
	public int getCoverImg() {
		return coverImg;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getType() {
		return type;
	}
	public void setBannerBytesImg(byte[] bannerBytesImg) {
		this.bannerBytesImg = bannerBytesImg;
	}
	
	public void setBannerImg(Bitmap bannerImg) {
		this.bannerImg = bannerImg;
	}
	
	public void setBannerTitleTxt(String bannerTitleTxt) {
		this.bannerTitleTxt = bannerTitleTxt;
	}
	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}
	
	public void setCoverImg(int coverImg) {
		this.coverImg = coverImg;
	}
	
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
}
