/*
 * Renders one podcast settings row and, when it is tapped, asks HomeActivity to show the matching
 * playlist, subscriptions or history fragment. The row is matched by comparing its label with
 * string resources, so the text given to setData must equal one of those strings exactly.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcastsettings.PodcastHistoryFragment
import com.android.kotlinbase.podcast.podcastsettings.PodcastMyPlaylistFragment
import com.android.kotlinbase.podcast.podcastsettings.PodcastSubscriptionsFragment

class PodcastSettingsItemComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    init {
        inflate(context, R.layout.layout_podcast_settings_item, this)
        val podcastItemSettingsLayout =
            findViewById<ConstraintLayout>(R.id.podcastSettingItemLayout)
        // Made clickable when inflated, before setData attaches the listener.
        podcastItemSettingsLayout.isClickable = true
    }

    fun setData(itemName: String) {
        findViewById<TextView>(R.id.tvPodcastSettingsItem).text = itemName
        // Each setData call replaces the previous listener, so the row follows the latest label.
        findViewById<ConstraintLayout>(R.id.podcastSettingItemLayout)
            .setOnClickListener {
                // Compares against the resource strings of the current locale, and any other text
                // makes the tap do nothing. Each tap creates a new fragment, and the cast requires
                // this view to sit inside HomeActivity.
                when (itemName) {
                    resources.getString(R.string.my_playlist) -> {
                        (context as HomeActivity)
                            .changePodcastMainFragment(
                                PodcastMyPlaylistFragment(),
                                "PODCAST_PLAYLIST_FRAGMENT"
                            )
                    }

                    resources.getString(R.string.my_subsciption) -> {
                        (context as HomeActivity)
                            .changePodcastMainFragment(
                                PodcastSubscriptionsFragment(),
                                "PODCAST_PLAYLIST_SUBSCRIPTION"
                            )
                    }

                    resources.getString(R.string.history) -> {
                        (context as HomeActivity)
                            .changePodcastMainFragment(
                                PodcastHistoryFragment(),
                                "PODCAST_HISTORY"
                            )
                    }
                }
            }
    }
}
