/*
 * Shows live seat-tally results for one state at a time, picked from a drop-down of states. On
 * resume it fetches the state list from the URL passed in its arguments, filters and sorts it, and
 * fills the spinner together with two parallel lists of tally URLs and names. Picking a state
 * fetches that state's tally data, which fills the party grid, the win/loss list, the seat
 * summary, the disclaimer and up to two bottom link buttons. A CustomTimer, started after a
 * successful fetch, keeps fetching the selected state's tally. Every teardown callback stops and
 * drops the timer, and the next onResume builds it again.
 */
package com.android.kotlinbase.livetally.rajyasabha

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.api.model.Authors
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.customize.CustomTimer
import com.android.kotlinbase.election.ResultTallyViewModel
import com.android.kotlinbase.election.api.model.PartyDetail
import com.android.kotlinbase.election.api.model.ResultTallyData
import com.android.kotlinbase.election.api.viewStates.ResultTallyStatesViewState
import com.android.kotlinbase.election.api.viewStates.ResultTallyViewState
import com.android.kotlinbase.home.api.model.BottomButtonsData
import com.android.kotlinbase.home.api.model.PartyLabels
import com.android.kotlinbase.home.api.model.StateListData
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResultTallyStatesFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    companion object {

        /**
         * Bundle keys shared by newInstance and onCreate; onCreate reads the URL, refresh time and
         * bottom buttons back under these keys.
         */
        private const val API_URL = "api_url"
        private const val POSITION = "position"
        private const val REFRESH_TIME = "refresh_time"
        private const val BOTTOM_BUTTONS = "bottom_button"

        fun newInstance(apiUrl: String, position: Int, refreshTime: String?, bottomButtonsData: String?) =
            ResultTallyStatesFragment().apply {
                arguments = bundleOf(
                    API_URL to apiUrl,
                    POSITION to position,
                    REFRESH_TIME to refreshTime,
                    BOTTOM_BUTTONS to bottomButtonsData
                )
            }
    }

    /**
     * State-list endpoint read from the arguments; when it is null onResume makes no fetch and
     * only the shimmer shows.
     */
    private var stateApi: String? = null
    private var refreshTime: Long = 0
    /**
     * JSON array of BottomButtonsData, parsed by checkButtonData after each tally update.
     */
    private var bottomButtons: String? = null

    private val resultTallyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResultTallyViewModel::class.java)
    }

    val author = java.util.ArrayList<Authors>()

    /**
     * Non-null only while auto-refresh runs; runOnTimer checks it, so a tick that fires after a
     * lifecycle callback has cleared it makes no request.
     */
    private var timer: CustomTimer? = null
    /**
     * Tally URL used by each timer tick; set to the first sorted state, then to each state picked
     * in the spinner.
     */
    private var selectedStateApi: String? = null
    /**
     * Parallel to stateNameList and to the spinner adapter's list: index i in each refers to the
     * same state.
     */
    private var stateApiUrlList = ArrayList<String>()
    private var stateNameList = ArrayList<String>()
    /**
     * Tally source observed last, kept so its observers can be removed before the next state's
     * source is observed.
     */
    private var tallyLiveData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateApi = arguments?.getString(API_URL)
        // Refresh time arrives as a string of seconds; when it is absent or not a number this is 0,
        // which turns auto-refresh off in setRefreshTime.
        refreshTime = arguments?.getString(REFRESH_TIME)?.toLongOrNull() ?: 0
        bottomButtons = arguments?.getString(BOTTOM_BUTTONS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.result_tally_states,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Spinner>(R.id.spinner_states).onItemSelectedListener = this

        requireView().findViewById<CustomFontTextView>(R.id.tv_dashboard).setOnClickListener {

            // The tag holds the button URL set by checkButtonData; while it is null or empty a tap
            // does nothing.
            if (!TextUtils.isEmpty(requireView().findViewById<CustomFontTextView>(R.id.tv_dashboard).tag as CharSequence?))
                MirevanUtil.openChromeCustomTab(
                    requireView().findViewById<CustomFontTextView>(R.id.tv_dashboard).context,
                    requireView().findViewById<CustomFontTextView>(R.id.tv_dashboard).tag.toString(), true
                )
        }

        requireView().findViewById<CustomFontTextView>(R.id.tv_gamify).setOnClickListener {

            // Same rule as the dashboard button: a tap opens the tag URL only when one was set.
            if (!TextUtils.isEmpty(requireView().findViewById<CustomFontTextView>(R.id.tv_gamify).tag as CharSequence?))
                MirevanUtil.openChromeCustomTab(
                    requireView().findViewById<CustomFontTextView>(R.id.tv_gamify).context,
                    requireView().findViewById<CustomFontTextView>(R.id.tv_gamify).tag.toString(), true
                )
        }
    }

    override fun onResume() {
        super.onResume()
        // The shimmer stays until a successful state-list or tally response calls stopShimmer.
        showShimmer()
        stateApi?.let { callResultTallyStatesApi(it) }
    }

    override fun onPause() {
        // The timer is stopped and nulled in each teardown callback, so a later onResume and
        // successful fetch can create a new one.
        timer?.stop()
        timer = null
        super.onPause()
    }

    override fun onStop() {
        timer?.stop()
        timer = null
        super.onStop()
    }

    override fun onDestroy() {
        timer?.stop()
        timer = null
        super.onDestroy()
    }

    override fun onDetach() {
        timer?.stop()
        timer = null
        super.onDetach()
    }

    private fun callResultTallyStatesApi(api: String) {

        // Fetches only while the fragment is attached, resumed, visible and not being removed;
        // otherwise nothing is requested and the shimmer keeps running.
        if (!isRemoving && isResumed && isAdded && isVisible) {

            resultTallyViewModel.fetchResultTallyStates(api).observe(viewLifecycleOwner) {
                when (it) {

                    is ResponseState.Success -> {
                        stopShimmer()

                        var tempList: MutableList<StateListData>

                        tempList = mutableListOf()
                        var sortedList: List<StateListData> = tempList
                        // Fresh lists on every success, so a repeated response does not append
                        // duplicate entries.
                        stateApiUrlList = arrayListOf()
                        stateNameList = arrayListOf()
                        // With a null or empty state list the spinner, both lists and the timer
                        // stay unchanged; party labels are still applied below.
                        if (!it.response.stateLists.stateListData.isNullOrEmpty()) {
                            it.response.stateLists.stateListData.forEach { data ->
                                if (!data.showStateHindi.equals("0")) {
                                    tempList.add(data)
                                }
                            }
                            try {
                                // order states by their numeric ordering value
                                sortedList = tempList.sortedWith(compareBy(nullsLast(naturalOrder<Int>())) {
                                    it.orderingHindi?.toIntOrNull()
                                })
                            } catch (e: Exception) {

                            }
                            // onItemSelected indexes both lists by spinner position. Each state
                            // adds one entry to both lists, so they line up with the adapter.
                            sortedList.forEach { data ->
                                stateApiUrlList.add(data.apiUrl ?: "")
                                stateNameList.add(data.stateNameHindi ?: "")
                            }
                            // The first sorted state is the default for timer ticks until the user
                            // picks another.
                            selectedStateApi = sortedList.firstOrNull()?.apiUrl
                            // The tally fetch itself runs from onItemSelected, driven by the
                            // spinner's selection, not from here.
                            setStateDropDown(sortedList)
                            // Starts auto-refresh once there is a state to refresh;
                            // startAutoUpdateNew ignores the call while a timer already exists.
                            setRefreshTime()
                        }
                        if (it.response.stateLists.partyLabels != null) {
                            setPartyLabels(it.response.stateLists.partyLabels)
                        }
                    }

                    is ResponseState.Loading -> {}
                    is ResponseState.Error -> {}

                }

            }
        }
    }

    private fun setStateDropDown(list: List<StateListData>) {
        // The adapter gets the same sorted list as the two parallel lists, so spinner positions
        // match their indexes.
        val arrayAdapter = CountriesSpinnerAdapter(requireView().findViewById<Spinner>(R.id.spinner_states).context, list)
        requireView().findViewById<Spinner>(R.id.spinner_states).adapter = arrayAdapter
        requireView().findViewById<Spinner>(R.id.spinner_states).visibility = View.VISIBLE
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        if (view != null) {
            // The selected row view is relabelled with a fixed text, while tv_state_name below
            // shows the chosen state's name.
            view as RelativeLayout
            view.findViewById<TextView>(R.id.tv_country)?.text = "राज्य चुनें"
        }

        // Position indexes the parallel lists filled in callResultTallyStatesApi.
        selectedStateApi = stateApiUrlList[position]
        requireView().findViewById<CustomFontTextView>(R.id.tv_state_name).text = stateNameList[position]
        selectedStateApi?.let {
            callResultTallyApi(it)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    private fun callResultTallyApi(api: String) {
        if (!isRemoving && isResumed && isAdded && isVisible) {
            Log.d("TallyLog", "runOnTimerTS: $selectedStateApi")
            // Drops the previous state's observer first, so an earlier state's response can no
            // longer overwrite the screen after a new pick or tick.
            tallyLiveData?.removeObservers(viewLifecycleOwner)
            val liveData = resultTallyViewModel.fetchResultTallyData(api)
            tallyLiveData = liveData
            liveData.observe(viewLifecycleOwner) {
                when (it) {

                    is ResponseState.Success -> {
                        stopShimmer()

                        setData(it.response.resultTallyData)
                        // Each successful tally keeps auto-refresh going; no second timer is
                        // created while one exists.
                        setRefreshTime()
                    }

                    is ResponseState.Loading -> {}
                    is ResponseState.Error -> {}

                }
            }
        }
    }

    private fun setData(data: ResultTallyData) {

        // Example: declaredSeat "12" and totalSeat "50" give "*Result (Leads + Wins) for 12 out of
        // total 50 seats"; when declaredSeat is empty the previous text stays.
        if (!TextUtils.isEmpty(data.declaredSeat))
            requireView().findViewById<CustomFontTextView>(R.id.tv_data).text =
            ("*Result (Leads + Wins) for " + data.declaredSeat + " out of total " + data.totalSeat + " seats")
        if (!TextUtils.isEmpty(data.disclaimerHindi)) {
            requireView().findViewById<CustomFontTextView>(R.id.tv_disclaimer).text = data.disclaimerHindi
            requireView().findViewById<CustomFontTextView>(R.id.tv_disclaimer).visibility = View.VISIBLE
        } else
            requireView().findViewById<CustomFontTextView>(R.id.tv_disclaimer).visibility = View.GONE

        // Only the first seat-distribution entry is shown, and both lists below get the same party
        // list.
        if (data.overallSeatDistribution?.getOrNull(0)?.partyDetail != null) {
            setPartyRv(data.overallSeatDistribution[0].partyDetail)
            setPartyWinLossRv(data.overallSeatDistribution[0].partyDetail)
        }
        checkButtonData()
    }

    private fun setPartyLabels(labels: PartyLabels?) {
        // Null labels blank all four column headers.
        requireView().findViewById<CustomFontTextView>(R.id.tv_party).text = labels?.partyNameHindi
        requireView().findViewById<CustomFontTextView>(R.id.tv_lead).text = labels?.leadingPartyNameHindi
        requireView().findViewById<CustomFontTextView>(R.id.tv_win).text = labels?.winningPartyNameHindi
        requireView().findViewById<CustomFontTextView>(R.id.tv_total).text = labels?.totalSeatsHindi
    }

    private fun setPartyRv(list: List<PartyDetail>?) {
        if (!list.isNullOrEmpty()) {

            // Centred rows that wrap, so the party cards flow across as many lines as needed.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.justifyContent = JustifyContent.CENTER
            layoutManager.alignItems = AlignItems.CENTER
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP

            requireView().findViewById<RecyclerView>(R.id.rv_states_grid).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_states_grid).adapter = ResultTallyPartyAdapter(list)
        }
    }

    private fun setPartyWinLossRv(list: List<PartyDetail>?) {
        if (!list.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rv_parties).layoutManager =
                LinearLayoutManager(requireView().findViewById<RecyclerView>(R.id.rv_parties).context, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rv_parties).adapter = RTWinLossAdapter(list, true)
        }
    }

    /**
     * Runs on each timer tick: skips the fetch when offline or when the app is in the background.
     * requireContext and requireActivity throw once the fragment is detached, and the outer catch
     * logs that.
     */
    private fun runOnTimer() {
        try {
            if (NetworkUtils.isConnectionOn(requireContext())) {
                if (!AajTakApplication.appContext.isAppinBg) {
                    try {
                        // Posted to the UI thread because LiveData.observe in callResultTallyApi
                        // must run on the main thread.
                        requireActivity().runOnUiThread(java.lang.Runnable {
                            if (timer != null) {
                                selectedStateApi?.let { callResultTallyApi(it) }
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("TallyLog", "$e")
        }
    }

    private fun startAutoUpdateNew(timerSeconds: Long) {
        if (!AajTakApplication.appContext.isAppinBg) {
            // Only one timer at a time: repeated setRefreshTime calls after each success leave the
            // running timer alone.
            if (timer == null) {
                timer = CustomTimer(timerSeconds) {
                    runOnTimer()
                }
                timer?.start()
            }
        }
    }

    private fun setRefreshTime() {
        // Converts the seconds from the arguments; "30" gives 30000 passed to the timer, and 0
        // (missing or non-numeric) starts no timer.
        val time = refreshTime * 1000
        if (time != 0L) {
            startAutoUpdateNew(time)
        }
    }

    private fun checkButtonData() {

        if (!TextUtils.isEmpty(bottomButtons)) {

            val myType = object : TypeToken<ArrayList<BottomButtonsData>>() {}.type
            // The bottom-buttons string is parsed again on every tally update.
            val bottomButtonsList: ArrayList<BottomButtonsData> = Gson().fromJson(bottomButtons, myType)

            if (bottomButtonsList.isNotEmpty()) {

                // With two or more buttons the first fills tv_dashboard and the second tv_gamify;
                // entries past the second are ignored, and a button with an empty title stays as
                // it was.
                if (bottomButtonsList.size > 1) {

                    if (!TextUtils.isEmpty(bottomButtonsList[0].buttonTitle)) {
                        requireView().findViewById<CustomFontTextView>(R.id.tv_dashboard).text = bottomButtonsList[0].buttonTitle
                        requireView().findViewById<CustomFontTextView>(R.id.tv_dashboard).tag = bottomButtonsList[0].buttonUrl
                        requireView().findViewById<CustomFontTextView>(R.id.tv_dashboard).visibility = View.VISIBLE
                    }

                    if (!TextUtils.isEmpty(bottomButtonsList[1].buttonTitle)) {
                        requireView().findViewById<CustomFontTextView>(R.id.tv_gamify).text = bottomButtonsList[1].buttonTitle
                        requireView().findViewById<CustomFontTextView>(R.id.tv_gamify).tag = bottomButtonsList[1].buttonUrl
                        requireView().findViewById<CustomFontTextView>(R.id.tv_gamify).visibility = View.VISIBLE
                    }
                } else {
                    // With exactly one button the gamify button is hidden.
                    if (!TextUtils.isEmpty(bottomButtonsList[0].buttonTitle)) {
                        requireView().findViewById<CustomFontTextView>(R.id.tv_dashboard).text = bottomButtonsList[0].buttonTitle
                        requireView().findViewById<CustomFontTextView>(R.id.tv_dashboard).visibility = View.VISIBLE
                    }
                    requireView().findViewById<CustomFontTextView>(R.id.tv_gamify).visibility = View.GONE
                }
            }
        }
    }

    private fun showShimmer() {
        // Safe-call on the lookup so a layout without shimmerLayout skips it; requireView still
        // needs the view to exist.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.startShimmer()
    }

    private fun stopShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.stopShimmer()
    }
}
