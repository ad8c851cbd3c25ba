package com.android.kotlinbase.livetv.api.model

import json.JsonName

/**
 * Every field, including the schedule and time values, stays the raw JSON string; nothing is
 * parsed or checked here.
 */
data class Program(
    @field:JsonName(name = "p_id")
    val pId: String,
    @field:JsonName(name = "p_image")
    val pImage: String,
    @field:JsonName(name = "p_schedule")
    val pSchedule: String,
    @field:JsonName(name = "p_schedule_time")
    val pScheduleTime: String,
    @field:JsonName(name = "p_title")
    val pTitle: String,
    @field:JsonName(name = "p_type")
    val pType: String,
    @field:JsonName(name = "p_time")
    val pTime: String
)
