/*
 * Wraps the preference array as a list of NewsPreference; the list stays null when the key is
 * absent.
 */
package com.drarotor.vo.masterconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPreference {
    @Expose
    @SerializedName("preference")
    private List<NewsPreference> preference = null;
}
