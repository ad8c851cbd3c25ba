/*
 * Plain holder with a non-null Int nId and three nullable strings, without Moshi annotations.
 */
package com.android.kotlinbase.home.api.model

data class ArticlePojo(
    val nId : Int,
    val sTitle : String?,
    val thumbnail : String?,
    val sectionTitle : String?
)
