/*
 * Wraps the JSON standings object, exposed as the stageOne property.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class PointTableApiModelBase(
    @field:Json(name = "standings")
    val stageOne: StageOne
)
