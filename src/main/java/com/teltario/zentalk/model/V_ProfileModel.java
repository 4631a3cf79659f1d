/*
 * Parcelable snapshot of a user profile: eleven identity and count strings, eight extcredits
 * strings and six unread counters. writeToParcel writes the 19 strings and then the 6 ints, and
 * the protected Parcel constructor reads them back in exactly that sequence. Any new field must
 * therefore be added at the same position in both methods. Strings may be null, which
 * Parcel.writeString and readString carry through.
 */
package com.teltario.zentalk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class V_ProfileModel implements Parcelable {
	/**
	 * These identity strings, like the counts below, are kept as strings rather than numbers, so
	 * no parsing happens here.
	 */
	private String profileImg;
	private String formhash;
	private String uid;
	private String nickName;
	
	private String groupName;
	private String digestposts;
	private String group_color;
	private String favtimes;
	private String friends;
	private String threads;
	private String posts;
	
	/**
	 * Eight numbered credit values, written and read as strings in index order 1 to 8.
	 */
	private String extcredits1;
	private String extcredits2;
	private String extcredits3;
	private String extcredits4;
	private String extcredits5;
	private String extcredits6;
	private String extcredits7;
	private String extcredits8;
	
	/**
	 * Unread flags, parcelled in the order newmypost, newpm, newprompt, newpush.
	 */
	private int newmypost;
	private int newpm;
	private int newprompt;
	private int newpush;
	
	/**
	 * Counts that pair with newmypost and newpm. They are parcelled after all four flags, not next
	 * to their partners.
	 */
	private int newmypostnum;
	private int newpmnum;

	/**
	 * Empty constructor for building a profile with setters. All strings start null and all
	 * counters start at 0.
	 */
	public V_ProfileModel() {
	}

	public String getDigestposts() {
		return digestposts;
	}

	public String getExtcredits1() {
		return extcredits1;
	}

	public String getExtcredits2() {
		return extcredits2;
	}

	public String getExtcredits3() {
		return extcredits3;
	}

	public String getExtcredits4() {
		return extcredits4;
	}

	public String getExtcredits5() {
		return extcredits5;
	}

	public String getExtcredits6() {
		return extcredits6;
	}

	public String getExtcredits7() {
		return extcredits7;
	}

	public String getExtcredits8() {
		return extcredits8;
	}

	public String getFavtimes() {
		return favtimes;
	}

	public String getFormhash() {
		return formhash;
	}

	public String getFriends() {
		return friends;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGroup_color() {
		return group_color;
	}

	public int getNewmypost() {
		return newmypost;
	}
	
	public int getNewmypostnum() {
		return newmypostnum;
	}
	
	public int getNewpm() {
		return newpm;
	}
	
	public int getNewpmnum() {
		return newpmnum;
	}
	
	public int getNewprompt() {
		return newprompt;
	}
	
	public int getNewpush() {
		return newpush;
	}
	
	public String getNickName() {
		return nickName;
	}
	
	public String getPosts() {
		return posts;
	}
	
	public String getProfileImg() {
		return profileImg;
	}
	
	public String getThreads() {
		return threads;
	}
	
	public String getUid() {
		return uid;
	}

	public void setDigestposts(String digestposts) {
		this.digestposts = digestposts;
	}

	public void setExtcredits1(String extcredits1) {
		this.extcredits1 = extcredits1;
	}

	public void setExtcredits2(String extcredits2) {
		this.extcredits2 = extcredits2;
	}

	public void setExtcredits3(String extcredits3) {
		this.extcredits3 = extcredits3;
	}
	
	public void setExtcredits4(String extcredits4) {
		this.extcredits4 = extcredits4;
	}
	
	public void setExtcredits5(String extcredits5) {
		this.extcredits5 = extcredits5;
	}
	
	public void setExtcredits6(String extcredits6) {
		this.extcredits6 = extcredits6;
	}
	
	public void setExtcredits7(String extcredits7) {
		this.extcredits7 = extcredits7;
	}
	
	public void setExtcredits8(String extcredits8) {
		this.extcredits8 = extcredits8;
	}
	
	public void setFavtimes(String favtimes) {
		this.favtimes = favtimes;
	}
	
	public void setFormhash(String formhash) {
		this.formhash = formhash;
	}
	
	public void setFriends(String friends) {
		this.friends = friends;
	}
	
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	
	public void setGroup_color(String group_color) {
		this.group_color = group_color;
	}
	
	public void setNewmypost(int newmypost) {
		this.newmypost = newmypost;
	}
	
	public void setNewmypostnum(int newmypostnum) {
		this.newmypostnum = newmypostnum;
	}
	
	public void setNewpm(int newpm) {
		this.newpm = newpm;
	}
	
	public void setNewpmnum(int newpmnum) {
		this.newpmnum = newpmnum;
	}
	
	public void setNewprompt(int newprompt) {
		this.newprompt = newprompt;
	}
	
	public void setNewpush(int newpush) {
		this.newpush = newpush;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public void setPosts(String posts) {
		this.posts = posts;
	}
	
	public void setProfileImg(String profileImg) {
		this.profileImg = profileImg;
	}
	
	public void setThreads(String threads) {
		this.threads = threads;
	}
	
	public void setUid(String uid) {
		this.uid = uid;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these writes is the parcel format: the value at position k here must be
		// read at position k in the Parcel constructor. For example, swapping formhash and uid in
		// this method alone would load each value into the other field.
		dest.writeString(this.profileImg);
		dest.writeString(this.formhash);
		dest.writeString(this.uid);
		dest.writeString(this.nickName);
		dest.writeString(this.groupName);
		dest.writeString(this.digestposts);
		dest.writeString(this.group_color);
		dest.writeString(this.favtimes);
		dest.writeString(this.friends);
		dest.writeString(this.threads);
		dest.writeString(this.posts);
		dest.writeString(this.extcredits1);
		dest.writeString(this.extcredits2);
		dest.writeString(this.extcredits3);
		dest.writeString(this.extcredits4);
		dest.writeString(this.extcredits5);
		dest.writeString(this.extcredits6);
		dest.writeString(this.extcredits7);
		dest.writeString(this.extcredits8);
		// The ints follow all 19 strings, and newmypostnum and newpmnum come last.
		dest.writeInt(this.newmypost);
		dest.writeInt(this.newpm);
		dest.writeInt(this.newprompt);
		dest.writeInt(this.newpush);
		dest.writeInt(this.newmypostnum);
		dest.writeInt(this.newpmnum);
	}

	/**
	 * CREATOR is the static field Android looks up to rebuild instances. It delegates to the
	 * protected Parcel constructor.
	 */
	public static final Parcelable.Creator<V_ProfileModel> CREATOR = new Parcelable.Creator<V_ProfileModel>() {
		@Override
		public V_ProfileModel createFromParcel(Parcel parcel) {
			return new V_ProfileModel(parcel);
		}

		@Override
		public V_ProfileModel[] newArray(int size) {
			return new V_ProfileModel[size];
		}
	};

	/**
	 * Expects the parcel to be positioned at the first value writeToParcel wrote, and reads the
	 * same 19 strings and then the 6 ints.
	 */
	protected V_ProfileModel(Parcel in) {
		this.profileImg = in.readString();
		this.formhash = in.readString();
		this.uid = in.readString();
		this.nickName = in.readString();
		this.groupName = in.readString();
		this.digestposts = in.readString();
		this.group_color = in.readString();
		this.favtimes = in.readString();
		this.friends = in.readString();
		this.threads = in.readString();
		this.posts = in.readString();
		this.extcredits1 = in.readString();
		this.extcredits2 = in.readString();
		this.extcredits3 = in.readString();
		this.extcredits4 = in.readString();
		this.extcredits5 = in.readString();
		this.extcredits6 = in.readString();
		this.extcredits7 = in.readString();
		this.extcredits8 = in.readString();
		// The first readInt comes after the last extcredits string. Reading any int earlier would
		// shift every value after it.
		this.newmypost = in.readInt();
		this.newpm = in.readInt();
		this.newprompt = in.readInt();
		this.newpush = in.readInt();
		this.newmypostnum = in.readInt();
		this.newpmnum = in.readInt();
	}
}
