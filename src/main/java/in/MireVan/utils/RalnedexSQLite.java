/*
 * Wraps one SQLite file that holds favourites, read-article history, downloaded articles and
 * photos, a photo grid list and downloaded-video records. A single static SQLiteOpenHelper, built
 * lazily from the application context, is shared by every instance. Each instance gets its own
 * handle only from open(), which must run before any query, insert, update or delete. insertVideo
 * and updateVideoStatus close that handle when they finish, so open() is needed again afterwards.
 */
package in.MireVan.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;

import in.MireVan.parser.message;
import in.ralnedex.filedownloader.Status;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class RalnedexSQLite {

	private static final String TAG = "RalnedexDBAdapter";
	private static DatabaseHelper DBHelper;
	/**
	 * Null until open() runs, and every data method dereferences it without a check.
	 */
	private SQLiteDatabase db;
	private final Context context;

	private static final String DATABASE_NAME = "ralnedexHLT";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on an existing file instead of onCreate,
	 * so table changes must be made there to reach databases already installed.
	 */
	private static final int DATABASE_VERSION = 5;
	// For Favourites-----------------
	private static final String DATABASE_TABLE = "HLT";
	/**
	 * story_id is the primary key, so a second favourite with the same id makes insertFeed return
	 * -1.
	 */
	private static final String DATABASE_CREATE = "create table HLT (story_id number primary key,"
			+ "feedtitle text not null, feedurl text, type text,imageurl text);";
	// For Read Articles--------------
	private static final String DATABASE_TABLE_READ_ARTICLE = "READ_ARTICLE";
	/**
	 * save_date is filled with the current UTC time when insertReadArticle omits it, and
	 * deleteOldReadArticles compares against that value.
	 */
	private static final String DATABASE_READ_ARTICLE = "create table READ_ARTICLE (story_id number primary key, save_date DATETIME DEFAULT CURRENT_TIMESTAMP);";
	// Download tables
	private static final String DATABASE_TABLE_DOWNLOAD_ARTICLE = "DOWNLOAD_ARTICLE";
	/**
	 * image_byte is NOT NULL, which is why downloadFeed substitutes a zero-filled array when the
	 * image is null.
	 */
	private static final String DATABASE_DOWNLOAD_ARTICLE = "create table DOWNLOAD_ARTICLE (story_id number primary key,"
			+ "feedtitle text not null,feeddescription text not null, feedurl text, type text, credit text, imageurl text not null, image_byte blob not null);";
	// Download tables
	private static final String DATABASE_TABLE_DOWNLOAD_PHOTOS = "DOWNLOAD_PHOTOS";
	/**
	 * Keyed by image_id, so several photos can share one story_id, and deleteDownloadedPhotos
	 * removes all of them for a story.
	 */
	private static final String DATABASE_DOWNLOAD_PHOTOS = "create table DOWNLOAD_PHOTOS (image_id number primary key, story_id number not null, feeddescription text not null, fileaddress text not null);";
	// For Photo Grid-----------------
	private static final String DATABASE_TABLE_PHOTO_GRID = "PHOTO_GRID";
	private static final String DATABASE_PHOTO_GRID = "create table PHOTO_GRID (story_id number primary key,"
			+ "feedtitle text not null, feedurl text, type text,imageurl text,weburl text);";

	// Download Videos
			private static final String DATABASE_TABLE_DOWNLOAD_VIDEOS = "DOWNLOAD_VIDEOS";
			/**
			 * Column order matters because updateVideoStatus reads the SELECT * result by index 0
			 * to 8 in exactly this order. videoId is the key, so inserting the same video twice
			 * fails.
			 */
			private static final String DATABASE_DOWNLOAD_VIDEOS = "create table DOWNLOAD_VIDEOS (token Text, videoId text primary key, videothumbImage BLOB not null, topthumbImage BLOB not null, "
					+ "status text not null, percent text not null, "
					+ "url text not null, object text not null, screen text not null);";

	/**
	 * Only makes sure the shared helper exists; no database is opened here.
	 */
	public RalnedexSQLite(Context ctx) {
		this.context = ctx;
		getInstance(context);
	}

	// Singleton DatabaseHelper
	public static synchronized DatabaseHelper getInstance(Context context) {
		// Single instance of DBHelper shared by all tables
		if (DBHelper == null) {
			DBHelper = new DatabaseHelper(context.getApplicationContext());
		}

		return DBHelper;
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
			db.execSQL(DATABASE_READ_ARTICLE);
			db.execSQL(DATABASE_DOWNLOAD_ARTICLE);
			db.execSQL(DATABASE_DOWNLOAD_PHOTOS);
			db.execSQL(DATABASE_PHOTO_GRID);
			db.execSQL(DATABASE_DOWNLOAD_VIDEOS);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Only logs the version change; existing tables and rows are left as they are.
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
		}
	}
	
	
	// For insertion of video
		public void insertVideo(message gotMessage, String videoToken,
				Status videoStatus, int percentage, Bitmap topbitmap,
				Bitmap videobitmap, String screenVideo) {
			ContentValues newTaskValues = new ContentValues();
			try {
				Gson gson = new Gson();
				// The whole message is kept as JSON text in the object column.
				String jsonInString = gson.toJson(gotMessage);
				// Null bitmaps become zero-filled arrays, which satisfies the NOT NULL blob
				// columns.
				byte[] thumbtop = bitmapToBytearray(topbitmap);
				byte[] thumbvideo = bitmapToBytearray(videobitmap);
				// Assign values for each row.
				newTaskValues.put("token", videoToken);
				newTaskValues.put("videoId", gotMessage.getVideoId());
				newTaskValues.put("videothumbImage", thumbvideo);
				newTaskValues.put("topthumbImage", thumbtop);
				// Stored as the enum constant's name so that updateVideoStatus can restore it with
				// Status.valueOf.
				newTaskValues.put("status", String.format(videoStatus.name()));
				newTaskValues.put("percent", percentage);
				// Uses the url of the first mp4 part. An empty or null list throws, the catch
				// below swallows it, and no row is written.
				newTaskValues.put("url", ((message) gotMessage.getVideoparts_mp4().get(0))
						.geturl());
				newTaskValues.put("object", jsonInString);
				newTaskValues.put("screen", screenVideo);

				db.insert(DATABASE_TABLE_DOWNLOAD_VIDEOS, null, newTaskValues);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The handle is closed even after a failure, so open() is needed before this
				// instance is used again.
				if (db != null) {
					db.close();
				}
			}
		}

	// Convert Bitmap to Byte Array
		public static byte[] bitmapToBytearray(Bitmap bitmap) {
			byte[] byteArray = null;
			if (bitmap != null) {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// PNG is lossless, so the quality value 100 is ignored, and getImage can decode
				// the bytes back.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byteArray = stream.toByteArray();
			} else {
				// A null bitmap yields 20 zero bytes rather than null, so callers always get an
				// array back.
				byteArray = new byte[20];
				Arrays.fill(byteArray, (byte) 0);
			}
			return byteArray;
		}

		public static String getStringFromByteArray(byte[] selectedImage) {
			// Produces readable list text such as "[1, 2, 3]" for the bytes 1, 2, 3, not decoded
			// characters.
			return Arrays.toString(selectedImage);
		}

		public static Bitmap getImage(byte[] image) {
			return BitmapFactory
					.decodeByteArray(image, 0, image.length);
		}

	// Update Video Downloadstatus
		public void updateVideoStatus(String videotoken, Status videoStatus,
				double percentage, String videoScreenName) {
			String selectQuery = "SELECT * FROM "+ DATABASE_TABLE_DOWNLOAD_VIDEOS +" WHERE token = ?;";

			Cursor c = null;
			OfflineVideoPojo tempResult = new OfflineVideoPojo();

			try {
				c = db.rawQuery(selectQuery, new String[] { videotoken });
				// Copies every matching row into one object, so when several rows share the token
				// the last one wins. With no match, the object keeps its defaults.
				if (c.moveToFirst()) {
					do {
						tempResult.setToken(c.getString(0));
						tempResult.setOfflinevideoId(c.getString(1));
						tempResult.setVideothumbImage(c.getBlob(2));
						tempResult.setTopthumbImage(c.getBlob(3));
						// valueOf throws if the stored text is not a constant name, and the catch
						// then leaves the remaining fields unset.
						tempResult.setDownloadStatus(Status.valueOf(c.getString(4)));
						tempResult.setOfflinepercent(c.getString(5));
						tempResult.setOfflineUrl(c.getString(6));
						tempResult.setOfflineobject(c.getString(7));
						tempResult.setSavedFrom(c.getString(8));
					} while (c.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
				// The update rewrites every column from the values just read, changing only status
				// and, further on, percent.
				ContentValues args = new ContentValues();
			try {
				
				args.put("token", tempResult.getToken());
				args.put("videoId", tempResult.getOfflinevideoId());
				args.put("videothumbImage", tempResult.getVideothumbImage());
				args.put("topthumbImage", tempResult.getTopthumbImage());
				args.put("status", String.format(videoStatus.name()));
				args.put("percent", tempResult.getOfflinepercent());
				args.put("url", tempResult.getOfflineUrl());
				args.put("object", tempResult.getOfflineobject());
				args.put("screen",tempResult.getSavedFrom());
				
				// A positive percentage replaces the stored text, while 0 or less keeps it. For
				// example, a stored "40" stays "40" with 0 and becomes 62.5 with 62.5.
				if (percentage > 0) {
					args.put("percent", percentage);
				}
				String strFilter = "token=?";
				// If no row has this token, nothing is updated and no error is raised.
				db.update(DATABASE_TABLE_DOWNLOAD_VIDEOS, args, strFilter, new String[] { videotoken });
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			finally
			{
				try {
					if (c != null) {
						c.close();
					}
					if (db != null) {
						db.close();
					}
				} catch (Exception e) {
					
					e.printStackTrace();
				}

			}
		}

	// Open Database
	public RalnedexSQLite open() throws SQLException {
		// Assigns this instance's handle from the shared helper and returns this, so calls chain
		// as new RalnedexSQLite(ctx).open().
		db = DBHelper.getWritableDatabase();
		return this;
	}

	// Close Database
	public void close() {
		// This closes the shared helper, which affects every RalnedexSQLite instance.
		DBHelper.close();
	}

	// Delete a favourite feed
	public boolean deleteFeed(int storyId) {
		// Returns true only when at least one row was removed.
		return db.delete(DATABASE_TABLE, "story_id" + "=" + storyId, null) > 0;
	}

	// For photo grid
	public boolean deleteFeedPhotoGrid(int storyId) {
		return db.delete(DATABASE_TABLE_PHOTO_GRID, "story_id" + "=" + storyId,
				null) > 0;
	}

	// Delete download article
	public boolean deleteDownloadedArticle(int storyId) {
		return db.delete(DATABASE_TABLE_DOWNLOAD_ARTICLE, "story_id" + "="
				+ storyId, null) > 0;
	}

	// Delete download photos
	public boolean deleteDownloadedPhotos(int storyId) {
		// Removes every photo row of the story, not a single image.
		return db.delete(DATABASE_TABLE_DOWNLOAD_PHOTOS, "story_id" + "="
				+ storyId, null) > 0;
	}

	// For old save date 1 month older
	public boolean deleteOldReadArticles() {
		boolean condition = false;
		try {
			// datetime('now','-1 month') is UTC, as is the CURRENT_TIMESTAMP default. A row saved
			// two months ago is removed, one saved yesterday is kept, and any failure is reported
			// as false.
			condition = db
					.delete(DATABASE_TABLE_READ_ARTICLE,
							"save_date <= datetime('now','-1 month')", null) > 0;
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("e = " + e);
		}
		return condition;
	}

	public boolean deleteProgramVideo(int videoid) {
		// The number is written into the SQL and SQLite compares it with the text column as text,
		// so a stored "123" matches 123.
		return db.delete(DATABASE_TABLE_DOWNLOAD_VIDEOS,
				"videoId" + "=" + videoid, null) > 0;
	}

	public boolean deleteProgramVideoOnCancel(String videoid) {
		boolean condition = false;
		try {
			// Rows are matched on the url column, which insertVideo fills with the first mp4
			// part's url.
			condition = db.delete(DATABASE_TABLE_DOWNLOAD_VIDEOS,
					"url" + "=?", new String[] { videoid }) > 0;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return condition;
	}
	
	

	
	

	// For inserting the fav!
	public long insertFeed(int story_id, String feedTitle, String feedUrl,
			String type, String imageUrl) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("story_id", story_id);
		initialValues.put("feedtitle", feedTitle);
		initialValues.put("feedurl", feedUrl);
		initialValues.put("type", type);
		initialValues.put("imageurl", imageUrl);

		return db.insert(DATABASE_TABLE, null, initialValues);
	}

	// For photo grid
	public long insertFeedPhotoGrid(int story_id, String feedTitle,
			String feedUrl, String type, String imageUrl, String webUrl) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("story_id", story_id);
		initialValues.put("feedtitle", feedTitle);
		initialValues.put("feedurl", feedUrl);
		initialValues.put("type", type);
		initialValues.put("imageurl", imageUrl);
		initialValues.put("weburl", webUrl);

		return db.insert(DATABASE_TABLE_PHOTO_GRID, null, initialValues);
	}

	// For inserting the download
	public long downloadFeed(int story_id, String feedTitle,
			String feeddescription, String feedUrl, String type, String credit,
			String imageUrl, byte[] imageBitmap) {
		byte[] byteArray = null;
		if (null == imageBitmap) {
			byteArray = new byte[20];
			Arrays.fill(byteArray, (byte) 0);
		} else {
			byteArray = imageBitmap;
		}
		ContentValues initialValues = new ContentValues();
		initialValues.put("story_id", story_id);
		initialValues.put("feedtitle", feedTitle);
		initialValues.put("feeddescription", feeddescription);
		initialValues.put("feedurl", feedUrl);
		initialValues.put("type", type);
		initialValues.put("credit", credit);
		initialValues.put("imageurl", imageUrl);
		initialValues.put("image_byte", byteArray);
		long returnCode = -1;
		// Returns -1 both when SQLite rejects the row and when an IllegalStateException is caught,
		// for instance on a closed handle.
		try {
			returnCode = db
					.insert(DATABASE_TABLE_DOWNLOAD_ARTICLE, null, initialValues);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		return returnCode;
	}

	public long downloadPhotoFeed(int imageId, int story_id,
			String feeddescription, String fileaddress) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("image_id", imageId);
		initialValues.put("story_id", story_id);
		initialValues.put("feeddescription", feeddescription);
		initialValues.put("fileaddress", fileaddress);
		long returnCode = -1;
		try {
			returnCode = db.insert(DATABASE_TABLE_DOWNLOAD_PHOTOS, null,
					initialValues);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return returnCode;
	}

	// For inserting the read article
	public long insertReadArticle(int story_id) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("story_id", story_id);
		// save_date is left out so its default timestamp applies. A story already recorded makes
		// the insert return -1 and keeps its original date.
		return db.insert(DATABASE_TABLE_READ_ARTICLE, null, initialValues);
	}

	// Raw query
	public Cursor multiValueQuery(String query) {
		Cursor result = null;
		try {
			// The query text runs unchanged, with no bound arguments.
			result = db.rawQuery(query, null);

		} catch (Exception e) {
			System.out.println("Error in select all--" + e);
			// On failure null is returned, so callers must check before use.
			return result;
		}
		if (result != null) {
			// Positioned on the first row for the caller, who must close the cursor. On an empty
			// result moveToFirst returns false and no row is current.
			result.moveToFirst();
		}
		return result;
	}
	

	// Raw query
		public Cursor savedArticleQuery(String query) {
			Cursor result = null;
			try {
				result = db.rawQuery(query, null);

			} catch (Exception e) {
				System.out.println("Error in select Saved article--" + e);
				return result;
			}
			if (result != null) {
				result.moveToFirst();
			}
			return result;
		}

	// Raw query
	public SQLiteStatement singleValueQuery(String query) {
		SQLiteStatement result = null;
		try {
			// Compiling does not run the statement; the caller executes it, for example with
			// simpleQueryForLong, and then closes it. Returns null if the SQL does not compile.
			result = db.compileStatement(query);

		} catch (Exception e) {
			System.out.println("User Query Error" + e);
			return null;
		}

		return result;
	}

	// For accessing all the elements
	public Cursor getFeed(Integer storyid) throws SQLException {
		// A distinct query on the primary key, so the cursor holds at most one row, already
		// positioned on it.
		Cursor mCursor = db.query(true, DATABASE_TABLE, new String[] {
				"story_id", "feedtitle", "feedurl", "type", "imageurl" },
				"story_id" + "=" + storyid, null, null, null, null, null);

		if (mCursor != null) {
			mCursor.moveToFirst();

		}
		return mCursor;

	}

}
