/*
 * Holds two ad unit strings, a size, and mutable first-position and frequency numbers.
 */
package com.android.kotlinbase.sessionDetails.api.model

data class AdsDataClass(
    val adUnit: String,
    val adUnit2: String,
    val adSize: String,
    var adFirstPosition: Int,
    var adFrequency: Int,
    val sessionName: String?,
    val categoryName: String?

)
