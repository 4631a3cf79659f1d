/*
 * Gson binds title, content and link. NotifyFetchTask copies all three into V_NotifyModel, and
 * leaves them unset when the notice has no NoticeLatest.
 */
package com.teltario.zentalk.model.notice;

import com.google.gson.annotations.SerializedName;

/**
 * The newest notice of an AppNotice.
 */
public class NoticeLatest {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("link")
    private String link;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
