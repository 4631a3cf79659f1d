/*
 * Gathers the settings read from the init response into one bean on top of AbstractVariables. It
 * holds strings, boxed Integers, lists, maps and nested objects such as Apk, Logo, Register,
 * Notify, Regulation, PostForum, Picdata and Analytics. Gson fills every field by its annotation
 * string, and the getters return the stored objects themselves, so edits through them change this
 * instance. Fields without an initializer are null whenever their key is absent.
 */
package com.teltario.zentalk.model.init;

import com.teltario.zentalk.model.AbstractVariables;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InitVariables extends AbstractVariables {

	@SerializedName("apk")
	private Apk apk;
	@SerializedName("domain_url")
	private String domain;
	@SerializedName("region")
	private String region;
	@SerializedName("privacy_terms")
	private String privacyTerms;
	@SerializedName("terms_use")
	private String termsUse;
	/**
	 * Boxed Integer, so it is null when api_update_time is missing; unboxing it then would throw.
	 */
	@SerializedName("api_update_time")
	private Integer apiUpdateTime;
	/**
	 * Initialized empty, so with no bid_list key callers get an empty list, not null. An explicit
	 * JSON null still overwrites it with null.
	 */
	@SerializedName("bid_list")
	private List<BidItem> bidList = new ArrayList<>();
	/**
	 * Unlike bidList, this starts as null, so a missing wallpaper_list key leaves null and callers
	 * must check before iterating.
	 */
	@SerializedName("wallpaper_list")
	private List<WallpaperList> wallpaperList = null;

	@SerializedName("notice_api_ttl")
	private Integer noticeApiTtl;

	@SerializedName("notice_switch")
	private Integer noticeSwitch;

	/**
	 * The JSON key notice_num lands in a field named count, and getCount and setCount are its
	 * accessors.
	 */
	@SerializedName("notice_num")
	private Integer count;

	@SerializedName("logo")
	private Logo logo;
	@SerializedName("register")
	private Register register;
	@SerializedName("ip_region")
	private String ipRegion;
	@SerializedName("default_region")
	private String defaultRegion;
	/**
	 * Held as the raw string from the authkey key; nothing here validates or transforms it.
	 */
	@SerializedName("authkey")
	private String authkey;
	@SerializedName("icon_version")
	private String iconVersion;
	/**
	 * A flat string-to-string map built by Gson from a JSON object; every value in it must be a
	 * JSON string or primitive.
	 */
	@SerializedName("zenfone")
	private Map<String, String> zenfone;

	@SerializedName("notify")
	private Notify notify;
	/**
	 * A two-level map: each outer key maps to its own string-to-string map, read from nested JSON
	 * objects under countries.
	 */
	@SerializedName("countries")
	private Map<String, Map<String, String>> countries;

	@SerializedName("regulation")
	private Regulation regulation;
	/**
	 * The JSON key post_forum_list maps to a single PostForum object, not a list; the list lives
	 * inside PostForum.
	 */
	@SerializedName("post_forum_list")
	private PostForum postForum;
	@SerializedName("picdata")
	private Picdata picdata;
	/**
	 * Null when the analytics key is absent, so getAnalytics().getCategory() needs a null check
	 * first.
	 */
	@SerializedName("analytics")
	private Analytics analytics;
	@SerializedName("asus_account")
	private String asusAccount;


	public Register getRegister() {
		return register;
	}

	public void setRegister(Register register) {
		this.register = register;
	}

	public Logo getLogo() {
		return logo;
	}

	public void setLogo(Logo logo) {
		this.logo = logo;
	}

	public Apk getApk() {
		return apk;
	}

	public void setApk(Apk apk) {
		this.apk = apk;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getPrivacyTerms() {
		return privacyTerms;
	}

	public void setPrivacyTerms(String privacyTerms) {
		this.privacyTerms = privacyTerms;
	}

	public String getTermsUse() {
		return termsUse;
	}

	public void setTermsUse(String termsUse) {
		this.termsUse = termsUse;
	}

	public Integer getApiUpdateTime() {
		return apiUpdateTime;
	}

	public void setApiUpdateTime(Integer apiUpdateTime) {
		this.apiUpdateTime = apiUpdateTime;
	}

	public List<BidItem> getBidList() {
		return bidList;
	}

	public void setBidList(List<BidItem> bidList) {
		this.bidList = bidList;
	}

	public List<WallpaperList> getWallpaperList() {
		return wallpaperList;
	}

	public void setWallpaperList(List<WallpaperList> wallpaperList) {
		this.wallpaperList = wallpaperList;
	}

	public Integer getNoticeApiTtl() {
		return noticeApiTtl;
	}

	public void setNoticeApiTtl(Integer noticeApiTtl) {
		this.noticeApiTtl = noticeApiTtl;
	}

	public Integer getNoticeSwitch() {
		return noticeSwitch;
	}

	public void setNoticeSwitch(Integer noticeSwitch) {
		this.noticeSwitch = noticeSwitch;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getIpRegion() {
		return ipRegion;
	}

	public void setIpRegion(String ipRegion) {
		this.ipRegion = ipRegion;
	}

	public String getAuthkey() {
		return authkey;
	}

	public void setAuthkey(String authkey) {
		this.authkey = authkey;
	}

	public String getIconVersion() {
		return iconVersion;
	}

	public void setIconVersion(String iconVersion) {
		this.iconVersion = iconVersion;
	}

	public Notify getNotify() {
		return notify;
	}

	public void setNotify(Notify notify) {
		this.notify = notify;
	}

	public Regulation getRegulation() {
		return regulation;
	}
	public void setRegulation(Regulation regulation) {
		this.regulation = regulation;
	}

	public String getDefaultRegion() {
		return defaultRegion;
	}
	public void setDefaultRegion(String defaultRegion) {
		this.defaultRegion = defaultRegion;
	}

	public Picdata getPicdata() {
		return picdata;
	}
	public void setPicdata(Picdata picdata) {
		this.picdata = picdata;
	}

	public Map<String, Map<String, String>> getCountries() {
		return countries;
	}
	public void setCountries(Map<String, Map<String, String>> countries) {
		this.countries = countries;
	}

	public Analytics getAnalytics() {
		return analytics;
	}
	public void setAnalytics(Analytics analytics) {
		this.analytics = analytics;
	}

	public Map<String, String> getZenfone() {
		return zenfone;
	}
	public void setZenfone(Map<String, String> zenfone) {
		this.zenfone = zenfone;
	}

	public String getAsusAccount() {
		return asusAccount;
	}
	public void setAsusAccount(String asusAccount) {
		this.asusAccount = asusAccount;
	}

	public PostForum getPostForum(){
			return  postForum;
	}
	public void setPostForum(PostForum postForum) {
		this.postForum = postForum ;
	}
}
