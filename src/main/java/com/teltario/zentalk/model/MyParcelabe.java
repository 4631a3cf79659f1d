/*
 * Parcelable holder of one int and two strings. CREATOR rebuilds it through the Parcel
 * constructor, which reads the fields back in the order writeToParcel wrote them, and each step
 * logs under the tag TestParcel.
 */
package com.teltario.zentalk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class MyParcelabe implements Parcelable {

	private int mInt;
	private String mTempString1;
	private String mTempString2;
	
	/**
	 * This is the only constructor, so every instance is built from a Parcel, and the values come
	 * from that parcel's current position.
	 */
	public MyParcelabe(Parcel in) {
		Log.d("TestParcel", "SourceObject(Parcel in)");
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		Log.d("TestParcel", "describeContents()");
		return 0;
	}

	/**
	 * Order must mirror writeToParcel: string, string, int. Reading the int first would consume
	 * bytes meant for the first string.
	 */
	private void readFromParcel(Parcel in) {
		Log.d("TestParcel", "readFromParcel()");
		mTempString1 = in.readString();
		mTempString2 = in.readString();
		mInt = in.readInt();                          
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Log.d("TestParcel", "writeToParcel()");
		dest.writeString(mTempString1);
		dest.writeString(mTempString2);
		dest.writeInt(mInt);
	}

	public static final Parcelable.Creator<MyParcelabe> CREATOR = new Parcelable.Creator<MyParcelabe>() {
		@Override
		public MyParcelabe createFromParcel(Parcel in) {                             
			Log.d("TestParcel", "createFromParcel()");
			return new MyParcelabe(in);
		}

		@Override
		public MyParcelabe[] newArray(int size) {
			Log.d("TestParcel", "newArray()");
			return new MyParcelabe[size];
		}
	};
}
