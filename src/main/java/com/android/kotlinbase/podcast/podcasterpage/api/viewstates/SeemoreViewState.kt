/*
 * Row view state for a see-more row, carrying only its title text.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.viewstates

data class SeemoreViewState(
    val mainTitle: String
) : PodcasterVS {

    override fun type() = PodcasterVS.PodcasterPageType.SEEMORE_VIEW

    companion object {
        val EMPTY = SeemoreViewState("")
    }
}
