/*
 * Parcelable Gson model of one search result item. Gson fills the n_-prefixed fields from JSON,
 * and the remaining four fields have setters so callers can fill them after parsing. writeToParcel
 * and the Parcel constructor carry the nine fields from nId to nUpdatedDatetime in the same order,
 * so an item can be passed between Android components.
 */
package com.drarotor.vo.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchNews implements Parcelable {

    @SerializedName("n_id")
    @Expose
    private String nId;
    @SerializedName("n_type")
    @Expose
    private String nType;
    @SerializedName("n_is_sponsored")
    @Expose
    private String nIsSponsored;
    @SerializedName("n_share_link")
    @Expose
    private String nShareLink;
    @SerializedName("n_title")
    @Expose
    private String nTitle;
    @SerializedName("n_short_desc")
    @Expose
    private String nShortDesc;
    @SerializedName("n_small_image")
    @Expose
    private String nSmallImage;
    @SerializedName("n_large_image")
    @Expose
    private String nLargeImage;
    @SerializedName("n_updated_datetime")
    @Expose
    private String nUpdatedDatetime;

    @SerializedName("n_is_blog")
    private String nIsBlog;

    /**
     * These fields have no Gson annotations and are not written to or read from a Parcel, so an
     * item rebuilt by CREATOR has them null, or 0 for itemType.
     */
    private String isDefaultPlayer;
    private String url;
    private int itemType;
    private String pAnchorId;

    public String getIsDefaultPlayer() {
        return isDefaultPlayer;
    }
    public int getItemType() {
        return itemType;
    }
    public String getNId() {
        return nId;
    }

    public String getNLargeImage() {
        return nLargeImage;
    }

    public String getNShareLink() {
        return nShareLink;
    }

    public String getNShortDesc() {
        return nShortDesc;
    }

    public String getNSmallImage() {
        return nSmallImage;
    }

    public String getUrl() {
        return url;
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

    public String getNIsBlog() {
        return nIsBlog;
    }

    public String getPAnchorId() {
        return pAnchorId;
    }

    public void setIsDefaultPlayer(String isDefaultPlayer) {
        this.isDefaultPlayer = isDefaultPlayer;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPAnchorId(String pAnchorId) {
        this.pAnchorId = pAnchorId;
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single items and to allocate
     * typed arrays when unparcelling.
     */
    public static final Creator<SearchNews> CREATOR = new Creator<SearchNews>() {
        @Override
        public SearchNews createFromParcel(Parcel source) {
            return new SearchNews(source);
        }

        @Override
        public SearchNews[] newArray(int size) {
            return new SearchNews[size];
        }
    };

    /**
     * Reads strings in exactly the order writeToParcel writes them; Parcel values are positional,
     * so reordering or adding a field on one side without the other shifts every later field.
     */
    protected SearchNews(Parcel in) {
        this.nId = in.readString();
        this.nType = in.readString();
        this.nIsSponsored = in.readString();
        this.nShareLink = in.readString();
        this.nTitle = in.readString();
        this.nShortDesc = in.readString();
        this.nSmallImage = in.readString();
        this.nLargeImage = in.readString();
        this.nUpdatedDatetime = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero, since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor above, field for field.
        dest.writeString(this.nId);
        dest.writeString(this.nType);
        dest.writeString(this.nIsSponsored);
        dest.writeString(this.nShareLink);
        dest.writeString(this.nTitle);
        dest.writeString(this.nShortDesc);
        dest.writeString(this.nSmallImage);
        dest.writeString(this.nLargeImage);
        dest.writeString(this.nUpdatedDatetime);
    }
}
