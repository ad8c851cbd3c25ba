/*
 * Stores notification records in podcast_sync_notification, checks whether a contentId is present
 * and prunes rows from other dates.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.kotlinbase.database.entity.PodcastNotification

import io.reactivex.Completable

@Dao
interface PodcastNotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSaveContent(podcastNotification: PodcastNotification): Completable

    /**
     * The comparison is on plain strings: each row whose todayDate differs from currentDate is
     * removed, so only rows carrying that exact date string remain.
     */
    @Query("DELETE FROM podcast_sync_notification where todayDate != :currentDate")
    fun deleteNotificationsData(currentDate: String): Completable

    @Query("SELECT EXISTS(SELECT * FROM podcast_sync_notification WHERE contentId = :contentId)")
    fun checkAnyNotificationsExists(contentId: String): Boolean

}
