/*
 * Mutable holder that groups a top News, a related News, an expanded flag, a list of keyword
 * strings, an AdsZone and a count. The fields are public, so callers can read them directly or
 * through the few getters.
 */
package com.drarotor.ui.news;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.drarotor.ui.photolist.AdsZone;
import com.drarotor.vo.news.News;

import java.util.List;

@SuppressLint("ParcelCreator")
public class NewsData implements Parcelable{

    public News topNews;
    public News relatedNews;
    public boolean expanded;
    public List<String> keywords;
    public AdsZone adZone;
    public int count;

    public AdsZone getAdZone() {
        return adZone;
    }

    public News getTopNews() {
        return topNews;
    }

    public void setTopNews(News topNews) {
        this.topNews = topNews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

       
    }
}
