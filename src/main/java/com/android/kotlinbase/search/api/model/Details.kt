package com.android.kotlinbase.search.api.model

import java.io.Serializable

import zh.e_2

/**
 * The only field is nullable, so callers must handle a missing name.
 */
data class Details(@field:e_2(name = "name") val name: String?) : Serializable
