/*
 * Parcelable album photo with image URL, caption, title and share URL, filled by Gson and read
 * through getters; writeToParcel and the Parcel constructor move the four strings in one fixed
 * order.
 */
package com.drarotor.vo.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of a news photo album (Gson model, passed to the album screen in an Intent).
 */
public class NewsPhotos implements Parcelable {
    private String imageUrl;
    private String caption;
    private String title;
    private String shareUrl;

    public NewsPhotos() {
    }

    /**
     * Reads imageUrl, caption, title and shareUrl in the order writeToParcel writes them; since
     * all four are strings, swapping two lines would put, say, the caption into title without any
     * error.
     */
    protected NewsPhotos(Parcel in) {
        imageUrl = in.readString();
        caption = in.readString();
        title = in.readString();
        shareUrl = in.readString();
    }

    public static final Creator<NewsPhotos> CREATOR = new Creator<NewsPhotos>() {
        @Override
        public NewsPhotos createFromParcel(Parcel in) {
            return new NewsPhotos(in);
        }

        @Override
        public NewsPhotos[] newArray(int size) {
            return new NewsPhotos[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCaption() {
        return caption;
    }

    public String getTitle() {
        return title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(caption);
        dest.writeString(title);
        dest.writeString(shareUrl);
    }
}
