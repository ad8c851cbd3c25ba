/*
 * Builds one preference entry for Gson to write. Callers fill the id, title and "is_preffered"
 * values through setters, and Gson writes them under those keys; the flag is a String, not a
 * boolean.
 */
package com.drarotor.vo.masterconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetPreference {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("is_preffered")
    private String isPreffered;

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPreffered(String isPreffered) {
        this.isPreffered = isPreffered;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
