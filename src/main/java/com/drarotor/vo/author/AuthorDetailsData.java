/*
 * Profile of one author from AuthorDetails. It uses unprefixed keys such as "title" and "desc",
 * whereas Author expects "a_title" and "a_desc", so JSON of this shape would not fill an Author.
 * Each getter returns the raw String or null.
 */
package com.drarotor.vo.author;

import com.google.gson.annotations.SerializedName;

public class AuthorDetailsData {

    @SerializedName("title")
    private String title;
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("desc")
    private String desc;
    @SerializedName("twitter_handler")
    private String twitterHandler;
    @SerializedName("follower_count")
    private String followerCount;
    /**
     * The id and location keys are parsed, but only location has a getter.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("location")
    private String location;

    public AuthorDetailsData() {
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returned as a String, not a number.
     */
    public String getFollowerCount() {
        return followerCount;
    }

    public String getLocation() {
        return location;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getTitle() {
        return title;
    }

    public String getTwitterHandler() {
        return twitterHandler;
    }

}
