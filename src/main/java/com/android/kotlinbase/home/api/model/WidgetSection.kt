package com.android.kotlinbase.home.api.model

import zh.e_2

data class WidgetSection(
    @field:e_2(name = "home") val home: Boolean,
    @field:e_2(name = "section") val section: Boolean,
    @field:e_2(name = "details") val details: Boolean
) {


    companion object {

        /**
         * Placeholder with all three flags false, used by WidgetDetail.EMPTY.
         */
        val EMPTY = WidgetSection(false, false, false)

    }
}
