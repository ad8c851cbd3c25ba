package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable
import zh.e_2

/**
 * Holds a single nullable String named desc_withouthtml.
 */
data class Data(
    @field:e_2(name = "desc_withouthtml")
    val descWithouthtml: String?
) :Serializable
