/*
 * Holds a rating as three strings from JSON keys prefixed r_: the current value, the upper range
 * and a star-rating flag, carried as a Parcelable. The values stay strings, so any numeric use,
 * such as comparing a current value of 4 with an upper range of 5, needs parsing by the caller.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rating implements Parcelable {

    @SerializedName("r_cur_value")
    private String rCurValue;
    @SerializedName("r_upper_range")
    private String rUpperRange;
    @SerializedName("r_is_star_rating")
    private String rIsStarRating;

    /**
     * Reads the three strings in writeToParcel's order, including the star-rating flag, which has
     * no getter here.
     */
    protected Rating(Parcel in) {
        rCurValue = in.readString();
        rUpperRange = in.readString();
        rIsStarRating = in.readString();
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };

    @SerializedName("r_cur_value")
    public String getRCurValue() {
        return rCurValue;
    }

    @SerializedName("r_upper_range")
    public String getRUpperRange() {
        return rUpperRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rCurValue);
        dest.writeString(rUpperRange);
        dest.writeString(rIsStarRating);
    }
}
