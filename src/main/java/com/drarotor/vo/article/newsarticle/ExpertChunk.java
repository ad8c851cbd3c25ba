/*
 * Holds one expert's name, image, expertise and description, read from JSON keys of the same
 * names, and passes them between Android components as a Parcelable. The Parcel constructor reads
 * the four strings in exactly the order writeToParcel writes them, so the two methods must change
 * together.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpertChunk implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("expertise")
    private String expertise;
    @SerializedName("description")
    private String description;

    /**
     * Reads fields by position, so swapping any two reads would, for example, put the image string
     * into name.
     */
    protected ExpertChunk(Parcel in) {
        name = in.readString();
        image = in.readString();
        expertise = in.readString();
        description = in.readString();
    }

    /**
     * Lets Parcel rebuild single instances and typed arrays of this class.
     */
    public static final Creator<ExpertChunk> CREATOR = new Creator<ExpertChunk>() {
        @Override
        public ExpertChunk createFromParcel(Parcel in) {
            return new ExpertChunk(in);
        }

        @Override
        public ExpertChunk[] newArray(int size) {
            return new ExpertChunk[size];
        }
    };

    @SerializedName("description")
    public String getDescription() {
        return description;
    }

    @SerializedName("expertise")
    public String getExpertise() {
        return expertise;
    }

    @SerializedName("image")
    public String getImage() {
        return image;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(expertise);
        dest.writeString(description);
    }
}
