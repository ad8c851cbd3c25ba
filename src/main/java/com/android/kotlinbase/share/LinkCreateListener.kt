package com.android.kotlinbase.share

import android.net.Uri

/**
 * Told when ShareDeeplinkObject has built the short link to share.
 */
interface LinkCreateListener {
    fun onLinkCreate(success: Boolean, shortLink: Uri)
}
