package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log
import ed.i_2
import jg.a_2

internal object PodcastSubscribeToListHandler : Function1<List<String>, Unit> {
    override fun invoke(list: List<String>)

    {
        Log.d("PodcastLandingFragment", "or subscribe ${list.size}")
        // The list is sent unchanged, even when empty, under "podcast_categoryid_subscriptions".
        i_2.d().l(
            a_2.d(
                "podcast_categoryid_subscriptions",
                list
            )
        )
    }
}
