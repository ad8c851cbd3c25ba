/*
 * Server error catalogue entry that is both a Gson model and a row in a local server_error table
 * reached through the app's content provider. insertAll turns each parsed entry into ContentValues
 * and inserts it, deleteAll clears the table, and getErrorById looks up a message by numeric id.
 * Lookups fall back first to the stored entry with id 0 and then to a built-in entry with id -1
 * and messages from string resources, so callers get an object whenever a context is given and no
 * exception occurs.
 */
package com.drarotor.vo.servererror;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.google.gson.annotations.SerializedName;
import com.drarotor.logging.AppLogger;
import com.drarotor.database.DBProvider;

import in.MireVan.headlines.R;

import java.util.List;

public class ErrorListData {

    public static final String TABLE_NAME = "server_error";
    private static final String SERVER_ID = "id";
    private static final String ERROR_DESCRIPTION = "description";
    private static final String CUSTOM_DESCRIPTION = "custom_description";
    /**
     * Besides the auto-increment _ID key, each row keeps the server's id as text, which is why
     * lookups compare against String values.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "+ TABLE_NAME + " ( "
            + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL " + " ," + SERVER_ID
            + " VARCHAR , " + ERROR_DESCRIPTION + " VARCHAR , " + CUSTOM_DESCRIPTION + " VARCHAR )";
    private static final String DEFAULT_ERROR_ID = "0";
    private static final String UNKNOWN_ERROR_ID = "-1";
    private static final String[] PROJECTION = {
            BaseColumns._ID, SERVER_ID, ERROR_DESCRIPTION, CUSTOM_DESCRIPTION
    };
    @SerializedName("id")
    private String id;
    @SerializedName("description")
    private String description;
    @SerializedName("custom_description")
    private String customDescription;

    /**
     * Removes every row; does nothing when context is null.
     */
    public static void deleteAll(Context context) {
        if (null != context) {
            Uri originalUri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NAME);
            context.getContentResolver().delete(originalUri, null, null);
        }
    }

    private static ContentValues toContentValues(final ErrorListData data) {
        final ContentValues cValues = new ContentValues();

        cValues.put(SERVER_ID, data.getId());
        cValues.put(ERROR_DESCRIPTION, data.getDescription());
        cValues.put(CUSTOM_DESCRIPTION, data.getCustomDescription());

        return cValues;
    }

    /**
     * Get error details.
     *
     * @param context context
     * @param errorId error id
     * @return error list data
     */
    public static ErrorListData getErrorById(final Context context, final int errorId) {

        ErrorListData errorListData = null;

        if (null != context) {
            Cursor cursor = null;
            try {
                // For errorId 7 the query asks for rows whose id column equals "7"; if none match,
                // the same selection is rerun with "0".
                final String selection = SERVER_ID + " = ?";
                Uri originalUri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NAME);
                String actualErrorId = String.valueOf(errorId);
                cursor = context.getContentResolver().query(originalUri, PROJECTION, selection,
                        new String[]{actualErrorId}, null);
                // Fall back to the default error entry
                if (null == cursor || cursor.getCount() == 0) {
                    if (null != cursor) {
                        cursor.close();
                    }
                    cursor = context.getContentResolver().query(originalUri, PROJECTION, selection,
                            new String[]{DEFAULT_ERROR_ID}, null);
                }
                // moveToFirst takes the first row the provider returns, so duplicate ids resolve
                // to whichever comes first.
                if (null != cursor && cursor.moveToFirst()) {
                    errorListData = ErrorListData.fromCursor(context, cursor);
                } else {
                    // Neither the requested nor the default id is stored, so a generic entry is
                    // built from string resources.
                    errorListData = new ErrorListData();
                    errorListData.id = UNKNOWN_ERROR_ID;
                    errorListData.description = context.getString(R.string.server_error);
                    errorListData.customDescription = context.getString(R.string.server_error_msg);
                }
            } catch (Exception e) {
                // Exceptions are logged and swallowed; if one is thrown before errorListData is
                // assigned, the method returns null.
                AppLogger.log(AppLogger.TAG, e.getMessage());
            } finally {
                // Closes whichever cursor is current, including the fallback query's, on both
                // normal and exceptional paths.
                if (null != cursor) {
                    cursor.close();
                }
            }
        } else {
            // With no context there are no string resources to read, so the fallback carries only
            // its id and no messages.
            errorListData = new ErrorListData();
            errorListData.id = UNKNOWN_ERROR_ID;
        }

        return errorListData;
    }

    /**
     * Expects the cursor already positioned on a row that contains the three server columns; it
     * does not move the cursor.
     */
    public static ErrorListData fromCursor(Context context, Cursor cr) {

        ErrorListData data = new ErrorListData();
        data.id = cr.getString(cr.getColumnIndex(SERVER_ID));
        data.description = cr.getString(cr.getColumnIndex(ERROR_DESCRIPTION));
        data.customDescription = cr.getString(cr.getColumnIndex(CUSTOM_DESCRIPTION));

        return data;
    }

    /**
     * Expects a non-null context and list; each entry becomes one new row, with no check for ids
     * already stored.
     */
    public static void insertAll(final Context context, final List<ErrorListData> errorList) {

        final Uri CONTENT_URI = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NAME);

        for (ErrorListData data : errorList) {
            ContentValues values = toContentValues(data);
            context.getContentResolver().insert(CONTENT_URI, values);
        }
    }

    public String getCustomDescription() {
        return customDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

}
