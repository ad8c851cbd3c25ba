/*
 * Models one saved article bookmark and stores it in the "bookmark" table, reached through a
 * content provider URI made by appending the table name to DBProvider's authority URI. The same
 * object is filled three ways: by Gson from JSON using the SerializedName keys, from a database
 * row by fromCursor, and from a Parcel by the protected constructor. Static helpers check, insert,
 * list and delete rows by s_id or s_type. The database columns hold only some of the fields, so
 * author and category values are lost on a save-and-reload round trip. Parceling keeps all
 * seventeen fields, and the read order must match the write order.
 */
package com.drarotor.vo.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.logging.AppLogger;
import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.database.DBProvider;
import com.drarotor.util.AppUtils;

import in.MireVan.headlines.R;

import java.util.ArrayList;

/**
 * A plain bean whose static members also carry the table schema and the provider calls for it.
 */
public class Bookmark implements Parcelable {

    /**
     * Used both as the table name in the create statement and as the path segment appended to the
     * provider's authority URI.
     */
    public static final String TABLE_BOOKMARK_DATA = "bookmark";
    public static final String S_ANCHOR_ID        = "p_anchor_id";
    private static final String S_URL              = "s_url";
    private static final String S_ID               = "s_id";
    private static final String S_TYPE             = "s_type";
    private static final String S_SHARE_LINK       = "s_shared_link";
    private static final String S_TITLE            = "s_title";
    private static final String S_SHORT_DESC       = "s_short_desc";
    private static final String S_COMMENT_COUNT    = "s_comment_count";
    private static final String S_PHOTO_COUNT      = "s_photo_count";
    private static final String S_SMALL_IMAGE      = "s_small_image";
    private static final String S_LARGE_IMAGE      = "s_large_image";
    private static final String S_UPDATED_TIME     = "s_updated_time";
    private static final String S_DEFAULT_PLAYER   =  "default_player";


    @SerializedName("s_id")
    private String sId;
    /**
     * Fields without a SerializedName are matched by Gson to JSON keys spelled like the field
     * itself, such as "sType" and "url".
     */
    private String sType;

    @SerializedName("s_share_link")
    private String sShareLink;

    @SerializedName("s_title")
    private String sTitle;

    @SerializedName("s_short_desc")
    private String sShortDesc;

    @SerializedName("s_small_image")
    private String sSmallImage;

    @SerializedName("s_large_image")
    private String sLargeImage;

    @SerializedName("s_comment_count")
    private String sCommentCount;
    private String sPhotoCount;

    /**
     * The JSON key is s_updated_datetime, but the value is stored in the s_updated_time column.
     */
    @SerializedName("s_updated_datetime")
    private String sUpdatedDatetime;

    /**
     * The author and category fields have no table column, so only Gson and Parcel carry them.
     */
    @SerializedName("s_author_id")
    private String sAuthorId;

    @SerializedName("s_author_title")
    private String sAuthorTitle;

    @SerializedName("s_pcategory_id")
    private String sPcategoryId;

    @SerializedName("s_pcategory_title")
    private String sPcategoryTitle;
    private String url;
    private String defaultPlayer;

    @SerializedName("p_anchor_id")
    private String p_anchor_id;


    /**
     * Every value column is VARCHAR, so counts are stored as text. s_id has no UNIQUE constraint,
     * so the lookup in insert is what keeps ids from repeating.
     */
    public static final String CREATE_TABLE_BOOKMARK_LIST = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOKMARK_DATA
            + " ( " + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  "
            + "," + S_ID + " VARCHAR"
            + " , " + S_TYPE + " VARCHAR"
            + " , " + S_SHARE_LINK + " VARCHAR"
            + " , " + S_TITLE + " VARCHAR"
            + " , " + S_SHORT_DESC + " VARCHAR"
            + " , " + S_COMMENT_COUNT + " VARCHAR"
            + " , " + S_PHOTO_COUNT + " VARCHAR"
            + " , " + S_SMALL_IMAGE + " VARCHAR"
            + " , " + S_LARGE_IMAGE + " VARCHAR"
            + " , " + S_URL + " VARCHAR"
            + " , " + S_DEFAULT_PLAYER + " VARCHAR"
            + " , " + S_ANCHOR_ID + " VARCHAR"
            + " , " + S_UPDATED_TIME + " VARCHAR"
            + " );";


