package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import json.JsonField

/**
 * Every field is nullable, and totalCount is text rather than a number; Option must be
 * Serializable too.
 */
data class Polls(
    @field:JsonField(name="question")
    val question: String?,
    @field:JsonField(name="total_count")
    val totalCount: String?,
    @field:JsonField(name="poll_image")
    val pollImage: String?,
    @field:JsonField(name="option")
    val option: List<Option>?
) : Serializable
