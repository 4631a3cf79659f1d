/*
 * Holds the member statistics nested under "data" in ProfileVariables: the posts, threads,
 * digest_posts, favtimes and friends values, a group name and colour, and a UserCredits object.
 * Every value apart from UserCredits is a String as sent, so any numeric use needs parsing, and a
 * key absent from the JSON leaves its field null.
 */
package com.teltario.zentalk.model.profile;

import com.google.gson.annotations.SerializedName;

public class Profile {
    @SerializedName("digest_posts")
    private String digestPosts;
    @SerializedName("favtimes")
    private String favtimes;
    @SerializedName("friends")
    private String friends;
    @SerializedName("group_name")
    private String groupName;
    /**
     * The field keeps the snake-case name group_color, and its accessors follow it as
     * getGroup_color and setGroup_color; the JSON key itself comes from the annotation.
     */
    @SerializedName("group_color")
    private String group_color;
    @SerializedName("posts")
    private String posts;
    @SerializedName("threads")
    private String threads;
    /**
     * Nested object read from "user_extcredits"; it is null when that key is absent, so callers
     * need a check before reading its slots.
     */
    @SerializedName("user_extcredits")
    private UserCredits userExtcredits;

    public String getDigestPosts() {
        return digestPosts;
    }

    public String getFavtimes() {
        return favtimes;
    }

    public String getFriends() {
        return friends;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroup_color() {
        return group_color;
    }

    public String getPosts() {
        return posts;
    }

    public String getThreads() {
        return threads;
    }

    public UserCredits getUserExtcredits() {
        return userExtcredits;
    }

    public void setDigestPosts(String digestPosts) {
        this.digestPosts = digestPosts;
    }

    public void setFavtimes(String favtimes) {
        this.favtimes = favtimes;
    }

    public void setFriends(String friends) {
        this.friends = friends;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroup_color(String group_color) {
        this.group_color = group_color;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public void setThreads(String threads) {
        this.threads = threads;
    }

    public void setUserExtcredits(UserCredits userExtcredits) {
        this.userExtcredits = userExtcredits;
    }
}
