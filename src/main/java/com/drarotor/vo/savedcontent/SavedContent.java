/*
 * Represents one saved item (id, type, text, images, download progress and local file path) and
 * holds static helpers that keep it in the savedcontent table through the app's content provider.
 * Instances come from Gson, from a Parcel, or from a table row via fromCursor; toContentValues is
 * the reverse mapping used by both insert and update. existsByIdAndType, updateContent and
 * findByIdAndType match rows on the s_id and s_type pair. checkSavedContentExists and deleteById
 * match on id alone, and findByType and deleteByType on type alone. Every helper that queries or
 * writes the table builds its Uri by appending the table name to DBProvider's authority Uri.
 */
package com.drarotor.vo.savedcontent;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.logging.AppLogger;
import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.database.DBProvider;
import com.drarotor.util.AppUtils;
import com.drarotor.util.CacheCleaner;

import in.MireVan.headlines.R;

import java.io.File;
import java.util.ArrayList;

public class SavedContent implements Parcelable {
    /**
     * This name is used to build every provider Uri. The CREATE statement spells the same name out
     * as a literal, as it also does for s_id, so a rename must change both places.
     */
    public static final String TABLE_SAVEDCONTENT_DATA = "savedcontent";

    // For Database
    private static final String S_ID = "s_id";
    private static final String S_TYPE = "s_type";
    private static final String S_SHARE_LINK = "s_shared_link";
    private static final String S_TITLE = "s_title";
    private static final String S_SHORT_DESC = "s_short_desc";
    private static final String S_COMMENT_COUNT = "s_comment_count";
    private static final String S_PHOTO_COUNT = "s_photo_count";
    private static final String S_SMALL_IMAGE = "s_small_image";
    private static final String S_LARGE_IMAGE = "s_large_image";
    private static final String S_DOWNLOAD_URL = "s_download_url";
    private static final String S_FILE_SIZE = "s_file_size";
    private static final String S_PROGRESS_SIZE = "s_progress_size";
    private static final String S_IS_DOWNLOADED = "s_is_downloaded";
    private static final String S_FILE_PATH = "s_file_path";
    private static final String S_UPDATED_TIME = "s_updated_time";

    /**
     * Apart from _id, this is the only column created as int; all the others are VARCHAR.
     */
    private static final String S_DOWNLOADED_PIC_COUNT = "s_downloaded_pic_count";
    /**
     * Public, unlike the other column names, and also the Gson key of p_anchor_id.
     */
    public static final String P_ANCHORID = "p_anchor_id";

    /**
     * IF NOT EXISTS makes this a no-op on a table that already exists, so edits to this string
     * never reach an existing table.
     */
    public static final String CREATE_TABLE_SAVEDCONTENT_LIST = "CREATE TABLE IF NOT EXISTS savedcontent ( "
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL "
            + " ,"
            + "s_id" + " VARCHAR , "
            + S_TYPE + " VARCHAR , "
            + S_SHARE_LINK + " VARCHAR , "
            + S_TITLE + " VARCHAR , "
            + S_SHORT_DESC + " VARCHAR , "
            + S_COMMENT_COUNT + " VARCHAR , "
            + S_PHOTO_COUNT + " VARCHAR , "
            + S_SMALL_IMAGE + " VARCHAR , "
            + S_LARGE_IMAGE + " VARCHAR , "
            + S_DOWNLOAD_URL + " VARCHAR , "
            + S_FILE_SIZE + " VARCHAR , "
            + S_PROGRESS_SIZE + " VARCHAR , "
            + S_IS_DOWNLOADED + " VARCHAR , "
            + S_FILE_PATH + " VARCHAR , "
            + S_UPDATED_TIME + " VARCHAR , "
            + P_ANCHORID + " VARCHAR , "
            + S_DOWNLOADED_PIC_COUNT + " int );";

