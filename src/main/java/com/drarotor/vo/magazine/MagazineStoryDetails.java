/*
 * Holds one story from a magazine reply, decoded by Gson from keys that all begin with "s_". Every
 * value is kept as a String, including the counts and the locked flag, so callers must convert
 * them. Each getter returns the raw text, or null when that key was missing.
 */
package com.drarotor.vo.magazine;

import com.google.gson.annotations.SerializedName;

public class MagazineStoryDetails {
    @SerializedName("s_id")
    private String sId;

    /**
     * A count carried as text, for example "12"; it must go through Integer.parseInt before any
     * arithmetic.
     */
    @SerializedName("s_comment_count")
    private String sCommentCount;

    @SerializedName("s_share_link")
    private String sShareLink;

    @SerializedName("s_title")
    private String sTitle;

    @SerializedName("s_short_desc")
    private String sShortDesc;

    @SerializedName("s_pcategory_id")
    private String sPcategoryId;

    @SerializedName("s_pcategory_title")
    private String sPcategoryTitle;

    @SerializedName("s_author_id")
    private String sAuthorId;

    @SerializedName("s_author_title")
    private String sAuthorTitle;

    @SerializedName("s_updated_datetime")
    private String sUpdatedDatetime;

    /**
     * Kept as the raw text of s_is_locked; nothing here parses it, so callers decide how to read
     * its values.
     */
    @SerializedName("s_is_locked")
    private String sIsLocked;

    @SerializedName("s_large_image")
    private String sLargeImage;

    @SerializedName("s_small_image")
    private String sSmallImage;



    public String getSCommentCount() {
        return sCommentCount;
    }

    public String getSId() {
        return sId;
    }

    public String getSIsLocked() {
        return sIsLocked;
    }

    public String getSLargeImage() {
        return sLargeImage;
    }

    public String getSPcategoryTitle() {
        return sPcategoryTitle;
    }

    public String getSShareLink() {
        return sShareLink;
    }

    public String getSShortDesc() {
        return sShortDesc;
    }

    public String getSSmallImage() {
        return sSmallImage;
    }

    public String getSTitle() {
        return sTitle;
    }

    public String getSUpdatedDatetime() {
        return sUpdatedDatetime;
    }
}
