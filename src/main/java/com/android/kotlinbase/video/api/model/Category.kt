package com.android.kotlinbase.video.api.model

import zh.e_2

/**
 * A category read from the "id" and "name" keys. Either key may be absent.
 */
data class Category(@field:e_2(name = "id") val catId: String?,
                    @field:e_2(name = "name")val catName: String?) {
}