    /**
     * Names every table column. fromCursor finds each column by name, so the order here does not
     * matter, but a column dropped from this list would leave fromCursor without it.
     */
    private static final String[] savedcontentListDbProjections = {
            "_id",
            S_ID, S_TYPE, S_SHARE_LINK, S_TITLE, S_SHORT_DESC, S_COMMENT_COUNT,
            S_PHOTO_COUNT, S_SMALL_IMAGE, S_LARGE_IMAGE, S_DOWNLOAD_URL, S_PROGRESS_SIZE,
            S_FILE_SIZE, S_FILE_PATH, S_IS_DOWNLOADED, S_UPDATED_TIME,
            S_DOWNLOADED_PIC_COUNT, P_ANCHORID
    };

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<SavedContent> CREATOR = new Creator<SavedContent>() {
        @Override
        public SavedContent createFromParcel(Parcel in) {
            return new SavedContent(in);
        }

        @Override
        public SavedContent[] newArray(int size) {
            return new SavedContent[size];
        }

    };

    @SerializedName("s_id")
    private String sId;
    private String sType;
    @SerializedName("s_share_link")
    private String sShareLink;
    @SerializedName("s_title")
    private String sTitle;
    @SerializedName("s_short_desc")
    private String sShortDesc;
    @SerializedName("s_comment_count")
    private String sCommentCount;
    private String sPhotoCount;
    @SerializedName("s_small_image")
    private String sSmallImage;
    @SerializedName("s_large_image")
    private String sLargeImage;
    /**
     * Stored in the s_updated_time column, whose name differs from this Gson key.
     */
    @SerializedName("s_updated_datetime")
    private String sUpdatedDatetime;
    /**
     * The author and category fields travel through Gson and the Parcel only. toContentValues does
     * not store them, so an object read back by fromCursor has them null.
     */
    @SerializedName("s_author_id")
    private String sAuthorId;
    @SerializedName("s_author_title")
    private String sAuthorTitle;
    @SerializedName("s_pcategory_id")
    private String sPcategoryId;
    @SerializedName("s_pcategory_title")
    private String sPcategoryTitle;
    @SerializedName("s_download_url")
    private String sDownloadUrl;

    private String progressSize;
    private String fileSize;
    private String filePath;
    private String isDownloaded;

    /**
     * Stored in the int column; it stays 0 until set.
     */
    private int downloadedPicCount;

    @SerializedName("p_anchor_id")
    private String p_anchor_id;


    /**
     * fromCursor and findByIdAndType use this to start from all-null fields.
     */
    public SavedContent() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, with sTitle before sShareLink
     * in both. Adding, removing or reordering a field must change both methods, or every later
     * value lands in the wrong field.
     */
    protected SavedContent(Parcel in) {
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
        sDownloadUrl = in.readString();
        progressSize = in.readString();
        fileSize = in.readString();
        filePath = in.readString();
        isDownloaded = in.readString();
        downloadedPicCount = in.readInt();
        p_anchor_id = in.readString();
    }

