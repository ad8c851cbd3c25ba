/*
 * Manages subscriptions keyed by categoryId in podcast_subscribe. Writes are Completable, and full
 * rows or bare category ids stream as Flowables. Existence checks come either as blocking Booleans
 * or as a Maybe.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.kotlinbase.database.entity.PodcastSubscription

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface PodcastSubscriptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSaveContent(podcastSubscription: PodcastSubscription): Completable

    @Query("DELETE FROM podcast_subscribe where categoryId = :catId")
    fun deleteSubscribedData(catId: String): Completable

    @Query("SELECT * FROM podcast_subscribe")
    fun getSubscriptionData(): Flowable<List<PodcastSubscription>>

    /**
     * Emits only the categoryId column and re-emits whenever the table changes.
     */
    @Query("SELECT categoryId FROM podcast_subscribe")
    fun getSubscribedCategories(): Flowable<List<String>>

    @Query("SELECT EXISTS(SELECT * FROM podcast_subscribe WHERE categoryId = :catId)")
    fun checkSubscribtionExists(catId: String): Boolean

    /**
     * Runs the same query as checkSubscribtionExists but defers it until subscription. EXISTS
     * always returns one row, so this emits true or false rather than completing empty.
     */
    @Query("SELECT EXISTS(SELECT * FROM podcast_subscribe WHERE categoryId = :catId)")
    fun checkSubscribtionExistsLanding(catId: String): Maybe<Boolean>

    @Query("SELECT EXISTS(SELECT * FROM podcast_subscribe)")
    fun checkAnySubscriptions(): Boolean
}
