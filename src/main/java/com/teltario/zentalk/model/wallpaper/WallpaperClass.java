/*
 * Describes one wallpaper category mapped by Gson: its image_url, name and raw_typeid, and the
 * wallpapers in it under wallpaper_list.
 */
package com.teltario.zentalk.model.wallpaper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WallpaperClass {

    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("raw_typeid")
    private String rawTypeid;
    @SerializedName("wallpaper_list")
    private List<Wallpaper> wallpaperList = new ArrayList();

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getRawTypeid() {
        return this.rawTypeid;
    }

    public List<Wallpaper> getWallpaperList() {
        return this.wallpaperList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRawTypeid(String rawTypeid) {
        this.rawTypeid = rawTypeid;
    }

    public void setWallpaperList(List<Wallpaper> wallpaperList) {
        this.wallpaperList = wallpaperList;
    }
}
