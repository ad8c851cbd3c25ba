/*
 * Holds the ad unit and size; EMPTY holds blank strings.
 */
package com.android.kotlinbase.articlerevamp.api.model

data class AdsData(val adUnitArticle: String?,
                        val adSize: String?){

    companion object {
        val EMPTY = AdsData("","")
    }
}
