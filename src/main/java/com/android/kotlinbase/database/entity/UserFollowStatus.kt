/*
 * Room entity for table tb_user_follow_status that stores a nullable status and type string
 * against an mId.
 */
package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Nothing here makes mId unique, so the table can hold several rows for one mId.
 */
@Entity(tableName = "tb_user_follow_status")
data class UserFollowStatus(
        @PrimaryKey(autoGenerate = true)
        var id: Int,
        @ColumnInfo(name = "m_id")
        var mId: String?,
        @ColumnInfo(name = "status")
        var status: String?,
        @ColumnInfo(name = "type")
        var type: String?
)
