/*
 * Writes rows to error_list_data, replacing any row with a conflicting key, and clears the whole
 * table in one statement.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.kotlinbase.database.entity.ErrorListData

@Dao
interface ErrorListDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(errorListData: ErrorListData): Long

    @Query("DELETE FROM error_list_data")
    fun deleteAllErrors()
}
