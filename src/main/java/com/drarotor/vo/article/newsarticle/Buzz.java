/*
 * One buzz item of an article, holding a headline, an image string and a description from the
 * "headLine", "img" and "description" keys. Gson fills the fields, and the protected Parcel
 * constructor, reached through CREATOR, rebuilds an item from the three strings in the order
 * writeToParcel writes them.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Buzz implements Parcelable {

    @SerializedName("headLine")
    private String headLine;
    @SerializedName("img")
    private String img;
    @SerializedName("description")
    private String description;

    /**
     * Order here must match writeToParcel: headline, image, description; swapping two reads would
     * silently swap those two values.
     */
    protected Buzz(Parcel in) {
        headLine = in.readString();
        img = in.readString();
        description = in.readString();
    }

    public static final Creator<Buzz> CREATOR = new Creator<Buzz>() {
        @Override
        public Buzz createFromParcel(Parcel in) {
            return new Buzz(in);
        }

        @Override
        public Buzz[] newArray(int size) {
            return new Buzz[size];
        }
    };

    /**
     * 
     * @return
     *     The description
     */
    @SerializedName("description")
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @return
     *     The headLine
     */
    @SerializedName("headLine")
    public String getHeadLine() {
        return headLine;
    }

    /**
     * 
     * @return
     *     The img
     */
    @SerializedName("img")
    public String getImg() {
        return img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headLine);
        dest.writeString(img);
        dest.writeString(description);
    }
}
