/*
 * Wraps a list of Article objects together with a domain string, adding both to the fields
 * inherited from AbstractVariables.
 */
package com.teltario.zentalk.model.article;

import com.teltario.zentalk.model.AbstractVariables;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleVariables extends AbstractVariables {

	@SerializedName("data")
	private List<Article> data;
	/**
	 * The JSON key domain_url is stored in a field named domain.
	 */
	@SerializedName("domain_url")
	private String domain;

	public List<Article> getData() {
		return data;
	}

	public void setData(List<Article> data) {
		this.data = data;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

}
