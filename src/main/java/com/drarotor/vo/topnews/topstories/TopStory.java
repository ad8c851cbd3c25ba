/*
 * Maps one story entry from the top-stories JSON: Gson sets each field from the key in its
 * annotation, and the getters return the values unchanged. Flags, counts and the update time
 * arrive as raw strings, so the caller does any parsing to numbers, booleans or dates. Media,
 * highlight, blog and offline payloads are nested objects or lists of other value types. Absent
 * keys leave their fields null, including every list.
 */
package com.drarotor.vo.topnews.topstories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drarotor.vo.article.newsarticle.Highlight;
import com.drarotor.vo.news.NBlog;
import com.drarotor.vo.news.NewsOfflineData;
import com.drarotor.vo.topnews.NPhoto;
import com.drarotor.vo.topnews.Video;

import java.util.List;

public class TopStory {


    @SerializedName("n_id")
    @Expose
    private String nId;

    @SerializedName("n_pcategory_id")
    @Expose
    private String nPcategoryId;

    @SerializedName("n_pcategory_name")
    @Expose
    private String nPcategoryName;

    @SerializedName("n_type")
    @Expose
    private String nType;

    @SerializedName("n_title")
    @Expose
    private String nTitle;

    @SerializedName("n_small_image")
    @Expose
    private String nSmallImage;

    @SerializedName("n_large_image")
    @Expose
    private String nLargeImage;

    @SerializedName("n_share_link")
    @Expose
    private String nShareLink;

    @SerializedName("n_description")
    @Expose
    private String nDescription;

    @SerializedName("n_image_credit")
    @Expose
    private String nImageCredit;

    @SerializedName("n_is_sponsored")
    @Expose
    private String nIsSponsored;

    @SerializedName("n_is_developing")
    @Expose
    private String nIsDeveloping;

    /**
     * Kept as text, so a count such as "12" must be parsed by the caller, and a missing key gives
     * null rather than zero.
     */
    @SerializedName("n_comment_count")
    @Expose
    private String nCommentCount;

    @SerializedName("n_updated_datetime")
    @Expose
    private String nUpdatedDatetime;

    /**
     * Null when n_photo is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("n_photo")
    @Expose
    private List<NPhoto> nPhoto = null;

    @SerializedName("n_video")
    @Expose
    private List<Video> nVideo = null;

    /**
     * With element type Object, Gson builds plain maps, lists, strings, doubles or booleans from
     * whatever the poll entries contain.
     */
    @SerializedName("n_polls")
    @Expose
    private List<Object> nPolls = null;

    @SerializedName("n_rating")
    @Expose
    private List<Object> nRating = null;

    /**
     * Reuses the Video element type, so magazine entries must have the same JSON shape as video
     * entries to bind.
     */
    @SerializedName("n_magazine")
    @Expose
    private List<Video> nMagazine = null;

    @SerializedName("n_highlight")
    private List<Highlight> nHighlight = null;

    @SerializedName("n_is_blog")
    private String newsIsBlog;

    @SerializedName("n_blog")
    private NBlog newsBlog;

    @SerializedName("n_offline_data")
    private NewsOfflineData newsOfflineData;

    public String getNCommentCount() {
        return nCommentCount;
    }

    public String getNDescription() {
        return nDescription;
    }

    public List<Highlight> getNHighlight() {
        return nHighlight;
    }

    public String getNId() {
        return nId;
    }

    public String getNIsSponsored() {
        return nIsSponsored;
    }

    public String getNLargeImage() {
        return nLargeImage;
    }

    public String getNPcategoryId() {
        return nPcategoryId;
    }

    public String getNPcategoryName() {
        return nPcategoryName;
    }

    public List<NPhoto> getNPhoto() {
        return nPhoto;
    }

    public String getNShareLink() {
        return nShareLink;
    }

    public String getNSmallImage() {
        return nSmallImage;
    }

    public String getNTitle() {
        return nTitle;
    }

    public String getNType() {
        return nType;
    }

    public String getNUpdatedDatetime() {
        return nUpdatedDatetime;
    }

    public List<Video> getNVideo() {
        return nVideo;
    }

    public NBlog getNewsBlog() {
        return newsBlog;
    }

    public String getNewsIsBlog() {
        return newsIsBlog;
    }

    public NewsOfflineData getNewsOfflineData() {
        return newsOfflineData;
    }

    /**
     * These strings are not the keys Gson reads, because the fields bind to n_offline_data,
     * n_is_blog and n_blog. Gson also skips static fields, so these constants are never read from
     * or written to JSON.
     */
    public static final String NEWS_OFFLINE_DATA = "news_offline_data";
    private static final String NEWS_IS_BLOG = "news_is_blog";
    public static final String NEWS_BLOG = "news_blog";
}
