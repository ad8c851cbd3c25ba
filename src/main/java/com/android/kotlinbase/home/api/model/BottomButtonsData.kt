/*
 * Moshi maps button_title and button_url into two nullable strings.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class BottomButtonsData(
    @field:Json(name = "button_title")
    val buttonTitle: String?,
    @field:Json(name = "button_url")
    val buttonUrl: String?
){
    companion object{
        /**
         * One shared placeholder with both fields set to empty strings rather than null.
         */
        val EMPTY = BottomButtonsData(
            buttonTitle = "",
            buttonUrl = ""
        )
    }
}
