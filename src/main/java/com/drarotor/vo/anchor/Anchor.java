/*
 * Carries one anchor entry from the anchor list JSON: Gson fills seven string fields from keys
 * prefixed "a_", while the ad slot field has no @SerializedName and is set through
 * setInjectedAdObject. The object can also pass between Android components as a Parcelable:
 * writeToParcel puts the ad object first and then the seven strings in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order. Both
 * sides must change together, because Parcel values carry no names and one mismatch shifts every
 * later field.
 */
package com.drarotor.vo.anchor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drarotor.ui.photolist.AdsZone;

public class Anchor  implements Parcelable {

    @SerializedName("a_id")
    @Expose
    private String aId;
    @SerializedName("a_title")
    @Expose
    private String aTitle;
    @SerializedName("a_profile_image")
    @Expose
    private String aProfileImage;
    /**
     * Kept as the string the server sends; nothing here parses it as a number, so any formatting
     * is left to whoever reads it.
     */
    @SerializedName("a_follower_count")
    @Expose
    private String aFollowerCount;
    @SerializedName("a_twitter_handler")
    @Expose
    private String aTwitterHandler;
    @SerializedName("a_location")
    @Expose
    private String aLocation;
    @SerializedName("a_desc")
    @Expose
    private String aDesc;

    AdsZone mInjectedAdObject;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Anchor() {
    }

    /**
     * 
     * @return
     *     The aDesc
     */
    public String getDesc() {
        return aDesc;
    }

    /**
     * 
     * @return
     *     The aFollowerCount
     */
    public String getFollowerCount() {
        return aFollowerCount;
    }

    /**
     * 
     * @return
     *     The aId
     */
    public String getId() {
        return aId;
    }

    /**
     * 
     * @return
     *     The aLocation
     */
    public String getLocation() {
        return aLocation;
    }

    /**
     * 
     * @return
     *     The aProfileImage
     */
    public String getProfileImage() {
        return aProfileImage;
    }

    /**
     * 
     * @return
     *     The aTitle
     */
    public String getTitle() {
        return aTitle;
    }

    /**
     * 
     * @return
     *     The aTwitterHandler
     */
    public String getTwitterHandler() {
        return aTwitterHandler;
    }

    public AdsZone getInjectedAdObject() {
        return mInjectedAdObject;
    }

    /**
     * 
     * @param aDesc
     *     The aDesc
     */
    public void setDesc(String aDesc) {
        this.aDesc = aDesc;
    }

    /**
     * 
     * @param aFollowerCount
     *     The aFollowerCount
     */
    public void setFollowerCount(String aFollowerCount) {
        this.aFollowerCount = aFollowerCount;
    }

    /**
     * 
     * @param aId
     *     The aId
     */
    public void setId(String aId) {
        this.aId = aId;
    }

    /**
     * 
     * @param aLocation
     *     The aLocation
     */
    public void setLocation(String aLocation) {
        this.aLocation = aLocation;
    }

    /**
     * 
     * @param aProfileImage
     *     The aProfileImage
     */
    public void setProfileImage(String aProfileImage) {
        this.aProfileImage = aProfileImage;
    }

    /**
     * 
     * @param aTitle
     *     The aTitle
     */
    public void setTitle(String aTitle) {
        this.aTitle = aTitle;
    }

    /**
     * 
     * @param aTwitterHandler
     *     The aTwitterHandler
     */
    public void setTwitterHandler(String aTwitterHandler) {
        this.aTwitterHandler = aTwitterHandler;
    }

    public void setInjectedAdObject(AdsZone mInjectedAdObject) {
        this.mInjectedAdObject = mInjectedAdObject;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the ad object, then id, title, profile
     * image, follower count, Twitter handle, location and description. The AdsZone class loader
     * lets the nested Parcelable be rebuilt, and a null written by writeParcelable comes back as
     * null.
     */
    protected Anchor(Parcel in) {
        mInjectedAdObject = in.readParcelable(AdsZone.class.getClassLoader());
        aId = in.readString();
        aTitle = in.readString();
        aProfileImage = in.readString();
        aFollowerCount = in.readString();
        aTwitterHandler = in.readString();
        aLocation = in.readString();
        aDesc = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means none of the contents needs special handling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mInjectedAdObject, flags);
        dest.writeString(aId);
        dest.writeString(aTitle);
        dest.writeString(aProfileImage);
        dest.writeString(aFollowerCount);
        dest.writeString(aTwitterHandler);
        dest.writeString(aLocation);
        dest.writeString(aDesc);
    }

    /**
     * Rebuilds an Anchor from a Parcel through the protected constructor; newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<Anchor> CREATOR = new Creator<Anchor>() {
        @Override
        public Anchor createFromParcel(Parcel in) {
            return new Anchor(in);
        }

        @Override
        public Anchor[] newArray(int size) {
            return new Anchor[size];
        }
    };
}
