/*
 * Serializes a fetched article's data node to JSON, stores it as an ArticleDetail through the
 * fragment's view model, and waits for the insert result. The result then decides between queuing
 * a background download of the article's resources and showing a toast. Being a function type, it
 * can be handed over directly wherever an (ArticleDataModel) -> Unit callback is expected.
 */
package com.android.kotlinbase.article

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.DataNode
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.download.ArticleResourcesDownloadService
import com.google.gson.Gson

class ArticleDataHandler(private val id: String, private val fragment: ArticleDetailFragment) :
    (ArticleDataModel) -> Unit {
    override fun invoke(articleData: ArticleDataModel) {
        val articleDetail = ArticleDetail(
            id = 0,
            articleId = id,
            description = Gson().toJson(articleData.data, DataNode::class.java)
        )
        // The result is observed against the fragment's view lifecycle, so the callback stops once
        // that view is destroyed.
        fragment.articleViewModel.insertArticleDetails(articleDetail).observe(fragment.viewLifecycleOwner, Observer { number ->
            if (number == null || number != 0L) {
                val intent = Intent(fragment.requireContext(), ArticleResourcesDownloadService::class.java)
                intent.putExtra(ArticleResourcesDownloadService.RESOURCE_OBJECT, articleDetail.description)
                intent.putExtra(ArticleResourcesDownloadService.RESOURCE_ID, articleDetail.articleId)
                ArticleResourcesDownloadService.enqueueWork(fragment.requireContext(), intent)
            } else {
                Toast.makeText(fragment.requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG).show()
            }
        })
    }
}
