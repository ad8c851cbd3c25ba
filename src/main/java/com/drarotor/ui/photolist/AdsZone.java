/*
 * Holds the settings of one ad slot (identifiers, text, position and an optional banner AdSize)
 * and lets it travel between Android components as a Parcelable. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. The AdSize is sent as a presence flag
 * followed by width and height, so the two methods must change together.
 */
package com.drarotor.ui.photolist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdSize;

public class AdsZone implements Parcelable {
    private String zoneId;
    public String zoneTitle;
    public String zoneUrl;
    public String zoneCode;
    private String zoneType;
    public String zoneLabel;
    public String zonePosition;
    public AdSize adSize;

    /**
     * Reads seven strings in write order: id, title, url, type, label, position, then code.
     * Swapping any pair here without doing the same in writeToParcel would shift later values into
     * the wrong fields.
     */
    protected AdsZone(Parcel in) {
        zoneId = in.readString();
        zoneTitle = in.readString();
        zoneUrl = in.readString();
        zoneType = in.readString();
        zoneLabel = in.readString();
        zonePosition = in.readString();
        zoneCode = in.readString();
        // A nonzero flag means writeToParcel found an AdSize, so width and height follow. With 0
        // nothing more is read and adSize stays null. Example: a 320 by 50 banner arrives as the
        // ints 1, 320, 50.
        if (in.readInt() != 0) {
            int width = in.readInt();
            int height = in.readInt();
            adSize = new AdSize(width, height);
        }
    }

    public static final Creator<AdsZone> CREATOR = new Creator<AdsZone>() {
        @Override
        public AdsZone createFromParcel(Parcel in) {
            return new AdsZone(in);
        }

        @Override
        public AdsZone[] newArray(int size) {
            return new AdsZone[size];
        }
    };

    public AdSize getAdSize() {
        return adSize;
    }

    public String getUrl() {
        return zoneUrl;
    }

    public String getCode() {
        return zoneCode;
    }

    public String getLabel() {
        return zoneLabel;
    }

    public String getPosition() {
        return zonePosition;
    }

    public String getId() {
        return zoneId;
    }

    public AdsZone() {

    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setUrl(String url) {
        this.zoneUrl = url;
    }

    public void setCode(String code) {
        this.zoneCode = code;
    }

    public void setType(String type) {
        this.zoneType = type;
    }

    public void setLabel(String label) {
        this.zoneLabel = label;
    }

    public void setPosition(String position) {
        this.zonePosition = position;
    }

    public void setTitle(String title) {
        this.zoneTitle = title;
    }

    public void setId(String id) {
        this.zoneId = id;
    }

    /**
     * These five values are set only through their setters and have no getters here. Neither
     * writeToParcel nor the Parcel constructor includes them, so an instance rebuilt from a Parcel
     * holds null for each.
     */
    private String isEnabled;
    private String size;
    private String unitId;
    private String fanPlacement;
    private String fanPlacementId;

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setFanPlacement(String fanPlacement) {
        this.fanPlacement = fanPlacement;
    }

    public void setFanPlacementId(String fanPlacementId) {
        this.fanPlacementId = fanPlacementId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(zoneId);
        parcel.writeString(zoneTitle);
        parcel.writeString(zoneUrl);
        parcel.writeString(zoneType);
        parcel.writeString(zoneLabel);
        parcel.writeString(zonePosition);
        parcel.writeString(zoneCode);
        // Writing 1 or 0 before the size tells the reader whether two more ints follow, so a null
        // AdSize costs a single int.
        parcel.writeInt(adSize != null ? 1 : 0);
        if (adSize != null) {
            parcel.writeInt(adSize.getWidth());
            parcel.writeInt(adSize.getHeight());
        }
    }

}
