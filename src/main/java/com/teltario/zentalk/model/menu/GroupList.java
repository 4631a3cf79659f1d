/*
 * Models one named group of menu entries, with the group name and a list of MenuList items read by
 * Gson from "group_name" and "menu_list".
 */
package com.teltario.zentalk.model.menu;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GroupList {
    @SerializedName("group_name")
    private String groupName;
    /**
     * Empty by default, so a group whose JSON lacks "menu_list" yields no items rather than null.
     */
    @SerializedName("menu_list")
    private List<MenuList> menuList = new ArrayList<>();

    public String getGroupName() {
        return groupName;
    }

    public List<MenuList> getMenuList() {
        return menuList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMenuList(List<MenuList> menuList) {
        this.menuList = menuList;
    }
}
