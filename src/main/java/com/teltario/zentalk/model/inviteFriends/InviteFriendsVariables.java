/*
 * Carries the invite-friends response body: a list of InviteFriend entries, a nationality string
 * and one ShareFriend, each bound by @SerializedName, alongside whatever AbstractVariables
 * declares.
 */
package com.teltario.zentalk.model.inviteFriends;

import com.teltario.zentalk.model.AbstractVariables;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsVariables extends AbstractVariables {
    /**
     * Starts as an empty list, so callers can iterate without a null check when the key is absent;
     * Gson builds the object through the no-argument constructor, so this initializer runs before
     * the JSON is applied.
     */
    @SerializedName("invite_friends_list")
    private List<InviteFriend> inviteFriendList = new ArrayList<>();
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("share_friend")
    private ShareFriend shareFriend;

    public InviteFriendsVariables() {
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this object.
     */
    public List<InviteFriend> getInviteFriendList() {
        return inviteFriendList;
    }

    public String getNationality() {
        return nationality;
    }

    public ShareFriend getShareFriend() {
        return shareFriend;
    }

    /**
     * Stores the given reference as is; passing null removes the empty-list default.
     */
    public void setInviteFriendList(List<InviteFriend> inviteFriendList) {
        this.inviteFriendList = inviteFriendList;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setShareFriend(ShareFriend shareFriend) {
        this.shareFriend = shareFriend;
    }
}
