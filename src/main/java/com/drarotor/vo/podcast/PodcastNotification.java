/*
 * Records podcast notifications by content id and received date in the podcast_notification table
 * behind the content provider. A caller checks with exists whether a content id is already
 * recorded, adds it with insert and purges old rows with deleteOld. The class also parcels the two
 * fields.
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
import com.drarotor.database.DBProvider;
import com.drarotor.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PodcastNotification implements Parcelable {
	/**
	 * Dates are stored as text; deleteOld compares them against SQLite datetime output, so they
	 * need a year-first form to order correctly.
	 */
	public static final String CREATE_TABLE_PODCAST_NOTIFICATION = "CREATE TABLE IF NOT EXISTS podcast_notification "
			+ "( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  "
			+ ",s_received_date VARCHAR , s_content_id VARCHAR );";
	private static final String S_CONTENT_ID = "s_content_id";
	private static final String S_RECEIVE_DATE = "s_received_date";
	public static final String TABLE_PODCAST_NOTIFICATION = "podcast_notification";
	public static final Parcelable.Creator<PodcastNotification> CREATOR = new Parcelable.Creator<PodcastNotification>() {
		public PodcastNotification createFromParcel(Parcel source) {
			return new PodcastNotification(source);
		}

		public PodcastNotification[] newArray(int size) {
			return new PodcastNotification[size];
		}
	};

	private static final String[] podcastNotiicationDbProjections = {
			BaseColumns._ID, S_RECEIVE_DATE, S_CONTENT_ID };

	@SerializedName("content_id")
	private String contentId;
	@SerializedName("received_date")
	private String receivedDate;

	/**
	 * True only when at least one row has this content id; false for a null context, a null cursor
	 * or any exception. A null id is bound as the text null.
	 */
	public static boolean exists(Context context, String contentId) {
		if (context != null) {
			try {
				Uri tableUri = Uri.withAppendedPath(
						DBProvider.getAuthorityUri(context),
						TABLE_PODCAST_NOTIFICATION);
				Cursor c = context.getContentResolver().query(
						tableUri,
						podcastNotiicationDbProjections,
						S_CONTENT_ID + "=?", new String[] { String.valueOf(contentId) }, null);
				if (c != null) {
					try {
						return c.getCount() > 0;
					} finally {
						c.close();
					}
				}
			} catch (Exception e) {

			}
		}

		return false;
	}

	private static ContentValues toContentValues(PodcastNotification c) {
		ContentValues values = new ContentValues();
		values.put(S_CONTENT_ID, c.contentId);
		values.put(S_RECEIVE_DATE, c.receivedDate);
		return values;
	}

	/**
	 * Removes rows received at or before midnight of yesterday by the local date; unlike exists,
	 * exceptions from the provider are not caught here.
	 */
	public static void deleteOld(Context context) {
		if (context != null) {
			Uri tableUri = Uri.withAppendedPath(
					DBProvider.getAuthorityUri(context),
					TABLE_PODCAST_NOTIFICATION);
			SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
			String Date = dt.format(new Date());
			context.getContentResolver().delete(tableUri,
					"" + S_RECEIVE_DATE + "<=datetime('" + Date + "', '-1 day')",
					null);
		}
	}

	/**
	 * Inserts without a duplicate check, so calling it twice for one id leaves two rows; context
	 * must be non-null. Returns the id AppUtils.parseId reads from the inserted row's Uri.
	 */
	public static long insert(Context context, PodcastNotification c,
			boolean... replace) {

		Uri tableUri = Uri.withAppendedPath(
				DBProvider.getAuthorityUri(context),
				TABLE_PODCAST_NOTIFICATION);

		ContentValues cv = toContentValues(c);
		String news_story_id = DBProvider.getTableName(context
				.getContentResolver().insert(tableUri, cv));
		long rowId = AppUtils.parseId(news_story_id);

		return rowId;
	}

	public PodcastNotification() {
	}

	/**
	 * Reads received date then content id, the order writeToParcel writes them.
	 */
	protected PodcastNotification(Parcel in) {
		this.receivedDate = in.readString();
		this.contentId = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setReceivedDate(String receivedDate) {
		this.receivedDate = receivedDate;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.receivedDate);
		dest.writeString(this.contentId);
	}
}
