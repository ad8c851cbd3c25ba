/*
 * Only inflates the shared podcast settings screen layout; its RecyclerView gets no layout manager
 * or adapter here.
 */
package com.android.kotlinbase.podcast.podcastsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment

class PodcastMyDownloadsFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_podcast_setting_screen, container, false)
    }


}
