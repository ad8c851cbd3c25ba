/*
 * Maps one story inside a magazine issue: id, title, author, primary category, share link, update
 * time, two image sizes, comment count, lock flag and short description. Each is kept as text
 * under an s_-prefixed JSON key.
 */
package com.drarotor.vo.topnews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No getters or setters are defined, so Gson fills and reads these fields only through reflection.
 */
public class Story {
    @SerializedName("s_id")
    @Expose
    private String sId;
    @SerializedName("s_title")
    @Expose
    private String sTitle;
    @SerializedName("s_author_id")
    @Expose
    private String sAuthorId;
    @SerializedName("s_author_title")
    @Expose
    private String sAuthorTitle;
    @SerializedName("s_pcategory_id")
    @Expose
    private String sPcategoryId;
    @SerializedName("s_pcategory_title")
    @Expose
    private String sPcategoryTitle;
    @SerializedName("s_share_link")
    @Expose
    private String sShareLink;
    @SerializedName("s_updated_datetime")
    @Expose
    private String sUpdatedDatetime;
    @SerializedName("s_small_image")
    @Expose
    private String sSmallImage;
    @SerializedName("s_large_image")
    @Expose
    private String sLargeImage;
    @SerializedName("s_comment_count")
    @Expose
    private String sCommentCount;
    /**
     * The lock flag and the comment count above are strings, so any lock check or count arithmetic
     * must parse them first.
     */
    @SerializedName("s_is_locked")
    @Expose
    private String sIsLocked;
    @SerializedName("s_short_desc")
    @Expose
    private String sShortDesc;
}
