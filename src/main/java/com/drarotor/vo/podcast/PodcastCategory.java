/*
 * Stores podcast category titles in the podcast_categories table reached through the app's content
 * provider, and parcels a category between components. insertIfAbsent writes a category's title
 * and id only when that id is not yet stored, and getTitleByCategoryId looks the title back up by
 * id. Both build the table Uri from DBProvider's authority and query with the same projection.
 */
package com.drarotor.vo.podcast;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import com.google.gson.annotations.SerializedName;
import com.drarotor.logging.AppLogger;
import com.drarotor.database.DBProvider;
import com.drarotor.util.AppUtils;

public class PodcastCategory implements Parcelable {
	/**
	 * The schema puts no unique constraint on p_category_id, so keeping one row per id rests on
	 * callers using insertIfAbsent.
	 */
	public static final String CREATE_TABLE_CATEGORY = "CREATE TABLE IF NOT EXISTS podcast_categories "
			+ "( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  "
			+ ",s_title VARCHAR , p_category_id VARCHAR )";
	public static final String S_CATEGORY_ID = "p_category_id";
	private static final String S_TITLE = "s_title";
	public static final String TABLE_CATEGORY = "podcast_categories";
	public static final Parcelable.Creator<PodcastCategory> CREATOR = new Parcelable.Creator<PodcastCategory>() {
		public PodcastCategory createFromParcel(Parcel source) {
			return new PodcastCategory(source);
		}

		public PodcastCategory[] newArray(int size) {
			return new PodcastCategory[size];
		}
	};

	private static final String[] podcastSubscriptionDbProjections = {
			BaseColumns._ID, S_TITLE, S_CATEGORY_ID };

	/**
	 * JSON carries the id under s_pcategory_id while the database column is p_category_id;
	 * toContentValues maps one to the other.
	 */
	@SerializedName("s_pcategory_id")
	private String sPcategoryId;

	@SerializedName("s_title")
	private String sTitle;

	private static ContentValues toContentValues(PodcastCategory c) {
		ContentValues values = new ContentValues();
		values.put(S_TITLE, c.sTitle);
		values.put(S_CATEGORY_ID, c.sPcategoryId);
		return values;
	}

	/**
	 * Returns the title of the first row matching the id, or null when context is null, nothing
	 * matches or any step throws. A null categoryId is bound as the text null through
	 * String.valueOf.
	 */
	public static String getTitleByCategoryId(Context context,
			String categoryId) {
		String sTitle = null;
		if (context != null) {
			try{
			Uri tableUri = Uri.withAppendedPath(
					DBProvider.getAuthorityUri(context), TABLE_CATEGORY);
			Cursor c = context.getContentResolver().query(tableUri,
					podcastSubscriptionDbProjections,
					S_CATEGORY_ID + "=?", new String[] { String.valueOf(categoryId) }, null);
			if (c != null && c.getCount() > 0) {
				try {
					if (!c.moveToFirst())
						return null;

					sTitle = readTitle(context, c);
					// Clear
					c.close();
				} catch (Exception e) {
					AppLogger.log(AppLogger.TAG,e.getMessage());
				}
			}
			// Closes the cursor on paths the inner block did not, such as an empty result or an
			// exception after the query.
			if (c != null && !c.isClosed()) {
				c.close();
			}
			}catch(Exception e){
				
			}
		}

		return sTitle;
	}

	private static String readTitle(Context context, Cursor c) {
		int colIndex = c.getColumnIndex(S_TITLE);
		return (c.getString(colIndex));
	}

	/**
	 * Returns 0 when a row with the same category id exists; otherwise inserts the title and id
	 * and returns the id AppUtils.parseId reads from DBProvider.getTableName of the inserted row's
	 * Uri.
	 */
	public static long insertIfAbsent(Context context,
			PodcastCategory category, boolean... replace) {

		String[] podcastCategory = { category.getPcategoryId() };
		long rowId = 0;
		Uri tableUri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context),
				TABLE_CATEGORY);

		Cursor c = context.getContentResolver().query(tableUri,
				podcastSubscriptionDbProjections, "p_category_id" + " = ?",
				podcastCategory, null);

		if (c.getCount() <= 0) {
			// Insert record
			ContentValues cv = toContentValues(category);
			String news_story_id = DBProvider.getTableName(context
					.getContentResolver().insert(tableUri, cv));
			rowId = AppUtils.parseId(news_story_id);
		}
		c.close();

		return rowId;
	}

	public PodcastCategory() {
	}

	public String getPcategoryId() {
		return sPcategoryId;
	}

	public void setPcategoryId(String sPcategoryId) {
		this.sPcategoryId = sPcategoryId;
	}

	public void setTitle(String sTitle) {
		this.sTitle = sTitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes title then id; the Parcel constructor reads them back in this same order, so the two
	 * must change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.sTitle);
		dest.writeString(this.sPcategoryId);
	}

	protected PodcastCategory(Parcel in) {
		this.sTitle = in.readString();
		this.sPcategoryId = in.readString();
	}
}
