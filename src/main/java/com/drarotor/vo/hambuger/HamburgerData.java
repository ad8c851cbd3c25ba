/*
 * Root of the hamburger-menu payload; Gson fills the list of menu groups from the hamburger_menu
 * key.
 */
package com.drarotor.vo.hambuger;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HamburgerData {
    @SerializedName("hamburger_menu")
    private List<HamburgerMenu> hamburgerMenu;

    public List<HamburgerMenu> getHamburgerMenu() {
        return hamburgerMenu;
    }
}
