package com.android.kotlinbase.home.api.model

import ie.e

/**
 * All three fields are nullable, so consumers must handle missing values.
 */
data class ResultTallyTabData(
        @e(name = "id")
        val id: String?,
        @e(name = "name")
        val name: String?,
        @e(name = "apiUrl")
        val apiUrl: String?
)
