/*
 * Reacts to the result of inserting an ArticleDetail. On success it queues
 * ArticleResourcesDownloadService work carrying the article's JSON description and id; otherwise
 * it shows a long toast saying the article was not downloaded.
 */
package com.android.kotlinbase.sessionDetails

import android.content.Intent
import android.widget.Toast
import com.android.kotlinbase.R
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.download.ArticleResourcesDownloadService

internal class ArticleDownloadHandler(
    private val fragment: SessionDetailFragment,
    private val articleDetail: ArticleDetail,
) :
    (Long?) -> Unit {
    override fun invoke(result: Long?) {
        // A null result also passes this check, because null is not equal to 0L, so only an exact
        // 0 takes the toast branch.
        if (result != 0L) {
            Intent(
                fragment.requireContext(),
                ArticleResourcesDownloadService::class.java
            ).apply {
                putExtra(
                    ArticleResourcesDownloadService.RESOURCE_OBJECT,
                    articleDetail.description
                )
                putExtra(ArticleResourcesDownloadService.RESOURCE_ID, articleDetail.articleId)
                // The intent built in this apply block, carrying both extras, is passed to
                // enqueueWork together with the fragment's context.
                ArticleResourcesDownloadService.enqueueWork(
                    fragment.requireContext(),
                    this
                )
            }
        } else {
            // The fragment's context is required here, so this branch must run while the fragment
            // is attached.
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.not_downloaded),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }
}
