/*
 * Maps one entry of the "news" array in AuthorArticleDate. Each field is bound to an "n_"-prefixed
 * key and kept as a String, including counts, rating and the sponsored flag. The getters expose
 * only some fields, with the prefix dropped; the remaining fields are filled by Gson but read
 * nowhere in this class.
 */
package com.drarotor.vo.author;

import com.google.gson.annotations.SerializedName;

public class AuthorArticleNews {


    @SerializedName("n_share_link")
    private String nShareLink;
    @SerializedName("n_pcategory_id")
    private String nPcategoryId;
    @SerializedName("n_short_desc")
    private String nShortDesc;
    @SerializedName("n_rating")
    private String nRating;
    @SerializedName("n_title")
    private String nTitle;
    @SerializedName("n_share_count")
    private String nShareCount;
    @SerializedName("n_large_image")
    private String nLargeImage;
    @SerializedName("n_pcategory_name")
    private String nPcategoryName;
    @SerializedName("n_is_sponsored")
    private String nIsSponsored;
    @SerializedName("n_comment_count")
    private String nCommentCount;
    @SerializedName("n_id")
    private String nId;
    /**
     * The timestamp stays the raw server string; nothing here parses it.
     */
    @SerializedName("n_updated_datetime")
    private String nUpdatedDatetime;
    @SerializedName("n_type")
    private String nType;
    @SerializedName("n_view_count")
    private String nViewCount;
    @SerializedName("n_small_image")
    private String nSmallImage;


    /**
     * Counts come back as raw Strings, and as null when the key was missing, so callers that need
     * a number must parse the value and handle both cases.
     */
    public String getCommentCount() {
        return nCommentCount;
    }

    public String getId() {
        return nId;
    }


    public String getUpdatedDatetime() {
        return nUpdatedDatetime;
    }

    public String getLargeImage() {
        return nLargeImage;
    }

    public String getShareLink() {
        return nShareLink;
    }

    public String getShortDesc() {
        return nShortDesc;
    }

    public String getTitle() {
        return nTitle;
    }

    public String getType() {
        return nType;
    }

    public String getSmallImage() {
        return nSmallImage;
    }
}
