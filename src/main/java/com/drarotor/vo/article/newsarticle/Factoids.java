/*
 * Groups a title with a list of FactoidData entries, read from JSON keys title and data, and
 * flattens both into a Parcel. writeToParcel writes the title and then the list through
 * writeTypedList. The Parcel constructor reads them back in that order and uses
 * FactoidData.CREATOR to rebuild each element.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Factoids implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private List<FactoidData> data = null;

    protected Factoids(Parcel in) {
        title = in.readString();
        // A list written as null is read back as null, not as an empty list.
        data = in.createTypedArrayList(FactoidData.CREATOR);
    }

    public static final Creator<Factoids> CREATOR = new Creator<Factoids>() {
        @Override
        public Factoids createFromParcel(Parcel in) {
            return new Factoids(in);
        }

        @Override
        public Factoids[] newArray(int size) {
            return new Factoids[size];
        }
    };

    @SerializedName("data")
    public List<FactoidData> getData() {
        return data;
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
        dest.writeTypedList(data);
    }
}
