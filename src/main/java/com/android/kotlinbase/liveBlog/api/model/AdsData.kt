/*
 * Holds an ad unit and an ad size; EMPTY has both blank.
 */
package com.android.kotlinbase.liveBlog.api.model

data class AdsData(
    val adUnit: String,
    val adSize: String,

    ) {
    companion object {
        val EMPTY = AdsData("","")
    }
}
