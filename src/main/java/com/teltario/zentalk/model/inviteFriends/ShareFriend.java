/*
 * Groups the four share strings that the invite-friends response nests under "share_friend": two
 * URLs plus a subject and a content text, each filled by Gson from the key in its annotation and
 * left null when absent.
 */
package com.teltario.zentalk.model.inviteFriends;

import com.google.gson.annotations.SerializedName;

public class ShareFriend {
    /**
     * Both URL fields hold the raw strings from the JSON; nothing here parses or checks them as
     * URLs.
     */
    @SerializedName("info_url")
    private String infoURL;
    @SerializedName("share_content")
    private String shareContent;
    @SerializedName("share_subject")
    private String shareSubject;
    @SerializedName("share_url")
    private String shareURL;

    public String getInfoURL() {
        return infoURL;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareSubject() {
        return shareSubject;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setInfoURL(String infoURL) {
        this.infoURL = infoURL;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareSubject(String shareSubject) {
        this.shareSubject = shareSubject;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }
}
