/*
 * Stores rows in tb_user_follow_status, replacing any row with a conflicting key, and deletes them
 * all in one statement.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.kotlinbase.database.entity.UserFollowStatus

@Dao
interface UserFollowStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(userFollowStatus: UserFollowStatus): Long

    @Query("DELETE FROM tb_user_follow_status")
    fun deleteAllUsers()
}
