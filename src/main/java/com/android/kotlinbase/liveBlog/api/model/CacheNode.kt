/*
 * Cache lifetimes read by Gson from the redis_ttl and akamai_ttl keys, kept as nullable strings.
 */
package com.android.kotlinbase.liveBlog.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CacheNode(
    @SerializedName("redis_ttl") val redisTtl: String?,
    @SerializedName("akamai_ttl") val akamaiTtl: String?,
) : Serializable
