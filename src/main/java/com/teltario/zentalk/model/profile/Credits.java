/*
 * Describes one extra-credit entry from a profile response: its title, unit, image, ratio and
 * three more settings read from "allowexchangein", "allowexchangeout" and "showinthread", all kept
 * as the raw Strings Gson reads. ProfileVariables holds a list of these under "extcredits".
 */
package com.teltario.zentalk.model.profile;

import com.google.gson.annotations.SerializedName;

public class Credits {
    /**
     * Bound to "img", while the accessors use the longer imageUrl name.
     */
    @SerializedName("img")
    private String imageUrl;
    /**
     * The exchange and showinthread keys arrive as strings; nothing here turns them into booleans,
     * so callers decide how to read their values.
     */
    @SerializedName("allowexchangein")
    private String allowExchangeIn;
    @SerializedName("allowexchangeout")
    private String allowExchangeOut;
    /**
     * The ratio stays a String, so any arithmetic needs parsing first, and parsing an absent
     * value, which is null, throws.
     */
    @SerializedName("ratio")
    private String ratio;
    @SerializedName("showinthread")
    private String showInThread;
    @SerializedName("title")
    private String title;
    @SerializedName("unit")
    private String unit;

    public String getAllowExchangeIn() {
        return allowExchangeIn;
    }

    public String getAllowExchangeOut() {
        return allowExchangeOut;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRatio() {
        return ratio;
    }

    public String getShowInThread() {
        return showInThread;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setAllowExchangeIn(String allowExchangeIn) {
        this.allowExchangeIn = allowExchangeIn;
    }

    public void setAllowExchangeOut(String allowExchangeOut) {
        this.allowExchangeOut = allowExchangeOut;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setShowInThread(String showInThread) {
        this.showInThread = showInThread;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
