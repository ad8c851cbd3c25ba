/*
 * Holds a single nullable URL read from the share_all_url JSON key.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class SWidget(@field:Json(name = "share_all_url") val shareAllImage: String?
) {
    companion object {
        val EMPTY = SWidget("")
    }
}
