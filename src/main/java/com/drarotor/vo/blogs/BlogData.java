/*
 * Body of a blog response: title, images, category, live-TV values, share link, publish time and a
 * list of BlogContent blocks. Gson fills the snake_case fields by name. BlogBase parcels this
 * object with writeValue, which finds it again through CREATOR. The content list travels as a
 * typed list, so each element goes through BlogContent's own parcel methods.
 */
package com.drarotor.vo.blogs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BlogData implements Parcelable {

    private String large_image;

    private String new_blog;

    private String category_id;

    /**
     * Both live-TV values are kept as raw Strings, and getLiveTv and getLiveTvCode return them
     * unchanged.
     */
    private String live_tv;

    private String short_desc;

    /**
     * Null when the JSON has no "blog_content". writeTypedList writes a length of -1 for null, and
     * createTypedArrayList then returns null, so null survives parcelling.
     */
    private List<BlogContent> blog_content;

    private String sub_title;

    private String blog_type;

    private String id;

    private String category_title;

    private String title;

    private String share_link;

    private String live_tv_code;

    private String published_datetime;

    public String getLargeImage() {
        return large_image;
    }


    public String getLiveTv() {
        return live_tv;
    }

    public String getLiveTvCode() {
        return live_tv_code;
    }


    public String getShortDesc() {
        return short_desc;
    }

    public List<BlogContent> getBlogContent() {
        return blog_content;
    }

    public String getId() {
        return id;
    }


    public String getTitle() {
        return title;
    }

    public String getShareLink() {
        return share_link;
    }


    /**
     * Returns the raw publish timestamp String with no parsing.
     */
    public String getPublishedDatetime() {
        return published_datetime;
    }

    @Override
    public String toString() {
        return "ClassPojo [large_image = " + large_image + ", new_blog = " + new_blog + ", category_id = " + category_id + ", live_tv = " + live_tv + ", short_desc = " + short_desc + ", blog_content = " + blog_content + ", sub_title = " + sub_title + ", blog_type = " + blog_type + ", id = " + id + ", category_title = " + category_title + ", title = " + title + ", share_link = " + share_link + ", published_datetime = " + published_datetime + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The thirteen Strings and the blog_content list are written in a fixed order that
        // BlogData(Parcel) must mirror. If the two orders drift apart, every later value shifts
        // into the wrong field, and no error is raised.
        dest.writeString(this.large_image);
        dest.writeString(this.new_blog);
        dest.writeString(this.category_id);
        dest.writeString(this.live_tv);
        dest.writeString(this.short_desc);
        // Writes the element count and then each element's own fields, with no class names. For a
        // list of two blocks this is the count 2 followed by two runs of six Strings.
        dest.writeTypedList(this.blog_content);
        dest.writeString(this.sub_title);
        dest.writeString(this.blog_type);
        dest.writeString(this.id);
        dest.writeString(this.category_title);
        dest.writeString(this.title);
        dest.writeString(this.share_link);
        dest.writeString(this.live_tv_code);
        dest.writeString(this.published_datetime);
    }

    protected BlogData(Parcel in) {
        this.large_image = in.readString();
        this.new_blog = in.readString();
        this.category_id = in.readString();
        this.live_tv = in.readString();
        this.short_desc = in.readString();
        // Must pair with writeTypedList above. BlogContent.CREATOR reads the count and builds an
        // ArrayList of that size, rebuilding each block in turn.
        this.blog_content = in.createTypedArrayList(BlogContent.CREATOR);
        this.sub_title = in.readString();
        this.blog_type = in.readString();
        this.id = in.readString();
        this.category_title = in.readString();
        this.title = in.readString();
        this.share_link = in.readString();
        this.live_tv_code = in.readString();
        this.published_datetime = in.readString();
    }

    /**
     * Parcel finds this static field by reflection when BlogBase reads the nested BlogData through
     * readValue.
     */
    public static final Creator<BlogData> CREATOR = new Creator<BlogData>() {
        @Override
        public BlogData createFromParcel(Parcel source) {
            return new BlogData(source);
        }

        // Supports typed arrays of BlogData; every slot starts as null.
        @Override
        public BlogData[] newArray(int size) {
            return new BlogData[size];
        }
    };
}
