package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Every field is nullable, so each one can be null. newsList alone is a var, so its list can be
 * replaced after construction while the other fields stay fixed.
 */
data class HomeData(
    @field:e_2(name = "id") val id: String?,
    @field:e_2(name = "title") val title: String?,
    @field:e_2(name = "type") val type: String?,
    @field:e_2(name = "n_template_id") val nTemplateId: String?,
    @field:e_2(name = "underline_color") val underlineColor: String?,
    @field:e_2(name = "background_color") val backgroundColor: String?,
    @field:e_2(name = "banner_bg_image") val bannerBgImage: String?,
    @field:e_2(name = "about_the_topic") val aboutTheTopic: String?,
    @field:e_2(name = "see_more_id") val seeMoreID: String?,
    @field:e_2(name = "news") var newsList: List<NewsList>?,
    @field:e_2(name = "n_icon_light") val nIcon: String?,
    @field:e_2(name = "n_desc") val nDesc: String?,
    @field:e_2(name = "n_icon_dark") val nIconDark: String?
) {
}
