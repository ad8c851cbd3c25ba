/*
 * Describes one bottom-menu entry parsed by Gson: a title and icon, plus a target given by an ID
 * or URL, a target type and a section type.
 */
package com.drarotor.vo.remoteconfig.bottommenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BottomMenu {

    @SerializedName("target_id_url")
    @Expose
    private String targetIdUrl;

    @SerializedName("icon_url")
    @Expose
    private String iconUrl;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Parsed from name but, unlike the other fields, has no getter.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("target_type")
    @Expose
    private String targetType;

    /**
     * Arrives as a string flag rather than a boolean, so callers test its text.
     */
    @SerializedName("external_browser")
    @Expose
    private String externalBrowser;

    @SerializedName("target_section_type")
    @Expose
    private String targetSectionType;

    public String getTargetIdUrl() {
        return targetIdUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getExternalBrowser() {
        return externalBrowser;
    }

    public String getTargetSectionType() {
        return targetSectionType;
    }
}
