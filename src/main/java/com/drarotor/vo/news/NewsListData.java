/*
 * Maps one news list section from the JSON data block and stores its header in the newslist_parent
 * table through the app's content provider. insert flattens the header with toContentValues, and
 * getByPid queries rows by news_pid and rebuilds them with fromCursor. Only the header fields are
 * persisted; the news items themselves are not written by this class and come back null from the
 * database path.
 */
package com.drarotor.vo.news;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.drarotor.logging.AppLogger;
import com.drarotor.database.DBProvider;
import com.drarotor.util.AppUtils;

import java.util.ArrayList;

public class NewsListData {

    /**
     * Column names for newslist_parent; they must match CREATE_TABLE_NEWS_PARENT and the
     * projection below, since fromCursor looks columns up by name.
     */
    public static final String NEWS_PARENT_ID="news_pid";
    public static final String NEWS_TITLE="news_title";
    public static final String NEWS_LAYOUT_ID="news_layoutid";
    public static final String NEWS_UPDATED_TIME="news_updated_time";
    public static final String TABLE_NEWS_LIST_PARENT = "newslist_parent";
    public static final String NEWS_COUNT = "news_count";
    public static final String NEWS_DISPLAY_COUNT = "news_display_count";
    public static final String NEWS_PAGINATION_CAP = "news_pagn_cap";
    /**
     * Every column is VARCHAR, so counts and the pagination cap are kept as text; _id is assigned
     * by the database, so inserting the same news_pid twice yields two rows.
     */
    public static final String CREATE_TABLE_NEWS_PARENT = "CREATE TABLE IF NOT EXISTS newslist_parent ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  ,news_pid VARCHAR , news_title VARCHAR , news_layoutid VARCHAR ,news_count VARCHAR , news_display_count VARCHAR , news_pagn_cap VARCHAR , news_updated_time VARCHAR)";
    private static final String[] newsListDbProjections
            ={
            "_id",
            NEWS_PARENT_ID,
            NEWS_TITLE,
            NEWS_LAYOUT_ID,
            NEWS_COUNT,
            NEWS_DISPLAY_COUNT,
            NEWS_PAGINATION_CAP,
            NEWS_UPDATED_TIME
    };

    @SerializedName("news")
    private ArrayList<News> news;
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;
    @SerializedName("layout_id")
    private String layoutId;
    /**
     * Count, display count and pagination cap stay strings as received; callers must parse them
     * before doing arithmetic.
     */
    @SerializedName("news_count")
    private String newsCount;
    @SerializedName("news_display_count")
    private String newsDisplayCount;
    @SerializedName("news_pagination_cap")
    private String newsPaginationCap;
    @SerializedName("updated_datetime")
    private String updatedDatetime;



    /**
     * Copies the seven header fields into ContentValues keyed by column name; _id is left out so
     * the database assigns it, and a null field is stored as SQL NULL.
     */
    private  static ContentValues toContentValues(NewsListData datakVo) {

        ContentValues cv = new ContentValues();
        cv.put(NEWS_PARENT_ID, datakVo.id);
        cv.put(NEWS_TITLE, datakVo.title);
        cv.put(NEWS_LAYOUT_ID, datakVo.layoutId);
        cv.put(NEWS_COUNT, datakVo.newsCount);
        cv.put(NEWS_DISPLAY_COUNT, datakVo.newsDisplayCount);
        cv.put(NEWS_PAGINATION_CAP, datakVo.newsPaginationCap);
        cv.put(NEWS_UPDATED_TIME, datakVo.updatedDatetime);

        return cv;
    }

    /**
     * Returns a non-null NewsListData in every case: a blank instance when the provider returns no
     * cursor or no matching row, or when the query throws, since the exception is only logged.
     */
    public static NewsListData getByPid(Context context, String pid) {
        String selection = "news_pid = ?";
        String selectionAr[] = {pid};
        NewsListData newsListData=new NewsListData();
        try {
            Uri uri = DBProvider.getAuthorityUri(context);
            Uri dUri = Uri.withAppendedPath(uri, TABLE_NEWS_LIST_PARENT);
            // No sort order is passed, so which row counts as last depends on the provider's
            // default ordering.
            Cursor cursor = context.getContentResolver().query(dUri, newsListDbProjections, selection, selectionAr, null);
            if (cursor != null) {
                cursor.moveToFirst();

                // the last matching row wins
                if (cursor.moveToFirst()) {
                    do {
                        newsListData = NewsListData.fromCursor(context, cursor);

                    } while (cursor.moveToNext());

                }
                cursor.close();
            }
        } catch (Exception e) {
            AppLogger.d(AppLogger.TAG, e.getMessage());
        }
        return newsListData;
    }

    /**
     * Builds from the cursor's current row without moving it; each column is found by name, so the
     * cursor must have been queried with a projection that includes all seven columns.
     */
    public static NewsListData fromCursor(Context context, Cursor cursor) {
        NewsListData article = new NewsListData();
        article.id=cursor.getString(cursor.getColumnIndex(NEWS_PARENT_ID));
        article.title=cursor.getString(cursor.getColumnIndex(NEWS_TITLE));
        article.layoutId=cursor.getString(cursor.getColumnIndex(NEWS_LAYOUT_ID));
        article.newsCount=cursor.getString(cursor.getColumnIndex(NEWS_COUNT));
        article.newsDisplayCount=cursor.getString(cursor.getColumnIndex(NEWS_DISPLAY_COUNT));
        article.newsPaginationCap=cursor.getString(cursor.getColumnIndex(NEWS_PAGINATION_CAP));
        article.updatedDatetime=cursor.getString(cursor.getColumnIndex(NEWS_UPDATED_TIME));



        return article;
    }

    /**
     * Inserts one header row under the authority URI with the table name appended; the long
     * returned is what AppUtils.getIdFromUri derives from the URI the resolver gives back, passed
     * through DBProvider.getTableName.
     */
    public static long insert(Context context, NewsListData datakVo) {
        ContentValues values = toContentValues(datakVo);
        Uri insertUri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NEWS_LIST_PARENT);
        return AppUtils.getIdFromUri(DBProvider.getTableName(context.getContentResolver().insert(insertUri, values)));
    }
    public NewsListData() {
    }

    public String getId() {
        return id;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public ArrayList<News> getNews() {
        return news;
    }

    public String getNewsPaginationCap() {
        return newsPaginationCap;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public void setNews(ArrayList<News> news) {
        this.news = news;
    }

    public void setNewsPaginationCap(String newsPaginationCap) {
        this.newsPaginationCap = newsPaginationCap;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
