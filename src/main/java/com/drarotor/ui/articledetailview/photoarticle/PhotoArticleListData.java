/*
 * Holds one photo-article entry (the article, an ads zone, a list position, a count and a title)
 * as a Parcelable so it can be passed in Intents or Bundles. Fields are filled through setters
 * after the no-argument constructor, or rebuilt from a Parcel through CREATOR and the protected
 * constructor.
 */
package com.drarotor.ui.articledetailview.photoarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarotor.ui.photolist.AdsZone;
import com.drarotor.vo.article.photoarticle.PhotoArticleData;

public class PhotoArticleListData implements Parcelable {

  /**
   * The platform uses this to rebuild instances; createFromParcel delegates to the Parcel
   * constructor, so that constructor must read fields in the order writeToParcel writes them.
   */
  public static final Creator<PhotoArticleListData> CREATOR = new Creator<PhotoArticleListData>() {
    @Override public PhotoArticleListData createFromParcel(Parcel parcel) {
      return new PhotoArticleListData(parcel);
    }

    @Override public PhotoArticleListData[] newArray(int size) {
      return new PhotoArticleListData[size];
    }
  };
  private PhotoArticleData photoArticle;
  private AdsZone adsZone;
  private int position;
  private int count;
  private String title;

  public PhotoArticleListData(){
  }

  /**
   * Returns the same adsZone field as getAdsZone, so the two getters are interchangeable.
   */
  public AdsZone getDisplayAds() {
    return adsZone;
  }

  public AdsZone getAdsZone() {
    return adsZone;
  }

  public PhotoArticleData getPhotoArticle() {
    return photoArticle;
  }

  public String getTitle() {
    return title;
  }

  public int getCount() {
    return count;
  }

  public int getPosition() {
    return position;
  }

  public void setPhotoArticle(PhotoArticleData photoArticle) {
    this.photoArticle = photoArticle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Write order is photoArticle, adsZone, position, count, title; the Parcel constructor reads
   * back in exactly this order, so reordering or adding a field here needs the same change there.
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(photoArticle, flags);
    parcel.writeParcelable(adsZone, flags);
    parcel.writeInt(position);
    parcel.writeInt(count);
    parcel.writeString(title);
  }

  protected PhotoArticleListData(Parcel parcel) {
    photoArticle = parcel.readParcelable(PhotoArticleData.class.getClassLoader());
    adsZone = parcel.readParcelable(AdsZone.class.getClassLoader());
    position = parcel.readInt();
    count = parcel.readInt();
    title = parcel.readString();
  }
}
