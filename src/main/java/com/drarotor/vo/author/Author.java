/*
 * Holds one author record that Gson builds from JSON through the "a_"-prefixed @SerializedName
 * keys. It also carries ad fields (adId, isAd, adType and an AdsZone object set through
 * setInjectedAdObject) that have no @SerializedName. The class implements Parcelable so instances
 * can be passed between Android components. writeToParcel and the Parcel constructor handle the
 * same eleven values in the same order, and CREATOR connects the two.
 */
package com.drarotor.vo.author;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.drarotor.ui.photolist.AdsZone;

public class Author implements Parcelable {

    public String adId;
    public boolean isAd;
    public String adType;
    /**
     * Written with writeParcelable, so AdsZone must itself be Parcelable. A null value is allowed:
     * Parcel records a null marker and readParcelable gives null back.
     */
    AdsZone mInjectedAdObject;

    public AdsZone getInjectedAdObject() {
        return this.mInjectedAdObject;
    }

    /**
     * The JSON keys all carry an "a_" prefix that the getters drop. Counts such as the follower
     * count stay Strings, exactly as received.
     */
    @SerializedName("a_desc")
    private String aDesc;

    @SerializedName("a_follower_count")
    private String aFollowerCount;

    @SerializedName("a_id")
    private String aId;

    @SerializedName("a_location")
    private String aLocation;

    @SerializedName("a_profile_image")
    private String aProfileImage;

    @SerializedName("a_title")
    private String aTitle;

    @SerializedName("a_twitter_handler")
    private String aTwitterHandler;

    public String getDesc() {
        return aDesc;
    }


    public String getFollowerCount() {
        return aFollowerCount;
    }

    public String getId() {
        return aId;
    }

    public String getLocation() {
        return aLocation;
    }

    public String getProfileImage() {
        return aProfileImage;
    }

    public String getTitle() {
        return aTitle;
    }

    public String getTwitterHandler() {
        return aTwitterHandler;
    }

    public void setInjectedAdObject(AdsZone adsZone) {
        this.mInjectedAdObject = adsZone;
    }

    public void setId(String id) {
        aId = id;
    }

    public void setProfileImage(String profileImage) {
        aProfileImage = profileImage;
    }

    public void setTitle(String title) {
        aTitle = title;
    }

    public void setTwitterHandler(String twitterHandler) {
        aTwitterHandler = twitterHandler;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.adId);
        // The boolean is stored as the byte 1 or 0. The read side treats any nonzero byte as true.
        dest.writeByte(this.isAd ? (byte) 1 : (byte) 0);
        dest.writeString(this.adType);
        dest.writeParcelable(this.mInjectedAdObject, flags);
        // The profile fields are written in a different order from their declarations, so the
        // constructor below must read title, handle, id, image, location, count, desc in exactly
        // this sequence.
        dest.writeString(this.aTitle);
        dest.writeString(this.aTwitterHandler);
        dest.writeString(this.aId);
        dest.writeString(this.aProfileImage);
        dest.writeString(this.aLocation);
        dest.writeString(this.aFollowerCount);
        dest.writeString(this.aDesc);
    }

    /**
     * Gson can create instances through this no-arg constructor; every field starts as null or
     * false until it is filled.
     */
    public Author() {
    }

    protected Author(Parcel in) {
        this.adId = in.readString();
        this.isAd = in.readByte() != 0;
        this.adType = in.readString();
        // The AdsZone class loader lets unparcelling find the AdsZone class and its CREATOR.
        this.mInjectedAdObject = in.readParcelable(AdsZone.class.getClassLoader());
        this.aTitle = in.readString();
        this.aTwitterHandler = in.readString();
        this.aId = in.readString();
        this.aProfileImage = in.readString();
        this.aLocation = in.readString();
        this.aFollowerCount = in.readString();
        this.aDesc = in.readString();
    }

    public static final Creator<Author> CREATOR = new Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel source) {
            return new Author(source);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };
}
