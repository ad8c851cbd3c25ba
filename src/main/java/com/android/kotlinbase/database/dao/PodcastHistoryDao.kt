/*
 * Records podcast history per categoryId. Insert and delete return Completable, so nothing runs
 * until subscribed; the full list streams as a Flowable, and the existence check blocks.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.kotlinbase.database.entity.PodcastHistory

import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface PodcastHistoryDao {

    /**
     * REPLACE lets a new row with the same primary key overwrite the earlier one instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPodcastHistory(podcastHistory: PodcastHistory): Completable

    @Query("DELETE FROM podcast_history where categoryId = :catId")
    fun deletePodcast(catId: String): Completable

    @Query("SELECT * FROM podcast_history")
    fun getHistoryData(): Flowable<List<PodcastHistory>>

    @Query("SELECT EXISTS(SELECT * FROM podcast_history WHERE categoryId = :catId)")
    fun checkPodcastHistoryExists(catId: String): Boolean
}
