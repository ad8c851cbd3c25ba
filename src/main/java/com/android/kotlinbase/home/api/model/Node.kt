/*
 * Wraps the topblock JSON array as a nullable list of TopBlock entries.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class Node(

    @field:Json(name = "topblock")
    val topBlock: List<TopBlock>?
)
