/*
 * Holds the shared "Variables" block of a Gson-mapped response: several session and member strings
 * plus a nested Notice of unread counters. Each field is bound to its exact JSON key by
 * @SerializedName. Renaming a Java field therefore leaves parsing unchanged, but editing an
 * annotation string changes which key is read. The class is abstract with no abstract members, so
 * it is only instantiated through subclasses.
 */
package com.teltario.zentalk.model;

import com.google.gson.annotations.SerializedName;

public abstract class AbstractVariables {

	/**
	 * Non-static inner class, so building one in code needs an enclosing instance, e.g.
	 * variables.new Notice(). Its six counters hold 0 until set.
	 */
	public class Notice {
		/**
		 * Server keys are lower case without separators, so each annotation spells the key while
		 * the field uses camel case.
		 */
		@SerializedName("newmypost")
		private int newMyPost;
		@SerializedName("newmypostnum")
		private int newMyPostNum;
		@SerializedName("newpm")
		private int newPm;
		@SerializedName("newpmnum")
		private int newPmNum;
		@SerializedName("newprompt")
		private int newPrompt;
		@SerializedName("newpush")
		private int newPush;

		public int getNewMyPost() {
			return newMyPost;
		}

		public int getNewMyPostNum() {
			return newMyPostNum;
		}

		public int getNewPm() {
			return newPm;
		}

		public int getNewPmNum() {
			return newPmNum;
		}

		public int getNewPrompt() {
			return newPrompt;
		}

		public int getNewPush() {
			return newPush;
		}

		public void setNewMyPost(int newMyPost) {
			this.newMyPost = newMyPost;
		}

		public void setNewMyPostNum(int newMyPostNum) {
			this.newMyPostNum = newMyPostNum;
		}

		public void setNewPm(int newPm) {
			this.newPm = newPm;
		}

		public void setNewPmNum(int newPmNum) {
			this.newPmNum = newPmNum;
		}

		public void setNewPrompt(int newPrompt) {
			this.newPrompt = newPrompt;
		}

		public void setNewPush(int newPush) {
			this.newPush = newPush;
		}
	}

	@SerializedName("auth")
	private String auth;
	@SerializedName("cookiepre")
	private String cookiepre;
	@SerializedName("formhash")
	private String formhash;
	@SerializedName("groupid")
	private String groupid;
	/**
	 * Key member_uid maps here. The getter and setter keep the UID capitalisation of the field.
	 */
	@SerializedName("member_uid")
	private String memberUID;
	@SerializedName("member_username")
	private String memberUserName;
	/**
	 * Nested object under key notice. It stays null when the response carries no such key, so
	 * getNotice can return null.
	 */
	@SerializedName("notice")
	private Notice notice;
	@SerializedName("saltkey")
	private String saltkey;

	public String getAuth() {
		return auth;
	}

	public String getCookiepre() {
		return cookiepre;
	}

	public String getFormhash() {
		return formhash;
	}

	public String getGroupid() {
		return groupid;
	}

	public String getMemberUID() {
		return memberUID;
	}

	public String getMemberUserName() {
		return memberUserName;
	}

	public Notice getNotice() {
		return notice;
	}

	public String getSaltkey() {
		return saltkey;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public void setCookiepre(String cookiepre) {
		this.cookiepre = cookiepre;
	}

	public void setFormhash(String formhash) {
		this.formhash = formhash;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public void setMemberUID(String memberUID) {
		this.memberUID = memberUID;
	}

	public void setMemberUserName(String memberUserName) {
		this.memberUserName = memberUserName;
	}

	public void setNotice(Notice notice) {
		this.notice = notice;
	}

	public void setSaltkey(String saltkey) {
		this.saltkey = saltkey;
	}
}
