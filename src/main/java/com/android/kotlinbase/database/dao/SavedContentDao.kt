/*
 * Holds saved items in saved_records, each identified by cId and grouped by type. Insert and
 * deletes return an Rx Single, per-type lists stream as a Flowable in ascending timeStamp order,
 * and several lookups and existence checks block.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.android.kotlinbase.database.entity.SavedContent

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface SavedContentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSaveContent(savedContent: SavedContent): Single<Long>

    @Query("DELETE FROM saved_records where type = :type")
    fun deleteSavedContentType(type: String): Single<Unit>

    /**
     * Removes every row with this cId, whatever its type.
     */
    @Query("DELETE FROM saved_records where cId = :sId")
    fun deleteSavedContentData(sId: String): Single<Unit>

    @Query("SELECT * FROM saved_records where type = :sType order by timeStamp asc")
    fun getSaveContentParent(sType: String): Flowable<List<SavedContent>>

    @Query("SELECT * FROM saved_records where cId = :id")
    fun getSaveContent(id: String): Maybe<SavedContent>

    /**
     * Matches on both cId and type, unlike getSaveContent, which ignores type.
     */
    @Query("SELECT * FROM saved_records where cId = :sId and type = :type")
    fun getProgressingRecord(sId: String, type: String): SavedContent

    /**
     * Room emits the id from the first returned row only, or completes empty when the table has no
     * rows.
     */
    @Query("SELECT id FROM saved_records")
    fun getAllSaveContent(): Maybe<Long>

    @Query("DELETE FROM saved_records")
    fun deleteAll()

    /**
     * Matches the stored row by its primary key; with the default ABORT strategy, a constraint
     * clash throws.
     */
    @Update
    fun updateRecords(savedContent: SavedContent)

    @Query("SELECT EXISTS(SELECT * FROM saved_records WHERE cId = :sId and type = :type)")
    fun isRecordExist(sId: String, type: String): Boolean

    @Query("SELECT EXISTS(SELECT * FROM saved_records WHERE cId = :sId)")
    fun checkSavedContentExists(sId: String): Boolean

}
