package com.drarotor.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.drarotor.application.DraroTorApplication;

public class DBProvider extends ContentProvider {

    private DatabaseHelper databaseHelper;

    /**
     * A null context falls back to the application singleton, which must already be set. The
     * authority is the package name plus ".contentProviderAuthorities".
     */
    public static Uri getAuthorityUri(Context context)
    {
        if(context == null)
            context = DraroTorApplication.getInstance();

        String packageName = context.getPackageName();
        String uriString = packageName + ".contentProviderAuthorities";

        return Uri.parse("content://"+uriString);
    }

    public static String getTableName(Uri uri)
    {
        // Strips every slash rather than only the leading one: "/articles" gives "articles" and
        // "/a/b" gives "ab". A null URI gives null.
        return uri != null ? uri.getPath().replace("/", "") : null;
    }

    /**
     * @see ContentProvider#delete(Uri, String, String[])
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        String table = getTableName(uri);
        return databaseHelper.getWritableDatabase().delete(table, selection, selectionArgs);
    }

    /**
     * @see ContentProvider#getType(Uri)
     */
    @Override
    public String getType(Uri uri)
    {
        return null;
    }

    /**
     * @see ContentProvider#insert(Uri, ContentValues)
     */
    @Override
    public Uri insert(Uri uri, ContentValues values)
    {

        String table = getTableName(uri);
        // CONFLICT_REPLACE deletes any row that clashes on a unique key before inserting. On error
        // insertWithOnConflict returns -1, which then becomes the last URI segment.
        long newKey = databaseHelper.getWritableDatabase().insertWithOnConflict(table,null,values, SQLiteDatabase.CONFLICT_REPLACE);
        return Uri.withAppendedPath(getAuthorityUri(DraroTorApplication.getInstance()), String.valueOf(newKey));
    }

    /**
     * @see android.content.ContentProvider#onCreate()
     */
    @Override
    public boolean onCreate()
    {
        databaseHelper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * @see ContentProvider#query(Uri, String[], String, String[], String)
     */
    @Override
    public Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs, String sortOrder)
    {
        Cursor cursor;

        // Without a URI there is no table, so selection is taken as a complete SQL statement bound
        // with selectionArgs.
        if (uri != null)
        {
            String table = getTableName(uri);
            // No GROUP BY or HAVING is applied, only projection, selection and sort order.
            cursor = databaseHelper.getReadableDatabase().query(table, projection, selection,
                    selectionArgs, null, null, sortOrder);

        }
        else
        {
            cursor = databaseHelper.getReadableDatabase().rawQuery(selection, selectionArgs);
        }
        return cursor;
    }

    /**
     * @see android.content.ContentProvider#update(Uri, ContentValues,
     * String, String[])
     */
    @Override
    public int update(Uri uri, ContentValues values, String where,
                      String[] whereArgs)
    {

        return databaseHelper.getWritableDatabase().update(getTableName(uri),values,where,whereArgs);
    }

}
