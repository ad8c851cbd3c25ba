/*
 * An ad row with a unit, a size and a customTarget list, all non-null.
 */
package com.android.kotlinbase.photolisting.api.viewstates

data class AdsData(
    val adUnit: String,
    val adSize: String,
    val customTarget: List<String>
) : PhotoListVS {
    override fun type() = PhotoListVS.PhotoType.PHOTO_AD_VIEW
}
