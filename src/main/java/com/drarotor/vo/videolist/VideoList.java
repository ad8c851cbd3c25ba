/*
 * Holds one video-list response from the server: Gson fills a status code, a status message and
 * the nested data block by their JSON keys. Parcelable lets the object travel between Android
 * components, but only the status code and message cross that boundary.
 */
package com.drarotor.vo.videolist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoList implements Parcelable {

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    @SerializedName("data")
    private VideoListData videoListData;

    private Long daoId;
    /**
     * Reads fields in the same order writeToParcel writes them, first the int and then the string.
     * Swapping either side corrupts both values. Fields not written, such as videoListData and
     * daoId, keep their defaults in the rebuilt object.
     */
    protected VideoList(Parcel in) {
        statusCode = in.readInt();
        statusMessage = in.readString();
    }

    public static final Creator<VideoList> CREATOR = new Creator<VideoList>() {
        @Override
        public VideoList createFromParcel(Parcel in) {
            return new VideoList(in);
        }

        @Override
        public VideoList[] newArray(int size) {
            return new VideoList[size];
        }
    };

    public int getStatusCode() {
        return statusCode;
    }

    public VideoListData getVideoListData() {
        return videoListData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeString(statusMessage);
    }
}
