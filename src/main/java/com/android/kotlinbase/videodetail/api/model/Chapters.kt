/*
 * Describes one chapter of a video: its title, start value and image, each left null when the JSON
 * omits it.
 */
package com.android.kotlinbase.videodetail.api.model

import com.squareup.moshi.Json

data class Chapters(

    @field:Json(name = "title")
    val title: String?,

    @field:Json(name = "start")
    val start: Int?,

    @field:Json(name = "image")
    val image: String?

)
