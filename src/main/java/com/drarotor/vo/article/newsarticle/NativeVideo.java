/*
 * Describes one video by id, url, title, mobile web video URL and thumbnail URL, and passes it
 * between Android components as a Parcelable. The only constructor is private and is reached
 * through CREATOR. writeToParcel and that constructor must keep the same five-string order.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

public class NativeVideo implements Parcelable {

    public static final Creator<NativeVideo> CREATOR = new Creator<NativeVideo>() {
        @Override
        public NativeVideo createFromParcel(Parcel in) {
            return new NativeVideo(in);
        }

        @Override
        public NativeVideo[] newArray(int size) {
            return new NativeVideo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getThumbnailUrl() {
        return thumbnail_url;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoMwebUrl() {
        return video_mweb_url;
    }

    public String getUrl() {
        return url;
    }

    private String id;
    private String url;
    private String title;

    private String video_mweb_url;

    private String thumbnail_url;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(video_mweb_url);
        dest.writeString(thumbnail_url);
    }

    /**
     * Reads id, url, title, video_mweb_url and thumbnail_url by position, so skipping the title
     * read would put the mobile web URL into title and shift every later field.
     */
    private NativeVideo(Parcel parcel){
        id = parcel.readString();
        url = parcel.readString();
        title=parcel.readString();
        video_mweb_url = parcel.readString();
        thumbnail_url = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
