/*
 * Moshi model of one trending topic, holding its nullable keyword.
 */
package com.android.kotlinbase.search.api.model

import com.squareup.moshi.Json

data class TrendDatas(@field:Json(name = "keyword") val keyword: String?)
