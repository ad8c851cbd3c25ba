package com.android.kotlinbase.sessionlanding.api.model

/**
 * A section tab: the same "id" and "name" keys in the feed and in the "news_list_data" argument.
 */
data class Category(val id: String?, val name: String?)
