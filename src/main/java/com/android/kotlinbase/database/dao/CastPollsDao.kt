/*
 * Persists polls keyed by pollId in cast_polls. It offers insert-or-replace, a reactive lookup, an
 * update, per-poll and full deletes, and a blocking existence check.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.android.kotlinbase.database.entity.CastPolls

import io.reactivex.Maybe

@Dao
interface CastPollsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(castPolls: CastPolls): Long

    /**
     * Completes empty when no poll with this id is stored, instead of signalling an error.
     */
    @Query("SELECT * FROM cast_polls where pollId= :id")
    fun getSavePoll(id: String): Maybe<CastPolls>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePoll(castPolls: CastPolls)

    @Query("DELETE FROM cast_polls WHERE pollId=:pollId")
    fun deletePoll(pollId: String)

    @Query("DELETE FROM cast_polls")
    fun deleteAllPolls()

    @Query("SELECT EXISTS(SELECT * FROM cast_polls where pollId= :pollId)")
    fun isPollExist(pollId: String): Boolean
}
