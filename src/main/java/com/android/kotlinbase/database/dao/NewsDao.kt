/*
 * Inserts news rows with the default ABORT strategy, so a key conflict throws; it also clears the
 * news table.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.android.kotlinbase.database.entity.News

@Dao
interface NewsDao {
    @Insert
    fun insertData(news: News): Long

    @Query("DELETE FROM news")
    fun deleteAllNews()
}
