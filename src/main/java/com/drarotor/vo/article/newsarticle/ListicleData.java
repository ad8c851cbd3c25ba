/*
 * One entry of a Listicles list, holding description, type and color strings from the matching
 * JSON keys, carried as a Parcelable. Only description and type have getters, but color is
 * parcelled as well, so it survives the round trip.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ListicleData implements Parcelable {

    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private String type;
    @SerializedName("color")
    private String color;

    /**
     * The read order is description, type, color, which matches writeToParcel.
     */
    protected ListicleData(Parcel in) {
        description = in.readString();
        type = in.readString();
        color = in.readString();
    }

    public static final Creator<ListicleData> CREATOR = new Creator<ListicleData>() {
        @Override
        public ListicleData createFromParcel(Parcel in) {
            return new ListicleData(in);
        }

        @Override
        public ListicleData[] newArray(int size) {
            return new ListicleData[size];
        }
    };

    @SerializedName("description")
    public String getDescription() {
        return description;
    }

    @SerializedName("type")
    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(type);
        dest.writeString(color);
    }
}
