package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored section of the news list, parent of its News rows. Row of table newslist_parent (MireVanDataBase_Impl).
 */
@Entity(tableName = "newslist_parent")
data class NewsListData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0
)
