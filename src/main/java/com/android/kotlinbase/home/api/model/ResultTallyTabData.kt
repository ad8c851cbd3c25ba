package com.android.kotlinbase.home.api.model

import ie.e

/**
 * All three fields are nullable, so consumers must handle missing values.
 */
data class ResultTallyTabData(
        @field:e(name = "id")
        val id: String?,
        @field:e(name = "name")
        val name: String?,
        @field:e(name = "apiUrl")
        val apiUrl: String?
)
