/*
 * Top level of the profile response: the member's Profile under "data", the list of Credits
 * entries under "extcredits", and three strings holding the avatar and two URLs. Gson builds it
 * through the implicit no-argument constructor, so the list initializer runs first and survives
 * when the key is absent.
 */
package com.teltario.zentalk.model.profile;

import com.teltario.zentalk.model.AbstractVariables;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileVariables extends AbstractVariables {
    /**
     * Null when "data" is missing; unlike extcredits, it has no default.
     */
    @SerializedName("data")
    private Profile data;
    @SerializedName("extcredits")
    private List<Credits> extcredits = new ArrayList<>();
    @SerializedName("member_avatar")
    private String memberAvatar;
    @SerializedName("new_my_post_url")
    private String newMyPostUrl;
    @SerializedName("new_pm_url")
    private String newPmUrl;

    public Profile getData() {
        return data;
    }

    /**
     * Returns the stored list itself, so adding or removing entries changes this object.
     */
    public List<Credits> getExtcredits() {
        return extcredits;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getNewMyPostUrl() {
        return newMyPostUrl;
    }

    public String getNewPmUrl() {
        return newPmUrl;
    }

    public void setData(Profile data) {
        this.data = data;
    }

    public void setExtcredits(List<Credits> extcredits) {
        this.extcredits = extcredits;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public void setNewMyPostUrl(String newMyPostUrl) {
        this.newMyPostUrl = newMyPostUrl;
    }

    public void setNewPmUrl(String newPmUrl) {
        this.newPmUrl = newPmUrl;
    }
}
