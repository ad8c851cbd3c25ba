/*
 * Wraps the list of Photos read from the "photos" JSON key.
 */
package com.android.kotlinbase.newspresso.api

import com.squareup.moshi.Json

data class NPhoto (
    @field:Json(name = "photos")
    val photos: List<Photos>
    )
