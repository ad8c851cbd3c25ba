/*
 * Holds one highlight entry of a live blog; its id and title stay null when absent.
 */
package com.android.kotlinbase.liveBlog.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class Highlights( @field:Json(name = "id") val id: Int?,
                       @field:Json(name = "title") val title: String?
                       ):Serializable
