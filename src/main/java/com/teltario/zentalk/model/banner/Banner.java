/*
 * Gson binding of one banner's title and url; MainActivity copies each into a V_BannerModel.
 */
package com.teltario.zentalk.model.banner;

import com.google.gson.annotations.SerializedName;

public class Banner {
	@SerializedName("title")
	private String title;
	@SerializedName("url")
	private String url;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
