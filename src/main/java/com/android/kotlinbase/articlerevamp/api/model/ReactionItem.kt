package com.android.kotlinbase.articlerevamp.api.model

import json.JsonField

/**
 * Counts are strings but total is a mutable Int; changing total alters equals and hashCode.
 */
data class ReactionItem (
    @JsonField(name="key")
    val key: String,
    @JsonField(name="device_id")
    val device_id: String,
    @JsonField(name="haha")
    val haha: String,
    @JsonField(name="sad")
    val sad: String,
    @JsonField(name="angry")
    val angry: String,
    @JsonField(name="shocked")
    val shocked: String,
    @JsonField(name="like")
    val like: String,
    @JsonField(name="heart")
    val heart: String,
    @JsonField(name="heart_eyes")
    val heartEyes: String,
    @JsonField(name="total")
    var total: Int
)
