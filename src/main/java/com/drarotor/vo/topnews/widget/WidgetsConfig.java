/*
 * Holds the widget settings and options lists, which Gson fills from the settings and options
 * keys. Both start null and stay null when their key is absent, so callers check them before
 * iterating.
 */
package com.drarotor.vo.topnews.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WidgetsConfig {

    @Expose
    @SerializedName("settings")
    private List<Setting> settings = null;

    @Expose
    @SerializedName("options")
    private List<Option> options = null;

    public List<Option> getOptions() {
        return options;
    }

    public List<Setting> getSettings() {
        return settings;
    }
}
