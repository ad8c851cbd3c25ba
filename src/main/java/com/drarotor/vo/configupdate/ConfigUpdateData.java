/*
 * Wraps the response's "menu_update" object, the only value read from the data block.
 */
package com.drarotor.vo.configupdate;

import com.google.gson.annotations.SerializedName;

public class ConfigUpdateData {

    @SerializedName("menu_update")
    private MenuUpdate menuUpdate;

    public MenuUpdate getMenuUpdate() {
        return menuUpdate;
    }
}
