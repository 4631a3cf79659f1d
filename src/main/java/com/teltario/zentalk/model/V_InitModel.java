/*
 * Public-field holder for start-up configuration: URLs, region and session strings, switches,
 * string maps and lists of nested init items, with no logic.
 */
package com.teltario.zentalk.model;

import com.teltario.zentalk.model.init.BidItem;
import com.teltario.zentalk.model.init.Notify;
import com.teltario.zentalk.model.init.PostForum;
import com.teltario.zentalk.model.init.WallpaperList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V_InitModel {

	public String apkDownloadUrl;
	public int apkVersion;
	public String authkey;
	public String cookiePre;
	public String defaultRegion;
	public String formhash;
	public Map<String,String> host;
	public String imageDomain;
	public String ipRegion;
	public String logoName;
	public String logoUrl;
	public Notify notify;
	public String privacyTerms;
	public String region;
	public String registerImageUrl;
	public int registerSwitch;
	public String registerUrl;
	public String signInUrl;
	public String termsUse;
	public String jsonPicData;
	public List<WallpaperList> wallpaper_category_list;
	public Map<String,String> zenfone;
	public List<BidItem> bid;
	/**
	 * These two are boxed Integer, unlike the int switches, so an absent value stays null instead
	 * of 0. Unboxing either while it is null throws NullPointerException.
	 */
	public Integer noticeApiTtl;
	public Integer noticeSwitch;
	public HashMap<String,Integer> analytics_category_switch;
	public int analytics_switch;
	public PostForum postForum;
	public int logoSwitch;
	public int apiUpdateTime ;

}
