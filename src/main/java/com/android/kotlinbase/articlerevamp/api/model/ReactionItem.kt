package com.android.kotlinbase.articlerevamp.api.model

import json.JsonField

/**
 * Counts are strings but total is a mutable Int; changing total alters equals and hashCode.
 */
data class ReactionItem (
    @field:JsonField(name="key")
    val key: String,
    @field:JsonField(name="device_id")
    val device_id: String,
    @field:JsonField(name="haha")
    val haha: String,
    @field:JsonField(name="sad")
    val sad: String,
    @field:JsonField(name="angry")
    val angry: String,
    @field:JsonField(name="shocked")
    val shocked: String,
    @field:JsonField(name="like")
    val like: String,
    @field:JsonField(name="heart")
    val heart: String,
    @field:JsonField(name="heart_eyes")
    val heartEyes: String,
    @field:JsonField(name="total")
    var total: Int
)
