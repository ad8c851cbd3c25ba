/*
 * Wraps a single nullable name read from the JSON key name.
 */
package com.android.kotlinbase.search.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class Details(@field:Json(name = "name") val name: String?) : Serializable
