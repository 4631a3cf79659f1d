/*
 * Holds an image URL, alternate text and an Integer switch read from the logo JSON object.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

public class Logo {

	@SerializedName("image_url")
	private String imageURL;
	@SerializedName("alt")
	private String alt;
	/**
	 * The JSON key is switch, a Java keyword, so the field is named logoSwitch and linked to the
	 * key through the annotation.
	 */
	@SerializedName("switch")
	private Integer logoSwitch;

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getAlt() {
		return alt;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public Integer getLogoSwitch() {
		return logoSwitch;
	}

	public void setLogoSwitch(Integer logoSwitch) {
		this.logoSwitch = logoSwitch;
	}

}
