/*
 * Holds two strings, wording and version, read from the regulation JSON object.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

public class Regulation {

	@SerializedName("wording")
	private String wording;
	@SerializedName("version")
	private String version;

	public String getWording() {
		return wording;
	}

	public void setWording(String wording) {
		this.wording = wording;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
