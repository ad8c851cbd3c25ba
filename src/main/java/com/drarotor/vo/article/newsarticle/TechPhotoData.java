/*
 * Holds a photo's title and image string from JSON keys title and img, and carries them as a
 * Parcelable. The Parcel constructor reads title before img because writeToParcel writes them in
 * that order, so swapping either side would put the image string into title.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TechPhotoData implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String img;

    protected TechPhotoData(Parcel in) {
        title = in.readString();
        img = in.readString();
    }

    /**
     * Lets Parcel rebuild single instances and typed arrays of this class.
     */
    public static final Creator<TechPhotoData> CREATOR = new Creator<TechPhotoData>() {
        @Override
        public TechPhotoData createFromParcel(Parcel in) {
            return new TechPhotoData(in);
        }

        @Override
        public TechPhotoData[] newArray(int size) {
            return new TechPhotoData[size];
        }
    };

    @SerializedName("img")
    public String getImg() {
        return img;
    }

    @SerializedName("title")
    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(img);
    }
}
