/*
 * Describes one entry inside a GroupList's menu_list: a name, a url and an "app_pic" string, each
 * left null when its key is absent.
 */
package com.teltario.zentalk.model.menu;

import com.google.gson.annotations.SerializedName;

public class MenuList {
    @SerializedName("app_pic")
    private String appPic;
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    public String getAppPic() {
        return appPic;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setAppPic(String appPic) {
        this.appPic = appPic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
