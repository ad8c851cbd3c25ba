/*
 * One entry inside a hamburger-menu group, filled by Gson with content and webview links, an icon,
 * flags and nested Subcategory items.
 */
package com.drarotor.vo.hambuger;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Menu {
    @SerializedName("content_url")
    private String contentUrl;

    @SerializedName("icon_url")
    private String iconUrl;

    /**
     * Kept as the raw JSON text, because Gson's string reader also accepts numbers and booleans;
     * callers compare text rather than a boolean.
     */
    @SerializedName("is_new")
    private String isNew;

    @SerializedName("has_subcategory")
    private String hasSubcategory;

    @SerializedName("type")
    private String type;

    @SerializedName("webview_url")
    private String webviewUrl;

    private String id;

    private String order;

    private String title;

    private List<Subcategory> subcategory;

    /**
     * No annotation, so Gson matches this field by its name; unless the payload has a hamburgerId
     * key, it stays null after parsing.
     */
    private String hamburgerId;

    public String getContentUrl() {
        return contentUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }
}
