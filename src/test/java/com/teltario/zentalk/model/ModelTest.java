/*
 * Checks the data classes. Gson must bind a forum response into Model with the right Variables
 * class, and parcelable models must come back from a Parcel with every field they wrote. The bind
 * helper supplies the full generic type, and the written helper writes a model and rewinds the
 * parcel for reading.
 */
package com.teltario.zentalk.model;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltario.zentalk.model.article.ArticleVariables;
import com.teltario.zentalk.model.init.InitVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    /**
     * getParameterized builds Model of the given class, so Gson fills Variables with that class;
     * with Model.class alone, Gson would bind Variables as plain maps.
     */
    private static <T> Model<T> bind(String json, Class<T> variablesClass) {
        Type type = TypeToken.getParameterized(Model.class, variablesClass).getType();
        return new Gson().fromJson(json, type);
    }

    @Test
    public void aModelBindsItsVariablesIntoTheNestedClasses() {
        // The JSON keys differ from the getters, such as Version for getApiVersion and domain_url
        // for getDomain, so the test proves that the names are mapped.
        Model<ArticleVariables> articles = bind("{\"Version\": \"9\", \"Variables\": {\"member_uid\": \"7\","
                + " \"notice\": {\"newpmnum\": 2}, \"domain_url\": \"http://community.example\", \"data\": [{\"bidname\": \"Guides\","
                + " \"itemlist\": [{\"subject\": \"Moving\", \"dateline\": 1765756800}]}]}}", ArticleVariables.class);
        assertEquals("9", articles.getApiVersion());
        assertEquals("7", articles.getVariables().getMemberUID());
        assertEquals(2, articles.getVariables().getNotice().getNewPmNum());
        assertEquals("http://community.example", articles.getVariables().getDomain());
        assertEquals("Guides", articles.getVariables().getData().get(0).getBidname());
        // The numeric dateline 1765756800 comes back as the string "1765756800".
        assertEquals("1765756800", articles.getVariables().getData().get(0).getItemlist().get(0).getDateline());

        // Empty objects still give non-null values, a one-item forum_list gives size 1, and
        // parentid is read through getId.
        InitVariables init = bind("{\"Variables\": {\"apk\": {}, \"wallpaper_list\": [{\"typeid\": \"11\", \"name\": \"Nature\"}],"
                + " \"post_forum_list\": {\"forum_list\": [{}]}, \"picdata\": {\"sub_type\": {\"parentid\": \"3\", \"subtype_list\": [{}, {}]}}}}",
                InitVariables.class).getVariables();
        assertNotNull(init.getApk());
        assertEquals("11", init.getWallpaperList().get(0).getTypeid());
        assertEquals(1, init.getPostForum().getForumList().size());
        assertEquals("3", init.getPicdata().getSubType().getId());
        assertEquals(2, init.getPicdata().getSubType().getSubClassesList().size());
    }

    private static Parcel written(android.os.Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        // Rewinds to the start, so the CREATOR reads what was just written.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelablesComeBackWhole() {
        V_MenuModel menu = new V_MenuModel();
        menu.setIconUrl("icon");
        menu.setMenuText("Wallpapers");
        menu.setMenuLinkUrl("link");
        V_MenuModel menuBack = V_MenuModel.CREATOR.createFromParcel(written(menu));
        // The group id was never set and comes back null; once set to 4 below, it comes back as 4,
        // so both cases survive the parcel.
        assertNull(menuBack.getGroupId());
        assertEquals("icon", menuBack.getIconUrl());
        assertEquals("Wallpapers", menuBack.getMenuText());
        assertEquals("link", menuBack.getMenuLinkUrl());
        menu.setGroupId(4);
        assertEquals(Integer.valueOf(4), V_MenuModel.CREATOR.createFromParcel(written(menu)).getGroupId());

        V_ProfileModel profile = new V_ProfileModel();
        profile.setProfileImg("img");
        profile.setPosts("12");
        profile.setExtcredits8("8");
        profile.setNewmypost(1);
        profile.setNewpush(4);
        profile.setNewpmnum(6);
        V_ProfileModel profileBack = V_ProfileModel.CREATOR.createFromParcel(written(profile));
        assertEquals("img", profileBack.getProfileImg());
        assertEquals("12", profileBack.getPosts());
        assertEquals("8", profileBack.getExtcredits8());
        // The uid is never set and comes back null, while every set field survives.
        assertNull(profileBack.getUid());
        assertEquals(1, profileBack.getNewmypost());
        assertEquals(4, profileBack.getNewpush());
        assertEquals(6, profileBack.getNewpmnum());

        Parcel source = Parcel.obtain();
        source.writeString("first");
        source.writeString("second");
        source.writeInt(3);
        source.setDataPosition(0);
        // The source is written by hand as two strings and an int. Reading it and writing it again
        // gives the same values in the same order, so the read and write orders agree.
        Parcel copy = written(MyParcelabe.CREATOR.createFromParcel(source));
        assertEquals("first", copy.readString());
        assertEquals("second", copy.readString());
        assertEquals(3, copy.readInt());
    }
}
