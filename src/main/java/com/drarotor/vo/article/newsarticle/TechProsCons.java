/*
 * Holds a label, a rating and an image URL, plus nested Pros and Cons objects, from the matching
 * JSON keys, and carries the whole tree as one Parcelable. writeToParcel writes the three strings
 * and then nests pros and cons with writeParcelable. The Parcel constructor reads them back in the
 * same order.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TechProsCons implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("rating")
    private String rating;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("pros")
    private Pros pros;
    @SerializedName("cons")
    private Cons cons;

    protected TechProsCons(Parcel in) {
        label = in.readString();
        rating = in.readString();
        imgUrl = in.readString();
        // Each nested object is read with its own class's loader so that Parcel can find the
        // stored class's Creator. These reads must stay in the same order as the writeParcelable
        // calls, with pros before cons.
        pros = in.readParcelable(Pros.class.getClassLoader());
        cons = in.readParcelable(Cons.class.getClassLoader());
    }

    public static final Creator<TechProsCons> CREATOR = new Creator<TechProsCons>() {
        @Override
        public TechProsCons createFromParcel(Parcel in) {
            return new TechProsCons(in);
        }

        @Override
        public TechProsCons[] newArray(int size) {
            return new TechProsCons[size];
        }
    };

    @SerializedName("cons")
    public Cons getCons() {
        return cons;
    }

    @SerializedName("img_url")
    public String getImgUrl() {
        return imgUrl;
    }

    @SerializedName("label")
    public String getLabel() {
        return label;
    }

    @SerializedName("pros")
    public Pros getPros() {
        return pros;
    }

    @SerializedName("rating")
    public String getRating() {
        return rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(rating);
        dest.writeString(imgUrl);
        dest.writeParcelable(pros, flags);
        dest.writeParcelable(cons, flags);
    }
}
