/*
 * Maps the "js" and "css" arrays of a reply to lists of StoryURL entries.
 */
package com.drarotor.vo.masterconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryStaticContent {

    @SerializedName("js")
    private List<StoryURL> jsURLs;
    @SerializedName("css")
    private List<StoryURL> cssURLs;
}
