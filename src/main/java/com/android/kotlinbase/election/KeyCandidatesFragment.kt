/*
 * Shows an election's key candidates in a RecyclerView, loaded from a URL passed in the fragment
 * arguments and refreshed on a timer. newInstance packs the URL, row count and refresh interval
 * into arguments, and onCreate reads them back. onResume shows the shimmer and fetches. Each
 * successful response hides the shimmer, rebuilds the list capped at rowCount, reschedules the
 * repeating Timer and reinstalls the pager touch listener. Timer ticks run off the main thread,
 * check network and background state, and then post a new fetch to the UI thread. onPause cancels
 * the timer.
 */
package com.android.kotlinbase.election

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.airbnb.lottie.LottieAnimationView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.election.adapter.KCListAdapter
import com.android.kotlinbase.election.api.model.KCItemModel
import com.android.kotlinbase.election.api.model.KeyCandidateData
import com.android.kotlinbase.election.api.viewStates.KeycandidateViewState
import com.android.kotlinbase.home.HomeActivity
import com.facebook.shimmer.ShimmerFrameLayout

import dagger.android.support.DaggerFragment

import java.util.Timer
import java.util.TimerTask

class KeyCandidatesFragment : DaggerFragment() {
    /**
     * Must be assigned before resultTallyViewModel is first read, or the lazy block throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val resultTallyViewModel: ResultTallyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResultTallyViewModel::class.java)
    }

    /**
     * Passed to KCListAdapter with !!, so setting this to null makes setKeyCandidateTabData throw.
     */
    var widgetType: String? = " "
    private var rowCount: Int = 0
    /**
     * Interval in seconds, converted to milliseconds in setRefreshTime; 0 turns auto refresh off.
     */
    private var refreshTime: Long = 0
    var arrayList: MutableList<KCItemModel>? = null

