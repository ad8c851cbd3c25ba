package com.android.kotlinbase.common

/**
 * Gives the base URLs that Retrofit builders start from.
 */
interface BaseUrlHelper {
    fun getSignupBaseUrl(): String

    fun getBaseUrl(): String
}
