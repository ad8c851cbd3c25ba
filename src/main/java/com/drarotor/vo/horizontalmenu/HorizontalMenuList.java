/*
 * Horizontal menu item that Gson builds from JSON and that Android can pass between components as
 * a Parcelable. Gson uses the no-argument constructor and fills the fields by reflection. The
 * Parcel path writes eight strings in writeToParcel and reads them back in the same order in the
 * private constructor, which is reached through CREATOR.
 */
package com.drarotor.vo.horizontalmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HorizontalMenuList implements Parcelable {

    @SerializedName("is_new")
    private String isNew;

    @SerializedName("order")
    private String horizontalMenuOrder;

    @SerializedName("has_subcategory")
    private String hasSubcategory;

    @SerializedName("webview_url")
    private String webviewUrl;

    @SerializedName("content_url")
    private String contentUrl;

    /**
     * The subcategory list is neither written to nor read from the Parcel, so a copy rebuilt
     * through CREATOR has it null.
     */
    private ArrayList<HorizontalMenuSubcategory> subcategory;

    private String id;

    private String title;

    private String type;

    /**
     * Kept public so that Gson can create the object before it fills the fields.
     */
    public HorizontalMenuList() {
    }

    //this constructor is using for CREATOR instance to acquire non-default constructor
    private HorizontalMenuList(Parcel input) {
        isNew = input.readString();
        type = input.readString();
        horizontalMenuOrder = input.readString();
        title = input.readString();
        id = input.readString();
        hasSubcategory=input.readString();
        webviewUrl=input.readString();
        contentUrl=input.readString();
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getId() {
        return id;
    }

    public ArrayList<HorizontalMenuSubcategory> getSubcategory() {
        return subcategory;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    // Order must match the Parcel constructor
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isNew);
        dest.writeString(type);
        dest.writeString(horizontalMenuOrder);
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(hasSubcategory);
        dest.writeString(webviewUrl);
        dest.writeString(contentUrl);
    }

    public static final Parcelable.Creator<HorizontalMenuList> CREATOR
            = new Parcelable.Creator<HorizontalMenuList>() {
        // Rebuilds one item by reading the strings back in the order writeToParcel wrote them.
        public HorizontalMenuList createFromParcel(Parcel in) {
            return new HorizontalMenuList(in);
        }

        public HorizontalMenuList[] newArray(int size) {
            return new HorizontalMenuList[size];
        }
    };
}