    var adapter: KCListAdapter? = null
    private var lottieAnimationView: LottieAnimationView? = null
    private var apiURL: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.key_candidates,
            container, false
        )
    }

    private fun callKeyCandidateApi(apiurl: String) {
        // Timer ticks can arrive after the fragment has paused; fetching then would observe on a
        // view that may be going away.
        if (isRemoving || !isResumed) return
        // Each call adds an observer tied to the view lifecycle, so it ends when the view is
        // destroyed.
        resultTallyViewModel.fetchKeyCadidateData(apiurl).observe(viewLifecycleOwner) { viewstate: ResponseState<KeycandidateViewState> ->
            if (viewstate is ResponseState.Success) {
                requireView().findViewById<View>(R.id.shimmer)?.visibility = View.GONE
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer)?.stopShimmer()
                setKeyCandidateTabData(viewstate.response.keyCandidateBaseData)
                // Rescheduling after every success means the next tick is counted from the latest
                // result.
                setRefreshTime()
                removeVPScrolling()
            } else if (viewstate is ResponseState.Loading) {

            } else if (viewstate is ResponseState.Error) {

            }
        }
    }

    private fun setKeyCandidateTabData(keyCandidateBaseData: List<KeyCandidateData>?) {
        if (keyCandidateBaseData != null) {
            // For example, rowCount 5 with 12 candidates shows 5 rows, and rowCount 20 with 3
            // candidates shows 3.
            val shownCount = minOf(rowCount, keyCandidateBaseData.size)
            arrayList = ArrayList()
            for (i in 0 until shownCount) {
                // candidate, image, party, party_logo, statusImage and status must be non-null or
                // a NullPointerException is thrown; a missing constituency becomes "".
                val note = KCItemModel(
                    keyCandidateBaseData[i].candidate!!,
                    keyCandidateBaseData[i].image!!,
                    keyCandidateBaseData[i].party!!,
                    keyCandidateBaseData[i].party_logo!!,
                    keyCandidateBaseData[i].statusImage!!,
                    keyCandidateBaseData[i].status!!,
                    keyCandidateBaseData[i].constituency ?: ""
                )
                arrayList!!.add(note)
            }
            val recycler_view = R.id.recycler_view
            // A new layout manager and adapter are set on every response, replacing the previous
            // ones rather than updating them.
            requireView().findViewById<RecyclerView>(recycler_view).layoutManager =
                LinearLayoutManager(requireContext())
            val animator: RecyclerView.ItemAnimator? =
                requireView().findViewById<RecyclerView>(recycler_view).itemAnimator
            // Turning off change animations stops re-bound rows from cross-fading on each refresh.
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
            requireView().findViewById<RecyclerView>(recycler_view).adapter =
                KCListAdapter(arrayList as ArrayList<KCItemModel>, widgetType!!)
            val updateSize = keyCandidateBaseData.size
            requireView().findViewById<RecyclerView>(recycler_view).adapter?.notifyItemRangeChanged(
                0,
                updateSize
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lottieAnimationView = view.findViewById(R.id.lav_loader)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            apiURL = it.getString(STATE_API) ?: ""
            rowCount = it.getInt(ROW_COUNT).orEmpty()
            // A non-numeric string throws NumberFormatException here; "30" gives a 30 second
            // refresh.
            refreshTime = it.getString(REFRESH_TIME)?.toLong() ?: 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var timer: Timer? = null

    override fun onPause() {
        super.onPause()
        // Stops ticks while the fragment is not resumed. Polling starts again only after the fetch
        // made in onResume succeeds.
        timer?.cancel()
        timer?.purge()
    }

    override fun onResume() {
        super.onResume()
        // The shimmer shows on every resume until a Success response hides it.
        requireView().findViewById<View>(R.id.shimmer)?.visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer)?.startShimmer()
        apiURL?.let { callKeyCandidateApi(it) }
    }

    companion object {
        private const val STATE_API = "stateApi"
        private const val ROW_COUNT = "rowCount"
        private const val REFRESH_TIME = "refresh_time"
        fun newInstance(
            stateApi: String,
            rowCount: Int?,
            refreshTime: String?
        ): KeyCandidatesFragment {
            val fragment = KeyCandidatesFragment()
            // A null rowCount is stored as null, and Bundle.getInt then returns 0, so no rows are
            // shown.
            val args = bundleOf(
                ROW_COUNT to rowCount,
                STATE_API to stateApi,
                REFRESH_TIME to refreshTime
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on the Timer thread. Once the fragment is detached, requireContext throws, and the
     * outer catch absorbs the error.
     */
    private fun runOnTimer(timer: Timer?) {
        try {
            if (NetworkUtils.isConnectionOn(requireContext())) {
                if (AajTakApplication.appContext.isAppinBg()) {
                    if (timer != null) {
                        timer.cancel()
                    }
                } else {
                    try {
                        // Fetching observes LiveData and touches views, which must happen on the
                        // main thread.
                        requireActivity().runOnUiThread {
                            apiURL?.let {
                                callKeyCandidateApi(it)
                            }
                        }

                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("", "")
        }
    }

    private fun setRefreshTime() {
        // For example, refreshTime 30 gives a first tick after 30000 ms and then one every 30000
        // ms.
        val delay: Long = refreshTime * 1000
        val period = delay
        // A cancelled Timer cannot be rescheduled, so the old one is cancelled here and
        // startAutoUpdateNew creates a new one. This keeps a single schedule running.
        if (timer != null) {
            timer!!.cancel()
            timer?.purge()
        }

        if (delay != 0L) {
            startAutoUpdateNew(period)
        }
    }

    private fun startAutoUpdateNew(period: Long) {
        // While isAppinBg() is true, nothing is scheduled, and polling waits for the next
        // successful fetch.
        if (AajTakApplication.appContext.isAppinBg()) {
            if (timer != null) {
                timer!!.cancel()
                timer?.purge()
            }
        } else {
            timer = Timer()
            val task: TimerTask = object : TimerTask() {
                override fun run() {
                    // Passes the field's current Timer, so runOnTimer can cancel this schedule.
                    runOnTimer(timer)
                }
            }
            // The first run comes after one period, then repeats every period.
            timer!!.schedule(task, period, period)

        }
    }

    /**
     * Kept so that each success replaces the earlier listener instead of adding another.
     */
    private var vpTouchListener: RecyclerView.OnItemTouchListener? = null

    // Stops the host pager from dragging while the list is being touched.
    private fun removeVPScrolling() {

        val recycler_view = R.id.recycler_view
        vpTouchListener?.let { requireView().findViewById<RecyclerView>(recycler_view)?.removeOnItemTouchListener(it) }
        requireView().findViewById<RecyclerView>(recycler_view)
            ?.addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    // Asks HomeActivity to stop pager dragging on every intercepted event but
                    // returns false, so the list still handles its own scrolling. A failed cast or
                    // detached state is swallowed by runCatching.
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        runCatching {
                            if (isAdded && isVisible && (requireActivity() != null)) {
                                (requireActivity() as HomeActivity).stopVPDragging(true)
                            }
                        }
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                }.also { vpTouchListener = it }
            )
    }
}
