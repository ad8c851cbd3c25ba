/*
 * Groups two lists of BottomMenu entries parsed from main_menu and circle_menu; either list stays
 * null when its key is missing, so callers must check.
 */
package com.drarotor.vo.remoteconfig.bottommenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BottomMenuData {

    @SerializedName("main_menu")
    @Expose
    private List<BottomMenu> mainMenu = null;

    @SerializedName("circle_menu")
    @Expose
    private List<BottomMenu> circleMenu = null;

    public List<BottomMenu> getCircleMenu() {
        return circleMenu;
    }

    public List<BottomMenu> getMainMenu() {
        return mainMenu;
    }
}
