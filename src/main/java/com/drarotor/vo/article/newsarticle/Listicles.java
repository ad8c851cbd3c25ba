/*
 * Holds a templates string, a title and a list of ListicleData entries from JSON keys templates,
 * title and data, and flattens them into a Parcel. The Parcel constructor reads templates, then
 * title, then the typed list, in the same order writeToParcel writes them, and uses
 * ListicleData.CREATOR to rebuild each element.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Listicles implements Parcelable {

    @SerializedName("templates")
    private String templates;
    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private List<ListicleData> data = null;

    protected Listicles(Parcel in) {
        templates = in.readString();
        title = in.readString();
        // A null list written by writeTypedList comes back as null, and an empty one comes back as
        // an empty ArrayList.
        data = in.createTypedArrayList(ListicleData.CREATOR);
    }

    public static final Creator<Listicles> CREATOR = new Creator<Listicles>() {
        @Override
        public Listicles createFromParcel(Parcel in) {
            return new Listicles(in);
        }

        @Override
        public Listicles[] newArray(int size) {
            return new Listicles[size];
        }
    };

    @SerializedName("data")
    public List<ListicleData> getData() {
        return data;
    }

    @SerializedName("title")
    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(templates);
        dest.writeString(title);
        dest.writeTypedList(data);
    }
}
