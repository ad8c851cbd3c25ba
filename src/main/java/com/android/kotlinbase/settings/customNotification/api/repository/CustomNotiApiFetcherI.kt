/*
 * Contract for fetching one page of notification categories from a URL as a Single.
 */
package com.android.kotlinbase.settings.customNotification.api.repository

import com.android.kotlinbase.settings.customNotification.api.model.CustomCategoryNotiDataModel
import io.reactivex.Single

interface CustomNotiApiFetcherI {
    fun getCategories(url: String, page: Int): Single<CustomCategoryNotiDataModel>
}
