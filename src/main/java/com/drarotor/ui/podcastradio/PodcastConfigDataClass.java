/*
 * Carries the settings of one podcast or radio feed and passes them between components as a
 * Parcelable: text, media and share URLs, playback switches, and ordering and paging numbers.
 * Values are filled through setters after the no-argument constructor. Otherwise they are rebuilt
 * from a Parcel by reading the twenty fields in the exact order writeToParcel wrote them. Any
 * added field must therefore go into both methods at the same position.
 */
package com.drarotor.ui.podcastradio;

import android.os.Parcel;
import android.os.Parcelable;

public class PodcastConfigDataClass implements Parcelable {

    /**
     * Fields have package access, so classes in this package can read them directly. autoPlay,
     * repeat, shuffle and sortOrder have setters and are parcelled but have no getter here.
     */
    String title;
    boolean autoPlay;
    boolean repeat;
    boolean shuffle;
    String subtitle;
    /**
     * maxCount and startIndex start at -1 rather than 0, so an instance whose setters were never
     * called reports -1. Both are written as plain ints, so that -1 survives a Parcel round trip.
     */
    int maxCount=-1;
    int startIndex =-1;
    int priority;
    boolean visible;
    String imageUrl;
    String audioUrl;
    String streamUrl;
    String shareUrl;
    String description;
    String category;
    String tag;
    int sortOrder;
    String footer;
    int pageSize;
    int pageOffset;

    public PodcastConfigDataClass() {
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setShuffle(boolean shuffle) {
        this.shuffle = shuffle;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public String getDescription() {

        return description;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getTag() {
        return tag;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getFooter() {
        return footer;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getPriority() {
        return priority;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        // Each boolean takes one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        parcel.writeByte(this.autoPlay ? (byte) 1: 0);
        parcel.writeByte(this.repeat ? (byte) 1: 0);
        parcel.writeByte(this.shuffle ? (byte) 1: 0);
        parcel.writeString(this.subtitle);
        // Ints are written raw, so the -1 defaults and any negative values pass through unchanged.
        parcel.writeInt(this.maxCount);
        parcel.writeInt(this.startIndex);
        parcel.writeInt(this.priority);
        parcel.writeByte(this.visible ? (byte) 1: 0);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.audioUrl);
        parcel.writeString(this.streamUrl);
        parcel.writeString(this.shareUrl);
        parcel.writeString(this.description);
        parcel.writeString(this.category);
        parcel.writeString(this.tag);
        parcel.writeInt(this.sortOrder);
        parcel.writeString(this.footer);
        parcel.writeInt(this.pageSize);
        parcel.writeInt(this.pageOffset);
     }
     /**
      * Mirrors writeToParcel field for field. A Parcel carries no field names, so strings, bytes
      * and ints must be read in the same sequence, or one misplaced read would shift every later
      * value.
      */
     protected PodcastConfigDataClass(Parcel in) {
        this.title = in.readString();
        this.autoPlay = in.readByte()!=0;
        this.repeat = in.readByte()!=0;
        this.shuffle = in.readByte()!=0;
        this.subtitle = in.readString();
        this.maxCount = in.readInt();
        this.startIndex = in.readInt();
        this.priority = in.readInt();
        this.visible = in.readByte()!=0;
        this.imageUrl = in.readString();
        this.audioUrl = in.readString();
        this.streamUrl = in.readString();
        this.shareUrl = in.readString();
        this.description = in.readString();
        this.category = in.readString();
        this.tag = in.readString();
        this.sortOrder = in.readInt();
        this.footer = in.readString();
        this.pageSize = in.readInt();
        this.pageOffset = in.readInt();

    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel. newArray returns an
     * array of the requested length filled with nulls.
     */
    public static final Creator<PodcastConfigDataClass> CREATOR = new Creator<PodcastConfigDataClass>() {
        @Override
        public PodcastConfigDataClass createFromParcel(Parcel source) {
            return new PodcastConfigDataClass(source);
        }

        @Override
        public PodcastConfigDataClass[] newArray(int size) {
            return new PodcastConfigDataClass[size];
        }
    };

}
