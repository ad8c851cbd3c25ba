/*
 * Stores article text in the article_detail table, looked up by articleId. It offers a reactive
 * insert, blocking and reactive reads, existence checks, an in-place description update and a full
 * wipe.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.kotlinbase.database.entity.ArticleDetail

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ArticleDetailDao {

    /**
     * REPLACE decides conflicts on the id primary key, not on articleId. The Single emits the row
     * id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(articleDetail: ArticleDetail): Single<Long>

    @Query("SELECT * FROM article_detail where articleId = :where")
    fun getArticleOldData(where: String): ArticleDetail

    /**
     * Completes empty, rather than signalling an error, when no row has this articleId.
     */
    @Query("SELECT * FROM article_detail where articleId = :where")
    fun getArticleData(where: String): Maybe<ArticleDetail>

    @Query("UPDATE article_detail SET description = :description WHERE articleId = :articleId")
    fun updateArticleDetails(articleId: String, description: String)

    @Query("DELETE FROM article_detail")
    fun deleteAllArticles()

    @Query("SELECT EXISTS(SELECT * FROM article_detail WHERE articleId = :nId)")
    fun isStoryExist(nId: String): Boolean
}
