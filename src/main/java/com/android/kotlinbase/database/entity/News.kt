package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored item of a section's news list. Row of table news_list (MireVanDataBase_Impl).
 */
@Entity(tableName = "news_list")
data class News(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0
)
