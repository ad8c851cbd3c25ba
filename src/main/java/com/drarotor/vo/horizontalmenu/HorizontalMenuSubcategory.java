/*
 * Subcategory of a horizontal menu item, filled by Gson from s_-prefixed JSON keys and passable as
 * a Parcelable. writeToParcel and the Parcel constructor handle the same six strings in the same
 * order. Swapping two lines in one of them without the other would put values into the wrong
 * fields.
 */
package com.drarotor.vo.horizontalmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HorizontalMenuSubcategory implements Parcelable{

    @SerializedName("s_order")
    private String sOrder;

    @SerializedName("content_url")
    private String contentUrl;

    @SerializedName("s_id")
    private String sId;

    @SerializedName("s_is_new")
    private String sIsNew;

    @SerializedName("s_title")
    private String sTitle;

    /**
     * No annotation, so Gson matches this field by its name; it is still carried through the
     * Parcel.
     */
    private String horizontalMenuId;

    public HorizontalMenuSubcategory(){

    }

    /**
     * Public, unlike the Parcel constructor in HorizontalMenuList, so other code can also build an
     * instance directly from a Parcel positioned at this record.
     */
    public HorizontalMenuSubcategory(Parcel input) {
        sIsNew = input.readString();
        sOrder = input.readString();
        sId = input.readString();
        sTitle = input.readString();
        horizontalMenuId = input.readString();
        contentUrl = input.readString();
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getSId() {
        return sId;
    }

    public String getSTitle() {
        return sTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sIsNew);
        dest.writeString(sOrder);
        dest.writeString(sId);
        dest.writeString(sTitle);
        dest.writeString(horizontalMenuId);
        dest.writeString(contentUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HorizontalMenuSubcategory> CREATOR
            = new Parcelable.Creator<HorizontalMenuSubcategory>() {
        public HorizontalMenuSubcategory createFromParcel(Parcel in) {
            return new HorizontalMenuSubcategory(in);
        }

        public HorizontalMenuSubcategory[] newArray(int size) {
            return new HorizontalMenuSubcategory[size];
        }
    };
}
