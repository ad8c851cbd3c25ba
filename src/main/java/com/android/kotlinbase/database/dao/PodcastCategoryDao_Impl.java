/*
 * Keeps podcast category subscriptions in the podcast_categories table. The constructor sets up
 * one insert adapter and one reusable delete statement, and every method runs at once on the
 * caller's thread. Writes run in their own transaction and commit only on success. Reads copy each
 * row's _id, s_title and p_category_id into a new PodcastCategory, with SQL NULL becoming a null
 * string.
 */
package com.android.kotlinbase.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.kotlinbase.database.entity.PodcastCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastCategoryDao_Impl implements PodcastCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PodcastCategory> __insertionAdapterOfPodcastCategory;

  // One compiled statement is reused; each acquire in deleteSubscribedData is matched by a release
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscribedData;

  public PodcastCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodcastCategory = new EntityInsertionAdapter<PodcastCategory>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is written as NULL through nullif, and a row that breaks a constraint is
        // skipped rather than failing.
        return "INSERT OR IGNORE INTO `podcast_categories` (`_id`,`s_title`,`p_category_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PodcastCategory entity) {
        // Placeholders bind _id, s_title and then p_category_id, in the column order above.
        statement.bindLong(1, entity.getId());
        if (entity.getSTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSTitle());
        }
        if (entity.getSPcategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSPcategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteSubscribedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM podcast_categories WHERE p_category_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertSaveContent(final PodcastCategory data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row id of the new row, or -1 when OR IGNORE skipped it, so a duplicate can be told apart
      // from a new subscription by the -1.
      final long _result = __insertionAdapterOfPodcastCategory.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubscribedData(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding; the outer finally gives it back whether or not the
    // delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscribedData.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which p_category_id = ? never matches, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // Deletes every row with that category id; the row count is dropped because the method
        // returns void.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSubscribedData.release(_stmt);
    }
  }

  @Override
  public PodcastCategory getCategoryTitle(String category_id) {
    final String _sql = "SELECT * FROM podcast_categories WHERE p_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "s_title");
      final int _cursorIndexOfSPcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_category_id");
      final PodcastCategory _result;
      // Only the first matching row is used; the result is null when the category id is not
      // stored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSTitle;
        if (_cursor.isNull(_cursorIndexOfSTitle)) {
          _tmpSTitle = null;
        } else {
          _tmpSTitle = _cursor.getString(_cursorIndexOfSTitle);
        }
        final String _tmpSPcategoryId;
        if (_cursor.isNull(_cursorIndexOfSPcategoryId)) {
          _tmpSPcategoryId = null;
        } else {
          _tmpSPcategoryId = _cursor.getString(_cursorIndexOfSPcategoryId);
        }
        _result = new PodcastCategory(_tmpId,_tmpSTitle,_tmpSPcategoryId);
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
  public List<PodcastCategory> getSubscribtionData() {
    final String _sql = "SELECT * FROM podcast_categories";
    // The query takes no arguments, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "s_title");
      final int _cursorIndexOfSPcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_category_id");
      // An empty table gives an empty list, never null.
      final List<PodcastCategory> _result = new ArrayList<PodcastCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PodcastCategory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSTitle;
        if (_cursor.isNull(_cursorIndexOfSTitle)) {
          _tmpSTitle = null;
        } else {
          _tmpSTitle = _cursor.getString(_cursorIndexOfSTitle);
        }
        final String _tmpSPcategoryId;
        if (_cursor.isNull(_cursorIndexOfSPcategoryId)) {
          _tmpSPcategoryId = null;
        } else {
          _tmpSPcategoryId = _cursor.getString(_cursorIndexOfSPcategoryId);
        }
        _item = new PodcastCategory(_tmpId,_tmpSTitle,_tmpSPcategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both mapped columns are plain int or String values, so no converters are listed.
    return Collections.emptyList();
  }
}
