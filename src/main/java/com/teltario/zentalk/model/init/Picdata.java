/*
 * Groups a fid string, a list of PhotoType entries and one SubType object read from the picdata
 * JSON object.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Picdata {

	@SerializedName("fid")
	private String fid;

	/**
	 * Starts as an empty list, so a missing type_list key leaves it empty rather than null;
	 * subType has no initializer and stays null.
	 */
	@SerializedName("type_list")
	private List<PhotoType> typeList = new ArrayList<>();

	@SerializedName("sub_type")
	private SubType subType;

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}


	public List<PhotoType> getTypeList() {
		return typeList;
	}

	public void setTypeList(List<PhotoType> typeList) {
		this.typeList = typeList;
	}

	public SubType getSubType() {
		return subType;
	}
	public void setSubType(SubType subType) {
		this.subType = subType;
	}
}
