/*
 * Holds the ad settings from the landing response: an ad unit id and two optional positions.
 */
package app.landing

import com.google.gson.annotations.SerializedName

data class Ads(
    @SerializedName("ad_unit_id")
    val adUnitId: String? = "",
    @SerializedName("ad_landing_position")
    val adLandingPosition: Int? = null,
    @SerializedName("ad_category_position")
    val adCategoryPosition: Int? = null,
)
