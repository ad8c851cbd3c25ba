/*
 * An ad row's unit and size, both nullable, typed as PHOTO_AD_VIEW.
 */
package com.android.kotlinbase.photolanding.api.viewstates

data class AdsData(
    val adUnit: String?,
    val adSize: String?
) : PhotoLandingVS {
    override fun type() = PhotoLandingVS.PhotoType.PHOTO_AD_VIEW
}
