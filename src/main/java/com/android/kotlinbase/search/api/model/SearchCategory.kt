package com.android.kotlinbase.search.api.model

import zh.e_2

/**
 * Unlike the other models, fields are non-null. isSelected is mutable, so selection changes in
 * place without a copy.
 */
data class SearchCategory(@field:e_2(name = "id") val id: String,
                          @field:e_2(name = "name") val name: String,
                          @field:e_2(name = "apiName") val apiName: String,
                          @field:e_2(name = "isSelected") var isSelected: Boolean)
