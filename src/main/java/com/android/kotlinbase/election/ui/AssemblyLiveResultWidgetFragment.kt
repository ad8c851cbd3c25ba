/*
 * Shows live assembly-election results for one or more states as either a semicircular gauge pie
 * chart or a per-party bar list, plus a compact win/lead table. onResume first fetches the state
 * list from the argument URL, picks a state and fetches its tally; setData then fills the views,
 * and setRefreshTime starts a CustomTimer that refetches the tally for selectedStateApi every
 * refreshTime seconds. Alongside, a sponsor card can flip in and out over the results. The chain
 * is checkAndHandleFullyVisible, a delayed timer, checkForAnimation, an image or GIF load,
 * toggleAnimation and checkFullFlip, which calls checkAndHandleFullyVisible again. Flips stop once
 * the count stored in Preferences reaches parentTabData.flipCount.
 */
package com.android.kotlinbase.election.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.customLibrary.charting.animation.Easing
import com.android.kotlinbase.customLibrary.charting.charts.PieChart
import com.android.kotlinbase.customLibrary.charting.components.Legend
import com.android.kotlinbase.customLibrary.charting.data.PieData
import com.android.kotlinbase.customLibrary.charting.data.PieDataSet
import com.android.kotlinbase.customLibrary.charting.data.PieEntry
import com.android.kotlinbase.customLibrary.charting.formatter.ValueFormatter
import com.android.kotlinbase.customLibrary.charting.legend.adapter.LegendAdapter
import com.android.kotlinbase.customLibrary.charting.legend.model.LegendModel
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.customize.CustomTimer
import com.android.kotlinbase.election.adapter.StateListAdapter
import com.android.kotlinbase.election.adapter.StateListClickListener
import com.android.kotlinbase.election.api.model.PartyDetail
import com.android.kotlinbase.election.api.model.ResultTallyData
import com.android.kotlinbase.election.viewmodel.AssemblyLiveResultViewModel
import com.android.kotlinbase.home.api.model.PartyLabels
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.TabsData
import com.android.kotlinbase.livetally.rajyasabha.CountriesSpinnerAdapter
import com.android.kotlinbase.livetally.rajyasabha.RTWinLossAdapter
import com.android.kotlinbase.preference.Preferences
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.android.support.DaggerFragment
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Also listens for spinner selections when states are shown as a dropdown; onItemSelected relies
 * on stateApiUrlList being in the same order as the spinner items.
 */
