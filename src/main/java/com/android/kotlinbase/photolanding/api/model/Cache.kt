package com.android.kotlinbase.photolanding.api.model

import zh.e_2

data class Cache(
        @field:e_2(name = "akamai_ttl") val akamaiTtl: String?,
        @field:e_2(name = "redis_ttl") val redisTtl: String?
)
