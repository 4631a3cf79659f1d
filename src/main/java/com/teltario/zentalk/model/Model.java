/*
 * Generic envelope for a response: version, charset and status strings plus a Variables payload of
 * type T, each bound to its capitalised JSON key. Because T is erased at runtime, Gson needs the
 * full parameterised type, such as a TypeToken for Model<Foo>, to build variables as a Foo.
 */
package com.teltario.zentalk.model;

import com.google.gson.annotations.SerializedName;

public class Model<T> {
	@SerializedName("Version")
	private String apiVersion;
	@SerializedName("Charset")
	private String charset;
	@SerializedName("Status")
	private String status;
	@SerializedName("Variables")
	private T variables;

	public String getApiVersion() {
		return apiVersion;
	}

	public String getCharset() {
		return charset;
	}

	public String getStatus() {
		return status;
	}

	public T getVariables() {
		return variables;
	}

	public void setApiVersion(String apiVersion) {
		this.apiVersion = apiVersion;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setVariables(T variables) {
		this.variables = variables;
	}
}
