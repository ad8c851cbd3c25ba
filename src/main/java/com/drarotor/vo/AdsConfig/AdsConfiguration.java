/*
 * Holds one ad configuration (a category, a content type and a list of zones) and stores the
 * category and content type as rows of the ads_config table through the app's content provider.
 * Instances move between components as Parcelables, and the zone list travels with them there,
 * while the table keeps only category and content_type plus an autoincrement _id. Each static
 * helper builds its URI by appending the table name to DBProvider's authority URI, then inserts,
 * lists, finds by category, reads the highest _id or deletes every row. The read helpers catch and
 * log some exceptions rather than throwing, and return an empty list, null or zero instead.
 */
package com.drarotor.vo.AdsConfig;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.drarotor.logging.AppLogger;
import com.drarotor.database.DBProvider;
import com.drarotor.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AdsConfiguration implements Parcelable {

    /**
     * Stored in the category column, not in a column named after the field, and findByTypeName
     * matches against it.
     */
    public String typeName;
    public String contentType;

    public static final String TABLE_ADS_CONFIG = "ads_config";

    public static final String TYPE_NAME = "category";
    public static final String CONTENT_TYPE = "content_type";



    public static final String CREATE_TABLE_ADS_CONFIG = "CREATE TABLE IF NOT EXISTS " + TABLE_ADS_CONFIG + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  " + ", category VARCHAR "+", content_type VARCHAR "+
            ")";

    /**
     * Carried only through parcels. toContentValues and fromCursor never touch it, so a
     * configuration read from the table has a null zone list.
     */
    public List<Zones> zone;

    /**
     * Filled from _id as text by fromCursor. It is not written to parcels, so it is null after
     * unparcelling.
     */
    public String id;

    /**
     * Reads typeName, zone and contentType in the same order writeToParcel writes them. Changing
     * one order without the other shifts every field.
     */
    public AdsConfiguration(Parcel in) {
        typeName = in.readString();
        zone = in.readArrayList(Zones.class.getClassLoader());
        contentType = in.readString();
    }

    public AdsConfiguration() {
    }

    public static final Creator<AdsConfiguration> CREATOR = new Creator<AdsConfiguration>() {
        @Override
        public AdsConfiguration createFromParcel(Parcel in) {
            return new AdsConfiguration(in);
        }

        @Override
        public AdsConfiguration[] newArray(int size) {
            return new AdsConfiguration[size];
        }
    };

    public String getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<Zones> getZone() {
        return zone;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setZone(List<Zones> zone) {
        this.zone = zone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(typeName);
        parcel.writeList(zone);
        parcel.writeString(contentType);
    }

    /**
     * Only category and content_type are written, and _id comes from the table's autoincrement.
     */
    private static ContentValues toContentValues(AdsConfiguration object) {
        ContentValues values = new ContentValues();
        values.put(TYPE_NAME, object.typeName);
        values.put(CONTENT_TYPE, object.contentType);
        return values;
    }

    /**
     * A null context is ignored. Otherwise the delete passes no selection, so it asks the provider
     * to remove every ads_config row.
     */
    public static void deleteAll(Context context) {
        if(context==null){
            return;
        }
        Uri deleteURI = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_ADS_CONFIG);
        context.getContentResolver().delete(deleteURI, null, null);
    }

    /**
     * Walks the cursor from the first row and adds one object per row. Any exception is logged and
     * whatever was collected so far is returned, so the result may be empty but is never null.
     */
    public static List<AdsConfiguration> getAll(Context context) {
        List<AdsConfiguration> adsConfigurationList = new ArrayList<>();
        try {
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_ADS_CONFIG);
            Cursor cur = context.getContentResolver().query(uri,
                    null, null,null,null);
            if (cur != null) {
                cur.moveToFirst();
                if (cur.moveToFirst()) {
                    do {
                        adsConfigurationList.add(fromCursor(context, cur));
                    } while (cur.moveToNext());
                }
                cur.close();
            }


        } catch (Exception e) {
            AppLogger.logError(AppLogger.TAG, e.getMessage());
        }
        return adsConfigurationList;
    }

    /**
     * Returns the first row whose category equals typeName, or null when none matches or the query
     * throws.
     */
    public static AdsConfiguration findByTypeName(Context context, String typeName) {
        AdsConfiguration adsConfiguration = null;
        try {

            AppLogger.log("AD_UNIT_", "getInboxModel : WHERE :" + typeName);
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_ADS_CONFIG);
            // sqlEscapeString quotes the value and doubles inner quotes, so a'b becomes category=
            // 'a''b'. A null typeName becomes the text null, which matches only that literal
            // string.
            String where = TYPE_NAME + "= " + DatabaseUtils.sqlEscapeString(String.valueOf(typeName));
            Cursor cur = context.getContentResolver().query(uri,
                    null, where, null, null);
            if (null != cur) {
                if (cur.moveToFirst()) {
                    adsConfiguration = fromCursor(context, cur);
                }
                cur.close();
            }


        } catch (Exception e) {
            AppLogger.logError(AppLogger.TAG, e.getMessage());
        }
        return adsConfiguration;
    }


    /**
     * Asks the provider for max(_id) and returns it, or 0 when no cursor or no row comes back.
     * Only NullPointerException is caught here.
     */
    public static int getMaxId(Context context) {
        int maxid = 0;
        try {
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_ADS_CONFIG);
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"max(_id)"}, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        maxid = cursor.getInt(0);
                    }
                }
                cursor.close();
            }
        } catch (NullPointerException e) {
            AppLogger.logError(AppLogger.TAG, e.getMessage());
        }

        return maxid;
    }

    /**
     * Reads the cursor's current row without moving it. A CursorIndexOutOfBoundsException, such as
     * when the cursor sits before the first row, is logged and a partly filled object is returned.
     */
    public static AdsConfiguration fromCursor(Context context, Cursor cursor) {
        AdsConfiguration object = new AdsConfiguration();
        try {
            object.id = cursor.getString(cursor.getColumnIndex("_id"));
            object.typeName = cursor.getString(cursor.getColumnIndex(TYPE_NAME));
            object.contentType = cursor.getString(cursor.getColumnIndex(CONTENT_TYPE));

        } catch (CursorIndexOutOfBoundsException e) {
            AppLogger.logError(AppLogger.TAG, e.getMessage());
        }
        return object;
    }

    /**
     * Provider exceptions are not caught here. The row URI the provider returns is passed through
     * DBProvider.getTableName and AppUtils.toLong to produce the long result.
     */
    public static long insert(Context context, AdsConfiguration adsConfiguration){
        ContentValues values = toContentValues(adsConfiguration);
        Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_ADS_CONFIG);
        Uri  newRowId = context.getContentResolver().insert(uri, values);
        return AppUtils.toLong(DBProvider.getTableName(newRowId));
    }

}
