package com.android.kotlinbase.home.api.model

/**
 * These snake_case property names carry no Json mapping, and every field is non-null.
 */
data class DeeplinkDataModel(
    val status_code: String,
    val status_message: String,
    val data: Data,
    val cache: Cache,
    val data_source: String
) {
    data class Data(
        val id: String,
        val type: String,
        val behaviour: String,
        val title: String
    )

    data class Cache(
        val redis_ttl: String,
        val akamai_ttl: String
    )
}
