/*
 * Describes the interstitial-ad switches for each screen, plus config metadata, read from JSON
 * whose snake_case keys Gson maps onto these properties.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Property names need not match the keys: newspresso_ad_enabled fills newsPressoEdEnabled.
 * Renaming a property therefore keeps the JSON mapping intact.
 */
data class InterstitialAdsRemote(
    @SerializedName("app_exit_ad_enabled")
    val appExitAdEnabled: Boolean,
    @SerializedName("config_updated_on")
    val configUpdatedOn: String,
    @SerializedName("config_url")
    val configUrl: String,
    @SerializedName("news_detail_ad_enabled")
    val newsDetailAdEnabled: Boolean,
    @SerializedName("news_section_ad_enabled")
    val newsSectionAdEnabled: Boolean,
    @SerializedName("newspresso_ad_enabled")
    val newsPressoEdEnabled: Boolean,
    @SerializedName("photo_detail_ad_enabled")
    val photoDetailAdEnabled: Boolean,
    @SerializedName("short_video_ad_enabled")
    val shortVideoAdEnabled: Boolean
)
