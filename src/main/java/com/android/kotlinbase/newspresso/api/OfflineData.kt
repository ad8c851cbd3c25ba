package com.android.kotlinbase.newspresso.api

import zh.e_2

/**
 * Holds one text field. News requires it because its type is non-null.
 */
data class OfflineData(
    @field:e_2(name = "no_desc_withouthtml")
    val noDescWithOutHtml: String
)
