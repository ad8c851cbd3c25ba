/*
 * A labeled list of ConsData titles, parsed from the "label" and "data" keys. It parcels the label
 * first and then the list as a typed list, and the constructor reads both back in that order.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cons implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("data")
    private List<ConsData> data = null;

    protected Cons(Parcel in) {
        label = in.readString();
        // Pairs with writeTypedList below; ConsData.CREATOR rebuilds each element, and a list
        // written as null comes back as null rather than empty.
        data = in.createTypedArrayList(ConsData.CREATOR);
    }

    public static final Creator<Cons> CREATOR = new Creator<Cons>() {
        @Override
        public Cons createFromParcel(Parcel in) {
            return new Cons(in);
        }

        @Override
        public Cons[] newArray(int size) {
            return new Cons[size];
        }
    };

    /**
     * 
     * @return
     *     The data
     */
    @SerializedName("data")
    public List<ConsData> getData() {
        return data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeTypedList(data);
    }
}
