/*
 * Moshi decodes this one schedule entry by reading each p_-prefixed JSON key into its field, and
 * all seven values are Strings, the times included.
 */
package com.android.kotlinbase.livetv.api.model

import com.squareup.moshi.Json

data class Program(
    @field:Json(name = "p_id")
    val pId: String,
    @field:Json(name = "p_image")
    val pImage: String,
    @field:Json(name = "p_schedule")
    val pSchedule: String,
    @field:Json(name = "p_schedule_time")
    val pScheduleTime: String,
    @field:Json(name = "p_title")
    val pTitle: String,
    @field:Json(name = "p_type")
    val pType: String,
    @field:Json(name = "p_time")
    val pTime: String
)
