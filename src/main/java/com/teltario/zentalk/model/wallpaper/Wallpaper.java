/*
 * Gson binding of one wallpaper's name, the text that WallPaperListFragment lists.
 */
package com.teltario.zentalk.model.wallpaper;

import com.google.gson.annotations.SerializedName;

public class Wallpaper {

    @SerializedName("name")
    private String name;

    public String getName() {
        return this.name;
    }
}
