/*
 * Parcelable holder for the details of an item being shared, filled through setters and read
 * through getters. writeToParcel and the Parcel constructor move twelve string fields in one fixed
 * order, so a ShareData can be passed between Android components and rebuilt by CREATOR.
 */
package com.drarotor.vo.share;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ShareData implements Parcelable {

    /**
     * id and imageBitmap have neither accessors nor Parcel entries here, so a copy rebuilt from a
     * Parcel has them null.
     */
    private String itemID;
    private String id;
    private String tag;
    private Bitmap imageBitmap;

    public String getContentUrl() {
        return contentUrl;
    }

    public String getVidURL() {
        return vidURL;
    }

    private String itemType;
    private String vidURL;
    private String itemTitle;
    private String itemDesc;
    /**
     * Has no accessor in this class; it is written to and read from the Parcel in sixth position.
     */
    private String isDefaultPlayer;
    private String contentUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    private String imageUrl;

    public String getIsApp() {
        return isApp;
    }

    private String isApp;

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemID() {
        return itemID;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMainCategoryId() {
        return mainCategoryId;
    }

    public String getPosition() {
        return position;
    }

    private String mainCategoryId;
    private String position;

    /**
     * Empty constructor for building an instance field by field through the setters.
     */
    public ShareData() {
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setVidURL(String vidURL) {
        this.vidURL = vidURL;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsApp(String isApp) {
        this.isApp = isApp;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMainCategoryId(String mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate typed arrays
     * during unparcelling.
     */
    public static final Creator<ShareData> CREATOR = new Creator<ShareData>() {
        @Override
        public ShareData createFromParcel(Parcel source) {
            return new ShareData(source);
        }

        @Override
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, since none of the parcelled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is itemID, itemType, vidURL, itemTitle, itemDesc, isDefaultPlayer,
        // contentUrl, imageUrl, isApp, position, mainCategoryId, tag; the constructor below must
        // read in this same order.
        dest.writeString(this.itemID);
        dest.writeString(this.itemType);
        dest.writeString(this.vidURL);
        dest.writeString(this.itemTitle);
        dest.writeString(this.itemDesc);
        dest.writeString(this.isDefaultPlayer);
        dest.writeString(this.contentUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.isApp);
        dest.writeString(this.position);
        dest.writeString(this.mainCategoryId);
        dest.writeString(this.tag);
    }


    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Parcel values are positional, so each readString here pairs with the writeString at the same
     * position above; adding a field means adding it at the same position on both sides.
     */
    protected ShareData(Parcel in) {
        this.itemID = in.readString();
        this.itemType = in.readString();
        this.vidURL = in.readString();
        this.itemTitle = in.readString();
        this.itemDesc = in.readString();
        this.isDefaultPlayer = in.readString();
        this.contentUrl = in.readString();
        this.imageUrl = in.readString();
        this.isApp = in.readString();
        this.position = in.readString();
        this.mainCategoryId = in.readString();
        this.tag = in.readString();
    }
}
