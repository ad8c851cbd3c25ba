/*
 * Holds error entries in a Room table, each pairing a server id with a description and a custom
 * description.
 */
package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Column names match the property names except serverId, which is stored as server_id; an id of 0
 * on insert lets Room assign the key.
 */
@Entity
data class ErrorListData(@PrimaryKey(autoGenerate = true)
                         var id: Int,

                         @ColumnInfo(name = "server_id")
                         var serverId: String?,

                         @ColumnInfo(name = "description")
                         var description: String?,

                         @ColumnInfo(name = "custom_description")
                         var customDescription: String?)
