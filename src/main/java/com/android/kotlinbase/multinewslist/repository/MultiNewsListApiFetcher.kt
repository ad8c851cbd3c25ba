/*
 * Thin wrapper that asks the Retrofit backend for the raw category response at the given URL.
 * Conversion and threading are left to the repository.
 */
package com.android.kotlinbase.multinewslist.repository

import com.android.kotlinbase.multinewslist.MultiNewsListBackend
import com.android.kotlinbase.multinewslist.repository.model.CategoryData

import io.reactivex.Single

class MultiNewsListApiFetcher(private val multiNewsListBackend: MultiNewsListBackend) {

    fun getCategoriesData(url: String): Single<CategoryData> {
        return multiNewsListBackend.loadCategoryData(url)
    }
}
