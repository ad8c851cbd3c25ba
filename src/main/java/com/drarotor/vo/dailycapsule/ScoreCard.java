/*
 * Holds the score-card block of the daily capsule, with a title, a link and an icon; Gson fills it
 * and it is made Parcelable.
 */
package com.drarotor.vo.dailycapsule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ScoreCard implements Parcelable{

    private String title;
    @SerializedName("score_card_link")
    private String scoreCardLink;
    @SerializedName("icon_url")
    private String iconUrl;



    /**
     * The read order here must mirror writeToParcel: title, then scoreCardLink, then iconUrl. A
     * mismatch would silently swap values, because parcelled strings carry no names.
     */
    protected ScoreCard(Parcel in) {
        title = in.readString();
        scoreCardLink = in.readString();
        iconUrl = in.readString();
    }

    public static final Creator<ScoreCard> CREATOR = new Creator<ScoreCard>() {
        @Override
        public ScoreCard createFromParcel(Parcel in) {
            return new ScoreCard(in);
        }

        @Override
        public ScoreCard[] newArray(int size) {
            return new ScoreCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(scoreCardLink);
        dest.writeString(iconUrl);
    }
}
