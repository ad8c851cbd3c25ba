package com.android.kotlinbase.newspresso.api

import serialization.JsonKey

/**
 * Holds only the list found under the photos key of its JSON object.
 */
data class NPhoto (
    @field:JsonKey(name = "photos")
    val photos: List<Photos>
    )
