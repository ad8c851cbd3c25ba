package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import json.JsonField

/**
 * Every field has a default, so ReadMore() builds an empty instance.
 */
data class ReadMore(
    @field:JsonField(name="embed_video")
    var embedVideo: List<EmbedVideo> = ArrayList(),
    @field:JsonField(name="heading_text")
    var headingText: String? = null,
    @field:JsonField(name="links")
    var links: List<Links> = ArrayList()
): Serializable
