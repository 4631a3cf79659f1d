/*
 * Holds a post URL string and the list of ForumData entries from the post_forum_list JSON object.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostForum {

	@SerializedName("post_url")
	private String postUrl;
	/**
	 * Initialized empty so that an absent forum_list key yields an empty list; an explicit JSON
	 * null still sets it to null.
	 */
	@SerializedName("forum_list")
	private List<ForumData> forumList =new ArrayList<>();

	public List<ForumData> getForumList() {
		return forumList;
	}

	public void setForumList(List<ForumData> forumList) {
		this.forumList = forumList;
	}

	public String getPostUrl() {
		return postUrl;
	}

	public void setPostUrl(String postUrl) {
		this.postUrl = postUrl;
	}

}
