/*
 * Keeps bookmarks grouped by the sIType column. Inserts and deletes return an Rx Single, the list
 * comes as a Flowable, and the existence check blocks the calling thread.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.kotlinbase.database.entity.Bookmark

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface BookMarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmarkData(bookmark: Bookmark): Single<Long>

    /**
     * Room re-emits the list whenever the bookmark table changes, with the largest primaryKey
     * first.
     */
    @Query("SELECT * FROM bookmark where sIType = :where  order by primaryKey desc")
    fun getBookmarkParent(where: String): Flowable<List<Bookmark>>

    @Query("DELETE FROM bookmark where sId = :sId")
    fun deleteBookmarkData(sId: String): Single<Unit>

    @Query("DELETE FROM bookmark where sIType = :where")
    fun deleteBookmarkType(where: String): Single<Unit>

    @Query("DELETE FROM bookmark")
    fun deleteAllBookmarkList()

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT * FROM bookmark WHERE sId = :sId)")
    fun checkBookmarkExists(sId: String): Boolean
}
