/*
 * Top-level blog response: a status code, a message and a BlogData payload. Its fields have no
 * @SerializedName, so Gson binds them by their snake_case names. Parcelable support lets the whole
 * response travel between Android components with BlogData nested inside.
 */
package com.drarotor.vo.blogs;

import android.os.Parcel;
import android.os.Parcelable;

public class BlogBase implements Parcelable {

    private BlogData data;

    private String status_code;

    private String status_message;

    public BlogData getData() {
        return data;
    }



    @Override
    public String toString() {
        // Prints data through BlogData's own toString, so the output includes the nested blog
        // content list.
        return "ClassPojo [status_code = "+status_code+", status_message = "+status_message+", data = "+data+"]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status_code);
        dest.writeString(this.status_message);
        // writeValue records the Parcelable's class name before its contents, and readValue uses
        // that name with the class loader to find BlogData.CREATOR. A null data value survives the
        // round trip.
        dest.writeValue(this.data);
    }

    /**
     * Reads the code, message and data in the same order writeToParcel writes them.
     */
    protected BlogBase(Parcel in) {
        this.status_code = in.readString();
        this.status_message = in.readString();
        this.data = (BlogData) in.readValue(BlogData.class.getClassLoader());
    }

    public static final Creator<BlogBase> CREATOR = new Creator<BlogBase>() {
        @Override
        public BlogBase createFromParcel(Parcel source) {
            return new BlogBase(source);
        }

        @Override
        public BlogBase[] newArray(int size) {
            return new BlogBase[size];
        }
    };
}
