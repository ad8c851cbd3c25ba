/*
 * Keeps a download queue in one SQLite table, with one row per URL holding status, token, storage
 * location, last chunk name, total size and the number of chunks already written. insert adds a
 * row, updateFileUri rewrites matching rows in place by token as chunks finish, and delete removes
 * them. The getFileURIs overloads and getFileURI read rows back into FileURI objects by column
 * position, in the order the table was created. The query and update methods get the database on
 * each call and close it afterwards. The instance is a process-wide singleton built from
 * FileDownloader's context.
 */
package in.ralnedex.filedownloader;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DownloadQueueDB extends SQLiteOpenHelper {

	/**
	 * This is created eagerly when the class loads, and the constructor reads FileDownloader's
	 * context. So DownloadService gives FileDownloader the application context before it first
	 * touches this class.
	 */
	private static DownloadQueueDB repository = new DownloadQueueDB();

	private String Tag = DownloadQueueDB.class.getSimpleName();

	private DownloadQueueDB() {
		super(FileDownloader.getInstance().getContext(), "downloadManager.db",
				null, 1);
	}

	/**
	 * The instance is rebuilt only if the static field is null. The eager initializer normally
	 * makes this a plain getter.
	 */
	public static DownloadQueueDB getInstance() {
		if (repository == null) {
			repository = new DownloadQueueDB();
		}
		return repository;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			// The column order here fixes the cursor indexes 0 to 6 used by every reader below.
			// url is the primary key, so only one row per URL can exist.
			String CREATE_TABLE = "CREATE TABLE downloadTracker "
					+ "(url TEXT PRIMARY KEY," + "status TEXT," + "token TEXT,"
					+ "fileLoc TEXT," + "lastFileName TEXT," + "size INTEGER,"
					+ "currentFileNumber INTEGER);";
			db.execSQL(CREATE_TABLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void insert(FileURI entity) {

		try {
			final SQLiteDatabase wdb = repository.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("url", entity.getUrl());
			// The status is stored as its enum name, so Status.valueOf can read it back.
			values.put("status", String.format(entity.getStatus().name()));
			values.put("token", entity.getToken());
			values.put("fileLoc", entity.getLocation());
			values.put("lastFileName", entity.getLastFileName());
			values.put("size", entity.getTotalSize());
			values.put("currentFileNumber", entity.getCurrentFileNumber());
			// A second insert for an existing url makes SQLiteDatabase.insert return -1 without
			// throwing, so the stored row stays unchanged.
			wdb.insert("downloadTracker", null, values);
			wdb.close();
		} catch (SQLException e) {
			if (e != null)
				e.printStackTrace();
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
		}
	}

	/**
	 * This removes every row with the token. Only url is unique, so several rows may share a
	 * token.
	 */
	public void delete(String token) {
		try {
			final SQLiteDatabase wdb = repository.getWritableDatabase();
			String query = "DELETE FROM  downloadTracker where token=?";
			Log.d("query", query);
			wdb.execSQL(query, new Object[] { token });
			wdb.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns all rows. If a read fails partway, it returns the rows collected before the failure,
	 * and it never returns null.
	 */
	public ArrayList<FileURI> getFileURIs() {

		ArrayList<FileURI> fileURIs = new ArrayList<FileURI>();
		String selectQuery = "SELECT * FROM downloadTracker";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = null;
		try {
			c = db.rawQuery(selectQuery, null);
			if (c.moveToFirst()) {
				do {
					String url = c.getString(0);
					// Status.valueOf throws on a name it does not know, and the catch below turns
					// that into a partial list.
					Status status = Status.valueOf(c.getString(1));
					String token = c.getString(2);
					String fileLocation = c.getString(3);
					String lastFileName = c.getString(4);
					long fileSize = c.getLong(5);
					int currentFileNumber = c.getInt(6);
					FileURI furi = new FileURI(url, fileLocation, token,
							lastFileName, currentFileNumber, fileSize, status);
					fileURIs.add(furi);
				} while (c.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (c != null)
					c.close();
				if (db != null)
					db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fileURIs;
	}

	/**
	 * Returns the first row with the given status, or null if there is none. LIMIT 1 makes the
	 * list size either 0 or 1.
	 */
	public FileURI getFileURIs(Status status) {
		FileURI fUri = null;
		ArrayList<FileURI> fileURIs = getFileURIs(status, 1);
		if (fileURIs.size() == 1) {
			fUri = fileURIs.get(0);
		}
		return fUri;
	}

	/**
	 * The enum name is put straight into the SQL; being an identifier, it contains no quotes. For
	 * example, WAITING with limit 5 gives WHERE status = 'WAITING' LIMIT 5, and limit 0 gives an
	 * empty list.
	 */
	public ArrayList<FileURI> getFileURIs(Status status, int limit) {

		ArrayList<FileURI> fileURIs = new ArrayList<FileURI>();
		String statusString = String.format(status.name());
		String selectQuery;
		// a limit of -1 returns all matching rows
		if (limit == -1) {
			selectQuery = "SELECT * FROM downloadTracker WHERE status = '"
					+ statusString + "'";
		} else {
			selectQuery = "SELECT * FROM downloadTracker WHERE status = '"
					+ statusString + "' LIMIT " + limit;
		}

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = null;
		try {
			c = db.rawQuery(selectQuery, null);
			if (c.moveToFirst()) {
				do {
					String url = c.getString(0);
					Status status1 = Status.valueOf(c.getString(1));
					String token = c.getString(2);
					String fileLocation = c.getString(3);
					String lastFileName = c.getString(4);
					long fileSize = c.getLong(5);
					int currentFileNumber = c.getInt(6);
					FileURI furi = new FileURI(url, fileLocation, token,
							lastFileName, currentFileNumber, fileSize,
							status1);
					fileURIs.add(furi);
				} while (c.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (c != null)
					c.close();
				if (db != null)
					db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fileURIs;
	}

	/**
	 * The token is bound as a parameter. The result is empty when nothing matches or the query
	 * fails.
	 */
	public ArrayList<FileURI> getFileURI(String token) {
		ArrayList<FileURI> fileURIs = new ArrayList<FileURI>();
		String selectQuery = "SELECT * FROM downloadTracker WHERE token = ?;";
		SQLiteDatabase db = null;
		Cursor c = null;
		try {
			db = this.getWritableDatabase();
			c = db.rawQuery(selectQuery, new String[] { token });
			FileURI furi = null;
			if (c.moveToFirst()) {
				do {
					String url = c.getString(0);
					Status status = Status.valueOf(c.getString(1));
					String token1 = c.getString(2);
					String fileLocation = c.getString(3);
					String lastFileName = c.getString(4);
					long fileSize = c.getLong(5);
					int currentFileNumber = c.getInt(6);
					furi = new FileURI(url, fileLocation, token1, lastFileName,
							currentFileNumber, fileSize, status);
					fileURIs.add(furi);
				} while (c.moveToNext());
			}
		} catch (Exception e) {
			if (e != null)
				e.printStackTrace();
		} finally {
			try {
				if (c != null)
					c.close();
				if (db != null)
					db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fileURIs;
	}

	/**
	 * Reads the rows for the token and keeps the last one found. It then writes all of that row's
	 * values back, changing only the status.
	 */
	void updateVideoStatus(int token, String status) {
		SQLiteDatabase db = this.getWritableDatabase();

		String selectQuery = "SELECT * FROM downloadTracker WHERE token = '"
				+ token + "';";
		Cursor c = null;
		FileURI furi = null;

		try {
			c = db.rawQuery(selectQuery, null);
			if (c.moveToFirst()) {
				do {
					String url = c.getString(0);
					Status status1 = Status.valueOf(c.getString(1));
					String token1 = c.getString(2);
					String fileLocation = c.getString(3);
					String lastFileName = c.getString(4);
					long fileSize = c.getLong(5);
					int currentFileNumber = c.getInt(6);
					furi = new FileURI(url, fileLocation, token1,
							lastFileName, currentFileNumber, fileSize,
							status1);
				} while (c.moveToNext());
			}
		} catch (Exception e) {
		}

		// If no row matched, furi is null, so the first put throws. The catch prints the error and
		// no update happens.
		ContentValues values = new ContentValues();
		try {
			values.put("url", furi.getUrl());
			values.put("status", status);
			values.put("token", furi.getToken());
			values.put("fileLoc", furi.getLocation());
			values.put("lastFileName", furi.getLastFileName());
			values.put("size", furi.getTotalSize());
			values.put("currentFileNumber", furi.getCurrentFileNumber());

			String strFilter = "token=" + token;
			db.update("downloadTracker", values, strFilter, null);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (c != null)
					c.close();
				if (db != null)
					db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Overwrites every column, url included, of the rows whose token matches the object.
	 * DownloadService calls this after each chunk, so currentFileNumber and lastFileName survive a
	 * restart.
	 */
	public void updateFileUri(FileURI mFileNameUri) {
		final SQLiteDatabase wdb = repository.getWritableDatabase();
		Cursor c = null;
		ContentValues values = new ContentValues();
		try {
			values.put("url", mFileNameUri.getUrl());
			values.put("status", String.format(mFileNameUri.getStatus().name()));
			values.put("token", mFileNameUri.getToken());
			values.put("fileLoc", mFileNameUri.getLocation());
			values.put("lastFileName", mFileNameUri.getLastFileName());
			values.put("size", mFileNameUri.getTotalSize());
			values.put("currentFileNumber", mFileNameUri.getCurrentFileNumber());
			String strFilter = "token= ?";
			System.out.println(Tag + " " + values);
			wdb.update("downloadTracker", values, strFilter,
					new String[] { mFileNameUri.getToken() });
		} catch (Exception e) {
			System.out.println(Tag + " catch error" + e);
			e.printStackTrace();
		} finally {
			try {
				if (c != null)
					c.close();
				if (wdb != null)
					wdb.close();
			} catch (Exception e) {
				System.out.println(Tag + " finally error" + e);
				e.printStackTrace();
			}
		}
	}

}
