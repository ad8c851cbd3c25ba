/*
 * Wraps a single author title read from the JSON key a_title.
 */
package com.android.kotlinbase.sessionlanding.api.model

import com.squareup.moshi.Json

data class NoAuthor(@field:Json(name = "a_title") val aTitle: String)
