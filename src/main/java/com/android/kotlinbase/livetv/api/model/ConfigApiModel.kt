/*
 * With no @Json annotations, the JSON keys must match these snake_case property names.
 */
package com.android.kotlinbase.livetv.api.model

data class ConfigApiModel(
    val pre_roll_ad: String,
    val program_list_api: String,
    val video_list_api: String
)
