/*
 * Moshi model for the cache block, holding two TTL values as strings.
 */
package com.android.kotlinbase.sessionDetails.api.model

import com.squareup.moshi.Json

data class Cache(

	@field:Json(name = "akamai_ttl")
	val akamaiTtl: String,

	@field:Json(name = "redis_ttl")
	val redisTtl: String
)
