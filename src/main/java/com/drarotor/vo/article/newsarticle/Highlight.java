/*
 * Holds one highlight title from the JSON key h_title and carries it as a single-string
 * Parcelable.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Highlight implements Parcelable {

    @SerializedName("h_title")
    private String hTitle;

    /**
     * Reads the only string writeToParcel writes, so a new field has to be added to both methods
     * at the same position.
     */
    protected Highlight(Parcel in) {
        hTitle = in.readString();
    }

    public static final Creator<Highlight> CREATOR = new Creator<Highlight>() {
        @Override
        public Highlight createFromParcel(Parcel in) {
            return new Highlight(in);
        }

        @Override
        public Highlight[] newArray(int size) {
            return new Highlight[size];
        }
    };

    @SerializedName("h_title")
    public String getHTitle() {
        return hTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hTitle);
    }
}
