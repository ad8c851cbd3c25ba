/*
 * Moshi model of the list response's cache section: two TTL values kept as raw strings.
 */
package com.android.kotlinbase.programlist.api.model

import com.squareup.moshi.Json

data class Cache(
    @field:Json(name = "akamai_ttl")
    val akamaiTtl: String?,
    @field:Json(name = "redis_ttl")
    val redisTtl: String?
)
