/*
 * Opens, or on first use creates, the app's SQLite file. SQLiteOpenHelper runs onCreate inside one
 * transaction, so if any CREATE statement throws, no table is kept and creation is tried again on
 * the next open.
 */
package com.drarotor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drarotor.vo.AdsConfig.AdsConfiguration;
import com.drarotor.vo.AdsConfig.Zones;
import com.drarotor.vo.bookmark.Bookmark;
import com.drarotor.vo.news.News;
import com.drarotor.vo.news.NewsListData;
import com.drarotor.vo.photodetails.PhotoDetails;
import com.drarotor.vo.podcast.PodcastCategory;
import com.drarotor.vo.podcast.PodcastHistory;
import com.drarotor.vo.podcast.PodcastNotification;
import com.drarotor.vo.podcast.PodcastSubscription;
import com.drarotor.vo.savedcontent.SavedContent;
import com.drarotor.vo.servererror.ErrorListData;
import com.drarotor.vo.userfollowstatus.UserFollowStatus;

/**
 * The database behind DBProvider: one table for each model that stores itself, made with the
 * CREATE statement the model declares.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "drarotor.db";
    /**
     * Version 1 with an empty onUpgrade: a table added to onCreate reaches only fresh installs
     * unless this number rises and onUpgrade creates that table.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The statements run in this order, so a statement that refers to another table must come
        // after it.
        db.execSQL(News.CREATE_TABLE_NEWS_LIST);
        db.execSQL(NewsListData.CREATE_TABLE_NEWS_PARENT);
        db.execSQL(Bookmark.CREATE_TABLE_BOOKMARK_LIST);
        db.execSQL(SavedContent.CREATE_TABLE_SAVEDCONTENT_LIST);
        db.execSQL(PhotoDetails.CREATE_TABLE_GALLARY_LIST);
        db.execSQL(AdsConfiguration.CREATE_TABLE_ADS_CONFIG);
        db.execSQL(Zones.CREATE_TABLE_ZONES);
        db.execSQL(PodcastSubscription.CREATE_TABLE_SUBSCRIPTION);
        db.execSQL(PodcastCategory.CREATE_TABLE_CATEGORY);
        db.execSQL(PodcastNotification.CREATE_TABLE_PODCAST_NOTIFICATION);
        db.execSQL(PodcastHistory.CREATE_TABLE_PODCAST_HISTORY);
        db.execSQL(ErrorListData.CREATE_TABLE);
        db.execSQL(UserFollowStatus.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
