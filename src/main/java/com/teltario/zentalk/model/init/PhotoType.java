/*
 * Holds one photo type's name, subject prefix and type id, all as strings.
 */
package com.teltario.zentalk.model.init;

import com.google.gson.annotations.SerializedName;

public class PhotoType {

	@SerializedName("name")
	private String name;

	/**
	 * The field name starts with a capital letter. The setter assigns it without this because the
	 * parameter subjectPrefix differs only in case, so the two names never clash.
	 */
	@SerializedName("subject_prefix")
	private String SubjectPrefix;

	@SerializedName("typeid")
	private String typeid;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubjectPrefix() {
		return SubjectPrefix;
	}

	public void setSubjectPrefix(String subjectPrefix) {
		SubjectPrefix = subjectPrefix;
	}

	public String getTypeid() {
		return typeid;
	}

	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}
}
