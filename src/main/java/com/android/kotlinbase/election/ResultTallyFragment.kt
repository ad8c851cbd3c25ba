/*
 * Shows an election seat tally for one API URL and keeps it refreshed. onResume shows a shimmer
 * placeholder and calls callResultTallyApi. Its Success branch hides the shimmer, rebuilds the
 * graph_table TableLayout row by row, binds ResultTallyAdapter to a RecyclerView and then re-arms
 * the refresh timer. Column titles and whether the Lead, Win and Total columns appear come from
 * remote-config TableVal objects read in getTableTitles. A single java.util.Timer field is shared
 * by setRefreshTime, startAutoUpdateNew, runOnTimer and the pause, stop and destroy callbacks,
 * which cancel it.
 */
package com.android.kotlinbase.election

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.election.adapter.ResultTallyAdapter
import com.android.kotlinbase.election.api.model.PartyDetail
import com.android.kotlinbase.election.api.model.ResultTallyData
import com.android.kotlinbase.election.api.viewStates.ResultTallyViewState
import com.android.kotlinbase.election.data.TableVal
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.ResultTallyTableRemoteData
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Timer
import java.util.TimerTask

class ResultTallyFragment : BaseFragment() {
    /**
     * Read from arguments in onCreate and written to the saved state under "curChoice"; no other
     * use here.
     */
    private var mCurCheckPosition: Int? = null
    /**
     * Holds at most one live Timer. setRefreshTime cancels the old one before startAutoUpdateNew
     * replaces it, because a cancelled Timer cannot be scheduled again.
     */
    private var timer: Timer? = null
    /**
     * Column settings from remote config, filled by getTableTitles. When one is null, its column
     * is shown with the default title.
     */
    var cLead: TableVal? = null
    private var cWin: TableVal? = null
    private var cTotal: TableVal? = null
    /**
     * Rebuilt on every successful fetch. Row builders index it from 0 to size - 1, and loadData
     * relies on it being non-null.
     */
    private var partyDetails: ArrayList<PartyDetail>? = null
    private var numOfParties = 0
    private var resultTable: ResultTallyTableRemoteData? = null
    private var stateApi: String? = null
    /**
     * Refresh interval in seconds. setRefreshTime turns it into milliseconds, and 0 disables
     * auto-refresh.
     */
    private var refreshTime: Long = 0

