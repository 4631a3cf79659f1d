/*
 * Gson binds name and typeid; WallpaperCategoryAdapter shows the name and tags the item view with
 * this object.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

/**
 * A wallpaper category of init's "wallpaper_list".
 */
public class WallpaperList {

	@SerializedName("name")
	private String name;
	@SerializedName("typeid")
	private String typeid;

	public String getName() {
		return name;
	}

	public String getTypeid() {
		return typeid;
	}
}
