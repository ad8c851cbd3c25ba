/*
 * Holds a label and a list of ProsData entries from JSON keys label and data. They are parcelled
 * as the label string followed by the typed list, and the Parcel constructor reads them back in
 * that order, rebuilding each element with ProsData.CREATOR.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pros implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("data")
    private List<ProsData> data = null;

    protected Pros(Parcel in) {
        label = in.readString();
        // A null list comes back as null.
        data = in.createTypedArrayList(ProsData.CREATOR);
    }

    public static final Creator<Pros> CREATOR = new Creator<Pros>() {
        @Override
        public Pros createFromParcel(Parcel in) {
            return new Pros(in);
        }

        @Override
        public Pros[] newArray(int size) {
            return new Pros[size];
        }
    };

    @SerializedName("data")
    public List<ProsData> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeTypedList(data);
    }
}
