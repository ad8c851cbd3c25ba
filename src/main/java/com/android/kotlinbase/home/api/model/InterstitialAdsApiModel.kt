package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

/**
 * All six fields are nullable. Unlike the others, newspresso and photodetail carry no Json
 * annotation.
 */
data class InterstitialAdsApiModel(

    @field:Json(name = "app_exit") val appExit: AppExit?,
    @field:Json(name = "detail_screens") val detailScreens: ConfigData?,
    @field:Json(name = "news_section") val configData: ConfigData?,
    val newspresso: ConfigData?,
    val photodetail: ConfigData?,
    @field:Json(name = "short_Video") val shortVideo: ConfigData?
)
