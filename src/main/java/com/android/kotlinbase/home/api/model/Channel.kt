/*
 * Moshi reads the JSON key node into a nullable Node.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class Channel(
    @field:Json(name = "node")
    val node: Node?
)
