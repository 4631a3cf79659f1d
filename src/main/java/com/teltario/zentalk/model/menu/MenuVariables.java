/*
 * Top-level menu response that nests GroupList items, each holding MenuList entries, beside a
 * nationality string; Gson fills it through the public no-argument constructor.
 */
package com.teltario.zentalk.model.menu;

import com.teltario.zentalk.model.AbstractVariables;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuVariables extends AbstractVariables {
    /**
     * Initialized empty, so iterating groups needs no null check when "group_list" is missing,
     * unless a caller later passes null to setGroupList.
     */
    @SerializedName("group_list")
    private List<GroupList> groupList = new ArrayList<>();
    @SerializedName("nationality")
    private String nationality;

    public MenuVariables() {
    }

    public List<GroupList> getGroupList() {
        return groupList;
    }

    public String getNationality() {
        return nationality;
    }

    public void setGroupList(List<GroupList> groupList) {
        this.groupList = groupList;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
