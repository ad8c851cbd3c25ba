/*
 * Stores and reads photo rows of the gallery_data table through a shared RoomDatabase. The
 * constructor sets up one insert adapter, one update adapter and two reusable delete statements,
 * and the methods below only bind values and run them. Each write runs in its own transaction,
 * which commits only after the statement succeeds. insert and getAllGalleryData wait until their
 * RxJava source is subscribed; the other methods run at once on the calling thread. Reads copy
 * each cursor row column by column into a new PhotoDetailEntity and turn SQL NULL into a null
 * string.
 */
package com.android.kotlinbase.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.kotlinbase.database.entity.PhotoDetailEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDetailEntityDao_Impl implements PhotoDetailEntityDao {
  // Every adapter, statement, transaction and query below goes through this one database.
  private final RoomDatabase __db;

  // Built once here and reused by insert; each call binds one entity into the same SQL.
  private final EntityInsertionAdapter<PhotoDetailEntity> __insertionAdapterOfPhotoDetailEntity;

  private final EntityDeletionOrUpdateAdapter<PhotoDetailEntity> __updateAdapterOfPhotoDetailEntity;

  // A shared statement hands out one compiled statement at a time, so each acquire below is paired
  // with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGalleryId;

  // Only builds the SQL holders; no query runs until a method below uses them.
  public PhotoDetailEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoDetailEntity = new EntityInsertionAdapter<PhotoDetailEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 does not write 0
        // as its key. With OR IGNORE, a row that breaks a constraint is skipped instead of raising
        // an error, and the returned id is then -1.
        return "INSERT OR IGNORE INTO `gallery_data` (`_id`,`s_id`,`p_id`,`p_image`,`p_credit`,`p_caption`,`s_file_size`,`s_progress_size`,`s_is_downloaded`,`s_file_path`,`s_shared_link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PhotoDetailEntity entity) {
        // Placeholder order must match the column list above: 1 is _id, and 2 to 11 follow the
        // getters below in sequence. An absent string is bound as NULL, not as text.
        statement.bindLong(1, entity.getId());
        if (entity.getSId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSId());
        }
        if (entity.getPId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPId());
        }
        if (entity.getPImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPImage());
        }
        if (entity.getPCredit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPCredit());
        }
        if (entity.getPCaption() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPCaption());
        }
        if (entity.getFileSize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFileSize());
        }
        if (entity.getProgressSize() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProgressSize());
        }
        if (entity.getSIsDownloaded() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSIsDownloaded());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFilePath());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getShareUrl());
        }
      }
    };
    this.__updateAdapterOfPhotoDetailEntity = new EntityDeletionOrUpdateAdapter<PhotoDetailEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, if the new values clash with a unique constraint held by another row,
        // that other row is deleted so the update can go through.
        return "UPDATE OR REPLACE `gallery_data` SET `_id` = ?,`s_id` = ?,`p_id` = ?,`p_image` = ?,`p_credit` = ?,`p_caption` = ?,`s_file_size` = ?,`s_progress_size` = ?,`s_is_downloaded` = ?,`s_file_path` = ?,`s_shared_link` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PhotoDetailEntity entity) {
        // Binds the same eleven values as the insert, then binds the entity id again as
        // placeholder 12 for the WHERE clause, so the row is found by its current id.
        statement.bindLong(1, entity.getId());
        if (entity.getSId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSId());
        }
        if (entity.getPId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPId());
        }
        if (entity.getPImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPImage());
        }
        if (entity.getPCredit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPCredit());
        }
        if (entity.getPCaption() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPCaption());
        }
        if (entity.getFileSize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFileSize());
        }
        if (entity.getProgressSize() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProgressSize());
        }
        if (entity.getSIsDownloaded() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSIsDownloaded());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFilePath());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getShareUrl());
        }
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM gallery_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGalleryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM gallery_data WHERE s_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final PhotoDetailEntity photoDetailEntity) {
    // Nothing touches the database until the Single is subscribed; the insert then runs on
    // whatever scheduler the subscriber uses.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when OR IGNORE skipped the row, for example when an
          // entity with an existing _id is inserted again.
          final Long _result = __insertionAdapterOfPhotoDetailEntity.insertAndReturnId(photoDetailEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // If insertAndReturnId threw, setTransactionSuccessful was never reached, so
          // endTransaction rolls the insert back and the Single emits the error.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int updatePhotoDetails(final PhotoDetailEntity photoDetailEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with the entity's id exists, 0
      // when none does.
      _total +=__updateAdapterOfPhotoDetailEntity.handle(photoDetailEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, so the release in the outer finally
    // covers every exit, including a failed transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row of every gallery; the count of deleted rows is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteByGalleryId(final String galleryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGalleryId.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL. Since s_id = NULL is never true in SQL, such a call deletes
    // nothing and returns 0.
    if (galleryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, galleryId);
    }
    try {
      __db.beginTransaction();
      try {
        // Number of rows whose s_id matched; for example 5 when a gallery had five photos stored.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByGalleryId.release(_stmt);
    }
  }

  @Override
  public Maybe<List<PhotoDetailEntity>> getAllGalleryData(final String galleryId) {
    // The argument is bound now, at call time, but the query itself runs only on subscription.
    final String _sql = "SELECT * FROM gallery_data WHERE s_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (galleryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, galleryId);
    }
    return Maybe.fromCallable(new Callable<List<PhotoDetailEntity>>() {
      @Override
      public List<PhotoDetailEntity> call() throws Exception {
        // No cancellation signal is passed, and the cursor is not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query; a missing column throws instead of giving
          // -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfPImage = CursorUtil.getColumnIndexOrThrow(_cursor, "p_image");
          final int _cursorIndexOfPCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "p_credit");
          final int _cursorIndexOfPCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "p_caption");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "s_file_size");
          final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "s_progress_size");
          final int _cursorIndexOfSIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "s_is_downloaded");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "s_file_path");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shared_link");
          // The list is sized from the row count. A gallery with no rows gives an empty list, so
          // the Maybe emits an empty list rather than completing without a value.
          final List<PhotoDetailEntity> _result = new ArrayList<PhotoDetailEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhotoDetailEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSId;
            // Each text column checks isNull first, so SQL NULL becomes a Java null instead of
            // going through getString.
            if (_cursor.isNull(_cursorIndexOfSId)) {
              _tmpSId = null;
            } else {
              _tmpSId = _cursor.getString(_cursorIndexOfSId);
            }
            final String _tmpPId;
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpPId = null;
            } else {
              _tmpPId = _cursor.getString(_cursorIndexOfPId);
            }
            final String _tmpPImage;
            if (_cursor.isNull(_cursorIndexOfPImage)) {
              _tmpPImage = null;
            } else {
              _tmpPImage = _cursor.getString(_cursorIndexOfPImage);
            }
            final String _tmpPCredit;
            if (_cursor.isNull(_cursorIndexOfPCredit)) {
              _tmpPCredit = null;
            } else {
              _tmpPCredit = _cursor.getString(_cursorIndexOfPCredit);
            }
            final String _tmpPCaption;
            if (_cursor.isNull(_cursorIndexOfPCaption)) {
              _tmpPCaption = null;
            } else {
              _tmpPCaption = _cursor.getString(_cursorIndexOfPCaption);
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
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            // Values are passed in the table's column order, the same order the insert binds them.
            _item = new PhotoDetailEntity(_tmpId,_tmpSId,_tmpPId,_tmpPImage,_tmpPCredit,_tmpPCaption,_tmpFileSize,_tmpProgressSize,_tmpSIsDownloaded,_tmpFilePath,_tmpShareUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, so it stays held as
        // long as the callable is reachable.
        _statement.release();
      }
    });
  }

  @Override
  public PhotoDetailEntity getGalleryContent(String sId, String pId) {
    // Both keys must match. If either argument is null, the comparison with NULL never matches and
    // the method returns null.
    final String _sql = "SELECT * FROM gallery_data WHERE s_id = ? AND p_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sId);
    }
    _argIndex = 2;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    // Unlike the Rx methods, this query runs at once on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfPImage = CursorUtil.getColumnIndexOrThrow(_cursor, "p_image");
      final int _cursorIndexOfPCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "p_credit");
      final int _cursorIndexOfPCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "p_caption");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "s_file_size");
      final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "s_progress_size");
      final int _cursorIndexOfSIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "s_is_downloaded");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "s_file_path");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "s_shared_link");
      final PhotoDetailEntity _result;
      // Only the first matching row is read; if several rows share the pair, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSId;
        if (_cursor.isNull(_cursorIndexOfSId)) {
          _tmpSId = null;
        } else {
          _tmpSId = _cursor.getString(_cursorIndexOfSId);
        }
        final String _tmpPId;
        if (_cursor.isNull(_cursorIndexOfPId)) {
          _tmpPId = null;
        } else {
          _tmpPId = _cursor.getString(_cursorIndexOfPId);
        }
        final String _tmpPImage;
        if (_cursor.isNull(_cursorIndexOfPImage)) {
          _tmpPImage = null;
        } else {
          _tmpPImage = _cursor.getString(_cursorIndexOfPImage);
        }
        final String _tmpPCredit;
        if (_cursor.isNull(_cursorIndexOfPCredit)) {
          _tmpPCredit = null;
        } else {
          _tmpPCredit = _cursor.getString(_cursorIndexOfPCredit);
        }
        final String _tmpPCaption;
        if (_cursor.isNull(_cursorIndexOfPCaption)) {
          _tmpPCaption = null;
        } else {
          _tmpPCaption = _cursor.getString(_cursorIndexOfPCaption);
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
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        _result = new PhotoDetailEntity(_tmpId,_tmpSId,_tmpPId,_tmpPImage,_tmpPCredit,_tmpPCaption,_tmpFileSize,_tmpProgressSize,_tmpSIsDownloaded,_tmpFilePath,_tmpShareUrl);
      } else {
        // No match gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are both released here, because this method owns them for
      // its whole run.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to an int or a String.
    return Collections.emptyList();
  }
}
