/*
 * Read-more block of embedded videos, a heading and links; every field is var with an empty or
 * null default, so it can be built empty and filled later.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class ReadMore(
    @field:Json(name="embed_video")
    var embedVideo: List<EmbedVideo> = ArrayList(),
    @field:Json(name="heading_text")
    var headingText: String? = null,
    @field:Json(name="links")
    var links: List<Links> = ArrayList()
): Serializable
