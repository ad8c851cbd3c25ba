/*
 * Room entity for article_detail_resource, pairing a remote mUrl with its local mLocalUri. The
 * caller supplies id, which is the key that REPLACE inserts collide on.
 */
package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "article_detail_resource")
data class ArticleDetailResource(
        @PrimaryKey(autoGenerate = false) var id: Int,
        @ColumnInfo(name = "articleId") var articleId: String?,
        @ColumnInfo(name = "mLocalUri") var mLocalUri: String?,
        @ColumnInfo(name = "mUrl") var mUrl: String?)
