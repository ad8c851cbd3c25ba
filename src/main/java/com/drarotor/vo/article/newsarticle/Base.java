/*
 * Top-level article response: Gson fills status code, message and the nested article Data, and the
 * whole object can travel as a Parcelable. writeToParcel writes status code, status message, then
 * data, and the protected constructor reads those three back in the same order, so both must
 * change together. Data goes through writeParcelable, so a null data reads back as null.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Base implements Parcelable {

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    protected Base(Parcel in) {
        statusCode = in.readString();
        statusMessage = in.readString();
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<Base> CREATOR = new Creator<Base>() {
        @Override
        public Base createFromParcel(Parcel in) {
            return new Base(in);
        }

        @Override
        public Base[] newArray(int size) {
            return new Base[size];
        }
    };

    @SerializedName("data")
    private Data data;

    @SerializedName("data")
    public Data getData() {
        return data;
    }

    @SerializedName("status_code")
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(statusMessage);
        dest.writeParcelable(data, flags);
    }
}
