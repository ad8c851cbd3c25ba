/*
 * Parcelable tech photo with no fields: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so both sides stay in step.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of a tech article (Gson model).
 */
public class TechPhotos implements Parcelable {

    public TechPhotos() {
    }

    protected TechPhotos(Parcel in) {
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling; newArray gives an array of
     * nulls.
     */
    public static final Creator<TechPhotos> CREATOR = new Creator<TechPhotos>() {
        @Override
        public TechPhotos createFromParcel(Parcel in) {
            return new TechPhotos(in);
        }

        @Override
        public TechPhotos[] newArray(int size) {
            return new TechPhotos[size];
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
