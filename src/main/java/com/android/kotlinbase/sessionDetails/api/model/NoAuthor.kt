package com.android.kotlinbase.sessionDetails.api.model

import zh.e_2

/**
 * Holds one non-null title and, unlike NVideo and News, has no empty instance.
 */
data class NoAuthor(
    @field:e_2(name = "a_title")
    val aTitle: String
)