    /**
     * Created on first use with BaseFragment's viewModelFactory, scoped to this fragment, so the
     * same view model serves every refresh.
     */
    private val resultTallyViewModel: ResultTallyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ResultTallyViewModel::class.java
        )
    }

    /**
     * Does nothing unless the fragment is resumed and not being removed, so ticks after onPause
     * are ignored. Each call observes a fresh result with the view lifecycle. Error and Success
     * both call setRefreshTime, so a failed fetch is retried after the same interval. Loading
     * leaves the shimmer running.
     */
    private fun callResultTallyApi(api: String) {
        if (isRemoving.not() && isResumed) {
            resultTallyViewModel.fetchResultTallyData(api).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Error -> {
                        setRefreshTime()
                    }
                    is ResponseState.Loading -> {

                    }
                    is ResponseState.Success<ResultTallyViewState> -> {
                        stopShimmer()
                        // The shimmer is hidden before the table is built, so the rows are never
                        // drawn under the placeholder.
                        setTabData(state.response.resultTallyData)
                        setRefreshTime()
                    }
                }
            }
        }
    }

    companion object {
        private const val API_URL = "api_url"
        private const val POSITION = "position"
        private const val REFRESH_TIME = "refresh_time"

        /**
         * refreshTime is the interval in seconds as a string and may be null, in which case
         * onCreate stores 0 and no timer is started.
         */
        fun newInstance(apiUrl: String, position: Int, refreshTime: String?) = ResultTallyFragment().apply {
            arguments = bundleOf(API_URL to apiUrl, POSITION to position, REFRESH_TIME to refreshTime)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateApi = arguments?.getString(API_URL)
        // getInt gives 0 when the key is absent; the value is null only when arguments itself is
        // null.
        mCurCheckPosition = arguments?.getInt(POSITION)
        // refresh_time arrives as a string. A missing, blank or non-numeric value gives 0.
        refreshTime = arguments?.getString(REFRESH_TIME)?.toLongOrNull() ?: 0L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_result_tally, container, false)
    }

    @SuppressLint("SetTextI18n")
    private fun setTabData(data: ResultTallyData) {
        partyDetails = ArrayList<PartyDetail>()
        getTableTitles()
        // Only the first overallSeatDistribution entry is used. An empty list gives no parties.
        data.overallSeatDistribution?.firstOrNull()?.partyDetail?.let {
            numOfParties = it.size
        }
        data.overallSeatDistribution?.firstOrNull()?.let {
            it.partyDetail?.forEach { i ->
                partyDetails?.add(i)
            }
        }
        // Stays 0 unless both totalSeat and declaredSeat are present. The result is passed to
        // ResultTallyAdapter as its second argument.
        var totalSeatVal = 0
        if (data.totalSeat != null && data.declaredSeat != null) {
            totalSeatVal = data.totalSeat!!.toInt()
        }
        // A halfWayMark of "122" is shown as "122 To Win". The label keeps its previous text when
        // the mark is null.
        if (view?.findViewById<TextView>(R.id.to_win_tv) != null && data.halfWayMark != null) {
            view?.findViewById<TextView>(R.id.to_win_tv)?.text = data.halfWayMark + " To Win"
        }
        // Must run after partyDetails is filled, since loadData builds one row per entry.
        setUpTable()
        if (!partyDetails.isNullOrEmpty()) {
            val recyclerView =
                view?.findViewById<RecyclerView>(R.id.resultTallyDetails)
            val layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.layoutManager = layoutManager
            view?.findViewById<RecyclerView>(R.id.resultTallyDetails)?.adapter =
                partyDetails?.let { ResultTallyAdapter(it, totalSeatVal) }
            val itemAnim =
                view?.findViewById<RecyclerView>(R.id.resultTallyDetails)?.itemAnimator
            // With change animations off, the notifyItemRangeChanged below redraws the rows in
            // place on each refresh instead of cross-fading them.
            if (itemAnim is SimpleItemAnimator) {
                itemAnim.setSupportsChangeAnimations(false)
            }

            view?.findViewById<RecyclerView>(R.id.resultTallyDetails)
                ?.adapter?.notifyItemRangeChanged(
                    0, partyDetails!!.size
                )
        }
    }

    private fun setUpTable() {
        // Every column is stretched and the colour-dot column may shrink. The table is built only
        // when graph_table exists in the current view.
        if (view?.findViewById<TableLayout>(R.id.graph_table) != null) {
            view?.findViewById<TableLayout>(R.id.graph_table)
                ?.setStretchAllColumns(true)
            view?.findViewById<TableLayout>(R.id.graph_table)
                ?.setColumnShrinkable(0, true)
            loadData()
        }
    }

    /**
     * A new Typeface is created on every read, once for each bold cell.
     */
    private val typedFace: Typeface
        get() = Typeface.create("Arial", Typeface.BOLD)

    private fun loadData() {
        // The dimension is in pixels, and every cell sets its size with COMPLEX_UNIT_PX to match.
        val font = requireContext().resources.getDimension(R.dimen.font_14).toInt()
        var lp: ViewGroup.MarginLayoutParams
        val size = partyDetails!!.size
        val graphTable =
            view?.findViewById<TableLayout>(R.id.graph_table)
        // Clears the previous refresh's rows so each fetch rebuilds the table from scratch.
        graphTable!!.removeAllViews()

        // Row -1 is the header row.
        var r = -1
        // Builds size + 1 rows: r = -1 is the header and 0 to size - 1 are parties. For 3 parties
        // the table gets the header, 3 party rows and one divider, 5 children in all.
        while (r < size) {
            // -- Create a new row to be added.
            val icon = getPartyColor(font, r)
            val partyName = getPartyName(font, r)
            val column3 = getLeadColumn(font, r)
            // leadBlock wraps the Win cell (column4) and winBlock wraps the Total cell (column5).
            // Below, cWin gates leadBlock and cTotal gates winBlock, so each setting hides the
            // cell it names.
            val leadBlock = LinearLayout(context)
            leadBlock.orientation = LinearLayout.VERTICAL
            val column4 = getWinColumn(font, r)
            val winBlock = LinearLayout(context)
            winBlock.orientation = LinearLayout.VERTICAL
            winBlock.gravity = Gravity.CENTER
            winBlock.setPadding(0, 0, 0, 0)
            val wlp = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT
            )
            winBlock.layoutParams = wlp

            val column5 = getTotalColumn(font, r)
            leadBlock.addView(column4)
            winBlock.addView(column5)
            var tr: TableRow = TableRow(context)
            // The header gets id 0 and the parties get 1 to size.
            tr.id = r + 1
            lp = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, 15, 0, 15)
            tr.layoutParams = lp
            tr.addView(icon)
            tr.addView(partyName)

            // A column is shown when its setting is null or is_enabled is empty, and hidden only
            // when is_enabled starts with "0". Header and party rows use the same test, so the
            // cells stay aligned.
            cLead?.let {
                if (!TextUtils.isEmpty(it.is_enabled)) {
                    if (!it.is_enabled.startsWith("0")) {
                        tr.addView(column3)
                    }
                } else {
                    tr.addView(column3)
                }
            } ?: kotlin.run { tr.addView(column3) }

            cWin?.let {
                if (!TextUtils.isEmpty(it.is_enabled)) {
                    if (!it.is_enabled.startsWith("0")) {
                        tr.addView(leadBlock)
                    }
                } else {
                    tr.addView(leadBlock)
                }
            } ?: kotlin.run { tr.addView(leadBlock) }

            cTotal?.let {
                if (!TextUtils.isEmpty(it.is_enabled)) {
                    if (!it.is_enabled.startsWith("0")) {
                        tr.addView(winBlock)
                    }
                } else {
                    tr.addView(winBlock)
                }
            } ?: kotlin.run { tr.addView(winBlock) }
            view?.findViewById<TableLayout>(
                R.id.graph_table
            )!!.addView(tr, lp)

            // Adds a 1-pixel divider row after the last party. With no parties, size - 1 is -1, so
            // the divider follows the header.
            if (r == (size) - 1) {
                val trlp = TableRow(context)
                lp = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(0, 15, 0, 15)
                trlp.layoutParams = lp
                val txt1 = TextView(context)
                val dividerC = TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT
                )
                txt1.layoutParams = dividerC
                txt1.height = 1
                trlp.addView(txt1)
                view?.findViewById<TableLayout>(
                    R.id.graph_table
                )!!.addView(trlp, lp)
            }
            r++
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getPartyName(font: Int, r: Int): TextView {
        val txt = TextView(context)
        val cparams = TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        txt.layoutParams = cparams
        txt.gravity = Gravity.START
        txt.setPadding(0, 10, 0, 10)
        if (r == -1) {
            txt.text = "Party"
            txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_txt_color))
        } else {
            if (TextUtils.isEmpty(partyDetails!![r].partyName)) {
                return txt
            } else {
                txt.text = partyDetails!![r].partyName
                txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_l_txt_color))
            }
        }
        txt.typeface = typedFace
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.toFloat())
        return txt
    }

    @SuppressLint("SetTextI18n")
    private fun getPartyColor(font: Int, r: Int): TextView {
        val txt = TextView(context)
        val cparams = TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        txt.layoutParams = cparams
        txt.gravity = Gravity.START
        txt.setPadding(5, 0, 0, 0)
        if (r != -1 && !TextUtils.isEmpty(partyDetails!![r].partyColor)) {
            txt.text = "\u25cf"
            txt.setTextColor(Color.parseColor(partyDetails!![r].partyColor))
            txt.typeface = typedFace
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (font + 10).toFloat())
        }
        return txt
    }

    @SuppressLint("SetTextI18n")
    private fun getLeadColumn(font: Int, r: Int): TextView {
        val txt = TextView(context)
        if (r == -1) {
            val p = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT
            )
            txt.layoutParams = p
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.toFloat())
            txt.typeface = typedFace
        } else {
            val p = TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT
            )
            txt.layoutParams = p
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.toFloat())
        }
        txt.gravity = Gravity.CENTER
        txt.setPadding(5, 15, 0, 15)
        if (r == -1) {
            cLead?.let {
                if (!TextUtils.isEmpty(it.title)) {
                    txt.text = it.title
                } else {
                    txt.text = "Lead"
                }
            } ?: kotlin.run { txt.text = "Lead" }
            txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_txt_color))
        } else {
            if (TextUtils.isEmpty(partyDetails!![r].currentLeading)) {
                return txt
            } else {
                txt.text = partyDetails!![r].currentLeading.toString()
                txt.gravity = Gravity.CENTER
                txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_white))
            }
        }
        txt.typeface = typedFace
        return txt
    }

    @SuppressLint("SetTextI18n")
    private fun getWinColumn(font: Int, r: Int): TextView {
        val txt = TextView(context)
        txt.setPadding(5, 15, 0, 15)
        val p = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.MATCH_PARENT
        )
        txt.layoutParams = p
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.toFloat())
        txt.gravity = Gravity.CENTER
        if (r == -1) {
            cWin?.let {
                if (!TextUtils.isEmpty(it.title)) {
                    txt.text = it.title
                } else {
                    txt.text = "Win"
                }
            } ?: kotlin.run { txt.text = "Win" }
            txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_txt_color))
        } else {
            if (TextUtils.isEmpty(partyDetails!![r].currentWon)) {
                return txt
            } else {
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.toFloat())
                txt.text = partyDetails!![r].currentWon.toString()
                txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_white))
            }
        }
        txt.typeface = typedFace
        return txt
    }

    @SuppressLint("SetTextI18n")
    private fun getTotalColumn(font: Int, r: Int): TextView {
        val txt = TextView(context)
        txt.setPadding(5, 15, 0, 15)
        if (r == -1) {
            val p = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT
            )
            txt.layoutParams = p
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.toFloat())
        } else {
            val p = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT
            )
            txt.layoutParams = p
            txt.setPadding(5, 0, 1, 5)
        }
        txt.gravity = Gravity.CENTER
        if (r == -1) {
            cTotal?.let {
                if (!TextUtils.isEmpty(it.title)) {
                    txt.text = it.title
                } else {
                    txt.text = "Total"
                }
            } ?: kotlin.run { txt.text = "Total" }
            txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_txt_color))
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.toFloat())
        } else {
            if (TextUtils.isEmpty(partyDetails!![r].currentTotal)) {
                return txt
            } else {
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.toFloat())
                txt.text = partyDetails!![r].currentTotal
                txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_white))
            }
        }
        txt.typeface = typedFace
        return txt
    }

    private fun showShimmer() {
        // Shown again on every resume, covering the old table until the next Success calls
        // stopShimmer.
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.visibility = View.VISIBLE
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.startShimmer()
    }

    private fun stopShimmer() {
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.visibility = View.GONE
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        // onPause cancelled the timer, so this fetch restarts the refresh cycle when its result
        // arrives.
        showShimmer()
        stateApi?.let {
            callResultTallyApi(it)
        }
    }

    private fun getTableTitles() {
        // Read on every successful fetch, so remote-config changes apply at the next refresh. When
        // the result is null, the previous settings are kept.
        resultTable = RemoteConfigUtil.getElectionData()
        if (!resultTable.isNull()) {
            cLead = resultTable!!.leadColumn
            cWin = resultTable!!.winColumn
            cTotal = resultTable!!.totalColumn
        }
    }

    private fun setRefreshTime() {
        // A refreshTime of 30 gives 30000 ms: the first refresh runs 30 s after this call and then
        // every 30 s. A value of 0 only cancels the timer.
        val refreshT = refreshTime * 1_000
        if (timer != null) {
            timer?.cancel()
            timer?.purge()
        }
        if (refreshT != 0L) {
            startAutoUpdateNew(refreshT)
        }
    }

    private fun runOnTimer(timer: Timer?) {
        // Runs on the Timer's thread. Offline ticks are skipped but the timer keeps running.
        // requireContext throws once the fragment is detached, and the outer catch logs that.
        try {
            if (NetworkUtils.isConnectionOn(requireContext())) {
                if (AajTakApplication.appContext.isAppinBg) {
                    // Stops the timer while the app is in the background. A new one is created
                    // only when a later fetch reaches setRefreshTime.
                    timer?.cancel()
                } else {
                    Log.d("ResultTally", "runOnTimer: $stateApi")
                    try {
                        // Moves to the main thread, because the fetch attaches an observer and
                        // touches views.
                        requireActivity().runOnUiThread {
                            stateApi?.let {
                                callResultTallyApi(it)
                            }
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ResultTally", "" + e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when the position was never read, so "curChoice" is absent from the saved state.
        mCurCheckPosition?.let { outState.putInt("curChoice", it) }
    }

    private fun startAutoUpdateNew(time: Long) {
        // When the app is already in the background, no timer is created and the cycle stays
        // stopped until the next fetch result.
        if (AajTakApplication.appContext.isAppinBg) {
            timer?.cancel()
            timer?.purge()
        } else {
            timer = Timer()
            // The task passes the timer field as it is when the task runs. The delay and the
            // period are both the same interval.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnTimer(timer)
                }
            }, time, time)
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer is stopped here, and also in onPause and onDestroy. Cancelling an already
        // cancelled Timer has no effect, so repeated calls do no harm.
        timer?.cancel()
        timer?.purge()
    }

    override fun onPause() {
        super.onPause()
        // Stopping on pause matches the isResumed check in callResultTallyApi. onResume starts a
        // new cycle through the next fetch.
        timer?.cancel()
        timer?.purge()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A final cancel in case the fragment is destroyed without passing through onPause or
        // onStop.
        timer?.cancel()
        timer?.purge()
    }
}
