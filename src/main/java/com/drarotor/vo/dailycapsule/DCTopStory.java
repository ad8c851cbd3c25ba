/*
 * Holds the top-story block of the daily capsule, which Gson maps from keys such as display_count
 * and category_id, and makes it Parcelable. Its five strings are written and read in declaration
 * order, so writeToParcel and the Parcel constructor must change together.
 */
package com.drarotor.vo.dailycapsule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DCTopStory implements Parcelable{

    private String title;
    @SerializedName("icon_url")
    private String iconUrl;
    /**
     * Stored as text, so Gson fills it from either a JSON string or a JSON number, with no numeric
     * parsing in this class.
     */
    @SerializedName("display_count")
    private String displayCount;
    @SerializedName("category_id")
    private String categoryID;
    private String type;


    protected DCTopStory(Parcel in) {
        title = in.readString();
        iconUrl = in.readString();
        displayCount = in.readString();
        categoryID = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(iconUrl);
        dest.writeString(displayCount);
        dest.writeString(categoryID);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DCTopStory> CREATOR = new Creator<DCTopStory>() {
        @Override
        public DCTopStory createFromParcel(Parcel in) {
            return new DCTopStory(in);
        }

        @Override
        public DCTopStory[] newArray(int size) {
            return new DCTopStory[size];
        }
    };
}
