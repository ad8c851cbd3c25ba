/*
 * Holds a single title from one entry of a Cons list. Cons parcels these with writeTypedList and
 * rebuilds them through CREATOR, so each entry's parcel form is just this one string.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConsData implements Parcelable {
    @SerializedName("title")
    private String title;

    /**
     * Reads the only value writeToParcel writes; any field added must be written and read at the
     * same position.
     */
    protected ConsData(Parcel in) {
        title = in.readString();
    }

    public static final Creator<ConsData> CREATOR = new Creator<ConsData>() {
        @Override
        public ConsData createFromParcel(Parcel in) {
            return new ConsData(in);
        }

        @Override
        public ConsData[] newArray(int size) {
            return new ConsData[size];
        }
    };

    /**
     * 
     * @return
     *     The title
     */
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
}
