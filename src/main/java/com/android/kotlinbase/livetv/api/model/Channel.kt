package com.android.kotlinbase.livetv.api.model

import zh.e_2

/**
 * Only youtube and pipConfig are nullable. isAudioAvailable is held as a String, while autoplay
 * and isPreRollEnabled are Booleans.
 */
data class Channel(
    @field:e_2(name = "api_url")
    val apiUrl: String,
    @field:e_2(name = "audio")
    val audio: List<Audio>,
    @field:e_2(name = "youtube")
    val youtube: List<Youtube>?,
    @field:e_2(name = "autoplay")
    val autoplay: Boolean,
    @field:e_2(name = "is_preroll_enabled")
    val isPreRollEnabled: Boolean,
    @field:e_2(name = "share_description")
    val shareDescription: String,
    @field:e_2(name = "share_url")
    val shareUrl: String,
    @field:e_2(name = "updated_datetime")
    val updatedDatetime: String,
    @field:e_2(name = "video")
    val video: List<Video>,
    @field:e_2(name = "icon")
    val icon: String,
    @field:e_2(name = "id")
    val id: String,
    @field:e_2(name = "is_audio_available")
    val isAudioAvailable: String,
    @field:e_2(name = "large_icon")
    val largeIcon: String,
    @field:e_2(name = "name")
    val name: String,
    @field:e_2(name = "pip_config")
    val pipConfig: PipConfig?
)
