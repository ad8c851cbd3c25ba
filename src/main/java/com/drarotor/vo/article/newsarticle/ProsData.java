/*
 * Holds one title string from the JSON key title and carries it as a Parcelable; Pros keeps a list
 * of these.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProsData implements Parcelable {

    @SerializedName("title")
    private String title;

    /**
     * Reads the single string that writeToParcel writes.
     */
    protected ProsData(Parcel in) {
        title = in.readString();
    }

    /**
     * The static field that Pros reaches through ProsData.CREATOR to rebuild each list element.
     */
    public static final Creator<ProsData> CREATOR = new Creator<ProsData>() {
        @Override
        public ProsData createFromParcel(Parcel in) {
            return new ProsData(in);
        }

        @Override
        public ProsData[] newArray(int size) {
            return new ProsData[size];
        }
    };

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
    }

    public class CREATOR {}
}