    /**
     * Writes 20 strings and one int. downloadedPicCount is second to last, so the constructor's
     * readInt must stay at that same position.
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
        dest.writeString(sDownloadUrl);
        dest.writeString(progressSize);
        dest.writeString(fileSize);
        dest.writeString(filePath);
        dest.writeString(isDownloaded);
        dest.writeInt(downloadedPicCount);
        dest.writeString(p_anchor_id);
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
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

    @SuppressWarnings("unused")
    public void setDownloadedPicCount(int downloadedPicCount) {
        this.downloadedPicCount = downloadedPicCount;
    }

    @SuppressWarnings("unused")
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @SuppressWarnings("unused")
    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    @SuppressWarnings("unused")
    public void setIsDownloaded(String isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    @SuppressWarnings("unused")
    public void setPAnchorId(String p_anchor_id) {
        this.p_anchor_id = p_anchor_id;
    }

    @SuppressWarnings("unused")
    public void setProgressSize(String progressSize) {
        this.progressSize = progressSize;
    }

    @SuppressWarnings("unused")
    public void setCommentCount(String sCommentCount) {
        this.sCommentCount = sCommentCount;
    }

    @SuppressWarnings("unused")
    public void setDownloadUrl(String sDownloadUrl) {
        this.sDownloadUrl = sDownloadUrl;
    }

    @SuppressWarnings("unused")
    public void setId(String sId) {
        this.sId = sId;
    }

    @SuppressWarnings("unused")
    public void setLargeImage(String sLargeImage) {
        this.sLargeImage = sLargeImage;
    }

    @SuppressWarnings("unused")
    public void setPhotoCount(String sPhotoCount) {
        this.sPhotoCount = sPhotoCount;
    }

    @SuppressWarnings("unused")
    public void setShareLink(String sShareLink) {
        this.sShareLink = sShareLink;
    }

    @SuppressWarnings("unused")
    public void setShortDesc(String sShortDesc) {
        this.sShortDesc = sShortDesc;
    }

    @SuppressWarnings("unused")
    public void setSmallImage(String sSmallImage) {
        this.sSmallImage = sSmallImage;
    }

    @SuppressWarnings("unused")
    public void setTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    @SuppressWarnings("unused")
    public void setType(String sType) {
        this.sType = sType;
    }

    @SuppressWarnings("unused")
    public void setUpdatedDatetime(String sUpdatedDatetime) {
        this.sUpdatedDatetime = sUpdatedDatetime;
    }

    /**
     * Fills in a missing status and file path on the passed object itself, logs an analytics
     * event, inserts a new row and shows a toast. It inserts on every call without looking for an
     * existing row with the same id and type.
     */
    public static long saveContent(Context context, SavedContent savedContent) {
        long result = 0;
        ContentResolver cr = context.getContentResolver();
        String id = savedContent.getId();
        // Only a null status is replaced with the started string resource; an empty string is kept
        // as given.
        if (savedContent.getIsDownloaded() == null) {
            savedContent.setIsDownloaded(DraroTorApplication.getInstance().getString(R.string.started));
        }
        // TextUtils.isEmpty treats null and "" alike, so either one gets a path from
        // buildFilePath, built from the id and the download URL.
        if (TextUtils.isEmpty(savedContent.getFilePath())) {
            savedContent.setFilePath(buildFilePath(context, id, savedContent.getDownloadUrl()));
        }
        // The event is sent before the insert, so it is recorded even when the insert then throws.
        AnalyticsTracker.trackEvent(DraroTorApplication.getInstance(), "savecontent_done", null);

        Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_SAVEDCONTENT_DATA);

