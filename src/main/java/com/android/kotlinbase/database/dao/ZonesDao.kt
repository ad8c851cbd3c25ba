/*
 * Inserts rows into zones_table under the default ABORT strategy and clears the table in one
 * statement.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.android.kotlinbase.database.entity.Zones

@Dao
interface ZonesDao {
    @Insert
    fun insertData(zones: Zones): Long

    @Query("DELETE FROM zones_table")
    fun deleteAllZones()
}
