/*
 * Wraps the apps array of a suggested-apps reply; getApps returns null when the JSON has no apps
 * key.
 */
package com.drarotor.vo.suggestedapps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestedAppsResponse {

    @SerializedName("apps")
    @Expose
    private List<SuggestedApps> apps = null;

    public List<SuggestedApps> getApps() {
        return apps;
    }
}
