/*
 * Holds one option's title and count from JSON keys title and count; the count stays a string, not
 * a number.
 */
package com.drarotor.vo.article.newsarticle;

import com.google.gson.annotations.SerializedName;

public class SnapOption {

    @SerializedName("title")
    private String title;
    @SerializedName("count")
    private String count;

    public String getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }
}
