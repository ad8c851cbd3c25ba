/*
 * Holds one anchor's profile from the details response, with the same seven attributes as Anchor
 * but under unprefixed keys such as "title" instead of "a_title". Gson fills the fields and there
 * are no setters, so the values are read-only once parsed. The class is not Parcelable, so it
 * cannot be put in a Parcel as it stands.
 */
package com.drarotor.vo.anchor;

import com.google.gson.annotations.SerializedName;

public class AnchorDetailsData {

    @SerializedName("desc")
    private String desc;
    /**
     * A string as sent, not a parsed number.
     */
    @SerializedName("follower_count")
    private String followerCount;
    @SerializedName("id")
    private String id;
    @SerializedName("location")
    private String location;
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("title")
    private String title;
    @SerializedName("twitter_handler")
    private String twitterHandler;

    /**
     * @return desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @return followerCount
     */
    public String getFollowerCount() {
        return followerCount;
    }

    /**
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * @return location
     */
    public String getLocation() {
        return location;
    }

    /**
     * @return profileImage
     */
    public String getProfileImage() {
        return profileImage;
    }

    /**
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return twitterHandler
     */
    public String getTwitterHandler() {
        return twitterHandler;
    }

}
