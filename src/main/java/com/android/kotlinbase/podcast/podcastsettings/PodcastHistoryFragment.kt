/*
 * Shows the podcast history in a RecyclerView, replacing its adapter with a new
 * PodcastHistoryAdapter each time podcastHistoryDao().getHistoryData() emits a list on the main
 * thread. onViewCreated sets things up in order: it creates the analytics helper, sets the title
 * and layout manager, subscribes and keeps the Disposable, logs a screen view, then expands
 * HomeActivity's app bar and hides its search, search-close and live TV toolbar controls. The
 * subscription is disposed in onDestroyView and again in onDestroy. Both checks use isInitialized,
 * so teardown before onViewCreated does not throw.
 */
package com.android.kotlinbase.podcast.podcastsettings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.Disposable
class PodcastHistoryFragment : BaseFragment() {

    /**
     * Never assigned in this class, so it must be set from outside before onViewCreated runs;
     * otherwise the lateinit access throws.
     */
    lateinit var mireVanDataBase: MireVanDataBase
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    lateinit var disposable: Disposable

    /**
     * Reads firebaseAnalyticsHelper, so it may only be called after onViewCreated has assigned it.
     */
    private fun logScreenView() {
        Bundle().apply {
            putString(
                "screen_name",
                " podcast_setting_history"
            )
            putString(
                "screen_class",
                "PodcastHistoryActivity"
            )
            firebaseAnalyticsHelper.logScreenViewEvent(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_podcast_setting_screen, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers the case where onDestroyView did not run. Disposing an already disposed
        // Disposable has no effect.
        if (::disposable.isInitialized) disposable.dispose()
    }

    override fun onDestroyView() {
        // Disposed before super so that no later emission reaches the callback, where
        // requireView() would throw once the view is gone.
        if (::disposable.isInitialized) disposable.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before logScreenView, which uses this helper.
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        view.findViewById<TextView>(R.id.tvPodcastSettingsTitle).setText(getString(R.string.history))

        view.findViewById<RecyclerView>(R.id.rvPodcastSetting).apply {
            layoutManager = LinearLayoutManager(this@PodcastHistoryFragment.context)
        }

        // Kept so onDestroyView can dispose it. Each emission replaces the adapter with one built from
        // the new list, looking the RecyclerView up again through requireView().
        disposable = mireVanDataBase.podcastHistoryDao().getHistoryData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    requireView().findViewById<RecyclerView>(R.id.rvPodcastSetting).adapter = PodcastHistoryAdapter(list)
                },
                {
                    // Errors are only logged, so the list keeps whatever adapter it had before, or
                    // none.
                    Log.e("PodcastHistoryFragment", "Failed to load podcast history", it)
                }
            )

        logScreenView()

        // Both casts throw ClassCastException if the host activity is not HomeActivity. A missing
        // appBar view is skipped through the safe call.
        val appBar = (activity as HomeActivity).findViewById<AppBarLayout>(R.id.appBar)
        appBar?.setExpanded(true, true)

        (requireActivity() as HomeActivity).checkSearchBtnVisibility(false)
        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)
    }
}
