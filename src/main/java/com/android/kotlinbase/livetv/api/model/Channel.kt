/*
 * Moshi model for one live channel that maps snake_case JSON keys onto properties through
 * @field:Json. Only youtube and pipConfig are declared nullable, and every other property is
 * non-null.
 */
package com.android.kotlinbase.livetv.api.model

import com.squareup.moshi.Json

/**
 * isAudioAvailable is a String, unlike the Boolean autoplay and isPreRollEnabled, so it is read as
 * text rather than as a flag.
 */
data class Channel(
    @field:Json(name = "api_url")
    val apiUrl: String,
    @field:Json(name = "audio")
    val audio: List<Audio>,
    @field:Json(name = "youtube")
    val youtube: List<Youtube>?,
    @field:Json(name = "autoplay")
    val autoplay: Boolean,
    @field:Json(name = "is_preroll_enabled")
    val isPreRollEnabled: Boolean,
    @field:Json(name = "share_description")
    val shareDescription: String,
    @field:Json(name = "share_url")
    val shareUrl: String,
    @field:Json(name = "updated_datetime")
    val updatedDatetime: String,
    @field:Json(name = "video")
    val video: List<Video>,
    @field:Json(name = "icon")
    val icon: String,
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "is_audio_available")
    val isAudioAvailable: String,
    @field:Json(name = "large_icon")
    val largeIcon: String,
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "pip_config")
    val pipConfig: PipConfig?
)
