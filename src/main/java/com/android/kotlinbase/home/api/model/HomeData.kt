/*
 * Holds one decoded JSON object with display fields such as title, colours, banner image, icons
 * and a news list. Each field-targeted Json annotation maps a snake_case key to a property, and
 * every property is nullable.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

/**
 * newsList is the only var, so it can be replaced after decoding; every other property stays
 * read-only.
 */
data class HomeData(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "type") val type: String?,
    @field:Json(name = "n_template_id") val nTemplateId: String?,
    @field:Json(name = "underline_color") val underlineColor: String?,
    @field:Json(name = "background_color") val backgroundColor: String?,
    @field:Json(name = "banner_bg_image") val bannerBgImage: String?,
    @field:Json(name = "about_the_topic") val aboutTheTopic: String?,
    @field:Json(name = "see_more_id") val seeMoreID: String?,
    @field:Json(name = "news") var newsList: List<NewsList>?,
    @field:Json(name = "n_icon_light") val nIcon: String?,
    @field:Json(name = "n_desc") val nDesc: String?,
    @field:Json(name = "n_icon_dark") val nIconDark: String?
) {
}
