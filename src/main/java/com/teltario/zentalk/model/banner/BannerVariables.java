/*
 * Adds to AbstractVariables a domain string, a nationality string and a list of Banner objects,
 * all read by Gson from the keys named in the annotations.
 */
package com.teltario.zentalk.model.banner;

import com.teltario.zentalk.model.AbstractVariables;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BannerVariables extends AbstractVariables {

	@SerializedName("domain_url")
	private String domain;
	@SerializedName("nationality")
	private String nationality;
	/**
	 * Gson builds this object through its no-arg constructor, so when banner_list is absent the
	 * list stays empty rather than null. An explicit JSON null still sets it to null.
	 */
	@SerializedName("banner_list")
	private List<Banner> bannerList = new ArrayList<>();

	public List<Banner> getBannerList() {
		return bannerList;
	}

	public void setBannerList(List<Banner> bannerList) {
		this.bannerList = bannerList;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

}
