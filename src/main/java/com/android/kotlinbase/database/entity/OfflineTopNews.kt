package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The top-news response kept for reading offline. Row of table TOP_NEWS_RESPONSE_TABLE (MireVanDataBase_Impl).
 */
@Entity(tableName = "TOP_NEWS_RESPONSE_TABLE")
data class OfflineTopNews(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0
)
