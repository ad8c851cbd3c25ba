/*
 * Groups three TopNews slots with an ad zone, a poll, an item type and row flags into one entry.
 * Parcelling writes only the primary and secondary items, the ad zone, item_type and pId, in that
 * order, and the Parcel constructor reads them back in that same order. topNewsThird,
 * isTypeLastItem, isAdLoaded and poll come back as null or false.
 */
package com.drarotor.vo.topnews;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarotor.ui.photolist.AdsZone;
import com.drarotor.vo.polls.PollsList;

public class TopNewsData implements Parcelable {
    public String pId;
    public AdsZone adZone;
    public TopNews topnewsPrimary;
    public TopNews topNewsThird;
    public TopNews topnewsSecondary;
    public boolean isTypeLastItem;
    public int item_type;
    public boolean isAdLoaded;
    private PollsList poll;

    public TopNewsData() {
    }

    public AdsZone getAdZone() {
        return adZone;
    }

    public PollsList getPoll() {
        return poll;
    }

    public void setPoll(PollsList poll) {
        this.poll = poll;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type before writing it, so a null item or ad zone is
        // stored and read back as null. It throws at run time if a value is not a type that Parcel
        // supports.
        dest.writeValue(topnewsPrimary);
        dest.writeValue(topnewsSecondary);
        dest.writeValue(adZone);
        dest.writeInt(item_type);
        dest.writeString(pId);
    }

    public static final Creator<TopNewsData> CREATOR = new Creator<TopNewsData>() {
        @Override
        public TopNewsData createFromParcel(Parcel in) {
            return new TopNewsData(in);
        }

        @Override
        public TopNewsData[] newArray(int size) {
            return new TopNewsData[size];
        }
    };

    /**
     * Reads in the exact write order. readValue returns Object, so changing the order on only one
     * side makes these casts fail with ClassCastException.
     */
    public TopNewsData(Parcel in) {
        topnewsPrimary = (TopNews) in.readValue(TopNews.class.getClassLoader());
        topnewsSecondary = (TopNews) in.readValue(TopNews.class.getClassLoader());
        adZone = (AdsZone) in.readValue(AdsZone.class.getClassLoader());
        item_type = in.readInt();
        pId = in.readString();
    }
}
