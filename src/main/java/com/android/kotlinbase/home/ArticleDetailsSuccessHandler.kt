/*
 * Callback that stores each fetched NewspressoArticleModel in the given MutableLiveData, so that
 * LiveData's active observers receive the article.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.home.api.model.NewspressoArticleModel

class ArticleDetailsSuccessHandler(
    private val notificationLiveData: MutableLiveData<NewspressoArticleModel>
) : (NewspressoArticleModel) -> Unit {

    override fun invoke(articleModel: NewspressoArticleModel) {
        notificationLiveData.value = articleModel
    }
}
