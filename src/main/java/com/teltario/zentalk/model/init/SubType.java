/*
 * Holds a parent id string and a list of SubClass entries from the sub_type JSON object inside
 * Picdata.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubType {

	/**
	 * The JSON key parentid is stored in a field named id, read through getId.
	 */
	@SerializedName("parentid")
	private String id;

	/**
	 * Initialized empty, so without a subtype_list key the getter returns an empty list.
	 */
	@SerializedName("subtype_list")
	private List<SubClass> subClassesList =new ArrayList<>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<SubClass> getSubClassesList() {
		return subClassesList;
	}

	public void setSubClassesList(List<SubClass> subClassesList) {
		this.subClassesList = subClassesList;
	}

}
