/*
 * Maps remote resource URLs to local copies in article_detail_resource, using a blocking insert, a
 * lookup and a wipe.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.kotlinbase.database.entity.ArticleDetailResource

@Dao
interface ArticleDetailResourseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(articleDetailResource: ArticleDetailResource): Long

    @Query("DELETE FROM article_detail_resource")
    fun deleteAllArticles()

    /**
     * Returns null when no row has this mUrl, so an unstored URL can be told apart from a stored
     * one.
     */
    @Query("SELECT mLocalUri FROM article_detail_resource where mUrl = :url")
    fun getUrlIfexist(url: String): String?
}
