/*
 * Wrapper that holds one NBlog under the JSON key n_blog and carries it through a Parcel as a
 * single written value.
 */
package com.drarotor.vo.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NBlogBase implements Parcelable {
    @SerializedName("n_blog")
    private NBlog NBlog;

    protected NBlogBase(Parcel in) {
        // readValue restores whatever writeValue stored, including null; the type is spelled out
        // in full because the field has the same simple name.
        NBlog = (com.drarotor.vo.news.NBlog) in.readValue(com.drarotor.vo.news.NBlog.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "ClassPojo [NBlog = " + NBlog + "]";    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(NBlog);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<NBlogBase> CREATOR = new Creator<NBlogBase>() {
        @Override
        public NBlogBase createFromParcel(Parcel in) {
            return new NBlogBase(in);
        }

        @Override
        public NBlogBase[] newArray(int size) {
            return new NBlogBase[size];
        }
    };
}
