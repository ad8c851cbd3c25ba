package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import json.JsonField

/**
 * Every field is nullable, and totalCount is text rather than a number; Option must be
 * Serializable too.
 */
data class Polls(
    @JsonField(name="question")
    val question: String?,
    @JsonField(name="total_count")
    val totalCount: String?,
    @JsonField(name="poll_image")
    val pollImage: String?,
    @JsonField(name="option")
    val option: List<Option>?
) : Serializable
