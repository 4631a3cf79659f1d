/*
 * Holds an image URL, a URL string and an Integer switch read from the register JSON object.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

public class Register {

	@SerializedName("image_url")
	private String imageUrl;
	/**
	 * The JSON key url is stored as registerUrl, and the key switch as registerSwitch, because
	 * switch is a Java keyword.
	 */
	@SerializedName("url")
	private String registerUrl;
	@SerializedName("switch")
	private Integer registerSwitch;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getRegisterUrl() {
		return registerUrl;
	}

	public void setRegisterUrl(String registerUrl) {
		this.registerUrl = registerUrl;
	}

	public Integer getRegisterSwitch() {
		return registerSwitch;
	}

	public void setRegisterSwitch(Integer registerSwitch) {
		this.registerSwitch = registerSwitch;
	}

}
