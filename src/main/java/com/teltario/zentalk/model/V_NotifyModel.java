/*
 * Public-field holder for a notice: switch, TTL, text, link, an id list and a nullable count.
 */
package com.teltario.zentalk.model;

import java.util.List;

public class V_NotifyModel {
	public int noticeSwitch;
	public int noticeApiTtl;
	public String title;
	public String content;
	public String link;
	public List<String> notifyID;
	public Integer count;
}
