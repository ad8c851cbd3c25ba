/*
 * Keeps a listening history of podcast episodes in the podcast_history table behind the app's
 * content provider, one row per audio URL. insertOrUpdate first trims the table when it holds more
 * rows than a given limit, then either inserts a full row for a new URL or updates only the
 * playback status, listen date and position of rows already stored for that URL. getAll reads
 * every row back through fromCursor, deleteOlderThan removes rows by listen date, and the same
 * fields travel between components through Parcelable.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PodcastHistory implements Parcelable {
	/**
	 * Every column is declared VARCHAR, so SQLite stores the numeric duration, status and position
	 * with text affinity, and fromCursor converts them back with getInt.
	 */
	public static final String CREATE_TABLE_PODCAST_HISTORY = "CREATE TABLE IF NOT EXISTS podcast_history "
			+ "( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  "
			+ ",s_audio_url VARCHAR , s_title VARCHAR , s_thumbnail_url VARCHAR , s_duration VARCHAR , s_playback_status VARCHAR "
			+ ", s_current_pos VARCHAR , s_category_id VARCHAR , s_listen_date VARCHAR , s_largeimg_url VARCHAR , s_category_title VARCHAR "
			+ ", s_last_updated_time VARCHAR );";

	private static final String S_AUDIO_URL = "s_audio_url";
	private static final String S_CATEGORY_ID = "s_category_id";
	private static final String S_CATEGORY_TITLE = "s_category_title";
	private static final String S_CURRENT_POS = "s_current_pos";
	private static final String S_DURATION = "s_duration";
	private static final String S_LARGE_IMG_URL = "s_largeimg_url";
	private static final String S_LISTEN_DATE = "s_listen_date";
	private static final String S_PLAYBACK_STATUS = "s_playback_status";
	private static final String S_THUMB_URL = "s_thumbnail_url";
	private static final String S_TITLE = "s_title";
	private static final String S_UPDATED_TIME = "s_last_updated_time";

	public static final String TABLE_PODCAST_HISTORY = "podcast_history";
	/**
	 * Delegates to readFromParcel, which must read fields in exactly the order writeToParcel
	 * writes them.
	 */
	public static final Parcelable.Creator<PodcastHistory> CREATOR = new Parcelable.Creator<PodcastHistory>() {
		public PodcastHistory createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		public PodcastHistory[] newArray(int size) {
			return new PodcastHistory[size];
		}
	};

	/**
	 * Reads audio URL, title, update time, category id, thumbnail, duration as long, status as
	 * int, listen date, position as long, large image and category title; changing order or type
	 * here without the same change in writeToParcel shifts every later field.
	 */
	private static PodcastHistory readFromParcel(Parcel in) {
		PodcastHistory h = new PodcastHistory();
		h.audioUrl = in.readString();
		h.title = in.readString();
		h.lastUpdatedDatetime = in.readString();
		h.category_id = in.readString();
		h.thumbnailUrl = in.readString();
		h.durationOfTrack = in.readLong();
		h.playbackStatus = in.readInt();
		h.listenDate = in.readString();
		h.currentPosition = in.readLong();
		h.largeImgUrl = in.readString();
		h.categoryTitle = in.readString();
		return h;
	}

	/**
	 * Used by every query in this class; fromCursor needs all these columns present, since it
	 * looks each one up by name.
	 */
	private static final String[] podcastHistoryDbProjections = {
			BaseColumns._ID, S_TITLE, S_THUMB_URL, S_DURATION,
			S_PLAYBACK_STATUS, S_CATEGORY_ID, S_UPDATED_TIME, S_AUDIO_URL,
			S_LISTEN_DATE, S_LARGE_IMG_URL, S_CATEGORY_TITLE, S_CURRENT_POS };
	@SerializedName("s_current_pos")
	private long currentPosition;

	@SerializedName("s_largeimg_url")
	private String largeImgUrl;
	@SerializedName("s_thumbnail_url")
	private String thumbnailUrl;

	/**
	 * The JSON keys audio_url, category_id and listen_date differ from their column names
	 * s_audio_url, s_category_id and s_listen_date.
	 */
	@SerializedName("audio_url")
	private String audioUrl;

	@SerializedName("category_id")
	private String category_id;
	@SerializedName("s_category_title")
	private String categoryTitle;

	@SerializedName("s_duration")
	private long durationOfTrack;

	@SerializedName("s_last_updated_time")
	private String lastUpdatedDatetime;

	@SerializedName("listen_date")
	private String listenDate;

	@SerializedName("s_playback_status")
	private int playbackStatus;

	@SerializedName("s_title")
	private String title;

	/**
	 * Holds only status, listen date and position, so the update branch of insertOrUpdate leaves
	 * the stored title, URLs, duration and category of an existing row unchanged.
	 */
	private static ContentValues toPlaybackValues(PodcastHistory history) {
		ContentValues values = new ContentValues();
		values.put(S_PLAYBACK_STATUS, history.playbackStatus);
		values.put(S_LISTEN_DATE, history.listenDate);

		values.put(S_CURRENT_POS, history.currentPosition);
		return values;
	}

	private static ContentValues toContentValues(PodcastHistory s) {
		ContentValues values = new ContentValues();
		values.put(S_CATEGORY_ID, s.category_id);
		values.put(S_TITLE, s.title);

		values.put(S_PLAYBACK_STATUS, s.playbackStatus);
		values.put(S_DURATION, s.durationOfTrack);
		values.put(S_THUMB_URL, s.thumbnailUrl);
		values.put(S_UPDATED_TIME, s.lastUpdatedDatetime);
		values.put(S_AUDIO_URL, s.audioUrl);
		values.put(S_LISTEN_DATE, s.listenDate);
		values.put(S_CURRENT_POS, s.currentPosition);
		values.put(S_LARGE_IMG_URL, s.largeImgUrl);
		values.put(S_CATEGORY_TITLE, s.categoryTitle);
		return values;
	}

	/**
	 * Deletes rows whose s_listen_date is at or before midnight of today minus days; for days 7
	 * the clause reads s_listen_date<=datetime('<today>', '-7 day'). Today is formatted in the
	 * device's default time zone, and the comparison is text against datetime's YYYY-MM-DD
	 * HH:MM:SS output, so it only orders listen dates stored in that year-first form. A null
	 * context does nothing, and any exception is logged.
	 */
	public static void deleteOlderThan(Context context, int days) {
		if (context != null) {
			try {
				Uri tableUri = Uri.withAppendedPath(
						DBProvider.getAuthorityUri(context),
						TABLE_PODCAST_HISTORY);
				if (tableUri != null) {
					SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");

					String Date = dt.format(new Date());
					String dayString;
					dayString = String.valueOf(days);
					context.getContentResolver().delete(tableUri, "" + S_LISTEN_DATE + "<=datetime('" + Date + "', '-" + dayString + " day')", null);

				}
			} catch (Exception e) {
				AppLogger.log(AppLogger.TAG,e.getMessage());
			}
		}
	}

	/**
	 * Returns every row in the order the provider gives, or an empty list when context or cursor
	 * is null; if reading a row throws, the error is logged and the rows built so far are
	 * returned.
	 */
	public static ArrayList<PodcastHistory> getAll(Context context) {
		ArrayList<PodcastHistory> history = new ArrayList<PodcastHistory>();

		if (context != null) {
			Uri tableUri = Uri.withAppendedPath(
					DBProvider.getAuthorityUri(context),
					TABLE_PODCAST_HISTORY);
			Cursor c = context.getContentResolver().query(tableUri,
					podcastHistoryDbProjections, null, null, null);
			if (c != null) {
				try {
					if (c.moveToFirst()) {
						do {
							PodcastHistory cat = fromCursor(c);
							history.add(cat);
						} while (c.moveToNext());
					}
					// Clear
					c.close();
				} catch (Exception e) {
					AppLogger.log(AppLogger.TAG,e.getMessage());
				}
			}
		}
		return history;
	}

	/**
	 * Maps the cursor's current row, which the caller positions. The _id column is not read, and
	 * duration and position come back through getInt, widened to long.
	 */
	public static PodcastHistory fromCursor(Cursor cursor) {
		PodcastHistory pk = new PodcastHistory();

		pk.category_id = cursor.getString(cursor
				.getColumnIndex(S_CATEGORY_ID));
		pk.title = cursor.getString(cursor
				.getColumnIndex(S_TITLE));

		pk.durationOfTrack = cursor.getInt(cursor
				.getColumnIndex(S_DURATION));

		pk.playbackStatus = cursor.getInt(cursor
				.getColumnIndex(S_PLAYBACK_STATUS));
		pk.lastUpdatedDatetime = cursor.getString(cursor
				.getColumnIndex(S_UPDATED_TIME));

		pk.thumbnailUrl = cursor.getString(cursor
				.getColumnIndex(S_THUMB_URL));

		pk.audioUrl = cursor.getString(cursor
				.getColumnIndex(S_AUDIO_URL));

		pk.listenDate = cursor.getString(cursor
				.getColumnIndex(S_LISTEN_DATE));
		pk.currentPosition = cursor.getInt(cursor
				.getColumnIndex(S_CURRENT_POS));
		pk.largeImgUrl = cursor.getString(cursor
				.getColumnIndex(S_LARGE_IMG_URL));
		pk.categoryTitle = cursor.getString(cursor
				.getColumnIndex(S_CATEGORY_TITLE));
		return pk;
	}

	/**
	 * Returns the new row id when the audio URL was absent, but the count of updated rows when it
	 * was present, so the two kinds of result share one long. The limit check runs before the
	 * insert and uses a strict greater-than: with count equal to limit nothing is trimmed, and the
	 * insert leaves limit plus one rows.
	 */
	public static long insertOrUpdate(Context context, PodcastHistory s,
			int limit, boolean... replace) {

		if (context != null) {
			String[] his = { s.getAudioUrl() };
			// Obtain handle to table
			Uri tableUri = Uri.withAppendedPath(
					DBProvider.getAuthorityUri(context),
					TABLE_PODCAST_HISTORY);
			Cursor c_his = context.getContentResolver().query(tableUri,
					podcastHistoryDbProjections, null, null, null);

			// Trimming drops every row with the first returned row's category id, not just one
			// row; with limit 50, 51 rows and 5 of them in that category, 46 remain before the
			// insert.
			if (c_his.getCount() > limit) {

				// over the limit: delete the records sharing the first row's category
				if (c_his.moveToFirst()) {
					String mCatId = c_his.getString(c_his.getColumnIndex(S_CATEGORY_ID));
					context.getContentResolver().delete(tableUri,
							S_CATEGORY_ID + "=?",	new String[] { mCatId });
					
				}
			}
			c_his.close();
			// The audio URL is looked up only after trimming, so an entry removed by the trim is
			// inserted afresh with all its fields.
			Cursor c = context.getContentResolver().query(tableUri,
					podcastHistoryDbProjections, S_AUDIO_URL + " = ?", his,
					null);

			if (c.getCount() <= 0) {
				// Insert record

				ContentValues cv = toContentValues(s);
				String news_story_id = DBProvider.getTableName(context
						.getContentResolver().insert(tableUri, cv));
				long rowId = AppUtils.parseId(news_story_id);

				c.close();
				return rowId;
			} else {
				// Updates every row with this audio URL, not just one, and returns how many
				// changed.
				ContentValues cv = toPlaybackValues(s);

				int rows = 0;
				rows = context.getContentResolver().update(tableUri, cv,
						S_AUDIO_URL + " = ?", his);
				c.close();
				return rows;
			}
		}
		// A null context skips all work and returns 0.
		return 0;
	}

	public PodcastHistory() {
	}

	public void setPlaybackStatus(int playbackStatus) {
		this.playbackStatus = playbackStatus;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCategoryTitle() {
		return categoryTitle;
	}

	public String getCategoryId() {
		return category_id;
	}

	public long getCurrentPosition() {
		return currentPosition;
	}

	public long getDurationOfTrack() {
		return durationOfTrack;
	}

	public String getLargeImgUrl() {
		return largeImgUrl;
	}

	public String getLastUpdatedDatetime() {
		return lastUpdatedDatetime;
	}

	public int getPlaybackStatus() {
		return playbackStatus;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	public void setCategoryTitle(String categoryTitle) {
		this.categoryTitle = categoryTitle;
	}

	public void setCategoryId(String category_id) {
		this.category_id = category_id;
	}

	public void setCurrentPosition(long currentPosition) {
		this.currentPosition = currentPosition;
	}

	public void setDurationOfTrack(long durationOfTrack) {
		this.durationOfTrack = durationOfTrack;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Order and types mirror readFromParcel field for field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.audioUrl);
		dest.writeString(this.title);
		dest.writeString(this.lastUpdatedDatetime);
		dest.writeString(this.category_id);
		dest.writeString(this.thumbnailUrl);
		dest.writeLong(this.durationOfTrack);
		dest.writeInt(this.playbackStatus);
		dest.writeString(this.listenDate);
		dest.writeLong(this.currentPosition);
		dest.writeString(this.largeImgUrl);
		dest.writeString(this.categoryTitle);
	}

	public void setLargeImgUrl(String largeImgUrl) {
		this.largeImgUrl = largeImgUrl;
	}

	public void setLastUpdatedDatetime(String lastUpdatedDatetime) {
		this.lastUpdatedDatetime = lastUpdatedDatetime;
	}

	public void setListenDate(String listenDate) {
		this.listenDate = listenDate;
	}
}
