/*
 * Serializes the fetched article into an ArticleDetail row and passes the insert result on to
 * ArticleDownloadAction.
 */
package com.android.kotlinbase.articlerevamp.ui

import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.DataNode
import com.android.kotlinbase.database.entity.ArticleDetail
import com.google.gson.Gson

// Stores the fetched article and, once stored, queues its resources for download.
internal class ArticleSaveAction(
    private val id: String,
    private val fragment: ArticleRevampDetailFragment
) : (ArticleDataModel) -> Unit {
    override fun invoke(articleDataModel: ArticleDataModel) {
        // Row id 0 is passed in, and only the data node is serialized, typed as DataNode.
        val data = ArticleDetail(0, id, Gson().toJson(articleDataModel.data, DataNode::class.java))
        // Observed with viewLifecycleOwner so the callback stops when the fragment's view is
        // destroyed.
        fragment.articleViewModel.insertArticleDetails(data)
        .observe(fragment.viewLifecycleOwner, ObserverFunctionWrapper(ArticleDownloadAction(fragment, data)))
    }
}
