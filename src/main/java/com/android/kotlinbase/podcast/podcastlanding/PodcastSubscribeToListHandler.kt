/*
 * Receives a list of strings, logs its size, and sends the whole list to Pushwoosh as the
 * podcast_categoryid_subscriptions list tag. An empty list is still sent.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log
import com.pushwoosh.Pushwoosh
import com.pushwoosh.tags.Tags

internal object PodcastSubscribeToListHandler : Function1<List<String>, Unit> {
    override fun invoke(list: List<String>)

    {
        Log.d("PodcastLandingFragment", "or subscribe ${list.size}")
        Pushwoosh.getInstance().sendTags(
            Tags.listTag(
                "podcast_categoryid_subscriptions",
                list
            )
        )
    }
}
