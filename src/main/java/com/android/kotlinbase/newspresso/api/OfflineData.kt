/*
 * Holds the item's description text under the no_desc_withouthtml key.
 */
package com.android.kotlinbase.newspresso.api

import com.squareup.moshi.Json

data class OfflineData(
    @field:Json(name = "no_desc_withouthtml")
    val noDescWithOutHtml: String
)
