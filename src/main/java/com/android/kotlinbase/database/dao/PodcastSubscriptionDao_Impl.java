/*
 * Stores podcast category subscriptions in Room and reads them back. The insert and the delete
 * return Completables that run their SQL in a transaction only when subscribed.
 * getSubscriptionData and getSubscribedCategories return Flowables that run their SELECT again
 * whenever podcast_subscription changes. The three EXISTS checks share two helpers: existsQuery
 * builds and binds a pooled query, and readExists runs it, reads its single column and releases
 * both the cursor and the query. checkSubscribtionExists and checkAnySubscriptions block the
 * caller; checkSubscribtionExistsLanding defers the same work to a Maybe.
 */
package com.android.kotlinbase.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.kotlinbase.database.entity.PodcastSubscription;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the podcast_subscription table: one row per subscribed podcast category, with its
 * title and image.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastSubscriptionDao_Impl implements PodcastSubscriptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PodcastSubscription> __insertionAdapterOfPodcastSubscription;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscribedData;

  public PodcastSubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodcastSubscription = new EntityInsertionAdapter<PodcastSubscription>(__db) {
      @Override
      protected String createQuery() {
        // As in the notification table, an id of 0 becomes NULL so a new _id is assigned, and an
        // id that clashes with an existing key replaces that row.
        return "INSERT OR REPLACE INTO `podcast_subscription` (`_id`,`p_category_id`,`s_title`,`p_category_img`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PodcastSubscription entity) {
        statement.bindLong(1, entity.getId());
        // The category id and the title are bound without a null branch; a null value here makes
        // bindString throw inside the transaction, and the insert is rolled back.
        statement.bindString(2, entity.getSPcategoryId());
        statement.bindString(3, entity.getSTitle());
        if (entity.getSPcategoryImg() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSPcategoryImg());
        }
      }
    };
    this.__preparedStmtOfDeleteSubscribedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for that category id. A null catId matches nothing, because = NULL is
        // never true.
        String _query = "DELETE FROM podcast_subscription WHERE p_category_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertSaveContent(final PodcastSubscription podcastSubscription) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPodcastSubscription.insert(podcastSubscription);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteSubscribedData(final String catId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is bound before the transaction starts and released in the outer finally,
        // so it returns to the shared slot even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscribedData.acquire();
        if (catId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, catId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSubscribedData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<PodcastSubscription>> getSubscriptionData() {
    final String _sql = "SELECT * FROM podcast_subscription";
    // One query is acquired per Flowable and reused for every emission. It goes back to the pool
    // only in finalize below, once the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable on subscribe and again each time Room marks podcast_subscription as
    // changed. Every insert or delete through this DAO therefore pushes a fresh list to
    // subscribers.
    return RxRoom.createFlowable(__db, false, new String[]{"podcast_subscription"}, new Callable<List<PodcastSubscription>>() {
      @Override
      public List<PodcastSubscription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on each run, so the column order of SELECT * does not
          // matter. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSPcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_category_id");
          final int _cursorIndexOfSTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "s_title");
          final int _cursorIndexOfSPcategoryImg = CursorUtil.getColumnIndexOrThrow(_cursor, "p_category_img");
          final List<PodcastSubscription> _result = new ArrayList<PodcastSubscription>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpSPcategoryImg;
            // Only the image column is checked for null; the other columns are read as they are.
            if (_cursor.isNull(_cursorIndexOfSPcategoryImg)) {
              _tmpSPcategoryImg = null;
            } else {
              _tmpSPcategoryImg = _cursor.getString(_cursorIndexOfSPcategoryImg);
            }
            // The constructor takes its arguments in the order id, category id, title, image.
            _result.add(new PodcastSubscription(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfSPcategoryId), _cursor.getString(_cursorIndexOfSTitle), _tmpSPcategoryImg));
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
  public Flowable<List<String>> getSubscribedCategories() {
    final String _sql = "SELECT p_category_id FROM podcast_subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"podcast_subscription"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The query selects a single column, so index 0 is p_category_id; a null value is kept
            // in the list as null.
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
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
  public boolean checkSubscribtionExists(final String catId) {
    // This check blocks, querying on the caller's thread before it returns.
    final RoomSQLiteQuery _statement = existsQuery(catId);
    __db.assertNotSuspendingTransaction();
    return readExists(_statement);
  }

  /**
   * Same check as checkSubscribtionExists, run when the Maybe is subscribed.
   */
  @Override
  public Maybe<Boolean> checkSubscribtionExistsLanding(final String catId) {
    // Builds a fresh query on every subscription, because readExists releases the one it runs. The
    // boxed result is never null, so the Maybe always emits true or false and never completes
    // empty. Unlike the blocking checks, it makes no assertNotSuspendingTransaction call.
    return Maybe.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return readExists(existsQuery(catId));
      }
    });
  }

  @Override
  public boolean checkAnySubscriptions() {
    // Returns true as soon as the table holds at least one subscription, whatever its category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM podcast_subscription)", 0);
    __db.assertNotSuspendingTransaction();
    return readExists(_statement);
  }

  // The query comes back bound but not yet run. Pass it to readExists, which releases it, and do
  // not touch it afterwards.
  private RoomSQLiteQuery existsQuery(String catId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM podcast_subscription WHERE p_category_id = ?)", 1);
    if (catId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, catId);
    }
    return _statement;
  }

  private boolean readExists(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty cursor short-circuits to false before getInt is called. Otherwise the single 0 or
      // 1 column decides: one matching row gives 1 and so true.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      // The query is released only after the cursor is closed, and it goes back to Room's pool.
      _statement.release();
    }
  }

  // No type converters are needed, because every column is bound and read as a plain string or
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
