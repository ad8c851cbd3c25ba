package com.android.kotlinbase.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.kotlinbase.database.entity.ArticleDetail;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ArticleDetailDao_Impl implements ArticleDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleDetail> __insertionAdapterOfArticleDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllArticles;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleDetails;

  public ArticleDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleDetail = new EntityInsertionAdapter<ArticleDetail>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns a fresh rowid, while a
        // nonzero _id is stored as given. OR IGNORE skips a row that breaks a constraint instead
        // of throwing.
        return "INSERT OR IGNORE INTO `ARTICLE_DETAIL_RESPONSE_TABLE` (`_id`,`id`,`description`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ArticleDetail entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getArticleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArticleId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteAllArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM ARTICLE_DETAIL_RESPONSE_TABLE";
        return query;
      }
    };
    this.__preparedStmtOfUpdateArticleDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE ARTICLE_DETAIL_RESPONSE_TABLE SET description = ? WHERE id = ?";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Long> insertData(final ArticleDetail ArticleDetail) {
    // Nothing touches the database until the Single is subscribed. Each subscription runs its own
    // insert in its own transaction, so a second subscription inserts again, or is ignored on
    // conflict.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfArticleDetail.insertAndReturnId(ArticleDetail);
          // Marking success before endTransaction is what commits. If insertAndReturnId throws,
          // the finally ends the transaction unmarked and the insert is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteAllArticles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllArticles.acquire();
    try {
      // The transaction opens inside the outer try so the shared statement is released even if
      // beginTransaction or the delete throws.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllArticles.release(_stmt);
    }
  }

  @Override
  public Maybe<ArticleDetail> getArticleData(final String id) {
    final String _sql = "SELECT * FROM ARTICLE_DETAIL_RESPONSE_TABLE WHERE id = ?";
    // The pooled query is not released after each run, because the Maybe can be subscribed many
    // times and reuses the bound statement each time. Release happens only in the callable's
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and `id = NULL` never matches. The Maybe then completes empty, and
    // isStoryExist returns false.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // When no row matches, the Maybe completes empty instead of emitting a value.
    // getArticleOldData returns null in that case.
    return Maybe.fromCallable(new Callable<ArticleDetail>() {
      @Override
      public ArticleDetail call() throws Exception {
        // This runs when the Maybe is subscribed, on whatever thread the subscriber uses, and a
        // fresh cursor is opened and closed on every run.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, and a missing column throws instead of reading
          // the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final ArticleDetail _result;
          // Only the first matching row is read; if several rows share the same id, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result = new ArticleDetail(_tmpId,_tmpArticleId,_tmpDescription);
          } else {
            _result = null;
          }
          if(_result == null) {
            return null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ArticleDetail getArticleOldData(final String id) {
    // Blocking twin of getArticleData: the same query runs at once on the caller's thread, and the
    // finally releases both the cursor and the pooled statement.
    final String _sql = "SELECT * FROM ARTICLE_DETAIL_RESPONSE_TABLE WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final ArticleDetail _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpArticleId;
        if (_cursor.isNull(_cursorIndexOfArticleId)) {
          _tmpArticleId = null;
        } else {
          _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result = new ArticleDetail(_tmpId,_tmpArticleId,_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isStoryExist(final String id) {
    // EXISTS returns exactly one row holding 1 or 0, so the answer is read from column 0. The
    // empty-cursor branch falls back to false.
    final String _sql = "SELECT EXISTS(SELECT * FROM ARTICLE_DETAIL_RESPONSE_TABLE WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public void updateArticleDetails(String id, String body) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArticleDetails.acquire();
    // Slot 1 is the new description and slot 2 the id, matching the order of placeholders in SET
    // ... WHERE. A null id matches no row, so nothing changes.
    if (body == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, body);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    try {
      __db.beginTransaction();
      try {
        // When no row has the id, zero rows change and no row is created; this update never
        // inserts.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateArticleDetails.release(_stmt);
    }
  }
}
