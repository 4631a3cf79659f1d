/*
 * Holds ten Integer values from the JSON category object, grouped into home-screen, wallpaper,
 * UI-part and event entries. Each field is a boxed Integer, so a key missing from the JSON leaves
 * it null. Unboxing that null into an int throws NullPointerException, so callers should
 * null-check before comparing. The accessors appear in a different order from the fields, but
 * order has no effect on Gson, which maps each field through its annotation.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

public class Category {

	/**
	 * The JSON keys use snake_case while the Java fields use camelCase; only the annotation string
	 * decides which key is read.
	 */
	@SerializedName("home_promotion")
	private Integer homePromotion;
	@SerializedName("home_article")
	private Integer homeArticle;
	@SerializedName("home_banner")
	private Integer homeBanner;

	@SerializedName("wallpaper")
	private Integer wallpaper;

	@SerializedName("actionbar")
	private Integer actionbar;
	@SerializedName("navdrawer")
	private Integer navdrawer;
	@SerializedName("setting")
	private Integer setting;

	@SerializedName("exit_event")
	private Integer exitEvent;
	/**
	 * Field name refreshevent does not follow the camelCase of exitEvent and signEvent, and its
	 * accessors keep that spelling.
	 */
	@SerializedName("refresh_event")
	private Integer refreshevent;
	@SerializedName("sign_event")
	private Integer signEvent;


	public Integer getHomePromotion() {
		return homePromotion;
	}

	public void setHomePromotion(Integer homePromotion) {
		this.homePromotion = homePromotion;
	}

	public Integer getHomeArticle() {
		return homeArticle;
	}

	public void setHomeArticle(Integer homeArticle) {
		this.homeArticle = homeArticle;
	}

	public Integer getHomeBanner() {
		return homeBanner;
	}

	public void setHomeBanner(Integer homeBanner) {
		this.homeBanner = homeBanner;
	}

	public Integer getActionbar() {
		return actionbar;
	}

	/**
	 * These accessors sit between getActionbar and setActionbar; placement does not matter to Gson
	 * or callers.
	 */
	public Integer getRefreshevent() {
		return refreshevent;
	}

	public void setRefreshevent(Integer refreshevent) {
		this.refreshevent = refreshevent;
	}

	public void setActionbar(Integer actionbar) {
		this.actionbar = actionbar;
	}

	public Integer getNavdrawer() {
		return navdrawer;
	}

	public void setNavdrawer(Integer navdrawer) {
		this.navdrawer = navdrawer;
	}

	public Integer getSetting() {
		return setting;
	}

	public void setSetting(Integer setting) {
		this.setting = setting;
	}

	public Integer getExitEvent() {
		return exitEvent;
	}
	public void setExitEvent(Integer exitEvent) {
		this.exitEvent = exitEvent;
	}

	public Integer getSignEvent() {
		return signEvent;
	}
	public void setSignEvent(Integer signEvent) {
		this.signEvent = signEvent;
	}

	public Integer getWallpaper() {
		return wallpaper;
	}
	public void setWallpaper(Integer wallpaper) {
		this.wallpaper = wallpaper;
	}
}
