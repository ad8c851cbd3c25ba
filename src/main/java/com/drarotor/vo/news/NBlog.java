/*
 * Gson-mapped blog record of six string fields that can also travel in an Android Parcel. The
 * Parcel constructor and writeToParcel handle the fields in one fixed order, id through blog_type,
 * and CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.drarotor.vo.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NBlog implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("new_blog")
    private String new_blog;

    @SerializedName("live_tv")
    private String live_tv;

    @SerializedName("short_desc")
    private String short_desc;

    @SerializedName("sub_title")
    private String sub_title;

    @SerializedName("blog_type")
    private String blog_type;


    /**
     * Reads the six strings in exactly the order writeToParcel writes them; any reordering or
     * added field must change both methods, or values land in the wrong fields.
     */
    protected NBlog(Parcel in) {
        id = in.readString();
        new_blog = in.readString();
        live_tv = in.readString();
        short_desc = in.readString();
        sub_title = in.readString();
        blog_type = in.readString();
    }

    public String getBlogType() {
        return blog_type;
    }

    public String getId() {
        return id;
    }

    public String getShortDesc() {
        return short_desc;
    }

    public String getSubTitle() {
        return sub_title;
    }


    @Override
    public String toString() {
        return "ClassPojo [id = " + id + ", new_blog = " + new_blog + ", live_tv = " + live_tv + ", short_desc = " + short_desc + ", sub_title = " + sub_title + ", blog_type = " + blog_type + "]";    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(new_blog);
        parcel.writeString(live_tv);
        parcel.writeString(short_desc);
        parcel.writeString(sub_title);
        parcel.writeString(blog_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Required by Parcelable; createFromParcel delegates to the protected constructor, and
     * newArray only allocates a null-filled array.
     */
    public static final Creator<NBlog> CREATOR = new Creator<NBlog>() {
        @Override
        public NBlog createFromParcel(Parcel in) {
            return new NBlog(in);
        }

        @Override
        public NBlog[] newArray(int size) {
            return new NBlog[size];
        }
    };
}
