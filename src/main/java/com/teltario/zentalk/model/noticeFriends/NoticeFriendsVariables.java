/*
 * Holds the single "send_success" value of a friend-notice response.
 */
package com.teltario.zentalk.model.noticeFriends;

import com.teltario.zentalk.model.AbstractVariables;
import com.google.gson.annotations.SerializedName;

public class NoticeFriendsVariables extends AbstractVariables {
    @SerializedName("send_success")
    private String sendSuccess;

    public NoticeFriendsVariables() {
    }

    /**
     * Returns the raw String from the JSON, not a boolean, so callers must compare it themselves;
     * the value is null when the key is absent.
     */
    public String isSendSuccess() {
        return sendSuccess;
    }

    public void setSendSuccess(String isSendSuccess) {
        this.sendSuccess = isSendSuccess;
    }
}
