package com.android.kotlinbase.common

/**
 * Both base URLs end in '/', so paths appended to them need no leading separator.
 */
class BaseUrlUtil : BaseUrlHelper {
    override fun getSignupBaseUrl() = "https://auth.example/sso/"

    // The system property feeds.base.url points the app at another server (the feeds server in stubs/).
    override fun getBaseUrl() = System.getProperty("feeds.base.url", "https://feeds.example/api/")
}
