/*
 * Holds the breaking-news block of the daily capsule: a title, an icon link and a list of
 * BreakingNews items that Gson fills from the news key.
 */
package com.drarotor.vo.dailycapsule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Breaking implements Parcelable{

    private String title;
    @SerializedName("icon_url")
    private String icon_url;
    private ArrayList<BreakingNews> news;


    /**
     * Reads title and then icon_url, matching the order in which writeToParcel writes them.
     */
    protected Breaking(Parcel in) {
        title = in.readString();
        icon_url = in.readString();
    }

    public static final Creator<Breaking> CREATOR = new Creator<Breaking>() {
        @Override
        public Breaking createFromParcel(Parcel in) {
            return new Breaking(in);
        }

        @Override
        public Breaking[] newArray(int size) {
            return new Breaking[size];
        }
    };

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(icon_url);
    }
}
