package com.android.kotlinbase.sessionDetails.api.model

import zh.e_2

/**
 * Both TTL values are strings and need converting before any numeric use.
 */
data class Cache(

	@field:e_2(name = "akamai_ttl")
	val akamaiTtl: String,

	@field:e_2(name = "redis_ttl")
	val redisTtl: String
)
