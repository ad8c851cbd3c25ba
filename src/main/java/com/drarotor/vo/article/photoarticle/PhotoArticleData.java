/*
 * Parcelable photo article data with no fields: nothing is written to or read from the Parcel, so
 * a copy sent through an Intent arrives as a new empty object.
 */
package com.drarotor.vo.article.photoarticle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data of a photo article (Gson model).
 */
public class PhotoArticleData implements Parcelable {

    public PhotoArticleData() {
    }

    protected PhotoArticleData(Parcel in) {
    }

    /**
     * Android looks this field up by the name CREATOR; it must stay public static.
     */
    public static final Creator<PhotoArticleData> CREATOR = new Creator<PhotoArticleData>() {
        @Override
        public PhotoArticleData createFromParcel(Parcel in) {
            return new PhotoArticleData(in);
        }

        @Override
        public PhotoArticleData[] newArray(int size) {
            return new PhotoArticleData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
