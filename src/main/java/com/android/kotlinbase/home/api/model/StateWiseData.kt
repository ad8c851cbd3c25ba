package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * stateName and stateId are tagged category_name and category_id, and newsList may be null.
 */
data class StateWiseData(
    @field:e_2(name = "category_name")
    val stateName: String?,
    @field:e_2(name = "category_id")
    val stateId: String?,
    @field:e_2(name = "news")
    val newsList: List<NewsList>?
)
