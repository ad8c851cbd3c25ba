/*
 * Holds one story block of the daily capsule feed. Gson fills it from JSON keys such as
 * story_title, and it is passed between Android components as a Parcelable. writeToParcel writes
 * the seven strings in a fixed sequence, and the Parcel constructor reads them back in that same
 * sequence, so CREATOR rebuilds an object with equal fields.
 */
package com.drarotor.vo.dailycapsule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BigStory implements Parcelable{

    @SerializedName("story_title")
    private String storyTitle;
    @SerializedName("story_id")
    private String storyID;
    @SerializedName("updated_datetime")
    private String updatedDatetime;
    private String title;
    @SerializedName("story_image")
    private String storyImage;
    @SerializedName("story_short_desc")
    private String storyShortDesc;

    @SerializedName("icon_url")
    private String icon_url;



    /**
     * Reads must follow writeToParcel exactly. icon_url comes fifth, after title and before
     * storyImage, which is not declaration order. Swapping any two reads would shift every later
     * value into the wrong field, because parcelled strings carry no names.
     */
    protected BigStory(Parcel in) {
        storyTitle = in.readString();
        storyID = in.readString();
        updatedDatetime = in.readString();
        title = in.readString();
        icon_url = in.readString();
        storyImage = in.readString();
        storyShortDesc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storyTitle);
        dest.writeString(storyID);
        dest.writeString(updatedDatetime);
        dest.writeString(title);
        dest.writeString(icon_url);
        dest.writeString(storyImage);
        dest.writeString(storyShortDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BigStory> CREATOR = new Creator<BigStory>() {
        @Override
        public BigStory createFromParcel(Parcel in) {
            return new BigStory(in);
        }

        @Override
        public BigStory[] newArray(int size) {
            return new BigStory[size];
        }
    };
}
