/*
 * Callback fired when a news item in the search results is tapped.
 */
package com.android.kotlinbase.search.data

import com.android.kotlinbase.search.api.model.News

interface SearchListItemListener {
    fun onSearchListsItemClick(newsItem: News)
}
