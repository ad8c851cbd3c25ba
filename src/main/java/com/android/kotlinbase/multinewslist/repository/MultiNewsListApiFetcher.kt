package com.android.kotlinbase.multinewslist.repository

import com.android.kotlinbase.multinewslist.MultiNewsListBackend
import com.android.kotlinbase.multinewslist.repository.model.CategoryData

import io.reactivex.w_2

class MultiNewsListApiFetcher(private val multiNewsListBackend: MultiNewsListBackend) {

    /**
     * Passes url straight to the backend, with no conversion or scheduling at this level.
     */
    fun getCategoriesData(url: String): w_2<CategoryData> {
        return multiNewsListBackend.loadCategoryData(url)
    }
}
