/*
 * When called with a fetched article, serializes its data node to JSON with Gson and wraps it in
 * an ArticleDetail keyed by the news item's nId. It then has the fragment's view model insert the
 * detail and passes the insert result to ArticleDownloadHandler.
 */
package com.android.kotlinbase.sessionDetails

import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.DataNode
import com.android.kotlinbase.articlerevamp.ui.ObserverFunctionWrapper
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.sessionDetails.api.model.News
import com.google.gson.Gson

internal class ArticleDetailHandler(
    private val item: News,
    private val fragment: SessionDetailFragment
) :
    (ArticleDataModel) -> Unit {
    override fun invoke(articleDataModel: ArticleDataModel) {
        val detail = ArticleDetail(
            0,
            item.nId,
            Gson().toJson(articleDataModel.data, DataNode::class.java)
        )

        // Observing with viewLifecycleOwner stops delivery of the insert result once the
        // fragment's view is destroyed.
        fragment.newsDetailsViewModel.insertArticleDetails(detail).observe(
            fragment.viewLifecycleOwner,
            ObserverFunctionWrapper(ArticleDownloadHandler(fragment, detail))
        )
    }
}
