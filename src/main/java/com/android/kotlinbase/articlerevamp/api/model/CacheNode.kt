/*
 * Gson reads the redis_ttl and akamai_ttl lifetimes into nullable strings, so callers must parse
 * them before using them as numbers.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CacheNode(
    @SerializedName("redis_ttl")
    val redisTtl: String?,
    @SerializedName("akamai_ttl")
    val akamaiTtl: String?
) : Serializable
