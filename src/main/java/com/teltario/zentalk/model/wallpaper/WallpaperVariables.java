/*
 * Carries the wallpaper payload mapped by Gson: domain_url and nationality as strings, recent_list
 * as wallpapers and wallpaper_class as one nested WallpaperClass, beside what AbstractVariables
 * holds.
 */
package com.teltario.zentalk.model.wallpaper;

import com.teltario.zentalk.model.AbstractVariables;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WallpaperVariables extends AbstractVariables {

    @SerializedName("domain_url")
    private String domain;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("recent_list")
    private List<Wallpaper> recentList = new ArrayList();
    @SerializedName("wallpaper_class")
    private WallpaperClass wallpaperClass;

    public String getDomain() {
        return this.domain;
    }

    public String getNationality() {
        return this.nationality;
    }

    public List<Wallpaper> getRecentList() {
        return this.recentList;
    }

    public WallpaperClass getWallpaperClass() {
        return this.wallpaperClass;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setRecentList(List<Wallpaper> recentList) {
        this.recentList = recentList;
    }

    public void setWallpaperClass(WallpaperClass wallpaperClass) {
        this.wallpaperClass = wallpaperClass;
    }
}
