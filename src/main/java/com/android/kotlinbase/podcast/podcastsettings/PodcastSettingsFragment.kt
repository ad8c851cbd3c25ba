/*
 * Shows the podcast settings menu as two PodcastSettingsItemComponent rows, labelled with the
 * subscription and history strings, and logs a screen-view event. When the view is created it
 * expands HomeActivity's app bar and hides its search, search-close and live TV toolbar controls.
 * On destroy it puts the activity's settings toolbar icon back to its inactive image and enables
 * it again.
 */
package com.android.kotlinbase.podcast.podcastsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.uicomponents.PodcastSettingsItemComponent
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics

class PodcastSettingsFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated, so logScreenView must not run before that.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private fun logScreenView() {
        Bundle().apply {
            putString("screen_name", "podcast_settings")
            putString("screen_class", "PodcastSettingActivity")
            firebaseAnalyticsHelper.logScreenViewEvent(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_podcast_settings_fragment, container, false)
    }

    /**
     * Uses requireActivity(), which throws if the fragment is already detached here. The
     * findViewById result is used without a null check, so the activity layout must contain
     * toolbarPodcastSetting.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as HomeActivity).findViewById<ImageView>(R.id.toolbarPodcastSetting)
            .setImageResource(R.drawable.ic_settings_inactive)
        (requireActivity() as HomeActivity).findViewById<ImageView>(R.id.toolbarPodcastSetting).isEnabled =
            true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))

        view.findViewById<PodcastSettingsItemComponent>(R.id.comPodcastsettingMysubscription)
            .setData(getString(R.string.my_subsciption))

        view.findViewById<PodcastSettingsItemComponent>(R.id.comPodcastsettingHistory)
            .setData(getString(R.string.history))

        // Runs after firebaseAnalyticsHelper is assigned on the line above.
        logScreenView()
        // The cast throws if the host is not HomeActivity. A missing appBar view is skipped
        // through the safe call.
        val appBar = (activity as HomeActivity).findViewById<AppBarLayout>(R.id.appBar)
        appBar?.setExpanded(true, true)

        (requireActivity() as HomeActivity).checkSearchBtnVisibility(false)
        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)


    }
}