        ContentValues contentValues = toContentValues(savedContent);
        Uri deleteUri = cr.insert(uri, contentValues);
        // The number returned is AppUtils.toLong applied to whatever DBProvider.getTableName
        // extracts from the Uri that insert returned.
        result = AppUtils.toLong(DBProvider.getTableName(deleteUri));
        // Toast.makeText needs a thread with a Looper, so callers must run this on such a thread,
        // normally the main thread.
        Toast.makeText(context, R.string.saved_done, Toast.LENGTH_SHORT).show();
        return result;
    }

    /**
     * Matches on both id and type. type must not be null, since equalsIgnoreCase is called on it.
     */
    public static boolean existsByIdAndType(Context context, String id, String type) {
        boolean hasAnswersLikeThis = false;
        // Rewrites type to the exact spelling of whichever of the four string resources it equals
        // when case is ignored. A differently cased argument therefore still matches rows stored
        // with that spelling, and a type that matches none is queried unchanged.
        if (type.equalsIgnoreCase(context.getString(R.string.stories))) {
            type = context.getString(R.string.stories);
        } else if (type.equalsIgnoreCase(context.getString(R.string.photo_story))) {
            type = context.getString(R.string.photo_story);
        } else if (type.equalsIgnoreCase(context.getString(R.string.videos))) {
            type = context.getString(R.string.videos);
        } else if (type.equalsIgnoreCase(context.getString(R.string.photos))) {
            type = context.getString(R.string.photos);
        }
        // Both columns must match, so an id saved under another type does not count.
        String selection = S_ID + " = ? and " + S_TYPE + " = ?";
        String[] selectionArgs = {
                id, type
        };
        Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_SAVEDCONTENT_DATA);
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(uri, savedcontentListDbProjections, selection, selectionArgs, null);

        try {
            // One or more matching rows give true, so duplicate rows from repeated saveContent
            // calls still read as a single yes.
            if (cur != null && cur.getCount() > 0) {
                hasAnswersLikeThis = true;
            }
            if (cur != null) {
                cur.close();
            }
        } catch (Exception e) {
            AppLogger.d(AppLogger.TAG, e.getMessage());
        }
        return hasAnswersLikeThis;
    }

    /**
     * Overwrites every stored column of each row whose s_id and s_type equal the id and type
     * arguments, using the values from savedContent. This includes savedContent's own id and type,
     * so matched rows take those values even when they differ from the arguments. Returns the
     * number of rows changed: 0 when none matched or the update threw.
     */
    public static int updateContent(Context context, SavedContent savedContent, String id, String type) {
        String selection = S_ID + " = ? and " + S_TYPE + " = ?";
        String[] selectionArgs = {
                id, type
        };
        // Any field left null on savedContent is written as NULL, clearing what the row held
        // before.
        ContentValues contentValues = toContentValues(savedContent);
        int updateCount = 0;
        try {
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_SAVEDCONTENT_DATA);

            if (uri != null) {
                updateCount = context.getContentResolver().update(uri, contentValues, selection, selectionArgs);
            }
        } catch (Exception e) {
            AppLogger.d(AppLogger.TAG, e.getMessage());
        }
        return updateCount;
    }

    /**
     * Matches on id alone, so a row of any type counts. Returns false for a null context, and for
     * any Exception or OutOfMemoryError raised while querying.
     */
    public static boolean checkSavedContentExists(Context context, String id) {
        boolean isContentDownloaded = false;
        Cursor cursor = null;
        try {
            if (context != null) {
                Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_SAVEDCONTENT_DATA);

                cursor = context.getContentResolver().query(uri, savedcontentListDbProjections, S_ID + " = ?", new String[]{id}, null);
                if (cursor != null && cursor.getCount() > 0) {
                    isContentDownloaded = true;
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (OutOfMemoryError e) {
            AppLogger.d("checkSavedContentExists Exception", e.getMessage());
        } catch (Exception e) {
            AppLogger.d("checkSavedContentExists Exception", e.getMessage());
        }
        return isContentDownloaded;
    }

    /**
     * Maps every column except _id, which the table assigns itself; null fields become NULL
     * values. The author and category fields have no column and are not written.
     */
    private static ContentValues toContentValues(SavedContent savedContent) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(S_ID, savedContent.sId);
        contentValues.put(S_TYPE, savedContent.sType);
        contentValues.put(S_SHARE_LINK, savedContent.sShareLink);
        contentValues.put(S_TITLE, savedContent.sTitle);
        contentValues.put(S_SHORT_DESC, savedContent.sShortDesc);
        contentValues.put(S_COMMENT_COUNT, savedContent.sCommentCount);
        contentValues.put(S_PHOTO_COUNT, savedContent.sPhotoCount);
        contentValues.put(S_SMALL_IMAGE, savedContent.sSmallImage);
        contentValues.put(S_LARGE_IMAGE, savedContent.sLargeImage);
        contentValues.put(P_ANCHORID, savedContent.p_anchor_id);
        contentValues.put(S_DOWNLOAD_URL, savedContent.sDownloadUrl);
        contentValues.put(S_PROGRESS_SIZE, savedContent.progressSize);
        contentValues.put(S_FILE_SIZE, savedContent.fileSize);
        contentValues.put(S_IS_DOWNLOADED, savedContent.isDownloaded);
        contentValues.put(S_FILE_PATH, savedContent.filePath);
        contentValues.put(S_UPDATED_TIME, savedContent.sUpdatedDatetime);
        contentValues.put(S_DOWNLOADED_PIC_COUNT, savedContent.downloadedPicCount);
        return contentValues;
    }

    /**
     * Always builds the path under the videos folder, whatever the content type. For id 42 and
     * download URL cdn/v/clip.mp4 the result is <videos folder>/42/clip.mp4; with a null URL it is
     * <videos folder>/42/42.mp4.
     */
    private static String buildFilePath(Context context, String contentId, String downloadUrl) {
        String baseFilePathLocal = CacheCleaner.getFolderPath(DraroTorApplication.getInstance(), context.getString(R.string.videos));

        String fileName = contentId + ".mp4";
        try {
            // lastIndexOf returns -1 when there is no '/', so the +1 makes the whole URL the file
            // name. A URL ending in '/' gives an empty name and a path that ends in the separator.
            fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        } catch (Exception e) {
            // no usable download URL: keep the name built from the content id
        }
        return baseFilePathLocal + File.separator + contentId + File.separator + fileName;
    }

    @SuppressWarnings("unused")
    public static void deleteAll(Context context) {
        try {
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_SAVEDCONTENT_DATA);

            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
        } catch (Exception e) {
            AppLogger.d(AppLogger.TAG, e.getMessage());
        }
    }

    /**
     * Deletes every row with this id, whatever its type. Unlike deleteAll, a provider failure
     * propagates to the caller.
     */
    public static void deleteById(Context context, String id) {
        // Define 'where' part of query.
        String selection = S_ID + " = ?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {
                id
        };
        Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_SAVEDCONTENT_DATA);

        context.getContentResolver().delete(uri, selection, selectionArgs);

    }

    /**
     * Deletes every row whose type equals the argument exactly, without the case folding that
     * existsByIdAndType applies.
     */
    public static void deleteByType(Context context, String type) {
        // Define 'where' part of query.
        String selection = S_TYPE + " = ?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {
                type
        };
        Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_SAVEDCONTENT_DATA);

        context.getContentResolver().delete(uri, selection, selectionArgs);

    }

    /**
     * Never returns null. With no matching row it returns a new instance with every field unset.
     * If several rows match, each is read in turn and the last one is returned. An exception while
     * reading is logged, and the last fully read row, or the empty instance, is returned. type is
     * matched as given, not case-folded.
     */
    public static SavedContent findByIdAndType(Context context, String id, String type) {
        String selection = S_ID + " = ? and " + S_TYPE + " = ?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {
                id, type
        };
        SavedContent savedContent = new SavedContent();
        Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_SAVEDCONTENT_DATA);
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(uri, savedcontentListDbProjections, selection, selectionArgs, null);
        try {
            if (cur != null && cur.moveToFirst()) {
                do {
                    savedContent = fromCursor(context, cur);
                } while (cur.moveToNext());
            }
            if (null != cur) {
                cur.close();
            }
        } catch (Exception e) {
            AppLogger.d(AppLogger.TAG, e.getMessage());
        }
        return savedContent;
    }

    /**
     * Returns every row of the given type in the provider's default order, since no sort order is
     * passed. An empty list means no matching rows; a failure partway through is logged and keeps
     * the rows read so far.
     */
    public static ArrayList<SavedContent> findByType(Context context, String type) {
        ArrayList<SavedContent> savedContents = new ArrayList<>();
        String selection = S_TYPE + " = ?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {
                type
        };
        Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_SAVEDCONTENT_DATA);
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(uri, savedcontentListDbProjections, selection, selectionArgs, null);
        try {
            if (cur != null && cur.moveToFirst()) {
                do {
                    savedContents.add(fromCursor(context, cur));
                } while (cur.moveToNext());
            }
            if (null != cur) {
                cur.close();
            }
        } catch (Exception e) {
            AppLogger.d(AppLogger.TAG, e.getMessage());
        }
        return savedContents;
    }

    /**
     * Copies the row the cursor is currently on, without moving or closing the cursor, so the
     * caller must position it first. Columns are found by name, so the cursor needs each column of
     * savedcontentListDbProjections except _id. context is not used, and the author and category
     * fields stay null.
     */
    public static SavedContent fromCursor(@SuppressWarnings("unused") Context context, Cursor cur) {
        SavedContent savedContent = new SavedContent();
        savedContent.sId = cur.getString(cur.getColumnIndex(S_ID));
        savedContent.sType = cur.getString(cur.getColumnIndex(S_TYPE));
        savedContent.sShareLink = cur.getString(cur.getColumnIndex(S_SHARE_LINK));
        savedContent.sTitle = cur.getString(cur.getColumnIndex(S_TITLE));
        savedContent.sShortDesc = cur.getString(cur.getColumnIndex(S_SHORT_DESC));
        savedContent.sCommentCount = cur.getString(cur.getColumnIndex(S_COMMENT_COUNT));
        savedContent.sPhotoCount = cur.getString(cur.getColumnIndex(S_PHOTO_COUNT));
        savedContent.sSmallImage = cur.getString(cur.getColumnIndex(S_SMALL_IMAGE));
        savedContent.sLargeImage = cur.getString(cur.getColumnIndex(S_LARGE_IMAGE));
        savedContent.sDownloadUrl = cur.getString(cur.getColumnIndex(S_DOWNLOAD_URL));
        savedContent.progressSize = cur.getString(cur.getColumnIndex(S_PROGRESS_SIZE));
        savedContent.fileSize = cur.getString(cur.getColumnIndex(S_FILE_SIZE));
        savedContent.filePath = cur.getString(cur.getColumnIndex(S_FILE_PATH));
        savedContent.isDownloaded = cur.getString(cur.getColumnIndex(S_IS_DOWNLOADED));
        savedContent.sUpdatedDatetime = cur.getString(cur.getColumnIndex(S_UPDATED_TIME));
        savedContent.downloadedPicCount = cur.getInt(cur.getColumnIndex(S_DOWNLOADED_PIC_COUNT));
        savedContent.p_anchor_id = cur.getString(cur.getColumnIndex(P_ANCHORID));

        return savedContent;

    }

    /**
     * Two objects are equal when their ids match ignoring case. Type and every other field are
     * ignored, so a story and a video sharing an id compare equal.
     */
    @Override
    public boolean equals(Object object) {
        boolean equals = false;
        if (object instanceof SavedContent) {
            SavedContent savedContent = (SavedContent) object;
            equals = savedContent.getId().equalsIgnoreCase(this.getId());
        }
        return equals;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        if (sId != null) {
            for (int i = 0; i < sId.length(); i++) {
                // Upper- then lower-casing each char folds case the same way equalsIgnoreCase
                // compares it, so ids that equals treats as equal also hash alike. For "Ab":
                // 31*0+97 = 97, then 31*97+98 = 3105, and "aB" also gives 3105. A null id hashes
                // to 0.
                hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(sId.charAt(i)));
            }
        }
        return hash;
    }

    public int getDownloadedPicCount() {
        return downloadedPicCount;
    }

    /**
     * saveContent replaces a null or empty value with a path from buildFilePath.
     */
    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    /**
     * Holds the download status string; saveContent sets it to the started resource when it is
     * null.
     */
    public String getIsDownloaded() {
        return isDownloaded;
    }

    public String getPAnchorId() {
        return p_anchor_id;
    }

    public String getProgressSize() {
        return progressSize;
    }

    public String getCommentCount() {
        return sCommentCount;
    }

    public String getDownloadUrl() {
        return sDownloadUrl;
    }

    public String getId() {
        return sId;
    }

    public String getLargeImage() {
        return sLargeImage;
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
}
