package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * All six fields are nullable. Unlike the others, newspresso and photodetail carry no e_2
 * annotation.
 */
data class InterstitialAdsApiModel(

    @field:e_2(name = "app_exit") val appExit: AppExit?,
    @field:e_2(name = "detail_screens") val detailScreens: ConfigData?,
    @field:e_2(name = "news_section") val configData: ConfigData?,
    val newspresso: ConfigData?,
    val photodetail: ConfigData?,
    @field:e_2(name = "short_Video") val shortVideo: ConfigData?
)
