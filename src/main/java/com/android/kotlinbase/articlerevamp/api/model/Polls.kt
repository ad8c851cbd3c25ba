/*
 * Moshi binds each field of this poll to its JSON key; all are nullable, and the total count is a
 * string, not a number.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class Polls(
    @field:Json(name="question")
    val question: String?,
    @field:Json(name="total_count")
    val totalCount: String?,
    @field:Json(name="poll_image")
    val pollImage: String?,
    @field:Json(name="option")
    val option: List<Option>?
) : Serializable
