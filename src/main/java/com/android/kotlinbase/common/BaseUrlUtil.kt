package com.android.kotlinbase.common

/**
 * Both base URLs end in '/', so paths appended to them need no leading separator.
 */
class BaseUrlUtil : BaseUrlHelper {
    override fun getSignupBaseUrl() = "https://auth.example/sso/"

    override fun getBaseUrl() = "https://feeds.example/api/"
}
