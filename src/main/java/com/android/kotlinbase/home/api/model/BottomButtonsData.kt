package com.android.kotlinbase.home.api.model

import zh.e_2

data class BottomButtonsData(
    @field:e_2(name = "button_title")
    val buttonTitle: String?,
    @field:e_2(name = "button_url")
    val buttonUrl: String?
){
    companion object{
        /**
         * Uses empty strings rather than nulls to give callers a non-null placeholder.
         */
        val EMPTY = BottomButtonsData(
            buttonTitle = "",
            buttonUrl = ""
        )
    }
}
