/*
 * Wraps a single TechPhotos object so that it can travel as a Parcelable, nesting it with
 * writeParcelable and reading it back with readParcelable.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

public class TechPhotosDummy implements Parcelable {
    private TechPhotos techPhotos;

    protected TechPhotosDummy(Parcel in) {
        // The TechPhotos class loader is used to find the stored object's Creator, and a null
        // written by writeParcelable reads back as null.
        techPhotos = in.readParcelable(TechPhotos.class.getClassLoader());
    }


    public static final Creator<TechPhotosDummy> CREATOR = new Creator<TechPhotosDummy>() {
        @Override
        public TechPhotosDummy createFromParcel(Parcel in) {
            return new TechPhotosDummy(in);
        }

        @Override
        public TechPhotosDummy[] newArray(int size) {
            return new TechPhotosDummy[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(techPhotos, flags);
    }
}
