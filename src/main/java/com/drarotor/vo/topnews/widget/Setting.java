/*
 * Holds one setting with an id, a title and an icon link, all read-only strings. With no @Expose
 * marks, a Gson that requires them would leave every field null.
 */
package com.drarotor.vo.topnews.widget;

import com.google.gson.annotations.SerializedName;

public class Setting {

    @SerializedName("id")
    private String id;

    @SerializedName("icon_url")
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @SerializedName("title")
    private String title;

}
