/*
 * Maps a category API response to its category list. It returns an empty list when the status code
 * is not "1" or when no categories came back.
 */
package com.android.kotlinbase.multinewslist.converter

import com.android.kotlinbase.multinewslist.repository.model.Categories
import com.android.kotlinbase.multinewslist.repository.model.CategoryData
import com.android.kotlinbase.rx.Converter

class MultiNewsListConverter : Converter<CategoryData, List<Categories>> {
    override fun apply(apiData: CategoryData): List<Categories> {
        if (apiData.statusCode == "1") {
            if (!apiData.data?.categories.isNullOrEmpty()) {
                // The non-null assertions hold because isNullOrEmpty has already checked both data
                // and categories.
                return apiData.data!!.categories!!
            }
        }
        return emptyList()
    }
}
