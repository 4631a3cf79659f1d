/*
 * Menu entry with group id, icon URL, label, link and a decoded icon drawable, made Parcelable so
 * it can travel in a Bundle or Intent. writeToParcel and the protected Parcel constructor must
 * keep the same field order. The drawable is not written, so a copy rebuilt by CREATOR has it
 * null.
 */
package com.teltario.zentalk.model;

import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.Parcelable;

public class V_MenuModel implements Parcelable {
	
	/**
	 * Boxed so it can be null. The parcel format keeps that distinction through the marker byte.
	 */
	private Integer groupId;
	private String iconUrl;
	private BitmapDrawable menuIconDrawable;
	private String menuText;
	private String menuLinkUrl;
	
	public V_MenuModel() {}

	public Integer getGroupId() {
		return groupId;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public BitmapDrawable getMenuIconDrawable() {
		return menuIconDrawable;
	}

	public String getMenuLinkUrl() {
		return menuLinkUrl;
	}

	public String getMenuText() {
		return menuText;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setMenuIconDrawable(BitmapDrawable menuIconDrawable) {
		this.menuIconDrawable = menuIconDrawable;
	}

	public void setMenuLinkUrl(String menuLinkUrl) {
		this.menuLinkUrl = menuLinkUrl;
	}

	public void setMenuText(String menuText) {
		this.menuText = menuText;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// a leading byte marks whether groupId is present
		if(groupId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(groupId);
		}
		// The strings follow in a fixed order. For example, groupId 7 writes byte 1, int 7, then
		// iconUrl, menuText and menuLinkUrl, while a null groupId writes byte 0 followed directly
		// by the three strings.
		dest.writeString(iconUrl);
		dest.writeString(menuText);
		dest.writeString(menuLinkUrl);
	}
	
	public static final Parcelable.Creator<V_MenuModel> CREATOR = new Parcelable.Creator<V_MenuModel>() {
		@Override
		public V_MenuModel createFromParcel(Parcel parcel) {
			return new V_MenuModel(parcel);
		}

		@Override
		public V_MenuModel[] newArray(int size) {
			return new V_MenuModel[size];
		}
	};
	
	protected V_MenuModel(Parcel in) {
		// Byte 0 means no int follows. Any other byte value is treated as present and followed by
		// an int.
		if(in.readByte() == 0){
			groupId = null;
		} else {
			groupId = in.readInt();
		}
		// Read order must match the three writeString calls.
		iconUrl = in.readString();
		menuText = in.readString();
		menuLinkUrl = in.readString();
	}
}
