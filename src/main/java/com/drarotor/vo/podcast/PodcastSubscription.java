/*
 * Keeps the podcast categories a user subscribes to in the podcast_subscription table behind the
 * content provider, with a title and category id per row. subscribe and unsubscribe each log an
 * analytics event with the category id before writing or deleting, and exists checks one id.
 * getCategoryIds and getAll read every row, the latter through fromCursor. Instances also travel
 * between components through Parcelable.
 */
package com.drarotor.vo.podcast;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import com.google.gson.annotations.SerializedName;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.logging.AppLogger;
import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.database.DBProvider;
import com.drarotor.util.AppUtils;

import java.util.ArrayList;

public class PodcastSubscription implements Parcelable {
	/**
	 * Same columns as podcast_categories but a separate table; nothing in the schema stops one
	 * category id from appearing twice.
	 */
	public static final String CREATE_TABLE_SUBSCRIPTION = "CREATE TABLE IF NOT EXISTS podcast_subscription "
			+ "( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  "
			+ ",s_title VARCHAR , p_category_id VARCHAR )";
	public static final String S_CATEGORY_ID = "p_category_id";
	private static final String S_TITLE = "s_title";
	public static final String TABLE_SUBSCRIPTION = "podcast_subscription";
	public static final Parcelable.Creator<PodcastSubscription> CREATOR = new Parcelable.Creator<PodcastSubscription>() {
		public PodcastSubscription createFromParcel(Parcel source) {
			return new PodcastSubscription(source);
		}

		public PodcastSubscription[] newArray(int size) {
			return new PodcastSubscription[size];
		}
	};

	private static final String[] podcastSubscriptionDbProjections = { BaseColumns._ID, S_TITLE, S_CATEGORY_ID };

	/**
	 * JSON uses s_pcategory_id while the column is p_category_id; toContentValues and fromCursor
	 * map between them.
	 */
	@SerializedName("s_pcategory_id")
	private String sPcategoryId;

	@SerializedName("s_title")
	private String sTitle;

	/**
	 * True when at least one row has this category id; false for a null context, no match or any
	 * exception, which is swallowed. A null id is bound as the text null.
	 */
	public static boolean exists(Context context, String categoryId) {
		if (context != null) {
			try{
				Uri tableUri = Uri.withAppendedPath(
						DBProvider.getAuthorityUri(context), TABLE_SUBSCRIPTION);
				Cursor c = context.getContentResolver().query(tableUri,
						podcastSubscriptionDbProjections,
						S_CATEGORY_ID + "=?", new String[] { String.valueOf(categoryId) }, null);
				if (c != null && c.getCount() > 0) {
					c.close();
					return true;
				}
				if (c != null) {
					c.close();
				}
			}catch(Exception e){
				
			}
		}

		return false;
	}

	private static ContentValues toContentValues(PodcastSubscription c) {
		ContentValues values = new ContentValues();
		values.put(S_TITLE, c.sTitle);
		values.put(S_CATEGORY_ID, c.sPcategoryId);
		return values;
	}

	/**
	 * Logs the unsubscribe event first, even when no row matches, then deletes every row with this
	 * id, so duplicates go too. Does nothing for a null context.
	 */
	public static void unsubscribe(Context context, String CategoryId) {
		if (context != null) {
			Bundle params = new Bundle();
			params.putString("category_ID", CategoryId);
			AnalyticsTracker.logEvent(DraroTorApplication.getInstance(),"podcast_unsubscribe", params);
			Uri tableUri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_SUBSCRIPTION);
			context.getContentResolver().delete(tableUri,S_CATEGORY_ID + "=?", new String[] { String.valueOf(CategoryId) });
		}
	}

	/**
	 * Reads the id from the cursor's current row; the cursor must include the p_category_id
	 * column.
	 */
	public static String readCategoryId(Cursor c) {
		int colIndex =	c.getColumnIndex(S_CATEGORY_ID);
		return (c.getString(colIndex));
	}

	/**
	 * Returns ids in the provider's order, keeping any duplicates, or an empty list for a null
	 * context or cursor; an exception mid-read is logged and the ids read so far are returned.
	 */
	public static ArrayList<String> getCategoryIds(Context context) {
		ArrayList<String> ids = new ArrayList<String>();
		if (context != null) {
			Uri tableUri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context),TABLE_SUBSCRIPTION);
			Cursor c = context.getContentResolver().query(tableUri,
					podcastSubscriptionDbProjections, null, null, null);

			if (c != null) {
				try {
					if (c.moveToFirst()) {
						do {
							ids.add(readCategoryId(c));
						} while (c.moveToNext());
					}
					// Clear
					c.close();
				} catch (Exception e) {
					AppLogger.log(AppLogger.TAG,e.getMessage());
				}
			}
		}
		return ids;
	}

	/**
	 * Same reading pattern as getCategoryIds, building full objects through fromCursor instead of
	 * bare ids.
	 */
	public static ArrayList<PodcastSubscription> getAll(Context context) {
		ArrayList<PodcastSubscription> sub = new ArrayList<PodcastSubscription>();

		if (context != null) {
			Uri tableUri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context),TABLE_SUBSCRIPTION);
			Cursor c = context.getContentResolver().query(tableUri,
					podcastSubscriptionDbProjections, null, null, null);
			if (c != null) {
				try {
					if (c.moveToFirst()) {
						do {
							PodcastSubscription cat = fromCursor(c);
							sub.add(cat);
						} while (c.moveToNext());
					}
					// Clear
					c.close();
				} catch (Exception e) {
					AppLogger.log(AppLogger.TAG,e.getMessage());
				}
			}
		}
		return sub;
	}

	/**
	 * Maps only title and id from the current row; the caller positions the cursor.
	 */
	public static PodcastSubscription fromCursor(Cursor cursor) {
		PodcastSubscription pk = new PodcastSubscription();

		pk.sPcategoryId = cursor.getString(cursor.getColumnIndex(S_CATEGORY_ID));
		pk.sTitle = cursor.getString(cursor.getColumnIndex(S_TITLE));

		return pk;
	}

	/**
	 * Logs the subscribe event, then inserts without checking for an existing row, so callers use
	 * exists first to avoid duplicate rows. Both c and context must be non-null; the result is the
	 * id AppUtils.parseId reads from the inserted row's Uri.
	 */
	public static long subscribe(Context context, PodcastSubscription c,	boolean... replace) {
		// Log Event for app subscribe
		Bundle params = new Bundle();
		params.putString("category_ID", c.getPcategoryId());
		AnalyticsTracker.logEvent(DraroTorApplication.getInstance(),"podcast_subscribe", params);
		Uri tableUri = Uri.withAppendedPath(
				DBProvider.getAuthorityUri(context),
				TABLE_SUBSCRIPTION);
		ContentValues cv = toContentValues(c);
		String news_story_id = DBProvider.getTableName(context
				.getContentResolver().insert(tableUri, cv));
		return AppUtils.parseId(news_story_id);
	}

	public PodcastSubscription() {
	}

	public String getPcategoryId() {
		return sPcategoryId;
	}

	public String getTitle() {
		return sTitle;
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
	 * Writes title then id; the Parcel constructor reads them in this order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.sTitle);
		dest.writeString(this.sPcategoryId);
	}

	protected PodcastSubscription(Parcel in) {
		this.sTitle = in.readString();
		this.sPcategoryId = in.readString();
	}
}
