/*
 * Room entity for article_detail. The caller supplies id rather than having it generated, and
 * articleId is the column the DAO queries by.
 */
package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "article_detail")
data class ArticleDetail(
        @PrimaryKey(autoGenerate = false) var id: Int,
        @ColumnInfo(name = "articleId") var articleId: String?,
        @ColumnInfo(name = "description") var description: String?)
