/*
 * Adapts the backend to the fetcher interface. Each getCategories call is forwarded to
 * fetchCategoriesList with the same url and page, with no mapping or error handling added.
 */
package com.android.kotlinbase.settings.customNotification.api.repository

import com.android.kotlinbase.settings.customNotification.api.CustomNotiBackend
import com.android.kotlinbase.settings.customNotification.api.model.CustomCategoryNotiDataModel
import io.reactivex.Single

class CustomNotiListFetcher(private val backEnd: CustomNotiBackend) : CustomNotiApiFetcherI {
    override fun getCategories(url: String,page: Int): Single<CustomCategoryNotiDataModel> {
        return backEnd.fetchCategoriesList(url, page)
    }
}
