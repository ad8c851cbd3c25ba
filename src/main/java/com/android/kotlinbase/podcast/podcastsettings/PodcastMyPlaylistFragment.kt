/*
 * Shows the playlist read from PodcastLandingFragment.playlist in the settings screen's
 * RecyclerView through PodcastPlaylistAdapter. The list is read once in onViewCreated, and nothing
 * here notifies the adapter of later changes.
 */
package com.android.kotlinbase.podcast.podcastsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment

class PodcastMyPlaylistFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_podcast_setting_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rvPodcastSetting).apply {
            layoutManager = LinearLayoutManager(this@PodcastMyPlaylistFragment.context)
        }
        // With an empty playlist no adapter is attached, so the list draws nothing.
        if (PodcastLandingFragment.playlist.isNotEmpty())
            requireView().findViewById<RecyclerView>(R.id.rvPodcastSetting).adapter =
                PodcastPlaylistAdapter(PodcastLandingFragment.playlist)
    }
}
