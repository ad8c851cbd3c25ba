/*
 * Takes a fetched article model, turns its data node into JSON with Gson and stores it through the
 * fragment's view model under the news item's nId. The insert result is observed on the fragment's
 * view lifecycle. A zero result shows a "not downloaded" toast. Any other result sends the stored
 * JSON and article id to the resource download service as queued work.
 */
package com.android.kotlinbase.sessionlanding

import android.content.Intent
import android.widget.Toast
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.DataNode
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.download.ArticleResourcesDownloadService
import com.android.kotlinbase.sessionlanding.api.model.News
import com.google.gson.Gson

class ArticleDataHandler(private val item : News, private val fragment: NewsListFragment) : (ArticleDataModel) -> Unit {
    override fun invoke(it: ArticleDataModel) {

        var articleID = item.nId
        val articleJson = Gson().toJson(it.data, DataNode::class.java)

        val detail = ArticleDetail(0, articleID, articleJson)
        fragment.viewModel.insertArticleDetails(detail).observe(fragment.viewLifecycleOwner,{
            // A result of 0L counts as a failed insert, so no download work is queued in that
            // case.
            if(it==0L){
                Toast.makeText(fragment.requireContext(),R.string.not_downloaded,Toast.LENGTH_LONG).show()
            }else{
                val intentt = Intent(fragment.requireContext(), ArticleResourcesDownloadService::class.java).apply {
                    putExtra(ArticleResourcesDownloadService.RESOURCE_OBJECT, detail.description)
                    putExtra(ArticleResourcesDownloadService.RESOURCE_ID,detail.articleId)
                }

                ArticleResourcesDownloadService.enqueueWork(fragment.requireContext(),intentt)
            }
        })
    }

}
