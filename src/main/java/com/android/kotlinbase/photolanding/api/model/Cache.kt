package com.android.kotlinbase.photolanding.api.model

import zh.e_2

data class Cache(
        @e_2(name = "akamai_ttl") val akamaiTtl: String?,
        @e_2(name = "redis_ttl") val redisTtl: String?
)
