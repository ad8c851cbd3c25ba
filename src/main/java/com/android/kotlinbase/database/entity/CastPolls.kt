/*
 * Keeps one poll option per row in a Room table, pairing a poll id with an option id and title.
 */
package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Several rows can share one s_poll_id, since only id is a key.
 */
@Entity
data class CastPolls(

    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "s_poll_id")
    var pollId: String?,

    @ColumnInfo(name = "s_poll_option_title")
    var optionTitle: String?,

    @ColumnInfo(name = "s_poll_option_id")
    var optionId: String?
)
