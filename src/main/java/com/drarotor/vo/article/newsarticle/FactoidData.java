/*
 * Wraps one description string from the JSON key description and carries it as a Parcelable; each
 * instance is one entry in a Factoids list.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FactoidData implements Parcelable {

    @SerializedName("description")
    private String description;

    /**
     * Reads back the only string writeToParcel writes, and a null description comes back as null.
     */
    protected FactoidData(Parcel in) {
        description = in.readString();
    }

    public static final Creator<FactoidData> CREATOR = new Creator<FactoidData>() {
        @Override
        public FactoidData createFromParcel(Parcel in) {
            return new FactoidData(in);
        }

        @Override
        public FactoidData[] newArray(int size) {
            return new FactoidData[size];
        }
    };

    @SerializedName("description")
    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
    }
}
