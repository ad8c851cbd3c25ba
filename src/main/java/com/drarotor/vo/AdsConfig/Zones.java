/*
 * Describes one ad zone that belongs to an ad configuration through adConfigId, and stores it as a
 * row of the zones table through the same content provider. Zones objects are written with insert
 * and carried between components as Parcelables. The query helpers return AdsZone objects built by
 * fromCursor instead, and these copy only the type, enabled flag, size, unit id and the two fan
 * placement columns. getByAdConfigId returns every zone of a configuration, while the first and
 * second variants run the same query and pick index 0 or 1. The query helpers catch only
 * NullPointerException, log it, and return an empty list or null.
 */
package com.drarotor.vo.AdsConfig;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.drarotor.logging.AppLogger;
import com.drarotor.database.DBProvider;
import com.drarotor.ui.photolist.AdsZone;
import com.drarotor.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class Zones implements Parcelable {

    /**
     * Written to zone_type and parcelled, but fromCursor never copies it into AdsZone.
     */
    private String zoneType;
    public String description;

    private String isEnabled;
    public String type;

    public static final Creator<Zones> CREATOR = new Creator<Zones>() {
        @Override
        public Zones createFromParcel(Parcel in) {
            return new Zones(in);
        }

        @Override
        public Zones[] newArray(int size) {
            return new Zones[size];
        }
    };

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    private String unitId;

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }


    public void setZoneType(String zoneType) {
        this.zoneType = zoneType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Defaults to an empty string, so insert stores '' rather than NULL when no setter was called.
     * The other text fields default to null.
     */
    private String fanPlacement = "";

    private String  fanPlacementId = "";

    private String size;

    /**
     * The query helpers spell this column as the literal ad_config_id, so renaming it here alone
     * would break their WHERE clauses.
     */
    private static final String AD_CONFIG_ID = "ad_config_id";
    private static final String ZONE_TYPE = "zone_type";
    public static final String TABLE_ZONES = "zones";


    /**
     * Links the zone to its parent configuration row. It is kept as text and matched as a quoted
     * string in the queries.
     */
    private String adConfigId;

    public void setAdConfigId(String adConfigId) {
        this.adConfigId = adConfigId;
    }

    public void setFanPlacement(String fanPlacement) {
        this.fanPlacement = fanPlacement;
    }

    public void setFanPlacementId(String fanPlacementId) {
        this.fanPlacementId = fanPlacementId;
    }

    /**
     * Nine text columns plus an autoincrement _id. The column names must match those used in
     * toContentValues and fromCursor.
     */
    public static final String CREATE_TABLE_ZONES = "CREATE TABLE IF NOT EXISTS " + TABLE_ZONES + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  " +"," + AD_CONFIG_ID + " VARCHAR "+", " + ZONE_TYPE + " VARCHAR "+
            ", is_enabled VARCHAR " +",description VARCHAR" +",fan_placement VARCHAR "+",fan_placement_id VARCHAR," +
            "type VARCHAR,size VARCHAR,unit_id VARCHAR )";

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them, and a mismatch shifts
     * every later field.
     */
    public Zones(Parcel in) {
        zoneType = in.readString();
        isEnabled = in.readString();
        description = in.readString();
        type = in.readString();
        unitId = in.readString();
        adConfigId = in.readString();
        fanPlacement = in.readString();
        fanPlacementId = in.readString();
        size = in.readString();
    }

    /**
     * Maps every field to its column, and the keys must stay in step with the column names in
     * CREATE_TABLE_ZONES. _id is left to the table.
     */
    private static ContentValues toContentValues(Zones object) {
        ContentValues values = new ContentValues();
        values.put(ZONE_TYPE, object.zoneType);
        values.put(AD_CONFIG_ID, object.adConfigId);
        values.put("is_enabled", object.isEnabled);
        values.put("description", object.description);
        values.put("type", object.type);
        values.put("fan_placement", object.fanPlacement);
        values.put("fan_placement_id", object.fanPlacementId);
        values.put("unit_id", object.unitId);
        values.put("size", object.size);
        return values;
    }

    /**
     * Does nothing for a null context. Otherwise it sends a delete with no selection for the zones
     * table.
     */
    public static void deleteAll(Context context) {
        if(context==null){
            return;
        }
        Uri deleteURI = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_ZONES);
        context.getContentResolver().delete(deleteURI, null, null);
    }

    /**
     * Returns one AdsZone per row with a matching ad_config_id, in cursor order. When none match
     * or a NullPointerException occurs, it returns an empty list.
     */
    public static List<AdsZone> getByAdConfigId(Context context, String adConfigId) {
        List<AdsZone> zonesList = new ArrayList<>();
        try {
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_ZONES);
            Cursor cur = context.getContentResolver().query(uri,
                    null, "ad_config_id = " + DatabaseUtils.sqlEscapeString(String.valueOf(adConfigId)),null,null);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    do {
                        zonesList.add(fromCursor(cur));
                    } while (cur.moveToNext());
                }
                cur.close();
            }

        } catch (NullPointerException e) {
            AppLogger.logError(AppLogger.TAG, e.getMessage());
        }
        return zonesList;
    }

    /**
     * Loads every matching row into a list and returns the first one, or null when no row matches.
     */
    public static AdsZone getFirstByAdConfigId(Context context, String adConfigId) {
        List<AdsZone> zonesList = new ArrayList<>();
        try {
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_ZONES);
            Cursor cur = context.getContentResolver().query(uri,
                    null, "ad_config_id = " + DatabaseUtils.sqlEscapeString(String.valueOf(adConfigId)),null,null);
            if (cur != null) {
                // Rows are read only when the cursor reports at least one.
                if(cur.getCount()>0) {
                    if (cur.moveToFirst()) {
                        do {
                            zonesList.add(fromCursor(cur));
                        } while (cur.moveToNext());
                    }
                    cur.close();
                }
            }

            if(!zonesList.isEmpty()){
                return zonesList.get(0);
            }

        } catch (NullPointerException e) {
            AppLogger.logError(AppLogger.TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Runs the same query and returns the row at index 1. With three matching rows it returns the
     * second, and with one it returns null.
     */
    public static AdsZone getSecondByAdConfigId(Context context, String adConfigId) {
        List<AdsZone> zonesList = new ArrayList<>();
        try {
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_ZONES);
            Cursor cur = context.getContentResolver().query(uri,
                    null, "ad_config_id = " + DatabaseUtils.sqlEscapeString(String.valueOf(adConfigId)),null,null);
            if (cur != null) {
                if(cur.getCount()>0) {
                    if (cur.moveToFirst()) {
                        do {
                            zonesList.add(fromCursor(cur));
                        } while (cur.moveToNext());
                    }
                    cur.close();
                }
            }

            if(!zonesList.isEmpty()&&zonesList.size()>1){
                return zonesList.get(1);
            }

        } catch (NullPointerException e) {
            AppLogger.logError(AppLogger.TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Builds an AdsZone, not a Zones, from the cursor's current row. Description, zone_type and
     * ad_config_id are not copied.
     */
    public static AdsZone fromCursor(Cursor cursor) {
        AdsZone object = new AdsZone();
        // If the type, is_enabled or size column is missing, getColumnIndex gives -1 and the
        // resulting exception is not caught here.
        object.setType(cursor.getString(cursor.getColumnIndex("type")));
        object.setIsEnabled(cursor.getString(cursor.getColumnIndex("is_enabled")));
        object.setSize(cursor.getString(cursor.getColumnIndex("size")));
        // A failure on one of these three columns is logged, the later ones in this block are
        // skipped, and the zone is still returned.
        try{
            object.setUnitId(cursor.getString(cursor.getColumnIndex("unit_id")));
            object.setFanPlacement(cursor.getString(cursor.getColumnIndex("fan_placement")));
            object.setFanPlacementId(cursor.getString(cursor.getColumnIndex("fan_placement_id")));
        }catch (Exception e){
            AppLogger.logError(AppLogger.TAG, e.getMessage());
        }

        return object;
    }

    /**
     * Writes all nine columns and turns the row URI returned by the provider into a long via
     * DBProvider.getTableName and AppUtils.toLong. Provider exceptions are not caught.
     */
    public static long insert(Context context, Zones zones){
        ContentValues values = toContentValues(zones);
        Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_ZONES);
        Uri  newRowId = context.getContentResolver().insert(uri, values);
        return AppUtils.toLong(DBProvider.getTableName(newRowId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(zoneType);
        parcel.writeString(isEnabled);
        parcel.writeString(description);
        parcel.writeString(type);
        parcel.writeString(unitId);
        parcel.writeString(adConfigId);
        parcel.writeString(fanPlacement);
        parcel.writeString(fanPlacementId);
        parcel.writeString(size);
    }
    public Zones() { }

}