    /**
     * Includes _ID because insert reads it from an existing row. The order differs from the create
     * statement, but readers look columns up by name, so order does not matter.
     */
    private static final String[] bookmarkListDbProjections = new String[]{BaseColumns._ID ,
            S_ID,
            S_TYPE,
            S_SHARE_LINK,
            S_TITLE,
            S_SHORT_DESC,
            S_COMMENT_COUNT,
            S_PHOTO_COUNT,
            S_SMALL_IMAGE,
            S_LARGE_IMAGE,
            S_URL,
            S_DEFAULT_PLAYER,
            S_UPDATED_TIME,
            S_ANCHOR_ID
    };


    /**
     * Returns true when at least one row has this s_id. A null context, a null cursor or any
     * thrown exception gives false. String.valueOf turns a null id into the text "null", so the
     * query then matches rows holding that literal.
     */
    public static boolean isBookmarked(final Context context, final String bookmarkId) {
        if (context != null) {
            try {
                final Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_BOOKMARK_DATA);

                final Cursor cursor = context.getContentResolver().query(uri, bookmarkListDbProjections, S_ID + "=?", new String[]{String.valueOf(bookmarkId)}, null);
                if (cursor != null) {
                    // The count is read before close, because a closed cursor can no longer report
                    // it.
                    final boolean found = cursor.getCount() > 0;
                    cursor.close();
                    if (found) {
                        return true;
                    }
                }
            } catch (Exception ex) {
                // A failed lookup counts as not bookmarked
            }
        }
        return false;
    }

    // Maps a bookmark to its database columns
    private static ContentValues toContentValues(final Bookmark bookmark) {
        // Leaves out _ID so the provider assigns it. The author and category fields are also left
        // out, since they have no columns.
        final ContentValues values = new ContentValues();
        values.put(Bookmark.S_ID, bookmark.sId);
        values.put(Bookmark.S_TYPE, bookmark.sType);
        values.put(Bookmark.S_SHARE_LINK, bookmark.sShareLink);
        values.put(Bookmark.S_TITLE, bookmark.sTitle);
        values.put(Bookmark.S_SHORT_DESC, bookmark.sShortDesc);
        values.put(Bookmark.S_COMMENT_COUNT, bookmark.sCommentCount);
        values.put(Bookmark.S_PHOTO_COUNT, bookmark.sPhotoCount);
        values.put(Bookmark.S_SMALL_IMAGE, bookmark.sSmallImage);
        values.put(Bookmark.S_LARGE_IMAGE, bookmark.sLargeImage);
        values.put(Bookmark.S_ANCHOR_ID, bookmark.p_anchor_id);
        values.put(Bookmark.S_UPDATED_TIME, bookmark.sUpdatedDatetime);
        values.put(Bookmark.S_URL, bookmark.url);
        values.put(Bookmark.S_DEFAULT_PLAYER, bookmark.defaultPlayer);
        return values;
    }

    /**
     * A null selection deletes every row. Failures are only logged with their message, so callers
     * are not told about them.
     */
    public static void deleteAll(final Context context) {
        try {
            if (context != null) {
                final Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_BOOKMARK_DATA);
                if (uri != null)
                    context.getContentResolver().delete(uri, null, null);
            }
        } catch (Exception ex) {
            AppLogger.d(AppLogger.TAG, ex.getMessage());
        }
    }

    /**
     * The analytics event is sent before the delete and whether or not a matching row exists.
     * Exceptions from the resolver are not caught here and reach the caller.
     */
    public static void deleteById(final Context context, final String s_Id) {
        if (context != null) {
            AnalyticsTracker.trackEvent(DraroTorApplication.getInstance(), "bookmark_removed", null);
            final Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_BOOKMARK_DATA);
            context.getContentResolver().delete(uri, S_ID + "=?", new String[]{String.valueOf(s_Id)});
        }
    }


    /**
     * Removes every row whose s_type equals the given type. A null type becomes the text "null",
     * as in isBookmarked.
     */
    public static void deleteByType(final Context context, final String type) {
        if (context != null) {
            final Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_BOOKMARK_DATA);
            context.getContentResolver().delete(uri, S_TYPE + "=?", new String[]{String.valueOf(type)});
        }
    }

    /**
     * Returns an empty list for a null context or a null cursor. If reading fails partway, the
     * rows read so far are returned. No sort order is passed, so rows come in the provider's
     * default order.
     */
    public static ArrayList<Bookmark> getBookmarksByType(final Context context, final String type) {
        final ArrayList<Bookmark> arrayList = new ArrayList<>();
        if (context != null) {
            final Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_BOOKMARK_DATA);
            final Cursor cursor = context.getContentResolver().query(uri, bookmarkListDbProjections, S_TYPE + "=?", new String[]{String.valueOf(type)}, null);
            try {
                if (cursor != null) {

                    // moveToFirst is false for an empty result, which skips the do-while so
                    // fromCursor never reads a missing row.
                    if (cursor.moveToFirst())
                        do {
                            arrayList.add(fromCursor(context, cursor));
                        } while (cursor.moveToNext());

                    cursor.close();
                }
            } catch (Exception ex) {
                AppLogger.d(AppLogger.TAG, ex.getMessage());
            }
        }
        return arrayList;
    }


    /**
     * Reads the cursor's current row by column name, so the cursor must already be positioned and
     * must contain all thirteen value columns that bookmarkListDbProjections supplies. The author
     * and category fields stay null.
     */
    public static Bookmark fromCursor(final Context context, final Cursor cursor) {
        final Bookmark bookmark = new Bookmark();
        bookmark.setId(cursor.getString(cursor.getColumnIndex(S_ID)));
        bookmark.setType(cursor.getString(cursor.getColumnIndex(S_TYPE)));
        bookmark.setShareLink(cursor.getString(cursor.getColumnIndex(S_SHARE_LINK)));
        bookmark.setTitle(cursor.getString(cursor.getColumnIndex(S_TITLE)));
        bookmark.setShortDesc(cursor.getString(cursor.getColumnIndex(S_SHORT_DESC)));
        bookmark.setCommentCount(cursor.getString(cursor.getColumnIndex(S_COMMENT_COUNT)));
        bookmark.setPhotoCount(cursor.getString(cursor.getColumnIndex(S_PHOTO_COUNT)));
        bookmark.setSmallImage(cursor.getString(cursor.getColumnIndex(S_SMALL_IMAGE)));
        bookmark.setLargeImage(cursor.getString(cursor.getColumnIndex(S_LARGE_IMAGE)));
        bookmark.setUpdatedDatetime(cursor.getString(cursor.getColumnIndex(S_UPDATED_TIME)));
        bookmark.setUrl(cursor.getString(cursor.getColumnIndex(S_URL)));
        bookmark.setDefaultPlayer(cursor.getString(cursor.getColumnIndex(S_DEFAULT_PLAYER)));
        bookmark.setPAnchorId(cursor.getString(cursor.getColumnIndex(S_ANCHOR_ID)));
        return bookmark;
    }

    //Add to Bookmark
    public static long insert(final Context context, final Bookmark bookmark, final boolean... playAnimation) {
        // Adds a bookmark unless one with the same s_id exists. A duplicate returns the existing
        // _ID, a new row returns the id parsed from the insert's result URI, and a null context or
        // null cursor returns 0. Both success paths show the same bookmark_done toast, so the user
        // sees no difference between them.
        if (context != null) {
            final String id = bookmark.getId();

            // Tracked before the duplicate check, so a repeated bookmark also counts as
            // "bookmark_done".
            AnalyticsTracker.trackEvent(DraroTorApplication.getInstance(), "bookmark_done", null);

            //Retrieve Data by Id
            final Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_BOOKMARK_DATA);
            // An existing row with this id is kept and its row id returned. A null cursor means
            // nothing is inserted.
            final Cursor cursor = context.getContentResolver().query(uri, bookmarkListDbProjections, S_ID + "=?", new String[]{String.valueOf(id)}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // For example, if s_id "42" already sits in row 7, the method returns 7 and
                    // inserts nothing.
                    final long existingId = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
                    cursor.close();
                    Toast.makeText(context, R.string.bookmark_done, Toast.LENGTH_SHORT).show();
                    return existingId;
                }

                // ContentValues
                final ContentValues contentValues = toContentValues(bookmark);

                // Add to Db
                final long newId = AppUtils.parseId(DBProvider.getTableName(context.getContentResolver().insert(uri, contentValues)));
                // The lookup cursor stays open across the insert and is closed only afterwards.
                cursor.close();
                Toast.makeText(context, R.string.bookmark_done, Toast.LENGTH_SHORT).show();
                return newId;
            } else {

                Toast.makeText(context, R.string.bookmark_failure, Toast.LENGTH_SHORT).show();
            }
        }
        // Reached only when the context is null or the lookup cursor is null.
        return 0l;
    }

    /**
     * Reads seventeen strings in exactly the order writeToParcel writes them. Note that title
     * comes before share link here, unlike the column order. Adding or moving a field means
     * changing both methods the same way.
     */
    protected Bookmark(Parcel in) {
        sId = in.readString();
        sType = in.readString();
        sTitle = in.readString();
        sShareLink = in.readString();
        sShortDesc = in.readString();
        sCommentCount = in.readString();
        sPhotoCount = in.readString();
        sSmallImage = in.readString();
        sLargeImage = in.readString();
        sUpdatedDatetime = in.readString();
        sAuthorId = in.readString();
        sAuthorTitle = in.readString();
        sPcategoryId = in.readString();
        sPcategoryTitle = in.readString();
        url = in.readString();
        p_anchor_id = in.readString();
        defaultPlayer = in.readString();
    }

    /**
     * Required by Parcelable so the framework can rebuild single bookmarks and arrays of them from
     * a Parcel.
     */
    public static final Creator<Bookmark> CREATOR = new Creator<Bookmark>() {
        @Override
        public Bookmark createFromParcel(Parcel in) {
            return new Bookmark(in);
        }

        @Override
        public Bookmark[] newArray(int size) {
            return new Bookmark[size];
        }
    };

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCommentCount(String sCommentCount) {
        this.sCommentCount = sCommentCount;
    }

    public void setId(String sId) {
        this.sId = sId;
    }

    public void setLargeImage(String sLargeImage) {
        this.sLargeImage = sLargeImage;
    }

    /**
     * The category and author setters affect only Gson and Parcel copies, because toContentValues
     * never stores these values.
     */
    public void setPcategoryId(String sPcategoryId) {
        this.sPcategoryId = sPcategoryId;
    }

    public void setPcategoryTitle(String sPcategoryTitle) {
        this.sPcategoryTitle = sPcategoryTitle;
    }

    public void setPhotoCount(String sPhotoCount) {
        this.sPhotoCount = sPhotoCount;
    }

    public void setShareLink(String sShareLink) {
        this.sShareLink = sShareLink;
    }

    public void setShortDesc(String sShortDesc) {
        this.sShortDesc = sShortDesc;
    }

    public void setSmallImage(String sSmallImage) {
        this.sSmallImage = sSmallImage;
    }

    public void setTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setType(String sType) {
        this.sType = sType;
    }

    public void setUpdatedDatetime(String sUpdatedDatetime) {
        this.sUpdatedDatetime = sUpdatedDatetime;
    }

    public String getDefaultPlayer() {
        return defaultPlayer;
    }

    public String getUrl() {
        return url;
    }
    public String getPAnchorId() {
        return p_anchor_id;
    }

    public String getId() {
        return sId;
    }

    public String getLargeImage() {
        return sLargeImage;
    }

    public String getPcategoryId() {
        return sPcategoryId;
    }

    public String getPcategoryTitle() {
        return sPcategoryTitle;
    }

    public String getPhotoCount() {
        return sPhotoCount;
    }

    public String getShareLink() {
        return sShareLink;
    }

    public String getShortDesc() {
        return sShortDesc;
    }

    public String getSmallImage() {
        return sSmallImage;
    }

    public String getTitle() {
        return sTitle;
    }

    public String getType() {
        return sType;
    }

    public String getUpdatedDatetime() {
        return sUpdatedDatetime;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sId);
        dest.writeString(sType);
        dest.writeString(sTitle);
        dest.writeString(sShareLink);
        dest.writeString(sShortDesc);
        dest.writeString(sCommentCount);
        dest.writeString(sPhotoCount);
        dest.writeString(sSmallImage);
        dest.writeString(sLargeImage);
        dest.writeString(sUpdatedDatetime);
        dest.writeString(sAuthorId);
        dest.writeString(sAuthorTitle);
        dest.writeString(sPcategoryId);
        dest.writeString(sPcategoryTitle);
        dest.writeString(url);
        dest.writeString(p_anchor_id);
        dest.writeString(defaultPlayer);
    }

    public void setDefaultPlayer(String defaultPlayer) {
        this.defaultPlayer = defaultPlayer;
    }

    public void setPAnchorId(String p_anchor_id) {
        this.p_anchor_id = p_anchor_id;
    }

    /**
     * Used by fromCursor, and lets Gson build instances through a no-argument constructor.
     */
    public Bookmark() {
        // Empty bean constructor
    }

}
