/*
 * Parcelable photo holding one image URL; the Parcel constructor reads back the one string that
 * writeToParcel writes.
 */
package com.drarotor.vo.article.photoarticle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of a photo article (Gson model, passed to the photo screen in an Intent).
 */
public class PhotoArticlePhoto implements Parcelable {
    /**
     * Filled by Gson from the reply; stays null when absent, and writeString and readString carry
     * a null through as null.
     */
    private String imageUrl;

    public PhotoArticlePhoto() {
    }

    protected PhotoArticlePhoto(Parcel in) {
        // Reads in the order writeToParcel writes, so any new field must go in at the same
        // position on both sides.
        imageUrl = in.readString();
    }

    public static final Creator<PhotoArticlePhoto> CREATOR = new Creator<PhotoArticlePhoto>() {
        @Override
        public PhotoArticlePhoto createFromParcel(Parcel in) {
            return new PhotoArticlePhoto(in);
        }

        @Override
        public PhotoArticlePhoto[] newArray(int size) {
            return new PhotoArticlePhoto[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
    }
}
