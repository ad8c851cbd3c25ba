package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * All five density entries are non-null Strings, and none has a default.
 */
data class Phone(@field:e_2(name = "hdpi") val hdpi: String,
                 @field:e_2(name = "mdpi") val mdpi: String,
                 @field:e_2(name = "xhdpi") val xhdpi: String,
                 @field:e_2(name = "xxhdpi") val xxhdpi: String,
                 @field:e_2(name = "xxxhdpi") val xxxhdpi: String)
