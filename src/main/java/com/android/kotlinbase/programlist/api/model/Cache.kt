package com.android.kotlinbase.programlist.api.model

import json.JsonName

data class Cache(
    @field:JsonName(name = "akamai_ttl")
    val akamaiTtl: String?,
    @field:JsonName(name = "redis_ttl")
    val redisTtl: String?
)
