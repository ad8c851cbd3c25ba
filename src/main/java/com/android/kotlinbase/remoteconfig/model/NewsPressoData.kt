/*
 * Gson fills these properties from the snake_case JSON keys named in each @SerializedName.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class NewsPressoData(
    @SerializedName("extended_url") var extendedUrl: String? = null,

    // Frequency & ad config
    @SerializedName("f_ad_pos")   var fAdPos: Int? = null,
    @SerializedName("ad_freq")    var adFreq: Int? = null,
    @SerializedName("ad_id")      var adId: String? = null,
    @SerializedName("ad_banner_id") var adBannerId: String? = null,

    @SerializedName("is_ad_banner_enable") var isAdBannerEnable: Boolean? = null,

    @SerializedName("n_icon_light") var nIconLight: String? = null,
    @SerializedName("n_icon_dark")  var nIconDark: String? = null
)
