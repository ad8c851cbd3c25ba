/*
 * Shows the user's podcast subscriptions. It sets the screen title, puts a vertical list on the
 * RecyclerView and fills it from the subscription query in the database. Each value delivered on
 * the main thread replaces the adapter with a new one built over a mutable copy, so removals made
 * inside the adapter leave the emitted list alone. The fragment also logs a screen-view analytics
 * event and hides the host activity's search and live TV toolbar controls. mireVanDataBase must be
 * assigned before onViewCreated runs, and the query subscription lives only until onDestroyView.
 */
package com.android.kotlinbase.podcast.podcastsettings

import android.annotation.SuppressLint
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
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.Disposable

class PodcastSubscriptionsFragment : BaseFragment() {
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Never assigned in this class, so reading it before it is set from outside throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mireVanDataBase: MireVanDataBase
    /**
     * Stays uninitialized if onViewCreated stops before subscribing, which is why onDestroyView
     * checks isInitialized.
     */
    lateinit var disposable: Disposable

    private fun logScreenView() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "podcast_setting_subscription")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveTvActivity")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_podcast_setting_screen, container, false)
    }

    /**
     * The Disposable returned by subscribe is kept and disposed in onDestroyView.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(
            FirebaseAnalytics.getInstance(
                this.requireContext()
            )
        )
        var tvTitle = requireView().findViewById(R.id.tvPodcastSettingsTitle) as TextView
        tvTitle.text = getString(R.string.my_subsciption)
        var podcastData = requireView().findViewById(R.id.rvPodcastSetting) as RecyclerView
        podcastData.layoutManager = LinearLayoutManager(context)

        // Results are observed on the main thread because the callback replaces the RecyclerView's
        // adapter.
        disposable = mireVanDataBase.podcastSubscriptionDao().getSubscriptionData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Subscription ->
                requireView().findViewById<RecyclerView>(R.id.rvPodcastSetting).adapter =
                    PodcastSubscriptionAdapter(Subscription.toMutableList())
            }, { error ->
                Log.e("PodcastSubscriptions", "Failed to load subscriptions", error)
            })
        // Runs after firebaseAnalyticsHelper is created above, since logScreenView reads that
        // lateinit field.
        logScreenView()

        (requireActivity() as HomeActivity).checkSearchBtnVisibility(false)
        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)
    }

    override fun onDestroyView() {
        // Disposing here stops callbacks after the view is gone, where requireView would throw
        // IllegalStateException.
        if (::disposable.isInitialized) disposable.dispose()
        super.onDestroyView()
    }
}
