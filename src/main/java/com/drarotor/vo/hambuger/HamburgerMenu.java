/*
 * One hamburger-menu group read by Gson: a label from menu_label, an id, and the Menu entries
 * listed under it, reachable through getMenu.
 */
package com.drarotor.vo.hambuger;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HamburgerMenu {
    public static final String TABLE_HORIZONTAL_MENU = "horizontal_menu";

    @SerializedName("menu_label")
    private String menuLabel;

    private String id;

    private List<Menu> menu;

    public List<Menu> getMenu() {
        return menu;
    }

    public String getMenuLabel() {
        return menuLabel;
    }
}
