/*
 * Appends rows to news_list_data under the default ABORT conflict strategy and wipes the table on
 * demand.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.android.kotlinbase.database.entity.NewsListData

@Dao
interface NewsListDataDao {
    @Insert
    fun insertData(news: NewsListData): Long

    @Query("DELETE FROM news_list_data")
    fun deleteAllNewsData()
}
