/*
 * Holds one entry of an Article's itemlist, all six values kept as plain strings exactly as Gson
 * reads them from the matching JSON keys. Nothing here parses, trims or checks a value, so callers
 * receive the raw text.
 */
package com.teltario.zentalk.model.article;

import com.google.gson.annotations.SerializedName;

public class ArticleItemList {

	@SerializedName("author")
	private String author;
	@SerializedName("content")
	private String content;
	@SerializedName("contenturl")
	private String contenturl;
	/**
	 * Stored as text with no date parsing, so turning this into a date is left to the caller.
	 */
	@SerializedName("dateline")
	private String dateline;
	/**
	 * Only the raw value of the pic key is held here; nothing builds or checks it.
	 */
	@SerializedName("pic")
	private String pic;
	@SerializedName("subject")
	private String subject;

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContenturl() {
		return contenturl;
	}

	public void setContenturl(String contenturl) {
		this.contenturl = contenturl;
	}

	public String getDateline() {
		return dateline;
	}

	public void setDateline(String dateline) {
		this.dateline = dateline;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}
}
