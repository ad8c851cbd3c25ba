/*
 * Holds a single option entry and exposes only its setting_id string through a getter.
 */
package com.drarotor.vo.topnews.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionItem {

    @Expose
    @SerializedName("setting_id")
    private String settingId;

    public String getSettingId() {
        return settingId;
    }
}
