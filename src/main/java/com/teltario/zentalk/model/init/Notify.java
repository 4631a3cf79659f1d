/*
 * Holds an Integer switch, a URL string and an Integer ttl read from the notify JSON object.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

public class Notify {

	/**
	 * Named switcher because switch is a Java keyword; the annotation still reads the JSON key
	 * switch.
	 */
	@SerializedName("switch")
	private Integer switcher;
	@SerializedName("url")
	private String url;
	@SerializedName("ttl")
	private Integer ttl;

	public Integer getSwitcher() {
		return switcher;
	}

	public void setSwitcher(Integer switcher) {
		this.switcher = switcher;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getTtl() {
		return ttl;
	}

	public void setTtl(Integer ttl) {
		this.ttl = ttl;
	}

}
