/*
 * Stores and reads SavedContent rows in the savedcontent table through a RoomDatabase, mapping the
 * entity's 18 properties to columns in one fixed order for every insert, update and select. Writes
 * run inside a transaction on the shared database. The insert and the two keyed deletes are
 * wrapped in RxJava Single sources that do nothing until subscribed, while updateRecords and
 * deleteAll run at once on the calling thread. Reads come in three shapes: Maybe sources for one
 * row or a row count, a Flowable list that re-runs whenever the table changes, and blocking calls
 * that return a boolean or a nullable row. Compiled statements held in fields are acquired and
 * released around each use, so one compiled copy serves repeated calls.
 */
package com.android.kotlinbase.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.android.kotlinbase.database.entity.SavedContent;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedContentDao_Impl implements SavedContentDao {
  // Database that every statement, cursor and transaction goes through; each write method begins,
  // marks and ends its transaction on this one object.
  private final RoomDatabase __db;

  // Inserts with INSERT OR IGNORE, so a row that clashes with an existing key or unique constraint
  // is skipped and the stored row is left as it was.
  private final EntityInsertionAdapter<SavedContent> __insertionAdapterOfSavedContent;

  // Rewrites the row whose _id equals the entity's id; only updateRecords uses it.
  private final EntityDeletionOrUpdateAdapter<SavedContent> __updateAdapterOfSavedContent;

  // Reusable compiled statement that wipes the whole table; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes by s_id; its single argument is bound fresh on each call
  // before running.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSavedContentData;

  // Reusable statement that deletes by s_type, bound the same way as the s_id delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSavedContentType;

  // Only creates the adapters and shared statements; no SQL runs until one of the methods below
  // uses them.
  public SavedContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL text with a bind step that copies one entity into its 18
    // parameters.
    this.__insertionAdapterOfSavedContent = new EntityInsertionAdapter<SavedContent>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is inserted with a
        // NULL key for SQLite to fill, while a nonzero id such as 12 is written as given.
        return "INSERT OR IGNORE INTO `savedcontent` (`_id`,`s_id`,`s_type`,`s_title`,`s_shared_link`,`s_short_desc`,`s_comment_count`,`s_photo_count`,`s_small_image`,`s_large_image`,`s_download_url`,`s_file_size`,`s_progress_size`,`s_is_downloaded`,`s_file_path`,`s_updated_time`,`p_anchor_id`,`s_downloaded_pic_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each entity before the statement executes, filling every parameter so no value
      // is left over from the previous entity.
      @Override
      protected void bind(SupportSQLiteStatement stmt, SavedContent value) {
        // Parameter positions follow the column list in createQuery: 1 is _id, 2 is s_id and so on
        // up to 18; reordering one side without the other shifts every value into the wrong
        // column.
        stmt.bindLong(1, value.getId());
        // Each nullable String property binds SQL NULL when absent, because bindString does not
        // accept a null String.
        if (value.getSId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSId());
        }
        if (value.getSType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSType());
        }
        if (value.getSTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSTitle());
        }
        if (value.getSShareLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSShareLink());
        }
        if (value.getSShortDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSShortDesc());
        }
        if (value.getSCommentCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSCommentCount());
        }
        if (value.getSPhotoCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSPhotoCount());
        }
        if (value.getSSmallImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSSmallImage());
        }
        if (value.getSLargeImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSLargeImage());
        }
        if (value.getSDownloadUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSDownloadUrl());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileSize());
        }
        if (value.getProgressSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProgressSize());
        }
        if (value.getSIsDownloaded() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSIsDownloaded());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFilePath());
        }
        if (value.getSUpdatedDatetime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSUpdatedDatetime());
        }
        if (value.getPAnchorId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPAnchorId());
        }
        // The picture count is a primitive and is always bound as a number, so this column never
        // receives NULL from an insert.
        stmt.bindLong(18, value.getDownloadedPicCount());
      }
    };
    // The update adapter binds the same 18 values as the insert plus one more for the WHERE
    // clause.
    this.__updateAdapterOfSavedContent = new EntityDeletionOrUpdateAdapter<SavedContent>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint held by a
        // different row, that other row is deleted so this update can go through.
        return "UPDATE OR REPLACE `savedcontent` SET `_id` = ?,`s_id` = ?,`s_type` = ?,`s_title` = ?,`s_shared_link` = ?,`s_short_desc` = ?,`s_comment_count` = ?,`s_photo_count` = ?,`s_small_image` = ?,`s_large_image` = ?,`s_download_url` = ?,`s_file_size` = ?,`s_progress_size` = ?,`s_is_downloaded` = ?,`s_file_path` = ?,`s_updated_time` = ?,`p_anchor_id` = ?,`s_downloaded_pic_count` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SavedContent value) {
        // Positions 1 to 18 match the SET list, in the same order as the insert's bind step.
        stmt.bindLong(1, value.getId());
        if (value.getSId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSId());
        }
        if (value.getSType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSType());
        }
        if (value.getSTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSTitle());
        }
        if (value.getSShareLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSShareLink());
        }
        if (value.getSShortDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSShortDesc());
        }
        if (value.getSCommentCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSCommentCount());
        }
        if (value.getSPhotoCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSPhotoCount());
        }
        if (value.getSSmallImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSSmallImage());
        }
        if (value.getSLargeImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSLargeImage());
        }
        if (value.getSDownloadUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSDownloadUrl());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileSize());
        }
        if (value.getProgressSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProgressSize());
        }
        if (value.getSIsDownloaded() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSIsDownloaded());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFilePath());
        }
        if (value.getSUpdatedDatetime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSUpdatedDatetime());
        }
        if (value.getPAnchorId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPAnchorId());
        }
        stmt.bindLong(18, value.getDownloadedPicCount());
        // Position 19 feeds the WHERE clause, so the id is both written back to _id and used to
        // find the row; an id with no stored row changes nothing.
        stmt.bindLong(19, value.getId());
      }
    };
    // No WHERE clause: every row is removed in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM savedcontent";
        return _query;
      }
    };
    // The parameter is bound by deleteSavedContentData each time it acquires this statement.
    this.__preparedStmtOfDeleteSavedContentData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM savedcontent WHERE s_id = ?";
        return _query;
      }
    };
    // The parameter is bound by deleteSavedContentType each time it acquires this statement.
    this.__preparedStmtOfDeleteSavedContentType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM savedcontent WHERE s_type = ?";
        return _query;
      }
    };
  }

  // Any exception thrown while inserting reaches the subscriber through onError, after the
  // transaction has rolled back.
  @Override
  public Single<Long> insertSaveContent(final SavedContent savedContent) {
    // Single.fromCallable defers the insert until subscription, and each new subscriber runs it
    // again, so resubscribing inserts the same entity again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction makes the insert atomic; endTransaction in finally commits only if
        // setTransactionSuccessful was reached and rolls back otherwise.
        __db.beginTransaction();
        try {
          // Yields the new row id; with OR IGNORE, a skipped row gives -1 on Android's SQLite
          // binding rather than an error.
          long _result = __insertionAdapterOfSavedContent.insertAndReturnId(savedContent);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Synchronous: all 18 columns of the matched row are overwritten from the entity, so a null
  // property clears the stored value.
  @Override
  public void updateRecords(SavedContent savedContent) {
    // Fails fast with an exception if a suspending, coroutine-based transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is dropped here, so a caller cannot tell
      // whether any row had the given id.
      __updateAdapterOfSavedContent.handle(savedContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Synchronous; empties the table inside one transaction on the caller's thread.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the outer finally, so
    // it is released even if beginning or running the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // An already empty table simply changes nothing; no error results.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes rows by s_id lazily: nothing happens until the returned Single is subscribed.
  @Override
  public Single<Unit> deleteSavedContentData(final String sId) {
    // Runs per subscription; the same sId is rebound and the delete repeated for each subscriber.
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSavedContentData.acquire();
        // A null sId binds NULL, and s_id = NULL is never true in SQL, so nothing is deleted in
        // that case.
        if (sId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, sId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit is returned because a Single cannot emit null; it only signals that the delete
            // finished, including when no row matched.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSavedContentData.release(_stmt);
        }
      }
    });
  }

  // Deletes by s_type lazily, with the same subscribe-time behavior as the s_id delete.
  @Override
  public Single<Unit> deleteSavedContentType(final String type) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSavedContentType.acquire();
        // A null type binds NULL, which matches no row, so the delete removes nothing.
        if (type == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, type);
        }
        try {
          __db.beginTransaction();
          try {
            // Removes every row of that s_type, not just one; three rows sharing a type all go at
            // once.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSavedContentType.release(_stmt);
        }
      }
    });
  }

  // Looks up one saved row by s_id, emitting it or completing empty when nothing matches.
  @Override
  public Maybe<SavedContent> getSaveContent(String sId) {
    // The query is acquired and bound when this method is called, not on subscription, so every
    // subscriber reuses the same bound argument.
    final String _sql = "SELECT * FROM savedcontent WHERE s_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sId);
    }
    return Maybe.fromCallable(new Callable<SavedContent>() {
      @Override
      public SavedContent call() throws Exception {
        // Reads without a transaction or cancellation signal; a query failure reaches the
        // subscriber as the Maybe's error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before reading, so the mapping does not
          // depend on the table's physical column order; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
          final int _cursorIndexOfSType = CursorUtil.getColumnIndexOrThrow(_cursor, "s_type");
          final int _cursorIndexOfSTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "s_title");
          final int _cursorIndexOfSShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shared_link");
          final int _cursorIndexOfSShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "s_short_desc");
          final int _cursorIndexOfSCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_comment_count");
          final int _cursorIndexOfSPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_photo_count");
          final int _cursorIndexOfSSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "s_small_image");
          final int _cursorIndexOfSLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "s_large_image");
          final int _cursorIndexOfSDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_download_url");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "s_file_size");
          final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "s_progress_size");
          final int _cursorIndexOfSIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "s_is_downloaded");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "s_file_path");
          final int _cursorIndexOfSUpdatedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "s_updated_time");
          final int _cursorIndexOfPAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_anchor_id");
          final int _cursorIndexOfDownloadedPicCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_downloaded_pic_count");
          final SavedContent _result;
          // Only the first row is read; if several rows share the same s_id the rest are ignored,
          // and no ORDER BY fixes which one comes first.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The two primitive columns are read with getInt and no null check, so a NULL stored
            // there comes back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSId;
            // Each text column is checked with isNull first, so a NULL cell becomes a null
            // property in the entity.
            if (_cursor.isNull(_cursorIndexOfSId)) {
              _tmpSId = null;
            } else {
              _tmpSId = _cursor.getString(_cursorIndexOfSId);
            }
            final String _tmpSType;
            if (_cursor.isNull(_cursorIndexOfSType)) {
              _tmpSType = null;
            } else {
              _tmpSType = _cursor.getString(_cursorIndexOfSType);
            }
            final String _tmpSTitle;
            if (_cursor.isNull(_cursorIndexOfSTitle)) {
              _tmpSTitle = null;
            } else {
              _tmpSTitle = _cursor.getString(_cursorIndexOfSTitle);
            }
            final String _tmpSShareLink;
            if (_cursor.isNull(_cursorIndexOfSShareLink)) {
              _tmpSShareLink = null;
            } else {
              _tmpSShareLink = _cursor.getString(_cursorIndexOfSShareLink);
            }
            final String _tmpSShortDesc;
            if (_cursor.isNull(_cursorIndexOfSShortDesc)) {
              _tmpSShortDesc = null;
            } else {
              _tmpSShortDesc = _cursor.getString(_cursorIndexOfSShortDesc);
            }
            final String _tmpSCommentCount;
            if (_cursor.isNull(_cursorIndexOfSCommentCount)) {
              _tmpSCommentCount = null;
            } else {
              _tmpSCommentCount = _cursor.getString(_cursorIndexOfSCommentCount);
            }
            final String _tmpSPhotoCount;
            if (_cursor.isNull(_cursorIndexOfSPhotoCount)) {
              _tmpSPhotoCount = null;
            } else {
              _tmpSPhotoCount = _cursor.getString(_cursorIndexOfSPhotoCount);
            }
            final String _tmpSSmallImage;
            if (_cursor.isNull(_cursorIndexOfSSmallImage)) {
              _tmpSSmallImage = null;
            } else {
              _tmpSSmallImage = _cursor.getString(_cursorIndexOfSSmallImage);
            }
            final String _tmpSLargeImage;
            if (_cursor.isNull(_cursorIndexOfSLargeImage)) {
              _tmpSLargeImage = null;
            } else {
              _tmpSLargeImage = _cursor.getString(_cursorIndexOfSLargeImage);
            }
            final String _tmpSDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfSDownloadUrl)) {
              _tmpSDownloadUrl = null;
            } else {
              _tmpSDownloadUrl = _cursor.getString(_cursorIndexOfSDownloadUrl);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final String _tmpProgressSize;
            if (_cursor.isNull(_cursorIndexOfProgressSize)) {
              _tmpProgressSize = null;
            } else {
              _tmpProgressSize = _cursor.getString(_cursorIndexOfProgressSize);
            }
            final String _tmpSIsDownloaded;
            if (_cursor.isNull(_cursorIndexOfSIsDownloaded)) {
              _tmpSIsDownloaded = null;
            } else {
              _tmpSIsDownloaded = _cursor.getString(_cursorIndexOfSIsDownloaded);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpSUpdatedDatetime;
            if (_cursor.isNull(_cursorIndexOfSUpdatedDatetime)) {
              _tmpSUpdatedDatetime = null;
            } else {
              _tmpSUpdatedDatetime = _cursor.getString(_cursorIndexOfSUpdatedDatetime);
            }
            final String _tmpPAnchorId;
            if (_cursor.isNull(_cursorIndexOfPAnchorId)) {
              _tmpPAnchorId = null;
            } else {
              _tmpPAnchorId = _cursor.getString(_cursorIndexOfPAnchorId);
            }
            final int _tmpDownloadedPicCount;
            _tmpDownloadedPicCount = _cursor.getInt(_cursorIndexOfDownloadedPicCount);
            // Constructor arguments follow the entity's declared order, matching the column order
            // the adapters write.
            _result = new SavedContent(_tmpId,_tmpSId,_tmpSType,_tmpSTitle,_tmpSShareLink,_tmpSShortDesc,_tmpSCommentCount,_tmpSPhotoCount,_tmpSSmallImage,_tmpSLargeImage,_tmpSDownloadUrl,_tmpFileSize,_tmpProgressSize,_tmpSIsDownloaded,_tmpFilePath,_tmpSUpdatedDatetime,_tmpPAnchorId,_tmpDownloadedPicCount);
          } else {
            _result = null;
          }
          // No match returns null, which makes the Maybe complete empty rather than emit a value.
          // A null sId always ends here.
          if (_result == null) {
            return null;
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping throws; the query object
          // itself stays acquired for later subscriptions.
          _cursor.close();
        }
      }

      // The bound query goes back to Room's pool only when this Callable is garbage-collected,
      // because the Maybe may run it again on any new subscription before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns how many rows the table holds, as a Maybe.
  @Override
  public Maybe<Long> getAllSaveContent() {
    // COUNT(_id) always yields exactly one row, 0 for an empty table, and counts only rows whose
    // _id is not NULL.
    final String _sql = "SELECT COUNT(_id) FROM savedcontent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A COUNT result is present, so the Maybe normally emits the count; if no row or a NULL
          // came back, the exception would surface as the Maybe's error instead of an empty
          // completion.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection for the same reason as in getSaveContent: the Callable
        // may run once per subscription.
        _statement.release();
      }
    });
  }

  // Streams every row of one s_type as a list that is queried again after each change to the
  // table.
  @Override
  public Flowable<List<SavedContent>> getSaveContentParent(String sType) {
    // Newest first by _id: stored ids 3, 7 and 5 of the same type come out as 7, 5, 3.
    final String _sql = "SELECT * FROM savedcontent WHERE s_type = ? order by _id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sType);
    }
    // createFlowable re-runs the Callable whenever Room reports a change to the savedcontent
    // table, emitting a fresh list each time; false means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"savedcontent"}, new Callable<List<SavedContent>>() {
      @Override
      public List<SavedContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
          final int _cursorIndexOfSType = CursorUtil.getColumnIndexOrThrow(_cursor, "s_type");
          final int _cursorIndexOfSTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "s_title");
          final int _cursorIndexOfSShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shared_link");
          final int _cursorIndexOfSShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "s_short_desc");
          final int _cursorIndexOfSCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_comment_count");
          final int _cursorIndexOfSPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_photo_count");
          final int _cursorIndexOfSSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "s_small_image");
          final int _cursorIndexOfSLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "s_large_image");
          final int _cursorIndexOfSDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_download_url");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "s_file_size");
          final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "s_progress_size");
          final int _cursorIndexOfSIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "s_is_downloaded");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "s_file_path");
          final int _cursorIndexOfSUpdatedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "s_updated_time");
          final int _cursorIndexOfPAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_anchor_id");
          final int _cursorIndexOfDownloadedPicCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_downloaded_pic_count");
          // Pre-sized to the row count; an unmatched or null sType gives an empty list, which is
          // still emitted rather than skipped.
          final List<SavedContent> _result = new ArrayList<SavedContent>(_cursor.getCount());
          // moveToNext from the starting position before the first row visits every row once, in
          // the query's order.
          while(_cursor.moveToNext()) {
            final SavedContent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSId;
            if (_cursor.isNull(_cursorIndexOfSId)) {
              _tmpSId = null;
            } else {
              _tmpSId = _cursor.getString(_cursorIndexOfSId);
            }
            final String _tmpSType;
            if (_cursor.isNull(_cursorIndexOfSType)) {
              _tmpSType = null;
            } else {
              _tmpSType = _cursor.getString(_cursorIndexOfSType);
            }
            final String _tmpSTitle;
            if (_cursor.isNull(_cursorIndexOfSTitle)) {
              _tmpSTitle = null;
            } else {
              _tmpSTitle = _cursor.getString(_cursorIndexOfSTitle);
            }
            final String _tmpSShareLink;
            if (_cursor.isNull(_cursorIndexOfSShareLink)) {
              _tmpSShareLink = null;
            } else {
              _tmpSShareLink = _cursor.getString(_cursorIndexOfSShareLink);
            }
            final String _tmpSShortDesc;
            if (_cursor.isNull(_cursorIndexOfSShortDesc)) {
              _tmpSShortDesc = null;
            } else {
              _tmpSShortDesc = _cursor.getString(_cursorIndexOfSShortDesc);
            }
            final String _tmpSCommentCount;
            if (_cursor.isNull(_cursorIndexOfSCommentCount)) {
              _tmpSCommentCount = null;
            } else {
              _tmpSCommentCount = _cursor.getString(_cursorIndexOfSCommentCount);
            }
            final String _tmpSPhotoCount;
            if (_cursor.isNull(_cursorIndexOfSPhotoCount)) {
              _tmpSPhotoCount = null;
            } else {
              _tmpSPhotoCount = _cursor.getString(_cursorIndexOfSPhotoCount);
            }
            final String _tmpSSmallImage;
            if (_cursor.isNull(_cursorIndexOfSSmallImage)) {
              _tmpSSmallImage = null;
            } else {
              _tmpSSmallImage = _cursor.getString(_cursorIndexOfSSmallImage);
            }
            final String _tmpSLargeImage;
            if (_cursor.isNull(_cursorIndexOfSLargeImage)) {
              _tmpSLargeImage = null;
            } else {
              _tmpSLargeImage = _cursor.getString(_cursorIndexOfSLargeImage);
            }
            final String _tmpSDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfSDownloadUrl)) {
              _tmpSDownloadUrl = null;
            } else {
              _tmpSDownloadUrl = _cursor.getString(_cursorIndexOfSDownloadUrl);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final String _tmpProgressSize;
            if (_cursor.isNull(_cursorIndexOfProgressSize)) {
              _tmpProgressSize = null;
            } else {
              _tmpProgressSize = _cursor.getString(_cursorIndexOfProgressSize);
            }
            final String _tmpSIsDownloaded;
            if (_cursor.isNull(_cursorIndexOfSIsDownloaded)) {
              _tmpSIsDownloaded = null;
            } else {
              _tmpSIsDownloaded = _cursor.getString(_cursorIndexOfSIsDownloaded);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpSUpdatedDatetime;
            if (_cursor.isNull(_cursorIndexOfSUpdatedDatetime)) {
              _tmpSUpdatedDatetime = null;
            } else {
              _tmpSUpdatedDatetime = _cursor.getString(_cursorIndexOfSUpdatedDatetime);
            }
            final String _tmpPAnchorId;
            if (_cursor.isNull(_cursorIndexOfPAnchorId)) {
              _tmpPAnchorId = null;
            } else {
              _tmpPAnchorId = _cursor.getString(_cursorIndexOfPAnchorId);
            }
            final int _tmpDownloadedPicCount;
            _tmpDownloadedPicCount = _cursor.getInt(_cursorIndexOfDownloadedPicCount);
            // A new entity is built per row, so emitted lists never share objects with each other.
            _item = new SavedContent(_tmpId,_tmpSId,_tmpSType,_tmpSTitle,_tmpSShareLink,_tmpSShortDesc,_tmpSCommentCount,_tmpSPhotoCount,_tmpSSmallImage,_tmpSLargeImage,_tmpSDownloadUrl,_tmpFileSize,_tmpProgressSize,_tmpSIsDownloaded,_tmpFilePath,_tmpSUpdatedDatetime,_tmpPAnchorId,_tmpDownloadedPicCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Held until garbage collection because the Flowable re-runs this Callable on every table
        // change.
        _statement.release();
      }
    });
  }

  // Blocking check that a row with both the given s_id and s_type exists.
  @Override
  public boolean isRecordExist(String sId, String sType) {
    // EXISTS yields a single 0 or 1 and stops at the first match, without loading any columns.
    final String _sql = "SELECT EXISTS(SELECT * FROM savedcontent WHERE s_id = ? AND s_type = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sId);
    }
    _argIndex = 2;
    if (sType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sType);
    }
    // Throws if a suspending transaction is in progress, before the query is run on the caller's
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Maps SQLite's 0 or 1 to a boolean; any nonzero value counts as true.
        _result = _tmp != 0;
      } else {
        // EXISTS always produces a row, so this branch is only a fallback that answers false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query is acquired per call and released right after use, unlike the Rx queries that
      // keep theirs until garbage collection.
      _statement.release();
    }
  }

  @Override
  public boolean checkSavedContentExists(String sId) {
    // Matches on s_id alone, so a row of any type counts; isRecordExist narrows the check to one
    // s_type.
    final String _sql = "SELECT EXISTS(SELECT * FROM savedcontent WHERE s_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sId binds NULL, so the EXISTS finds nothing and the method returns false.
    if (sId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Synchronous lookup by s_id and s_type that hands back the stored entity itself.
  @Override
  public SavedContent getProgressingRecord(String sId, String sType) {
    // Same filter as isRecordExist, but reads the full row instead of a flag.
    final String _sql = "SELECT * FROM savedcontent WHERE s_id =? AND s_type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sId);
    }
    _argIndex = 2;
    if (sType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sType);
    }
    // Fails fast with an exception if a suspending transaction is open, as the other blocking
    // reads do.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
      final int _cursorIndexOfSType = CursorUtil.getColumnIndexOrThrow(_cursor, "s_type");
      final int _cursorIndexOfSTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "s_title");
      final int _cursorIndexOfSShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shared_link");
      final int _cursorIndexOfSShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "s_short_desc");
      final int _cursorIndexOfSCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_comment_count");
      final int _cursorIndexOfSPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_photo_count");
      final int _cursorIndexOfSSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "s_small_image");
      final int _cursorIndexOfSLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "s_large_image");
      final int _cursorIndexOfSDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_download_url");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "s_file_size");
      final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "s_progress_size");
      final int _cursorIndexOfSIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "s_is_downloaded");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "s_file_path");
      final int _cursorIndexOfSUpdatedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "s_updated_time");
      final int _cursorIndexOfPAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_anchor_id");
      final int _cursorIndexOfDownloadedPicCount = CursorUtil.getColumnIndexOrThrow(_cursor, "s_downloaded_pic_count");
      final SavedContent _result;
      // No match returns null to the caller; with several matches only the first row found is
      // returned.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSId;
        if (_cursor.isNull(_cursorIndexOfSId)) {
          _tmpSId = null;
        } else {
          _tmpSId = _cursor.getString(_cursorIndexOfSId);
        }
        final String _tmpSType;
        if (_cursor.isNull(_cursorIndexOfSType)) {
          _tmpSType = null;
        } else {
          _tmpSType = _cursor.getString(_cursorIndexOfSType);
        }
        final String _tmpSTitle;
        if (_cursor.isNull(_cursorIndexOfSTitle)) {
          _tmpSTitle = null;
        } else {
          _tmpSTitle = _cursor.getString(_cursorIndexOfSTitle);
        }
        final String _tmpSShareLink;
        if (_cursor.isNull(_cursorIndexOfSShareLink)) {
          _tmpSShareLink = null;
        } else {
          _tmpSShareLink = _cursor.getString(_cursorIndexOfSShareLink);
        }
        final String _tmpSShortDesc;
        if (_cursor.isNull(_cursorIndexOfSShortDesc)) {
          _tmpSShortDesc = null;
        } else {
          _tmpSShortDesc = _cursor.getString(_cursorIndexOfSShortDesc);
        }
        final String _tmpSCommentCount;
        if (_cursor.isNull(_cursorIndexOfSCommentCount)) {
          _tmpSCommentCount = null;
        } else {
          _tmpSCommentCount = _cursor.getString(_cursorIndexOfSCommentCount);
        }
        final String _tmpSPhotoCount;
        if (_cursor.isNull(_cursorIndexOfSPhotoCount)) {
          _tmpSPhotoCount = null;
        } else {
          _tmpSPhotoCount = _cursor.getString(_cursorIndexOfSPhotoCount);
        }
        final String _tmpSSmallImage;
        if (_cursor.isNull(_cursorIndexOfSSmallImage)) {
          _tmpSSmallImage = null;
        } else {
          _tmpSSmallImage = _cursor.getString(_cursorIndexOfSSmallImage);
        }
        final String _tmpSLargeImage;
        if (_cursor.isNull(_cursorIndexOfSLargeImage)) {
          _tmpSLargeImage = null;
        } else {
          _tmpSLargeImage = _cursor.getString(_cursorIndexOfSLargeImage);
        }
        final String _tmpSDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfSDownloadUrl)) {
          _tmpSDownloadUrl = null;
        } else {
          _tmpSDownloadUrl = _cursor.getString(_cursorIndexOfSDownloadUrl);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpProgressSize;
        if (_cursor.isNull(_cursorIndexOfProgressSize)) {
          _tmpProgressSize = null;
        } else {
          _tmpProgressSize = _cursor.getString(_cursorIndexOfProgressSize);
        }
        final String _tmpSIsDownloaded;
        if (_cursor.isNull(_cursorIndexOfSIsDownloaded)) {
          _tmpSIsDownloaded = null;
        } else {
          _tmpSIsDownloaded = _cursor.getString(_cursorIndexOfSIsDownloaded);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpSUpdatedDatetime;
        if (_cursor.isNull(_cursorIndexOfSUpdatedDatetime)) {
          _tmpSUpdatedDatetime = null;
        } else {
          _tmpSUpdatedDatetime = _cursor.getString(_cursorIndexOfSUpdatedDatetime);
        }
        final String _tmpPAnchorId;
        if (_cursor.isNull(_cursorIndexOfPAnchorId)) {
          _tmpPAnchorId = null;
        } else {
          _tmpPAnchorId = _cursor.getString(_cursorIndexOfPAnchorId);
        }
        final int _tmpDownloadedPicCount;
        _tmpDownloadedPicCount = _cursor.getInt(_cursorIndexOfDownloadedPicCount);
        _result = new SavedContent(_tmpId,_tmpSId,_tmpSType,_tmpSTitle,_tmpSShareLink,_tmpSShortDesc,_tmpSCommentCount,_tmpSPhotoCount,_tmpSSmallImage,_tmpSLargeImage,_tmpSDownloadUrl,_tmpFileSize,_tmpProgressSize,_tmpSIsDownloaded,_tmpFilePath,_tmpSUpdatedDatetime,_tmpPAnchorId,_tmpDownloadedPicCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are both freed here, whether mapping succeeded or threw.
      _statement.release();
    }
  }

  // No type converters are needed because every column maps straight to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
