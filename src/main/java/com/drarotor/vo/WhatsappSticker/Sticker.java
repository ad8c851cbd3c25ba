/*
 * Parcelable holder for one sticker (its image file name, emoji list, size and content Uri), so it
 * can be placed in an Android Parcel.
 */
package com.drarotor.vo.WhatsappSticker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Sticker implements Parcelable {
    public String imageFileName;
    public List<String> emojis;
    public long size;
    public Uri uri;

    /**
     * Leaves size at 0 until the public field is assigned.
     */
    public Sticker(String imageFileName, Uri uri, List<String> emojis){
        this.imageFileName = imageFileName;
        this.emojis = emojis;
        this.uri = uri;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, emojis and size in this exact order; the Parcel constructor reads them back in
     * the same order, so any field added here must be read there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageFileName);
        dest.writeStringList(this.emojis);
        dest.writeLong(this.size);
    }

    public Sticker(Parcel in) {
        this.imageFileName = in.readString();
        // createStringArrayList pairs with writeStringList, and yields null if a null list was
        // written.
        this.emojis = in.createStringArrayList();
        this.size = in.readLong();
    }

    public static final Parcelable.Creator<Sticker> CREATOR = new Parcelable.Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel source) {
            return new Sticker(source);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };
}
