/*
 * Parcelable list photo with no fields: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so both sides match.
 */
package com.drarotor.vo.photolist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of a photo list (Gson model).
 */
public class Photos implements Parcelable {

    public Photos() {
    }

    protected Photos(Parcel in) {
    }

    /**
     * Found by Android under the name CREATOR; each createFromParcel gives a new empty Photos.
     */
    public static final Creator<Photos> CREATOR = new Creator<Photos>() {
        @Override
        public Photos createFromParcel(Parcel in) {
            return new Photos(in);
        }

        @Override
        public Photos[] newArray(int size) {
            return new Photos[size];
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
