/*
 * Saves a fetched Newspresso article and then queues a background download of its resources. When
 * invoked with the article response, the handler turns the response's data into JSON as a
 * DataNode. It pairs that JSON with the list item's nId in an ArticleDetail and hands it to the
 * fragment's view model for insertion. The LiveData that the insert returns is observed with the
 * fragment's view lifecycle owner, so the outcome is only acted on while the view exists.
 */
package com.android.kotlinbase.home

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.api.model.DataNode
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.download.ArticleResourcesDownloadService
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.model.NewspressoArticleModel
import com.google.gson.Gson

private class NewspressoArticleHandler(
    private val item: NewsList,
    private val fragment: HomeFragment,
) : (NewspressoArticleModel) -> Unit {

    override fun invoke(articleDescription: NewspressoArticleModel) {
        val articleDetail = ArticleDetail(
            0,
            item.nId,
            Gson().toJson(articleDescription.data, DataNode::class.java)
        )

        fragment.homeViewModel.insertArticleDetails(articleDetail)
            .observe(
                fragment.viewLifecycleOwner,
                Observer {
                    // Any non-zero result starts the download, and zero shows the not-downloaded
                    // toast instead.
                    if (it != 0L) {
                        //downloading
                        val intent = Intent(
                            fragment.requireContext(),
                            ArticleResourcesDownloadService::class.java
                        )
                        // The service gets the same JSON and article id that went into the insert.
                        intent.putExtra(
                            ArticleResourcesDownloadService.RESOURCE_OBJECT,
                            articleDetail.description
                        )

                        intent.putExtra(
                            ArticleResourcesDownloadService.RESOURCE_ID,
                            articleDetail.articleId
                        )

                        val context: Context = fragment.requireContext()
                        ArticleResourcesDownloadService.enqueueWork(
                            context,
                            intent
                        )
                    } else {
                        Toast.makeText(
                            fragment.requireContext(), R.string.not_downloaded,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            )
    }

}
