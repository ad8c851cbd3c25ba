/*
 * Keeps category rows in podcast_category, all through blocking calls. It can insert or replace a
 * row, delete by categoryId, read the whole table or read one category.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.kotlinbase.database.entity.PodcastCategory

@Dao
interface PodcastCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSaveContent(podcastCategory: PodcastCategory): Long

    @Query("DELETE FROM podcast_category where categoryId = :catId")
    fun deleteSubscribedData(catId: String)

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM podcast_category")
    fun getSubscribtionData(): List<PodcastCategory>

    @Query("SELECT * FROM podcast_category where categoryId = :catId")
    fun getCategoryTitle(catId: String): PodcastCategory
}
