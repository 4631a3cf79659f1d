/*
 * Holds one menu item read from JSON keys that all start with "menu", mapping each key to a
 * shorter field name through @SerializedName, such as "menupic" to imageUrl.
 */
package com.teltario.zentalk.model.menu;

import com.google.gson.annotations.SerializedName;

public class Menu {
    @SerializedName("menupic")
    private String imageUrl;
    @SerializedName("menunationality")
    private String nationality;
    /**
     * The menu number is kept as a String, exactly as the JSON gives it; no numeric parsing
     * happens here.
     */
    @SerializedName("menuno")
    private String no;
    @SerializedName("menutext")
    private String text;
    /**
     * Gson matches on the annotation key, so the field can be renamed freely, but "menuurl" must
     * match the response.
     */
    @SerializedName("menuurl")
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNo() {
        return no;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNo(String menutext) {
        this.no = menutext;
    }

    public void setText(String menutext) {
        this.text = menutext;
    }

    public void setUrl(String menuurl) {
        this.url = menuurl;
    }
}
