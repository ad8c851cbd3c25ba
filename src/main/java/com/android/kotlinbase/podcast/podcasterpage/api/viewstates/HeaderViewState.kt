/*
 * Section header row of the podcaster page, drawn with that page's header layout.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.viewstates

data class HeaderViewState(val mainTitle: String, val underlinecolor: String) : PodcasterVS {
    override fun type() = PodcasterVS.PodcasterPageType.HEADER_VIEW
}
