/*
 * Wraps the single AppNotice object that the notice response places under "appnotice"; when that
 * key is missing, getAppnotice returns null.
 */
package com.teltario.zentalk.model.notice;

import com.teltario.zentalk.model.AbstractVariables;
import com.google.gson.annotations.SerializedName;

public class NoticeVariables extends AbstractVariables {
    @SerializedName("appnotice")
    private AppNotice appnotice;

    public NoticeVariables() {
    }

    public AppNotice getAppnotice() {
        return appnotice;
    }

    public void setAppnotice(AppNotice appnotice) {
        this.appnotice = appnotice;
    }
}
