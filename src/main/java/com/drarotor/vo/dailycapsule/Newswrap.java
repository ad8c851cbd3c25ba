/*
 * Holds the news-wrap block of the daily capsule. Gson fills it, and it is passed between
 * components as a Parcelable made of four strings.
 */
package com.drarotor.vo.dailycapsule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Newswrap implements Parcelable{

    private String title;
    @SerializedName("tag_title")
    private String tagTitle;

    @SerializedName("icon_url")
    private String icon_url;

    private String api;


    /**
     * Reads title, tagTitle, icon_url and api in the order writeToParcel writes them. A null field
     * survives the round trip, because Parcel string calls carry null.
     */
    protected Newswrap(Parcel in) {
        title = in.readString();
        tagTitle = in.readString();
        icon_url = in.readString();
        api = in.readString();
    }

    public static final Creator<Newswrap> CREATOR = new Creator<Newswrap>() {
        @Override
        public Newswrap createFromParcel(Parcel in) {
            return new Newswrap(in);
        }

        @Override
        public Newswrap[] newArray(int size) {
            return new Newswrap[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(tagTitle);
        dest.writeString(icon_url);
        dest.writeString(api);
    }
}
