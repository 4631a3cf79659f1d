/*
 * Holds one entry of an invite-friends list as Gson reads it from JSON, binding each JSON key to a
 * private String field through its @SerializedName value. Gson fills the fields directly, so the
 * getters and setters serve only the app's own code, and a key missing from the response leaves
 * its field null.
 */
package com.teltario.zentalk.model.inviteFriends;

import com.google.gson.annotations.SerializedName;

public class InviteFriend {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("invite_content")
    private String inviteContent;
    @SerializedName("invite_subject")
    private String inviteSubject;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("task_name")
    private String taskName;
    @SerializedName("uid")
    private String uid;

    public String getAvatar() {
        return avatar;
    }

    public String getInviteContent() {
        return inviteContent;
    }

    /**
     * Reads the field bound to the "invite_subject" key; renaming this accessor does not change
     * the JSON mapping, which follows the annotation alone.
     */
    public String getInvite_subject() {
        return inviteSubject;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInviteContent(String inviteContent) {
        this.inviteContent = inviteContent;
    }

    public void setInvite_subject(String invite_subject) {
        this.inviteSubject = invite_subject;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
