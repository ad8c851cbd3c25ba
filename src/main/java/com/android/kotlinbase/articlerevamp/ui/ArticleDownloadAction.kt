/*
 * Reacts to the row id returned after saving an article by either queuing
 * ArticleResourcesDownloadService work or telling the user the article was not downloaded.
 */
package com.android.kotlinbase.articlerevamp.ui

import android.content.Intent
import android.widget.Toast

import com.android.kotlinbase.R
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.download.ArticleResourcesDownloadService

// Starts the resource download unless the stored row id is 0, which means the article was not saved.
internal class ArticleDownloadAction(
    private val fragment: ArticleRevampDetailFragment,
    private val data: ArticleDetail
) : (Long?) -> Unit {
    override fun invoke(long: Long?) {
        // A null id is not equal to 0L, so null also goes to the download branch.
        if (long != 0L)
            ArticleResourcesDownloadService.enqueueWork(
                fragment.requireContext(),
                Intent(fragment.requireContext(), ArticleResourcesDownloadService::class.java).apply {
                    // The service receives the description and article id from the same
                    // ArticleDetail that was inserted.
                    putExtra(ArticleResourcesDownloadService.RESOURCE_OBJECT, this@ArticleDownloadAction.data.description)
                    putExtra(ArticleResourcesDownloadService.RESOURCE_ID, this@ArticleDownloadAction.data.articleId)
                }
            )
        else
            Toast.makeText(
                fragment.requireContext(),
                R.string.not_downloaded,
                Toast.LENGTH_LONG
            ).show()
    }
}
