package com.drarotor.vo.horizontalmenu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for menu item in horizontal view
 */

public class HorizontalMenuData {

    /**
     * Null when "horizontal_menu" is absent from the response, not an empty list.
     */
    @SerializedName("horizontal_menu")
    private List<HorizontalMenuList> horizontalMenuList;

    public List<HorizontalMenuList> getHorizontalMenuList() {
        return horizontalMenuList;
    }
}
