package com.android.kotlinbase.deeplink

import javax.inject.Inject

/**
 * The deep-link parser that DeepLinkNavigator is built with (by Dagger, through its factory).
 */
class DeepLinkParser @Inject constructor()
