/*
 * One photo record, used in three ways: parsed by Gson from the server's photo list, stored as a
 * row of the local `gallery_data` table, and passed between Android components as a Parcelable.
 * The static methods reach the table through the content resolver at DBProvider's authority URI
 * with the table name appended. Rows are grouped by `s_id`, the owning saved item, and picked out
 * within a group by `p_id`. Every row is built by toContentValues and read back by fromCursor. The
 * download-state fields are filled locally rather than from the JSON.
 */
package com.drarotor.vo.photodetails;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.drarotor.logging.AppLogger;
import com.drarotor.database.DBProvider;
import com.drarotor.util.AppUtils;

import java.util.ArrayList;

public class PhotoDetails implements Parcelable {
	public PhotoDetails() {
		super();
	}

	// database start

	private static final String S_ID = "s_id";
	/**
	 * Column names shared by the DDL, toContentValues and fromCursor; the projection array below
	 * spells the same names as literals, so a rename must be made there too.
	 */
	private static final String P_ID = "p_id";
	private static final String P_IMAGE = "p_image";
	private static final String P_CREDIT = "p_credit";
	private static final String P_CAPTION = "p_caption";
	private static final String S_FILE_SIZE = "s_file_size";
	private static final String S_PROGRESS_SIZE = "s_progress_size";
	private static final String S_IS_DOWNLOADED = "s_is_downloaded";
	private static final String S_FILE_PATH = "s_file_path";

	/**
	 * Also the path segment appended to the authority URI in every query, so the provider must
	 * resolve this exact name.
	 */
	public static final String TABLE_GALLERY_SAVE_DATA = "gallery_data";

	/**
	 * Every data column is VARCHAR, so sizes, progress and the downloaded flag are stored as text;
	 * `_id` is assigned by autoincrement, and `s_id` references `savedcontent(s_id)`.
	 */
	public static final String CREATE_TABLE_GALLARY_LIST = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_GALLERY_SAVE_DATA + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  ,"
			+ S_ID + " VARCHAR ,"
			+ P_ID + " VARCHAR ,"
			+ P_IMAGE + " VARCHAR ,"
			+ P_CREDIT + " VARCHAR ,"
			+ P_CAPTION + " VARCHAR ,"
			+ S_FILE_SIZE + " VARCHAR , "
			+ S_PROGRESS_SIZE + " VARCHAR , "
			+ S_IS_DOWNLOADED + " VARCHAR , "
			+ S_FILE_PATH + " VARCHAR , "
			+ " FOREIGN KEY (" + S_ID + ") REFERENCES savedcontent(s_id)" + ");";

	/**
	 * fromCursor looks columns up by name, so the order here is free, but a column left out gives
	 * getColumnIndex -1 and makes getString fail.
	 */
	private static final String[] savedcontentListDbProjections = {"_id", "s_id", "p_id", "p_image", "p_credit",
			"p_caption", "s_progress_size", "s_file_size", "s_file_path", "s_is_downloaded"};

	/**
	 * Copies the nine stored fields; `_id` is left for autoincrement, and pCount and daoId are
	 * never persisted.
	 */
	private static ContentValues toContentValues(PhotoDetails photoDetails) {
		ContentValues values = new ContentValues();
		values.put(S_ID, photoDetails.sId);
		values.put(P_ID, photoDetails.pId);
		values.put(P_IMAGE, photoDetails.pImage);
		values.put(P_CREDIT, photoDetails.pCredit);
		values.put(P_CAPTION, photoDetails.pCaption);
		values.put(S_PROGRESS_SIZE, photoDetails.progressSize);
		values.put(S_FILE_SIZE, photoDetails.fileSize);
		values.put(S_IS_DOWNLOADED, photoDetails.isDownloaded);
		values.put(S_FILE_PATH, photoDetails.filePath);
		return values;
	}

