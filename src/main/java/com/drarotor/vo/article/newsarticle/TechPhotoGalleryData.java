/*
 * Holds one gallery photo, with title, image, photo date, credit and caption from JSON, plus a
 * showMore flag that has no @Expose. The five JSON-backed strings are parcelled in a fixed order
 * that the public Parcel constructor mirrors. showMore is not parcelled, so an instance rebuilt
 * from a Parcel always starts with showMore set to false.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TechPhotoGalleryData implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("photo_date")
    private String photoDate;

    @Expose
    @SerializedName("p_credit")
    private String pCredit;
    @Expose
    @SerializedName("p_caption")
    private String pCaption;

    private boolean showMore = false;

    /**
     * No-arg constructor for callers that build an instance directly; showMore defaults to false.
     */
    public TechPhotoGalleryData() {

    }

    public String getImg() {
        return img;
    }

    public String getPCaption() {
        return pCaption;
    }

    public String getPCredit() {
        return pCredit;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(photoDate);
        dest.writeString(pCredit);
        dest.writeString(pCaption);
    }

    public TechPhotoGalleryData(Parcel in) {
        title = in.readString();
        img = in.readString();
        photoDate = in.readString();
        pCredit = in.readString();
        pCaption = in.readString();
    }

    public static final Creator<TechPhotoGalleryData> CREATOR = new Creator<TechPhotoGalleryData>() {
        @Override
        public TechPhotoGalleryData createFromParcel(Parcel in) {
            return new TechPhotoGalleryData(in);
        }

        @Override
        public TechPhotoGalleryData[] newArray(int size) {
            return new TechPhotoGalleryData[size];
        }
    };
}
