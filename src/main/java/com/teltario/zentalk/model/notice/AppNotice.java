/*
 * Models the app-notice block: a count, a TTL and a switch as nullable Integers, the newest notice
 * as a NoticeLatest object, and a list of ID strings read from "notice_guestid".
 */
package com.teltario.zentalk.model.notice;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppNotice {
    /**
     * Boxed Integer rather than int, so a missing "notice_num" reads back as null; callers must
     * check it before unboxing or they get a NullPointerException.
     */
    @SerializedName("notice_num")
    private Integer count;
    @SerializedName("notice_api_ttl")
    private Integer noticeApiTtl;
    @SerializedName("notice_latest")
    private NoticeLatest noticeLatest;
    @SerializedName("notice_switch")
    private Integer noticeSwitch;
    /**
     * Starts empty, so an absent "notice_guestid" gives an empty list; the getter hands out this
     * same list object.
     */
    @SerializedName("notice_guestid")
    private List<String> notifyID = new ArrayList<>();

    public Integer getCount() {
        return count;
    }

    public Integer getNoticeApiTtl() {
        return noticeApiTtl;
    }

    public NoticeLatest getNoticeLatest() {
        return noticeLatest;
    }

    public Integer getNoticeSwitch() {
        return noticeSwitch;
    }

    public List<String> getNotifyID() {
        return notifyID;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNoticeApiTtl(Integer noticeApiTtl) {
        this.noticeApiTtl = noticeApiTtl;
    }

    public void setNoticeLatest(NoticeLatest noticeLatest) {
        this.noticeLatest = noticeLatest;
    }

    public void setNoticeSwitch(Integer noticeSwitch) {
        this.noticeSwitch = noticeSwitch;
    }

    public void setNotifyID(List<String> notifyID) {
        this.notifyID = notifyID;
    }
}
