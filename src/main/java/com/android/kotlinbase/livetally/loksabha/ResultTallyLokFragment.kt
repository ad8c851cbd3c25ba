/*
 * Shows a live seat tally for a parliamentary election. It fetches tally data from the API url
 * passed in the arguments and renders it into text views, two party lists and a seat map whose
 * vector paths are coloured per party; it can also show a banner web view and up to two bottom
 * buttons. onResume shows a shimmer and calls callResultTallyApi. A successful response stops the
 * shimmer, fills the views through setData and starts a CustomTimer that re-fetches every
 * refreshTime seconds through runOnTimer. onPause, onStop and onDestroy stop and null the timer,
 * so each resume restarts the fetch-and-refresh cycle.
 */
package com.android.kotlinbase.livetally.loksabha

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.customize.CustomTimer
import com.android.kotlinbase.election.ResultTallyViewModel
import com.android.kotlinbase.election.api.model.PartyDetail
import com.android.kotlinbase.election.api.model.ResultTallyData
import com.android.kotlinbase.home.api.model.BottomButtonsData
import com.android.kotlinbase.home.data.WebViewChromeClient
import com.android.kotlinbase.preference.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URL
import com.android.kotlinbase.databinding.ResultTallyLoksabhaBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResultTallyLokFragment : BaseFragment() {
    /**
     * Binds requireView() anew on every access, so it is only usable between onCreateView and the
     * view's destruction; outside that window requireView throws IllegalStateException.
     */
    private val binding get() = ResultTallyLoksabhaBinding.bind(requireView())
    companion object {

        private const val API_URL = "api_url"
        private const val POSITION = "position"
        private const val REFRESH_TIME = "refresh_time"
        private const val BOTTOM_BUTTONS = "bottom_button"
        private const val BANNER_URL = "banner_url"
        private const val LOADER = "loader"
        private const val LOADER_URL = "loader_url"
        private const val LOADER_DARK = "loader_dark"
        private const val LOADER_TRACKER = "loader_tracker"
        private const val TAPPED_TRACKER = "tapped_tracker"

        // Packs every value into the argument bundle so it survives fragment recreation;
        // refreshTime is a string of seconds that onCreate parses into a Long.
        fun newInstance(
            apiUrl: String,
            position: Int,
            refreshTime: String?,
            bottomButtonsData: String?,
            bannerUrl: String?,
            loader: String?,
            loaderUrl: String?,
            loaderDark: String?,
            loaderTracker: String?,
            tappedTracker: String?
        ): ResultTallyLokFragment {
            val resultTallyLoksabhaFragmentOnline = ResultTallyLokFragment()

            resultTallyLoksabhaFragmentOnline.arguments = bundleOf(
                API_URL to apiUrl,
                POSITION to position,
                REFRESH_TIME to refreshTime,
                BOTTOM_BUTTONS to bottomButtonsData,
                BANNER_URL to bannerUrl,
                LOADER to loader,
                LOADER_URL to loaderUrl,
                LOADER_DARK to loaderDark,
                LOADER_TRACKER to loaderTracker,
                TAPPED_TRACKER to tappedTracker
            )

            return resultTallyLoksabhaFragmentOnline
        }
    }

    /**
     * Created on first use, which is the first callResultTallyApi call, and scoped to this
     * fragment so it outlives view recreation.
     */
    private val resultTallyViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ResultTallyViewModel::class.java)
    }
    /**
     * Non-null only while auto-refresh is running; startAutoUpdateNew relies on this to avoid
     * starting a second timer.
     */
    private var timer: CustomTimer? = null
    /**
     * Keeps the last observed LiveData so the next fetch can detach its observer first; otherwise
     * every refresh would add another observer and setData would run once per accumulated
     * observer.
     */
    private var tallyLiveData: LiveData<*>? = null
    internal var loaderTracker: String? = null
    internal var tappedTracker: String? = null
    private var stateApi: String? = null
    private var bannerUrl: String? = null
    private var bottomButtons: String? = null
    private var loader: String? = null
    /**
     * Refresh interval in seconds; 0, the default when the argument is missing, disables
     * auto-refresh.
     */
    private var refreshTime: Long = 0
    private var loaderUrl: String? = null
    private var loaderDark: String? = null
    /**
     * Assigned in onViewCreated and read in onPause and showTargetValue.
     */
    private lateinit var perf: Preferences
    private var handler: Handler? = null
    private var handlerLeft: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateApi = arguments?.getString(API_URL)
        bottomButtons = arguments?.getString(BOTTOM_BUTTONS)
        loader = arguments?.getString(LOADER)
        bannerUrl = arguments?.getString(BANNER_URL)
        // A missing argument gives 0, "30" gives 30, and a non-numeric string makes toLong throw
        // NumberFormatException.
        refreshTime = arguments?.getString(REFRESH_TIME)?.toLong() ?: 0
        loaderUrl = arguments?.getString(LOADER_URL)
        loaderDark = arguments?.getString(LOADER_DARK)
        loaderTracker = arguments?.getString(LOADER_TRACKER)
        tappedTracker = arguments?.getString(TAPPED_TRACKER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.result_tally_loksabha, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Same cleanup as onDestroy; the safe calls and nulling make running it twice harmless.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        handlerLeft?.removeCallbacksAndMessages(null)
        handlerLeft = null
        timer?.stop()
        timer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        handlerLeft?.removeCallbacksAndMessages(null)
        handlerLeft = null
        timer?.stop()
        timer = null
    }

    override fun onPause() {
        // Nulling the timer matters: startAutoUpdateNew only creates a timer when this field is
        // null, so without it refresh would not restart after the next resume.
        timer?.stop()
        timer = null
        binding.tvTargetValue.visibility = View.VISIBLE
        binding.tvTarget.visibility = View.VISIBLE
        binding.ivGif.visibility = View.GONE
        perf.setLoksabhaAdCount(1)
        super.onPause()
    }

    override fun onResume() {
        // Every resume shows the shimmer and refetches, so data is refreshed even if the timer was
        // stopped while paused.
        super.onResume()
        showShimmer()
        stateApi?.let { callResultTallyApi(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        perf = Preferences()
        perf.getPreference(view.context)
        // The tag holds the button url set by checkButtonData; while it is empty, taps do nothing.
        binding.tvDashboard.setOnClickListener {
            if (!TextUtils.isEmpty(binding.tvDashboard.tag as CharSequence?)) MirevanUtil.openChromeCustomTab(
                binding.tvDashboard.context, binding.tvDashboard.tag.toString(), true
            )
        }
        binding.tvGamify.setOnClickListener {
            if (!TextUtils.isEmpty(binding.tvGamify.tag as CharSequence?)) MirevanUtil.openChromeCustomTab(
                binding.tvGamify.context, binding.tvGamify.tag.toString(), true
            )
        }

        // The banner web view is set up only when a banner url was passed; otherwise it stays
        // hidden.
        if (!TextUtils.isEmpty(bannerUrl)) {
            binding.bannerWebView.visibility = View.VISIBLE
            setWebView()
        } else {
            binding.bannerWebView.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        try {
            // Any exception during setup, including the Activity cast of the view context, is
            // caught and printed, leaving the banner without content.
            binding.bannerWebView.settings.defaultTextEncodingName = "utf-8"
            binding.bannerWebView.settings.javaScriptEnabled = true
            binding.bannerWebView.settings.domStorageEnabled = true
            binding.bannerWebView.settings.allowContentAccess = true
            binding.bannerWebView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.bannerWebView.settings.loadsImagesAutomatically = true
            binding.bannerWebView.webChromeClient = WebViewChromeClient(binding.bannerWebView.context as Activity)
            // LOAD_NO_CACHE makes each load fetch the banner from the network rather than the
            // WebView cache.
            binding.bannerWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            bannerUrl?.let {
                binding.bannerWebView.loadUrl(
                    it
                )
            }
            binding.bannerWebView.tag = bannerUrl
            binding.bannerWebView.webViewClient = mWebViewClient
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Load errors are ignored, and every navigation from the banner is sent to a custom tab;
     * returning true keeps the WebView on the banner page.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView, request: WebResourceRequest, error: WebResourceError
        ) {
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (binding.bannerWebView != null) {
                if (!TextUtils.isEmpty(url)) {
                    url?.let { isCustome ->
                        MirevanUtil.openChromeCustomTab(requireContext(), isCustome, true)
                    }
                }
            }
            return true
        }
    }

    /**
     * Invoked by the CustomTimer callback; it refetches only when the network is on and the app is
     * in the foreground, and hops to the UI thread because LiveData observers must be added on the
     * main thread.
     */
    private fun runOnTimer() {
        try {
            if (NetworkUtils.isConnectionOn(
                    requireContext()
                ) && !AajTakApplication.appContext.isAppinBg()) {
                Log.d("DevUser","runOnTimer: $stateApi")
                try {
                    requireActivity().runOnUiThread {
                        stateApi?.let { callResultTallyApi(it) }
                    }
                } catch (e: IllegalStateException) {
                    // requireActivity throws IllegalStateException when the fragment is detached;
                    // that tick is skipped.
                    e.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            Log.e("DevUser", "" + ex)
        }
    }

    /**
     * Converts seconds to milliseconds, e.g. 30 becomes 30000. Because it runs after every
     * successful response, the null check in startAutoUpdateNew is what prevents duplicate timers.
     */
    private fun setRefreshTime() {
        val refreshTimeMillis = refreshTime * 1000
        if (refreshTimeMillis != 0L) {
            startAutoUpdateNew(refreshTimeMillis)
        }
    }

    private fun startAutoUpdateNew(interval: Long) {
        // A timer is not started while the app is in the background or while one already exists.
        if (!AajTakApplication.appContext.isAppinBg() && timer == null) {
            timer = CustomTimer(interval) { runOnTimer() }
            timer!!.start()
        }
    }

    /**
     * Detaches the previous LiveData's observer before observing the new one. Only Success is
     * handled, so on loading or error states the shimmer stays visible and no refresh timer is
     * started.
     */
    private fun callResultTallyApi(stateApi: String) {
        tallyLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = resultTallyViewModel.fetchResultTallyData(stateApi)
        tallyLiveData = liveData
        liveData.observe(viewLifecycleOwner) {
            if (it is ResponseState.Success) {
                stopShimmer()
                setData(it.response.resultTallyData)
                setRefreshTime()
            }
        }
    }

    /**
     * bottomButtons is a JSON array of BottomButtonsData. With two or more entries, the first two
     * fill the dashboard and gamify buttons and the rest are ignored. With exactly one entry, only
     * the dashboard button is filled and gamify is hidden. An empty array changes nothing.
     */
    private fun checkButtonData() {
        if (!TextUtils.isEmpty(bottomButtons)) {
            val myType = object : TypeToken<java.util.ArrayList<BottomButtonsData>>() {

            }.type
            val cardData: java.util.ArrayList<BottomButtonsData> = Gson().fromJson(
                bottomButtons, myType
            )
            if (cardData.isNotEmpty()) {
                if (cardData.size > 1) {
                    // A button whose title is empty keeps its previous text, tag and visibility.
                    if (!TextUtils.isEmpty(cardData[0].buttonTitle)) {
                        binding.tvDashboard.text = cardData[0].buttonTitle
                        binding.tvDashboard.tag = cardData[0].buttonUrl
                        binding.tvDashboard.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(cardData[1].buttonTitle)) {
                        binding.tvGamify.text = cardData[1].buttonTitle
                        binding.tvGamify.tag = cardData[1].buttonUrl
                        binding.tvGamify.visibility = View.VISIBLE
                    }
                } else {

                    if (!TextUtils.isEmpty(cardData[0].buttonTitle)) {
                        binding.tvDashboard.text = cardData[0].buttonTitle
                        binding.tvDashboard.tag = cardData[0].buttonUrl
                        binding.tvDashboard.visibility = View.VISIBLE
                    }
                    binding.tvGamify.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs only when the first seat distribution has a non-null party list; get(0) throws if
     * overallSeatDistribution is an empty list. The seat map and both party lists are driven by
     * that same list.
     */
    private fun setData(data: ResultTallyData) {
        data.overallSeatDistribution?.get(0)?.partyDetail?.let {
            if (!TextUtils.isEmpty(data.halfWayMark)) {
                binding.tvTargetValue.text = data.halfWayMark
                binding.tvTargetValue.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(data.declaredSeat)) {
                // With declaredSeat "300" and totalSeat "543", this reads "*Result (Leads + Wins)
                // for 300 out of total 543 seats".
                binding.tvData.text =
                    "*Result (Leads + Wins) for ${data.declaredSeat} out of total ${data.totalSeat} seats"
            }
            if (!TextUtils.isEmpty(data.disclaimerHindi)) {
                binding.tvDisclaimer.text = data.disclaimerHindi
                binding.tvDisclaimer.visibility = View.VISIBLE
            } else {
                binding.tvDisclaimer.visibility = View.GONE
            }
            setSeatData(data.overallSeatDistribution?.get(0)?.partyDetail)
            setPartyRv(data.overallSeatDistribution?.get(0)?.partyDetail)
            setPartyWinLossRv(data.overallSeatDistribution?.get(0)?.partyDetail)
            checkButtonData()
        }
    }

    /**
     * Builds a fresh vertical list and adapter on every successful fetch; a null or empty list
     * leaves the previous one in place.
     */
    private fun setPartyWinLossRv(partyDetail: List<PartyDetail>?) {
        if (partyDetail != null && partyDetail.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(
                binding.rvParties.context, LinearLayoutManager.VERTICAL, false
            )
            binding.rvParties.apply {
                this.layoutManager = layoutManager
                adapter = RTLokWinLossAdapter(partyDetail)
            }
        }
    }

    /**
     * Same as the win/loss list, but laid out horizontally in rvStatesGrid.
     */
    private fun setPartyRv(partyDetail: List<PartyDetail>?) {
        if (partyDetail != null && partyDetail.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(
                binding.rvStatesGrid.context, LinearLayoutManager.HORIZONTAL, false
            )
            binding.rvStatesGrid.apply {
                this.layoutManager = layoutManager
                adapter = RTLokPartyAdapter(partyDetail)
            }
        }
    }

    /**
     * Resets seat paths "_0" through "_543" to white so seats from the previous tally do not keep
     * stale colours. A missing path is skipped, and each path is wrapped in its own try so one
     * failure does not stop the rest.
     */
    private fun fillSvgWhite() {
        val whiteColor = Color.parseColor(
            "#FFFFFF"
        )
        for (i in 0 until 544){
            try {
                val pathModel = binding.ivSeats.getPathModelByName("_$i")
                if (pathModel != null) {
                    pathModel.fillColor = whiteColor
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.ivSeats?.update()
    }

    /**
     * Runs on the main dispatcher in the view lifecycle scope, so the delays animate the map
     * without blocking and the job is cancelled with the view. After the white reset it waits 100
     * ms before colouring.
     */
    private fun setSeatData(partyDetail: List<PartyDetail>?) {
        if (partyDetail.isNullOrEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            fillSvgWhite()
            delay(100)
            // The leading party fills seats from 1 upward, the others from the last seat downward
            val currentTotal: Int = partyDetail?.get(0)?.currentTotal!!.toInt()
            val size = partyDetail!!.subList(1, partyDetail.size)
            // Ascending order gives the party with the fewest seats the highest seat numbers. For
            // example, with others of 5 and 10 seats, the 5-seat party takes 543 to 539 and the
            // 10-seat party takes 538 to 529, while a leader with 3 seats takes 1 to 3.
            val sortedlist = size.sortedBy { it.currentTotal?.toInt() ?: 0 }
            var seatNo = 543
            val partyColor = ArrayList<Pair<Int, String>>()
            val partyColor2 = ArrayList<Pair<Int, String>>()
            val partyOrderedPath = mutableMapOf<Int, String>()
            for (i in 1..currentTotal) {
                partyColor.add(Pair(i, partyDetail.get(0).partyColor ?: ""))
            }

            for (element in sortedlist) {
                val currentTotal: Int = element.currentTotal?.toInt() ?: 0
                for (i in 1..currentTotal) {
                    partyColor2.add(Pair(seatNo, element.partyColor ?: ""))
                    seatNo--
                }

            }
            // Interleave both lists, switching sides after every block of 13 seats
            var j = 0; var k = 0;
            var isJ = true
            // Toggling happens after the element at index 13, 26 and so on is taken, so the first
            // block from each side has 14 seats and later blocks have 13. Once one side is
            // exhausted, the else branch forces isJ toward the side that still has entries, which
            // keeps the loop advancing.
            while (j < partyColor.size || k < partyColor2.size) {
                var toUpdateHex = false
                if (j < partyColor.size && isJ) {
                    // mutableMapOf keeps insertion order, so the painting loop below follows this
                    // interleaved order. A seat number that appears twice keeps the first position
                    // with the later colour.
                    partyOrderedPath[partyColor.get(j).first] = partyColor.get(j).second
                    if (j != 0 && j % 13 == 0) toUpdateHex = true
                    j++
                } else if (k < partyColor2.size && !isJ) {
                    partyOrderedPath[partyColor2.get(k).first] = partyColor2.get(k).second
                    if (k != 0 && k % 13 == 0) toUpdateHex = true
                    k++
                }
                if (toUpdateHex) {
                    isJ = !isJ
                } else {
                    if (k >= partyColor2.size) isJ = true
                    if (j >= partyColor.size) isJ = false
                }
            }

            // Repaints the view after every 13 successfully coloured seats and pauses 30 ms, so
            // the map fills progressively. A missing path or an unparsable colour is caught, and
            // that seat is not counted toward the batch.
            var partyCount = 0
            for ((pathId, pathHex) in partyOrderedPath) {
                try {
                    val pathModel = binding.ivSeats.getPathModelByName("_$pathId")
                    pathModel.fillColor = Color.parseColor(pathHex)
                    partyCount++
                    if (partyCount == 13) {
                        binding.ivSeats.update()
                        partyCount = 0
                        delay(30)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val vectorMasterView = binding.ivSeats
            vectorMasterView?.also {
                // Final update flushes the last batch of fewer than 13 seats; checkGifShown is
                // posted so it runs after the view processes that update.
                vectorMasterView.update()
                vectorMasterView.post {
                    checkGifShown()
                }
            }
        }
    }


    /**
     * Only constructs a java.net.URL from the string; no connection is opened here, and a
     * malformed string throws MalformedURLException.
     */
    private fun makeGetRequest(apiString: String?): URL {
        apiString.also {
            return URL(it)
        }
    }

    /**
     * Event 1 selects loaderTracker and any other value selects tappedTracker; work runs on the IO
     * dispatcher in the view lifecycle scope, and a null endpoint does nothing.
     */
    private fun trackEvent(event: Int) {
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val endPt = if (event == 1) {
                loaderTracker
            } else {
                tappedTracker
            }
            if (endPt != null) {
                (makeGetRequest(endPt))
            }
        }
    }

    /**
     * Logs the named event with an empty parameter bundle through the analytics helper.
     */
    private fun logEvent(eventName: String) {
        val fbAnalytics = FirebaseAnalyticsHelper(
            FirebaseAnalytics.getInstance(
                binding.tvTarget.context
            )
        )
        val eventParam = Bundle()
        fbAnalytics.logEvent(
            eventName,
            eventParam
        )
    }

    /**
     * Shown on every resume and hidden by stopShimmer only after a successful response.
     */
    private fun showShimmer() {
        binding.shimmerLayout?.visibility = View.VISIBLE
        binding.shimmerLayout?.startShimmer()
    }

    private fun stopShimmer() {
        binding.shimmerLayout?.visibility = View.GONE
        binding.shimmerLayout?.stopShimmer()
    }

    /**
     * Reveals the target views, sets the ad count to 1, logs the sponsor-view event and fires the
     * loader tracker, which is event 1.
     */
    private fun showTargetValue() {
        binding.tvTargetValue.visibility = View.VISIBLE
        binding.tvTarget.visibility = View.VISIBLE
        perf.setLoksabhaAdCount(1)
        logEvent("Assembly_Election_Sponsor_View")
        trackEvent(1)
    }

    private fun checkGifShown() {
    }
}
