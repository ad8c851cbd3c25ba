/*
 * Describes one entry of a photo list and makes it Parcelable. An entry can carry primary and
 * secondary Photos, an AdsZone, an item type, a content URL, custom targeting strings, and
 * visibility and featured flags. writeToParcel and the Parcel constructor walk the same nine
 * values in the same order, so a new field must go into both at the same position.
 */
package com.drarotor.ui.photolist;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarotor.vo.photolist.Photos;

import java.util.List;

public class PhotosListData implements Parcelable {

    public Photos photosPrimary;
    public Photos photoSecondary;
    public AdsZone adZone;
    public int item_type;
    public String contentUrl;
    public List<String> customTarget;
    public boolean isVisible;
    String photoCategoryId;
    private boolean isFeatured;

    public PhotosListData() {

    }

    public AdsZone getAdZone() {
        return adZone;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    public static final Creator<PhotosListData> CREATOR = new Creator<PhotosListData>() {
        @Override
        public PhotosListData createFromParcel(Parcel in) {
            return new PhotosListData(in);
        }

        @Override
        public PhotosListData[] newArray(int size) {
            return new PhotosListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(photosPrimary, i);
        parcel.writeParcelable(photoSecondary, i);
        parcel.writeParcelable(adZone, i);
        parcel.writeInt(item_type);
        parcel.writeString(contentUrl);
        parcel.writeStringList(customTarget);
        parcel.writeByte((byte) (isVisible ? 1 : 0));
        parcel.writeString(photoCategoryId);
        parcel.writeByte((byte) (isFeatured ? 1 : 0));
    }

    protected PhotosListData(Parcel in) {
        // Nested Parcelables are read with their own class's loader. AdsZone is rebuilt through
        // its CREATOR, which reads its own flag-guarded AdSize.
        photosPrimary = in.readParcelable(Photos.class.getClassLoader());
        photoSecondary = in.readParcelable(Photos.class.getClassLoader());
        adZone = in.readParcelable(AdsZone.class.getClassLoader());
        item_type = in.readInt();
        contentUrl = in.readString();
        customTarget = in.createStringArrayList();
        // Booleans travel as single bytes, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isVisible = in.readByte() != 0;
        photoCategoryId = in.readString();
        isFeatured = in.readByte() != 0;

    }

}
