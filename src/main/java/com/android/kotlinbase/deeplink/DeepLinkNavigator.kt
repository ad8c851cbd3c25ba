package com.android.kotlinbase.deeplink

import com.android.kotlinbase.navigation.NavigationController
import javax.inject.Inject

/**
 * Holds what opening a deep link needs: the navigation controller and the parser.
 */
class DeepLinkNavigator @Inject constructor(
    private val navigationController: NavigationController,
    private val deepLinkParser: DeepLinkParser
)
