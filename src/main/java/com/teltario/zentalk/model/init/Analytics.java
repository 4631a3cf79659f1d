/*
 * Pairs a Category of per-feature Integer values with one overall main_switch Integer.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

public class Analytics {

	@SerializedName("category")
	private Category category;
	@SerializedName("main_switch")
	private Integer main_switch;

	public Category getCategory() {
		return category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

	/**
	 * The accessor names differ from the field name, but Gson reads the field through its
	 * annotation, so these names do not affect parsing.
	 */
	public Integer getSwitch() {
		return main_switch;
	}

	public void setSwitch(Integer main_switch) {
		this.main_switch = main_switch;
	}

}
