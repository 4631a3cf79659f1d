/*
 * Gson binding of a promotion's title and url; MainActivity copies both into a V_PromoModel.
 */
package com.teltario.zentalk.model.promotion;

import com.google.gson.annotations.SerializedName;

public class Promotion {
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }
}