	/**
	 * Removes every row; any failure is only logged, so the caller cannot tell whether rows were
	 * deleted.
	 */
	public static void deleteAll(Context context) {
		try {
			Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_GALLERY_SAVE_DATA);
			if (null != uri) {
				context.getContentResolver().delete(uri, null, null);
			}
		} catch (Exception e) {
			AppLogger.d(AppLogger.TAG, e.getMessage());
		}
	}

	/**
	 * Deletes all photos of one saved item; it has no try block, so resolver exceptions reach the
	 * caller. Because String.valueOf on a null String yields "null", a null id matches rows whose
	 * s_id is that text.
	 */
	public static void deleteBySId(Context context, String id) {
		Uri uri = Uri.withAppendedPath((DBProvider.getAuthorityUri(context)), TABLE_GALLERY_SAVE_DATA);
		context.getContentResolver().delete(uri, S_ID + "=?", new String[]{String.valueOf(id)});
	}

	/**
	 * Returns an empty PhotoDetails, never null, when nothing matches or the cursor is null. If
	 * several rows match, each pass overwrites the result, so the last row wins.
	 */
	public static PhotoDetails findByIds(Context context, String id, String photoId) {
		Cursor cursor;
		PhotoDetails photoDetails = new PhotoDetails();
		Uri uri = Uri.withAppendedPath((DBProvider.getAuthorityUri(context)), TABLE_GALLERY_SAVE_DATA);
		cursor = context.getContentResolver().query(uri, savedcontentListDbProjections, S_ID + "=? AND " + P_ID + "=?",
				new String[]{String.valueOf(id), String.valueOf(photoId)}, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					do {

						photoDetails = fromCursor(context, cursor);
						System.out.print("VALUESSSSSSSSSSSSSSSS");
					} while (cursor.moveToNext());
				}
				cursor.close();
			} catch (Exception e) {
				AppLogger.d(AppLogger.TAG, e.getMessage());
			}
		}
		return photoDetails;
	}

	/**
	 * Collects every row of one saved item in query order; an empty list comes back when there is
	 * no match or an error occurs.
	 */
	public static ArrayList<PhotoDetails> findListBySId(Context context, String s_id) {

		Cursor cursor = null;
		ArrayList<PhotoDetails> list = new ArrayList<PhotoDetails>();
		try {
			Uri uri = Uri.withAppendedPath((DBProvider.getAuthorityUri(context)), TABLE_GALLERY_SAVE_DATA);

			cursor = context.getContentResolver().query(uri, savedcontentListDbProjections, S_ID + "=?",
					new String[]{String.valueOf(s_id)}, null);
			if (cursor != null && cursor.moveToFirst()) {
				do {
					PhotoDetails photoDetails = fromCursor(context, cursor);
					photoDetails.setPId(s_id);
					list.add(photoDetails);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			AppLogger.d(AppLogger.TAG, e.getMessage());
		} finally {
			// Closing in finally releases the cursor even when fromCursor throws partway through
			// the rows.
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;

	}

	/**
	 * Reads only the cursor's current row, so the caller must have moved it onto a row first; the
	 * context is not used.
	 */
	public static PhotoDetails fromCursor(Context context, Cursor cursor) {
		PhotoDetails photoDetails = new PhotoDetails();
		photoDetails.sId = cursor.getString(cursor.getColumnIndex(S_ID));
		photoDetails.pId = cursor.getString(cursor.getColumnIndex(P_ID));
		photoDetails.pImage = cursor.getString(cursor.getColumnIndex(P_IMAGE));
		photoDetails.pCredit = cursor.getString(cursor.getColumnIndex(P_CREDIT));
		photoDetails.pCaption = cursor.getString(cursor.getColumnIndex(P_CAPTION));
		photoDetails.progressSize = cursor.getString(cursor.getColumnIndex(S_PROGRESS_SIZE));
		photoDetails.fileSize = cursor.getString(cursor.getColumnIndex(S_FILE_SIZE));
		photoDetails.filePath = cursor.getString(cursor.getColumnIndex(S_FILE_PATH));
		photoDetails.isDownloaded = cursor.getString(cursor.getColumnIndex(S_IS_DOWNLOADED));

		return photoDetails;
	}

	/**
	 * Inserts the input as a new row whenever the pre-query yields a cursor; that cursor's rows
	 * are never read, so duplicates are not rejected. It returns the value DBProvider.getTableName
	 * takes from the inserted row's URI, parsed by AppUtils.parseLong, or 0 if the query returned
	 * null.
	 */
	public static long insert(Context context, PhotoDetails input) {
		Uri uri;
		Cursor cursor;
		long id = 0;
		String ids = input.getPId();
		uri = Uri.withAppendedPath((DBProvider.getAuthorityUri(context)), TABLE_GALLERY_SAVE_DATA);

		cursor = context.getContentResolver().query(uri, savedcontentListDbProjections, S_ID + "=?",
				new String[]{String.valueOf(ids)}, null);
		if (cursor != null) {
			ContentValues values = toContentValues(input);
			Uri result = context.getContentResolver().insert(uri, values);
			id = AppUtils.parseLong(DBProvider.getTableName(result));
			cursor.close();
		}
		return id;
	}

	/**
	 * Matches rows by `s_id`=id and `p_id`=key, then overwrites all nine columns from input,
	 * including s_id and p_id, so a differing input moves the row to new keys. It returns the
	 * count of rows changed, which is 0 when none matched.
	 */
	public static int update(Context context, PhotoDetails input, String id, String key) {
		ContentValues values = toContentValues(input);
		Uri uri = Uri.withAppendedPath((DBProvider.getAuthorityUri(context)), TABLE_GALLERY_SAVE_DATA);
		int updated = context.getContentResolver().update(uri, values, S_ID + "=? AND " + P_ID + "=?",
				new String[]{String.valueOf(id), String.valueOf(key)});
		return updated;
	}

	// databse end

	@SerializedName("p_id")
	private String pId;

	@SerializedName("p_image")
	private String pImage;

	@SerializedName("p_credit")
	private String pCredit;

	@SerializedName("p_caption")
	private String pCaption;

	private String progressSize;

	private String fileSize;

	private String filePath;

	private String isDownloaded;

	private String sId;

	/**
	 * pCount and daoId are neither stored in the table nor written to the Parcel.
	 */
	private String pCount;

	private Long daoId;

	public String getFilePath() {
		return filePath;
	}

	public String getPCaption() {
		return pCaption;
	}

	public String getPCredit() {
		return pCredit;
	}

	public String getPId() {
		return pId;
	}

	public String getPImage() {
		return pImage;
	}

	public String getSId() {

		return sId;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setFileSize(String size) {
		this.fileSize = size;
	}

	public void setIsDownloaded(String isDownload) {
		this.isDownloaded = isDownload;
	}

	public void setPCaption(String caption) {
		this.pCaption = caption;
	}

	public void setPCredit(String credit) {
		this.pCredit = credit;
	}

	public void setPId(String pId) {
		this.pId = pId;
	}

	public void setPImage(String pImage) {
		this.pImage = pImage;
	}

	/**
	 * The write order must match the Parcel constructor's read order exactly; with nine strings,
	 * one swap shifts every later field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pId);
		dest.writeString(pImage);
		dest.writeString(pCredit);
		dest.writeString(pCaption);
		dest.writeString(progressSize);
		dest.writeString(fileSize);
		dest.writeString(filePath);
		dest.writeString(isDownloaded);
		dest.writeString(sId);
	}

	public void setSId(String s) {
		sId = s;
	}

	/**
	 * Android rebuilds instances through this static CREATOR, which hands off to the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<PhotoDetails> CREATOR = new Parcelable.Creator<PhotoDetails>() {
		public PhotoDetails createFromParcel(Parcel in) {
			return new PhotoDetails(in);
		}

		public PhotoDetails[] newArray(int size) {
			return new PhotoDetails[size];
		}
	};

	/**
	 * Reads in the same order writeToParcel wrote; pCount and daoId stay null after unparceling.
	 */
	protected PhotoDetails(Parcel in) {
		this.pId = in.readString();
		this.pImage = in.readString();
		this.pCredit = in.readString();
		this.pCaption = in.readString();
		this.progressSize = in.readString();
		this.fileSize = in.readString();
		this.filePath = in.readString();
		this.isDownloaded = in.readString();
		this.sId = in.readString();
	}

	/**
	 * 0 means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
