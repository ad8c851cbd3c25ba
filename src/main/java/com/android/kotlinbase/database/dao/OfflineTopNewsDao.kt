/*
 * Saves rows into offline_top_news, replacing any row with a conflicting key and returning the new
 * row id. It also removes all rows in one delete.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.kotlinbase.database.entity.OfflineTopNews

@Dao
interface OfflineTopNewsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(offlineTopNews: OfflineTopNews): Long

    @Query("DELETE FROM offline_top_news")
    fun deleteAllTopNews()
}
