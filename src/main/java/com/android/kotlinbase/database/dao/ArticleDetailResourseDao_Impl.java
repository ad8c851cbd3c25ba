/*
 * Room data access for ARTICLE_DETAIL_RESOURCE_TABLE, which maps a resource url to a local uri
 * under an article id. All three operations are blocking calls on the caller's thread. Inserts and
 * deletes each run in their own transaction, and getUrlIfexist reads back the local uri stored for
 * a url. The delete statement is compiled once and shared, while the lookup takes a pooled query
 * that is released after each call.
 */
package com.android.kotlinbase.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.kotlinbase.database.entity.ArticleDetailResource;

import java.util.Collections;
import java.util.List;

public final class ArticleDetailResourseDao_Impl implements ArticleDetailResourseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleDetailResource> __insertionAdapterOfArticleDetailResource;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllArticles;

  public ArticleDetailResourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleDetailResource = new EntityInsertionAdapter<ArticleDetailResource>(__db) {
      @Override
      protected String createQuery() {
        // As in the article table, an _id of 0 becomes NULL so SQLite generates one, and a row
        // that breaks a constraint is skipped rather than raising an error.
        return "INSERT OR IGNORE INTO `ARTICLE_DETAIL_RESOURCE_TABLE` (`_id`,`id`,`localuri`,`url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ArticleDetailResource entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getArticleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArticleId());
        }
        if (entity.getMLocalUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMLocalUri());
        }
        if (entity.getMUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name clears the same table
        // the insert writes to.
        final String query = "DELETE FROM article_detail_resource_table";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertData(final ArticleDetailResource ArticleDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This returns the rowid produced by the insert. Success is marked only after it, so a
      // throwing insert rolls back.
      long _result = __insertionAdapterOfArticleDetailResource.insertAndReturnId(ArticleDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllArticles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllArticles.acquire();
    try {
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
  public String getUrlIfexist(final String url) {
    // Only the first matching row's localuri is returned. Null comes back both when no row has the
    // url and when the stored localuri is NULL, so callers cannot tell these cases apart. A null
    // url binds NULL and never matches.
    final String _sql = "SELECT localuri FROM article_detail_resource_table where url=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
