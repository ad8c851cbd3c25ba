/*
 * One content block of a blog post, holding its description in both an HTML form and a plain-text
 * form. Gson fills the snake_case fields by name. BlogData carries a list of these through
 * writeTypedList and createTypedArrayList, which call this class's writeToParcel and CREATOR for
 * each element. The content_id and posted_by fields have no getters, yet they are still parceled
 * and printed.
 */
package com.drarotor.vo.blogs;

import android.os.Parcel;
import android.os.Parcelable;

public class BlogContent implements Parcelable {

    private String desc_withouthtml;

    private String title;

    private String updated_datetime;

    private String desc_withhtml;

    private String content_id;

    private String posted_by;

    /**
     * The HTML-formatted description; getDescWithouthtml returns the same text without markup.
     */
    public String getDescWithhtml() {
        return desc_withhtml;
    }

    public String getDescWithouthtml() {
        return desc_withouthtml;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedDatetime() {
        return updated_datetime;
    }

    @Override
    public String toString() {
        return "ClassPojo [desc_withouthtml = "+desc_withouthtml+", title = "+title+", updated_datetime = "+updated_datetime+", desc_withhtml = "+desc_withhtml+", content_id = "+content_id+", posted_by = "+posted_by+"]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six Strings in declaration order, which the Parcel constructor reads back one for
     * one. writeTypedList stores no class name for each element, so a reordering on either side
     * would silently swap field values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc_withouthtml);
        dest.writeString(this.title);
        dest.writeString(this.updated_datetime);
        dest.writeString(this.desc_withhtml);
        dest.writeString(this.content_id);
        dest.writeString(this.posted_by);
    }

    protected BlogContent(Parcel in) {
        this.desc_withouthtml = in.readString();
        this.title = in.readString();
        this.updated_datetime = in.readString();
        this.desc_withhtml = in.readString();
        this.content_id = in.readString();
        this.posted_by = in.readString();
    }

    /**
     * Used by BlogData.createTypedArrayList to rebuild each element of the blog content list.
     */
    public static final Creator<BlogContent> CREATOR = new Creator<BlogContent>() {
        @Override
        public BlogContent createFromParcel(Parcel source) {
            return new BlogContent(source);
        }

        @Override
        public BlogContent[] newArray(int size) {
            return new BlogContent[size];
        }
    };
}
