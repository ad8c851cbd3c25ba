/*
 * Wraps the single url string of one js or css entry.
 */
package com.drarotor.vo.masterconfig;

import com.google.gson.annotations.SerializedName;

public class StoryURL {
    @SerializedName("url")
    private String url;
}
