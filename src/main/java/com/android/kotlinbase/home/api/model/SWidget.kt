package com.android.kotlinbase.home.api.model

import zh.e_2

data class SWidget(@field:e_2(name = "share_all_url") val shareAllImage: String?
) {
    companion object {
        /**
         * The fallback uses an empty string rather than null for shareAllImage.
         */
        val EMPTY = SWidget("")
    }
}