class AssemblyLiveResultWidgetFragment : DaggerFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Picks the gauge pie chart (true) or the per-party bar list (false); read once from arguments
     * in onCreate and checked again on every setData.
     */
    private var isPieChart: Boolean = false
    /**
     * Passed to RTWinLossAdapter to choose between a bullet and an empty space in each win/loss
     * row.
     */
    private var showBullet: Boolean = false
    /**
     * URL of the state-list endpoint; null means onResume skips loading entirely.
     */
    private var stateApi: String? = null
    /**
     * Auto-refresh interval in seconds; 0 turns auto-refresh off.
     */
    private var refreshTime: Long = 0
    private var isDropDown: Boolean = false
    /**
     * Tally URLs of the visible states, in the sorted order used for the spinner, so a spinner
     * position indexes straight into it.
     */
    private var stateApiUrlList: ArrayList<String> = arrayListOf()
    /**
     * Tally URL of the currently chosen state; both the first load and every timer tick refetch
     * this URL.
     */
    private var selectedStateApi: String? = null
    /**
     * Placeholder tally used by onViewCreated so the gauge frame is drawn before any response
     * arrives.
     */
    private var resultTallyData: ResultTallyData = ResultTallyData(
        "0",
        "0",
        "",
        "",
        "0",
        "",
        "",
        "",
        "",
        listOf(),
        ""
    )
    /**
     * Auto-refresh timer; it is non-null only while refreshing is active, and the null check in
     * startAutoUpdateNew keeps repeated setRefreshTime calls from stacking timers.
     */
    private var timer: CustomTimer? = null
    /**
     * True while the sponsor image side is showing and the results container is hidden.
     */
    var isFlipped = false
    private var frontFlipDone =
        false  // Tracks whether the front animation (front visible) has completed
    private var backFlipDone =
        false  // Tracks whether the back animation (back visible) has completed

    /**
     * Sponsor and flip settings (image URLs, tracker URLs, flip count, durations), rebuilt from
     * JSON in onCreate.
     */
    lateinit var parentTabData :TabsData
    /**
     * Gates both the start of a flip after an image loads and the delayed flip timer; when false,
     * loaded images are shown without flipping.
     */
    var canTimerStart = true
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Created lazily because viewModelFactory is only injected once the fragment attaches, so it
     * must not be touched before then.
     */
    private val assemblyLiveResultViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AssemblyLiveResultViewModel::class.java)
    }
    private lateinit var perf: Preferences
    companion object {
        private const val API_URL = "api_url"
        private const val POSITION = "position"
        private const val REFRESH_TIME = "refresh_time"
        private const val IS_DROPDOWN = "isDropDown"
        private const val TAB_DATA = "tabData"
        private const val IS_PIECHART = "isPieChart"
        private const val SHOW_BULLET = "showBullet"
        /**
         * refreshTime arrives as a String and is parsed in onCreate, so a non-numeric value such
         * as "abc" becomes 0 and disables auto-refresh. A null isPieChart or showBullet is stored
         * as null and reads back as false.
         */
        fun newInstance(
            apiUrl: String,
            position: Int,
            refreshTime: String?,
            isDropDown: Boolean,
            parentTabData: TabsData = TabsData.EMPTY,
            isPieChart: Boolean? = false,
            showBullet: Boolean? = false
        ): AssemblyLiveResultWidgetFragment {
            val fragment = AssemblyLiveResultWidgetFragment()
            // TabsData is stored in the Bundle as a JSON string and rebuilt with Gson in onCreate.
            val gson = Gson()
            val args = bundleOf(
                API_URL to apiUrl,
                POSITION to position,
                REFRESH_TIME to refreshTime,
                IS_DROPDOWN to isDropDown,
                TAB_DATA to gson.toJson(parentTabData),
                IS_PIECHART to isPieChart ,
                SHOW_BULLET to showBullet ,
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Copies all arguments into fields once; the lifecycle callbacks that follow only read these
     * fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateApi = arguments?.getString(API_URL)
        // Stored as a string, so parsing happens here; for example "30" gives 30 seconds, and a
        // missing or invalid value gives 0.
        refreshTime = arguments?.getString(REFRESH_TIME)?.toLongOrNull() ?: 0L
        isDropDown = arguments?.getBoolean(IS_DROPDOWN) ?: false
        isPieChart = arguments?.getBoolean(IS_PIECHART) ?: false
        showBullet = arguments?.getBoolean(SHOW_BULLET) ?: false
        val gson = Gson()
        // Malformed JSON falls back to TabsData.EMPTY instead of crashing, which leaves the
        // sponsor flip settings empty.
        parentTabData = try {
            arguments?.getString(TAB_DATA)?.let {
                gson.fromJson(it, TabsData::class.java)
            } ?: TabsData.EMPTY
        } catch (e: JsonSyntaxException) {
            // Log error and use default empty TabsData
            Log.e("AssemblyLiveResultWidgetFragment", "Error parsing TabsData", e)
            TabsData.EMPTY
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_live_result_widget, container, false)
    }

    /**
     * Preferences is initialised here, before any flip code reads the stored flip count.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        perf = Preferences()
        perf.getPreference(view.context)
        // Sets the initial mode visibility; setData repeats the same switch after each response.
        if(isPieChart){
            view.findViewById<ConstraintLayout>(R.id.pie_parent).visibility = View.VISIBLE
            showPieChart(resultTallyData)
            view.findViewById<RecyclerView>(R.id.tallyRv).visibility = View.GONE

        }else{
            view.findViewById<ConstraintLayout>(R.id.pie_parent).visibility = View.GONE
            view.findViewById<CustomFontTextView>(R.id.tv_data).visibility =View.GONE
            view.findViewById<RecyclerView>(R.id.tallyRv).visibility = View.VISIBLE
        }
        // cameraDistance is scaled by screen density so the rotationY flips look equally deep on
        // every screen; without it the 3D rotation distorts heavily near 90°.
        val scale = view.findViewById<RecyclerView>(R.id.rv_parties).context.resources.displayMetrics.density
        val distance = 8000 * scale

        val viewContainer: ConstraintLayout = view.findViewById(R.id.view_container)
        viewContainer.cameraDistance = distance

        val ivGif: ImageView = view.findViewById(R.id.iv_gif)
        ivGif.cameraDistance = distance
        // Tapping the sponsor image opens sponserUrl in a custom tab and reports a click (tracker
        // type 2); nothing happens when the URL is null.
        ivGif.setOnClickListener {
            val url = parentTabData.sponserUrl
            url?.let {
                MirevanUtil.openChromeCustomTab(requireContext(), it, true)
                logEvent("Assembly_Election_Sponsor_Click")
                trackEvent(2)
            }
        }
    }

    /**
     * Each resume shows the shimmer and reloads the state list, which also restarts auto-refresh
     * through setRefreshTime after the pause has cleared the timer.
     */
    override fun onResume() {
        super.onResume()
        showShimmer()
        stateApi?.let { callResultTallyStatesApi(it) }
    }

    /**
     * Stopping and nulling the timer here is what lets startAutoUpdateNew create a fresh timer on
     * the next resume.
     */
    override fun onPause() {
        timer?.stop()
        timer = null
        removeAnimation()
        super.onPause()
    }
    override fun onDestroy() {
        timer?.stop()
        timer = null
        removeAnimation()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stopping an already-null timer is a no-op, so repeating this in several callbacks does no
     * harm.
     */
    override fun onDetach() {
        timer?.stop()
        timer = null
        super.onDetach()
    }

    override fun onStop() {
        timer?.stop()
        timer = null
        super.onStop()
    }


    /**
     * Loads the states, filters and orders them, chooses the first one and decides between
     * spinner, horizontal list or no selector. The guard skips the request when the fragment is
     * being removed or is not resumed. Only Success responses are handled; other states leave the
     * shimmer running.
     */
    private fun callResultTallyStatesApi(apiUrl: String) {
        if (!isRemoving && isResumed) {
            assemblyLiveResultViewModel.fetchResultTallyStates(apiUrl)
                .observe(viewLifecycleOwner) { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            val response = responseState.response

                            // Rebuilt on every response so spinner positions always match the
                            // latest state order.
                            stateApiUrlList = arrayListOf()

                            val stateListData: List<StateListData>? = response.stateLists.stateListData
                            // here stateListData is the list of states

                            if (!stateListData.isNullOrEmpty()) {

                                // States whose showStateHindi is "0" are hidden; the rest are
                                // ordered by that value as a string with nulls last, so "10" sorts
                                // before "2".
                                var sortedList: List<StateListData> = stateListData
                                    .filter { !it.showStateHindi.equals("0") }  // Filter out hidden states
                                // If sorting throws, the filtered list keeps the order the server
                                // sent.
                                try {
                                    // Sort based on showStateHindi
                                    sortedList = sortedList.sortedWith(
                                        compareBy<StateListData, String?>(nullsLast<String>()) { it.showStateHindi }
                                    )
                                } catch (e: Exception) {
                                    // keep the unsorted order if sorting fails
                                }

                                for (i in sortedList) {
                                    i.apiUrl?.let {
                                        stateApiUrlList.add(it)
                                    }
                                }
                                // The first state becomes the default selection; it is also marked
                                // isSelected for the list adapter.
                                selectedStateApi = sortedList.firstOrNull()?.apiUrl
                                sortedList.firstOrNull()?.isSelected = true

                                // isDropDown related condition check if it is true and dropdown data not equal to one then we show Dropdown to select state.
                                if (isDropDown && sortedList.isNotEmpty()) {
                                    //show drop down option
                                    if (sortedList.size == 1) {
                                        // A single state needs no dropdown, so the spinner is
                                        // hidden and its tally is fetched directly.
                                        requireView().findViewById<Spinner>(R.id.spinner_states).visibility =
                                            View.GONE
                                        //get api data if dropdown data equal to one.
                                        selectedStateApi?.let { callResultTallyApi(it) }
                                    } else {
                                        // With several states the first fetch is not made here:
                                        // the spinner reports its initial selection through
                                        // onItemSelected, which fetches position 0. Null-URL
                                        // states are filtered out so spinner positions match
                                        // stateApiUrlList.
                                        setStateDropDown(sortedList.filter { it.apiUrl != null })
                                    }

                                } else {
                                    // In list mode the horizontal strip is shown and the first
                                    // state's tally is fetched straight away.
                                    setStateList(sortedList)
                                    //get api data if dropdown is false.
                                    selectedStateApi?.let { callResultTallyApi(it) }
                                }
                                //setting refresh api data time and api called after time limit
                                setRefreshTime()

                            }

                            // Header labels are applied even when the state list is empty.
                            response.stateLists.partyLabels?.let { setPartyLabels(it) }
                            // Hides the loading shimmer once the state list arrives;
                            // callResultTallyApi hides it again after each tally response.
                            stopShimmer()
                        }

                        else -> {}

                    }
                }
        }
    }

    /**
     * Fills the four column headings of the win/lead table; a null label leaves the text empty.
     */
    private fun setPartyLabels(partyLabels: PartyLabels?) {
        requireView().findViewById<CustomFontTextView>(R.id.tv_party).text =
            partyLabels?.partyNameHindi
        requireView().findViewById<CustomFontTextView>(R.id.tv_lead).text =
            partyLabels?.leadingPartyNameHindi
        requireView().findViewById<CustomFontTextView>(R.id.tv_win).text =
            partyLabels?.winningPartyNameHindi
        requireView().findViewById<CustomFontTextView>(R.id.tv_total).text =
            partyLabels?.totalSeatsHindi

    }

    /**
     * Switches the selector to spinner mode by hiding the horizontal list and its container.
     */
    private fun setStateDropDown(stateList: List<StateListData>) {
        val spinner = requireView().findViewById<Spinner>(R.id.spinner_states)
        val adapter = CountriesSpinnerAdapter(spinner.context, stateList)
        spinner.adapter = adapter
        // The fragment itself handles selections, so onItemSelected becomes the path that loads
        // data in dropdown mode.
        spinner.onItemSelectedListener = this
        requireView().findViewById<RecyclerView>(R.id.rv_states).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_stateList).visibility = View.GONE
        spinner.visibility = View.VISIBLE
    }

    /**
     * A new adapter is made on each state-list response; a tapped state becomes selectedStateApi,
     * so later timer ticks refresh that state.
     */
    private fun setStateList(stateListData: List<StateListData>) {
        requireView().findViewById<RecyclerView>(R.id.rv_states).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val stateListAdapter = StateListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_states).adapter = stateListAdapter
        stateListAdapter.updateData(stateListData, object : StateListClickListener {
            override fun onStateClicked(stateListData: StateListData, position: Int) {
                selectedStateApi = stateListData.apiUrl
                selectedStateApi?.let { callResultTallyApi(it) }
            }
        })
        // One state gives nothing to choose from, so the strip is hidden even though it has an
        // adapter.
        if (stateListData.size == 1){
            requireView().findViewById<RecyclerView>(R.id.rv_states).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_stateList).visibility = View.GONE
        }
        else{
            requireView().findViewById<RecyclerView>(R.id.rv_states).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_stateList).visibility = View.VISIBLE
        }
        requireView().findViewById<Spinner>(R.id.spinner_states).visibility = View.GONE

    }

    /**
     * Position indexes stateApiUrlList, which is in the same order as the spinner items; for
     * example, picking the third item fetches the third stored URL.
     */
    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        selectedStateApi = stateApiUrlList[position]
        selectedStateApi?.let { callResultTallyApi(it) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //DO NOTHING
    }

    /**
     * Fetches and renders one state's tally; it runs from the first selection, user taps and timer
     * ticks, and is skipped while the fragment is not resumed.
     */
    private fun callResultTallyApi(apiUrl: String) {
        if (!isRemoving && isResumed) {
            assemblyLiveResultViewModel.fetchResultTallyData(apiUrl)
                .observe(viewLifecycleOwner) { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            val response = responseState.response
                            // Every successful response rebuilds the chart or list from scratch.
                            setData(response.resultTallyData)

                            // Calling this after each success has no effect while a timer already
                            // runs, because startAutoUpdateNew only creates one when timer is
                            // null.
                            setRefreshTime()
                            stopShimmer()
                        }

                        else -> {}

                    }
                }
        }

    }

    /**
     * Builds the gauge slices and the custom legend list from the first entry of
     * overallSeatDistribution. Example: totalSeat "90", parties A=40, B=30, C=0 gives a legend of
     * all three, slices A=40 and B=30, and a transparent EMPTY_PIE slice of 20.
     */
    private fun getPieData(resultTallyData: ResultTallyData?): PieData {
        // Create a list of PieEntry objects
        val entries: MutableList<PieEntry> = ArrayList()
        val legendList: MutableList<LegendModel> = ArrayList()
        val colorsList: MutableList<Int> = ArrayList()

        // Sum of the seats that get a visible slice; it is compared with totalSeat to size the
        // undeclared remainder.
        var totalPieTotalCount = 0
        // Slice values keyed by party name; mutableMapOf keeps insertion order, so entries line up
        // with colorsList, which is appended in the same loop.
        val moreMap = mutableMapOf<String, Int>()

        val overallData = resultTallyData?.overallSeatDistribution
        if (!overallData.isNullOrEmpty()) {
            // Only the first distribution entry is charted; any later entries are ignored.
            val partyDetailsXList = overallData.firstOrNull()?.partyDetail
            partyDetailsXList?.forEach { partyDetail ->
                val currentTotal = partyDetail.currentTotal?.toIntOrNull() ?: 0
                val key = partyDetail.partyNameHindi
                val partyColor = partyDetail.partyColor
                // Every named party goes into the legend, including those with zero seats.
                key?.let { k ->
                    if (k.isNotEmpty()) {
                        legendList.add(LegendModel(k, currentTotal, Color.parseColor(partyColor)))
                    }
                }
                // Only parties with a name and at least one seat get a slice and a colour.
                if (!key.isNullOrEmpty() && currentTotal > 0) {
                    totalPieTotalCount += currentTotal
                    moreMap[key] = currentTotal
                    partyDetail.partyColor?.let { colorsList.add(Color.parseColor(it)) }
                }
            }
            // A non-numeric totalSeat throws here; showPieChart catches it, so the chart is then
            // left without new data.
            val isAllSeatsDeclared = (resultTallyData?.totalSeat?.let {totalPieTotalCount == it.toInt()}?: false)
            if (!isAllSeatsDeclared) {
                // Remaining undeclared seats are shown as a transparent slice
                val totalValue = resultTallyData?.totalSeat?.let { it.toInt() - totalPieTotalCount } ?: 0
                // Negative remainders are clamped to 0, which happens when the counted seats
                // exceed totalSeat, e.g. 95 counted of 90.
                moreMap["EMPTY_PIE"] = if(totalValue < 0) 0 else totalValue

                // The undeclared remainder keeps its share of the arc but is not drawn.
                colorsList.add(Color.TRANSPARENT)
            }
        }
        // Each map entry becomes one slice in insertion order, with EMPTY_PIE, when present, last
        // to match the transparent colour appended last.
        moreMap.forEach { (key, value) ->
            entries.add(PieEntry(value.toFloat(), key))
        }

        // Create a PieDataSet with the entries and colors
        val pieDataSet = PieDataSet(entries, null)

        // Set custom colors for each segment
        pieDataSet.colors = colorsList
        // Set the length of the first part of the value line (from the pie chart to the elbow)
        pieDataSet.valueLinePart1Length = 0.25f  // Adjust this to control the from the pie chart
        // Set the length of the second part of the value line (from the elbow to the text)
        pieDataSet.valueLinePart2Length = 0.0f   // Adjust this to control the length of the line

        // Set the percentage of the first value line length (this affects the position of the bend)
        pieDataSet.valueLinePart1OffsetPercentage = 100f  // Adjust this to control where the bend occurs (percentage)

        // Set the line color, thickness, and text properties
        pieDataSet.valueLineColor = ContextCompat.getColor(requireContext(), R.color.pie_value_line_color)
        pieDataSet.valueTextColor = ContextCompat.getColor(requireContext(), R.color.pie_value_line_color)
        pieDataSet.valueTextSize = 18f
        pieDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        // Both the label and the value are drawn outside the slice at the end of the value line.
        pieDataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE  // Labels outside the slice
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE  // Values outside the slice

        pieDataSet.isHighlightEnabled = false
        // Highlighting is turned off to match the chart's disabled tap highlighting.
        pieDataSet.sliceSpace = 1.5f  // Adjust the gap (usually 0 means no gap)
        pieDataSet.formLineWidth = 1.5f // Adjust the line width (default is 1f)
        pieDataSet.valueLineWidth = 1f
        pieDataSet.selectionShift = 10f
        // Shows seat counts as whole numbers
        val formatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        // Values are raw seat counts (percent mode is off in showPieChart), so truncating to Int
        // shows for example 40.0 as "40".
        pieDataSet.valueFormatter = formatter
        val pieData = PieData(pieDataSet)
        pieData.setDrawValues(true)
        // The chart's built-in legend is disabled, so this horizontal RecyclerView shows the party
        // legend instead.
        requireView().findViewById<RecyclerView>(R.id.rv_legend).setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        val legendAdapter = LegendAdapter(legendList)
        requireView().findViewById<RecyclerView>(R.id.rv_legend).setAdapter(legendAdapter)
        return pieData
    }


    /**
     * Renders one tally response in the chosen mode: it always refreshes the win/loss table, then
     * shows either the gauge or the bar list, with the disclaimer under whichever is active.
     */
    @SuppressLint("SetTextI18n")
    private fun setData(resultTallyData: ResultTallyData) {
        val overallData = resultTallyData.overallSeatDistribution
        val list = overallData?.firstOrNull()?.partyDetail
        if (list != null) {
            // The win/loss table in rv_parties is filled in both modes; its item count is also
            // what checkAndHandleFullyVisible treats as the results being visible.
            setPartyWinLossRv(list)
        }


        // The flip container is re-anchored below whichever disclaimer view belongs to the current
        // mode.
        val viewContainer = requireView().findViewById<ConstraintLayout>(R.id.view_container)
        val layoutParams = viewContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom = requireView().findViewById<CustomFontTextView>(
            if (isPieChart) R.id.tv_data else R.id.tv_data_rv
        ).id
        viewContainer.layoutParams = layoutParams
        val tvData = requireView().findViewById<CustomFontTextView>(R.id.tv_data)
        val tvDataRv = requireView().findViewById<CustomFontTextView>(R.id.tv_data_rv)
        val middleLayout = requireView().findViewById<ConstraintLayout>(R.id.middle_layout)
        // Gauge mode hides the bar list and the middle section and redraws the pie from this
        // response.
        if (isPieChart) {
            requireView().findViewById<ConstraintLayout>(R.id.pie_parent).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.tallyRv).visibility = View.GONE
            middleLayout.visibility = View.GONE
            showPieChart(resultTallyData)
            if (resultTallyData.disclaimerHindi.isNullOrEmpty().not()) {
                tvData.text = resultTallyData.disclaimerHindi
                tvData.visibility = View.VISIBLE
            } else {
                tvData.visibility = View.GONE
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.pie_parent).visibility = View.GONE
            tvData.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.tallyRv).visibility = View.VISIBLE
            middleLayout.visibility = View.VISIBLE
            val items = ArrayList<PartyDetail>()
            resultTallyData.overallSeatDistribution?.firstOrNull()?.partyDetail?.let { items.addAll(it) }

            // totalSeat stays 0 unless both totalSeat and declaredSeat are present; this value is
            // then passed to the bar adapter.
            var totalSeat = 0
            if (resultTallyData.totalSeat != null && resultTallyData.declaredSeat != null) {
                totalSeat = resultTallyData.totalSeat.toInt()
            }

            // The halfway label is only ever shown here, never hidden, so it stays visible after a
            // later response without it.
            if (resultTallyData.halfWayMarkText != null) {
                val midText = requireView().findViewById<CustomFontTextView>(R.id.to_win_tv)
                midText?.text = resultTallyData.halfWayMarkText.toString()
                midText.visibility = View.VISIBLE
            }
            if (items.isNotEmpty()) {
                // A new adapter is built on every refresh, carrying the total, halfway mark and
                // declared count used for the bars.
                val rvAdapter = LiveResultTallyAdapter(items, totalSeat, resultTallyData.halfWayMark, resultTallyData.declaredSeat)
                val rv = requireView().findViewById<RecyclerView>(R.id.tallyRv)
                rv.layoutManager = LinearLayoutManager(requireContext())
                rv.adapter = rvAdapter
                val itemAnimator = rv.itemAnimator
                // Change animations are disabled so rows do not cross-fade on each timed refresh.
                if (itemAnimator is SimpleItemAnimator) {
                    itemAnimator.supportsChangeAnimations = false
                }
                // Asks the RecyclerView to rebind every row of the new adapter.
                rv.adapter?.notifyItemRangeChanged(0,items.size)
            }

            if (resultTallyData.disclaimerHindi.isNullOrEmpty().not()) {
                tvDataRv.text = resultTallyData.disclaimerHindi
                tvDataRv.visibility = View.VISIBLE
            } else {
                tvDataRv.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing for a null or empty list, which keeps the previous adapter and keeps the flip
     * conditions unchanged.
     */
    private fun setPartyWinLossRv(partyDetails: List<PartyDetail>?) {
        if (!partyDetails.isNullOrEmpty()) {
            val manager =
                LinearLayoutManager(requireView().findViewById<RecyclerView>(R.id.rv_parties).context, LinearLayoutManager.VERTICAL, false)
            val rv = requireView().findViewById<RecyclerView>(R.id.rv_parties)
            rv.layoutManager = manager
            // here showBullet is to showing bullet or empty space based on api response.
            rv.adapter = RTWinLossAdapter(partyDetails,showBullet)
        }
    }

    /**
     * Converts seconds to milliseconds; for example refreshTime 30 gives 30000 ms, while 0 never
     * starts a timer.
     */
    private fun setRefreshTime() {
        val apiRefreshTime = (refreshTime * 1000)
        if (apiRefreshTime != 0L) {
            startAutoUpdateNew(apiRefreshTime)
        }
    }

    /**
     * No timer is started while the app is in the background, and an existing timer is never
     * replaced.
     */
    private fun startAutoUpdateNew(timeInterval: Long) {
        if (!AajTakApplication.appContext.isAppinBg()) {
            if (timer == null) {
                timer = CustomTimer(timeInterval) {
                    runOnTimer()
                }
                timer?.start()
            }
        }
    }

    /**
     * Timer callback: refetches only when online and in the foreground. requireContext and
     * requireActivity throw IllegalStateException once the fragment is detached, and both are
     * caught here.
     */
    private fun runOnTimer() {
        try {
            if (NetworkUtils.isConnectionOn(requireContext()) && !AajTakApplication.appContext.isAppinBg()) {
                Log.d("Devika", "runOnTimerAL: $selectedStateApi")
                try {
                    // Moved onto the UI thread because the fetch observes LiveData and touches
                    // views.
                    requireActivity().runOnUiThread {
                        // A tick that arrives after the lifecycle callbacks have nulled the timer
                        // does no fetch.
                        if (timer != null) {
                            selectedStateApi?.let { callResultTallyApi(it) }
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        } catch (ex: Exception) {

            Log.e("Devika", "" + ex)
        }
    }

    /**
     * Shows the shimmer placeholder until a response arrives; stopShimmer reverses both steps.
     */
    private fun showShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.startShimmer()
    }

    private fun stopShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.stopShimmer()
    }

    /**
     * Configures the chart as a gauge, fills the seat labels and sets the slices from getPieData;
     * any exception, including a bad number or colour, is caught and printed so the view is left
     * as it was.
     */
    private fun showPieChart(resultTallyData: ResultTallyData?) {
        try {
            val pieChart = requireView().findViewById<PieChart>(R.id.pieChart)
            // The library legend is turned off and the rv_legend list is used instead; the legend
            // settings below therefore have no visible effect.
            pieChart.legend.setEnabled(false)

            pieChart.legend.setYOffset(6f)
            pieChart.legend.setTextColor(ContextCompat.getColor(requireContext(), R.color.pie_value_line_color))
            pieChart.legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
            pieChart.legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
            pieChart.legend.setTypeface(Typeface.DEFAULT_BOLD)
            pieChart.legend.setTextSize(12f)
            pieChart.description.setEnabled(false)
            pieChart.setDrawEntryLabels(false)
            pieChart.setUsePercentValues(false)
            // A 75% hole with a white fill turns the pie into a ring, leaving room for the seat
            // labels in the middle.
            pieChart.setHoleRadius(75f)
            pieChart.setTransparentCircleRadius(75f)
            pieChart.setHoleColor(Color.parseColor("#FFFFFF"))
            pieChart.setDrawHoleEnabled(true)

            pieChart.setRotationEnabled(false)
            pieChart.setHighlightPerTapEnabled(false)
            // The 2-second reveal animation replays on every refresh, since setData calls this on
            // each response.
            pieChart.animateY(2000, Easing.EaseInOutQuad) // Smooth animation

            // Starting at 135° and spanning 270° leaves a 90° gap centred at the bottom, which
            // gives the gauge shape.
            pieChart.setRotationAngle(135f)
            pieChart.setMaxAngle(270f)
            pieChart.setExtraLeftOffset(18f)
            pieChart.setExtraRightOffset(18f)
            pieChart.setExtraTopOffset(18f)
            pieChart.setExtraBottomOffset(18f)
            // Missing values fall back to "0", or to fixed Hindi captions for the target and
            // lead/win labels.
            requireView().findViewById<CustomFontTextView>(R.id.tv_target_half_way).text = resultTallyData?.halfWayMark?: "0"
            requireView().findViewById<CustomFontTextView>(R.id.tv_declared_seat).text =
                resultTallyData?.declaredSeat?: "0"
            requireView().findViewById<CustomFontTextView>(R.id.tv_total_seat).text =resultTallyData?.totalSeatText?:"0"
            requireView().findViewById<CustomFontTextView>(R.id.tv_target).text =resultTallyData?.targetNameHindi?:"बहुमत"
            requireView().findViewById<CustomFontTextView>(R.id.lead_wins).text =resultTallyData?.leadsWinHindi?:"बढ़त + जीत"
            // getPieData also rebuilds the legend list as a side effect.
            val data = getPieData(resultTallyData)
            pieChart.setData(data)
            pieChart.invalidate()
        }
        catch (e: Exception) {
                            e.printStackTrace()
        }
    }

    /**
     * Waits timeInterval ms and then tries a flip; the coroutine belongs to the view lifecycle, so
     * it is cancelled when the view is destroyed.
     */
    private fun startAnimationTimer(timeInterval: Long) {
        if (!AajTakApplication.appContext.isAppinBg()) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(timeInterval)
                runOnAnimationTimer()
            }
        }
    }

    private fun removeAnimation() {

    }

    /**
     * Skips the flip when offline or in the background; exceptions such as a detached context are
     * logged.
     */
    internal fun runOnAnimationTimer() {
        try {
            if (NetworkUtils.isConnectionOn(requireContext()) && !AajTakApplication.appContext.isAppinBg()) {
                flipRecyclerView()

            }
        } catch (ex: Exception) {

            Log.e("Devika", "Error in runOnAnimationTimer: ${ex.message}", ex)
        }
    }

    /**
     * Flips are only attempted while the fragment is added and visible.
     */
    private fun flipRecyclerView() {
        if(isAdded && isVisible) {
            checkForAnimation()
        }
    }

    /**
     * Chooses and loads the sponsor image for the current theme; a successful load then triggers
     * the flip.
     */
    private fun checkForAnimation(){
        // Stops once the stored flip count reaches flipCount; for example with flipCount 3 the
        // fourth attempt returns here.
        if(perf.getAssemblyResultGifCount() >= parentTabData.flipCount){
            return
        }
        else {
            // Night mode uses loaderDark; day and undefined modes use loader. An empty URL cancels
            // the flip.
            val nightModeFlags: Int = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val loader = when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> parentTabData.loaderDark
                Configuration.UI_MODE_NIGHT_NO -> parentTabData.loader
                Configuration.UI_MODE_NIGHT_UNDEFINED -> parentTabData.loader
                else -> parentTabData.loader
            }
            if (loader.isNullOrEmpty()) {
                return
            }
            // flipImageType "gif" (in any case) loads through the GIF path; any other value uses
            // the plain drawable path.
            if(parentTabData.flipImageType.isNotEmpty() && parentTabData.flipImageType.equals("gif", ignoreCase = true)) {
                loadGif(loader)
                return
            }
            loadImage(loader)
        }
    }
    /**
     * Loads a still sponsor image and starts the flip once it is ready.
     */
    private fun loadImage(loader: String) {
        val ivGif = requireView().findViewById<ImageView>(R.id.iv_gif)

        Glide.with(ivGif.context)
            .load(loader)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure itself; no flip starts.
                    return false
                }

                // Returning true tells Glide the listener has handled the image, so the drawable
                // is set here by hand, and only while the view still exists.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    resource?.let {
                            val imageView = view?.findViewById<ImageView>(R.id.iv_gif) ?: return true
                            imageView.setImageDrawable(resource)
                            if(canTimerStart){
                                toggleAnimation()
                            }
                    }
                    return true
                }
            }).into(ivGif)
    }


    private fun loadGif(loader: String) {
        val ivGif = requireView().findViewById<ImageView>(R.id.iv_gif)

        // Memory and disk caching are both skipped, so every flip downloads the GIF again.
        Glide.with(ivGif.context)
            .asGif()
            .load(loader)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    e?.message?.let { Log.d("onLoadFailed", it) }
                    // The failure message is logged; no flip is started.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only a fragment that is still added and visible shows the GIF and starts the
                    // flip; false is returned so Glide also sets the drawable on its target.
                    if (isAdded && isVisible) {
                        val imageView = requireView().findViewById<ImageView>(R.id.iv_gif)
                        imageView?.let {
                            it.setImageDrawable(resource)
                            handleGifResourceReady()
                        }
                    }
                    return false
                }

            }).into(ivGif)
    }
    /**
     * Starts the flip after a GIF loads, unless canTimerStart is off; exceptions are printed.
     */
    private fun handleGifResourceReady() {
        try {
            if (canTimerStart) {
                toggleAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
    /**
     * flipDuration is in seconds; for example 5 gives a 5000 ms wait, and 0 stops the flip cycle.
     */
    private fun checkForAnimationTimer() {
        val flipDurationMillis = parentTabData.flipDuration.toLong() * 1000
        if (flipDurationMillis == 0L) return
        if (!AajTakApplication.appContext.isAppinBg() && canTimerStart) {
            startAnimationTimer(flipDurationMillis)
        }
    }
    /**
     * Performs a two-stage card flip: the visible side turns edge-on (90°) in 500 ms, the sides
     * swap visibility, and the other side turns from -90° to 0° in another 500 ms. isFlipped picks
     * the direction.
     */
    fun toggleAnimation() {
        if(isAdded) {
            try {
                val ivGif = requireView().findViewById<ImageView>(R.id.iv_gif)
                ivGif?.let { gif ->
                    val container = requireView().findViewById<ConstraintLayout>(R.id.view_container)
                    container?.let { layout ->
                        if (isFlipped) {
                            // Back flip: the sponsor image turns away and the results container
                            // returns.
                            gif.animate()
                                .rotationY(90f)
                                .setDuration(500)
                                .withEndAction {
                                    requireView().findViewById<ImageView>(R.id.iv_gif)?.let { gifView ->
                                        requireView().findViewById<ConstraintLayout>(R.id.view_container)?.let { containerView ->
                                            gifView.visibility = View.INVISIBLE
                                            containerView.visibility = View.VISIBLE
                                            containerView.rotationY = -90f
                                            containerView.animate()
                                                .rotationY(0f)
                                                .setDuration(500)
                                                .withEndAction {
                                                    // The end action runs 500 ms later, so it checks
                                                    // isAdded before changing state.
                                                    if(isAdded) {
                                                        isFlipped = false
                                                        backFlipDone = true
                                                        checkFullFlip()
                                                    }
                                                }
                                                .start()
                                        }
                                    }
                                }
                                .start()
                        } else {
                            // Front flip: the results container turns away and the sponsor image
                            // is shown.
                            layout.animate()
                                .rotationY(90f)
                                .setDuration(500)
                                .withEndAction {
                                    requireView().findViewById<ImageView>(R.id.iv_gif)?.let { gifView ->
                                        requireView().findViewById<ConstraintLayout>(R.id.view_container)?.let { containerView ->
                                            containerView.visibility = View.INVISIBLE
                                            gifView.visibility = View.VISIBLE
                                            gifView.rotationY = -90f
                                            gifView.animate()
                                                .rotationY(0f)
                                                .setDuration(500)
                                                .withEndAction {
                                                    if(isAdded) {
                                                        isFlipped = true
                                                        frontFlipDone = true
                                                        // Each completed front flip raises the stored count
                                                        // by one, capped at flipCount; with flipCount 2 it
                                                        // goes 0, 1, 2 and then stays at 2.
                                                        perf.setAssemblyResultGifCount(if (perf.getAssemblyResultGifCount() < parentTabData.flipCount) {
                                                            perf.getAssemblyResultGifCount().plus(1)
                                                        } else {
                                                            perf.getAssemblyResultGifCount()
                                                        })
                                                        checkFullFlip()
                                                    }
                                                }
                                                .start()
                                        }
                                    }
                                }
                                .start()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Once both a front and a back flip have finished, the flags are cleared, a sponsor view is
     * logged and tracked (type 1), and the next cycle is checked. Otherwise it checks again every
     * sponserTime seconds.
     */
    private fun checkFullFlip() {
        // Check if both front and back animations have completed
        if (isAdded && frontFlipDone && backFlipDone) {
            // Reset the flip status for the next cycle
            frontFlipDone = false
            backFlipDone = false

            // Execute logic after both flip animations are complete
            checkAndHandleFullyVisible()
            logEvent("Assembly_Election_Sponsor_View")
            trackEvent(1)
        } else {
            // While only one side has flipped, this keeps polling on the main thread in the view
            // lifecycle scope.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(parentTabData.sponserTime.toLong() * 1000)
                withContext(Dispatchers.Main) {
                    checkFullFlip()
                }
            }
        }
    }
    /**
     * After 2 seconds, turns the results container back into view if the sponsor side is showing
     * and marks the back flip as done. It only runs while the fragment is added and visible.
     */
    fun resetAnimation() {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(2000)
                // Does nothing if the card is not currently flipped to the sponsor side.
                if (isAdded && isVisible && isFlipped) {
                    requireView().findViewById<ImageView>(R.id.iv_gif)?.let { gifView ->
                        requireView().findViewById<ConstraintLayout>(R.id.view_container)?.let { containerView ->
                            gifView.visibility = View.INVISIBLE
                            containerView.visibility = View.VISIBLE
                            containerView.rotationY = -90f
                            containerView.animate()
                                .rotationY(0f)
                                .setDuration(500)
                                .withEndAction {
                                    isFlipped = false
                                    backFlipDone = true
                                    // This path also increments the stored flip count, capped at
                                    // flipCount, just as a front flip does.
                                    perf.setAssemblyResultGifCount(if (perf.getAssemblyResultGifCount() < parentTabData.flipCount) {
                                        perf.getAssemblyResultGifCount().plus(1)
                                    } else {
                                        perf.getAssemblyResultGifCount()
                                    })
                                }
                                .start()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends a blocking GET to a tracker URL and logs the result; it must run off the main thread,
     * which trackEvent ensures.
     */
    fun trackerRequest(url: String) {
        try {
            // A new client is built for each request.
            val client = OkHttpClient.Builder().build()
            val request = Request.Builder()
                .url(url)
                .method("GET", null)
                .build()

            // FirebasePerfOkHttpClient.execute runs the call with Firebase Performance network
            // tracing; use closes the response, and any Throwable is logged and ignored.
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                val responseText = if (response.isSuccessful) {
                    "Success:${response.body?.string()}"
                } else {
                    "Error: ${response.code}"
                }
                Log.d("trackerRequest", responseText)
            }
        } catch (e: Throwable) {
            Log.d("--ignored--", e.message.toString())
        }
    }
    /**
     * Runs the tracker request on Dispatchers.IO within the view lifecycle scope; an unknown type
     * or an empty URL sends nothing.
     */
    private fun trackEvent(eventType: Int) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // 1 = sponsor view, 2 = sponsor click
            val trackerUrl = when (eventType) {
                1 -> parentTabData.loaderTracker
                2 -> parentTabData.tappedTracker
                else -> null
            }
            if (!trackerUrl.isNullOrEmpty()) {
                trackerRequest(trackerUrl)
            }
        }
    }

    /**
     * Starts the next delayed flip only when all four checks pass: flip settings are present, the
     * win/loss table has rows, both theme image URLs are set, and the stored count is still below
     * flipCount.
     */
    fun checkAndHandleFullyVisible(){
        val count = perf.getAssemblyResultGifCount()
        // Results count as visible as soon as the rv_parties adapter has at least one item; with
        // no adapter the count is taken as 0.
        val isFullyVisible = requireView().findViewById<RecyclerView>(R.id.rv_parties)?.adapter?.itemCount?:0 > 0

        // Both the day and the night image must be configured, even though only one is loaded.
        val isNotEmptyParams = parentTabData.loader.isNullOrEmpty().not() &&
                parentTabData.loaderDark.isNullOrEmpty().not()
        // A flipCount of 0 or a non-positive flipDuration turns the sponsor flip off.
        val isHasFlipValue = parentTabData.flipCount != 0 && parentTabData.flipDuration > 0
        val isValidFlipCount = count < parentTabData.flipCount


        if(isHasFlipValue && isFullyVisible && isNotEmptyParams && isValidFlipCount){
            checkForAnimationTimer()
        }
    }
    /**
     * Logs a named analytics event with an empty parameter bundle, using the context of the target
     * label view.
     */
    private fun logEvent(event:String){
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireView().findViewById<CustomFontTextView>(
            R.id.tv_target).context)
        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        firebaseAnalyticsHelper.logEvent(event, Bundle())
    }
}
