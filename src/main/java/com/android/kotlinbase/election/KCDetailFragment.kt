/*
 * Shows a titled list of key candidates fetched from a URL and reloads it on a timer while the app
 * is in the foreground. newInstance packs the title, URL, widget type and refresh interval into
 * arguments, which onCreate reads back. onViewCreated binds the views, and each onResume requests
 * the data. Each successful response rebuilds the adapter, hides the loader and restarts a Timer
 * whose ticks post a new request to the UI thread. onPause cancels the timer, and the next
 * onResume starts the cycle again.
 */
package com.android.kotlinbase.election

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.election.adapter.KCListAdapter
import com.android.kotlinbase.election.api.model.KCItemModel
import com.android.kotlinbase.election.api.model.KeyCandidateData
import java.util.Timer
import java.util.TimerTask

class KCDetailFragment : BaseFragment() {

    private var apiURL: String? = null
    private var listData: List<KeyCandidateData>? = null
    private var timer: Timer? = null
    /**
     * Refresh interval in seconds; 0 means no auto-refresh.
     */
    private var refreshTime: Long = 0


    private var rvCandiList: RecyclerView? = null
    private var offlineL: LinearLayout? = null
    var arrayList: ArrayList<KCItemModel>? = null

    /**
     * Created on first access and scoped to this fragment, so repeated refreshes reuse one
     * ViewModel.
     */
    private val resultTallyViewModel: ResultTallyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResultTallyViewModel::class.java)
    }
    private var toolbarTitle: TextView? = null
    var title  = ""
    var widgetType = ""
    private var rowCount = 0



    private fun callKeyCandidateApi(apiURL: String) {

        // Bound to the view lifecycle, so updates stop once the view is destroyed. Loading and
        // Error are ignored, so on failure the loader stays visible and no timer is restarted.
        resultTallyViewModel.fetchKeyCadidateData(apiURL).observe(viewLifecycleOwner) {

            when (it) {
                is ResponseState.Loading -> {}
                is ResponseState.Error -> {}
                is ResponseState.Success -> {

                    setKeyCandidateTabData(it.response.keyCandidateBaseData)
                    // Rescheduling after each success makes the next refresh count from the latest
                    // response.
                    setRefreshTime()


                }
            }

        }
    }

    private fun initView(view: View) {

       toolbarTitle   = view.findViewById(R.id.toolbar_title)
       rvCandiList = view.findViewById(`in`.MireVan.headlines.R.id.rc_candidate_list)
       offlineL = view.findViewById(`in`.MireVan.headlines.R.id.rt_loader)

        view.findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener {
            if (activity != null) {
                (activity as BaseActivity).onBackPress()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        return inflater.inflate(R.layout.fragment_kc_detail, container, false)

    }

    override fun onPause() {
        super.onPause()
        // Stops ticks while the fragment is not resumed. onResume fetches again, and that success
        // starts a fresh timer.
        timer?.cancel()
        timer?.purge()
    }

    override fun onResume() {
        super.onResume()
        // apiURL stays null only when the fragment has no arguments; a missing "api" entry becomes
        // an empty string and is still requested.
        if(apiURL!=null) {
            apiURL?.let { callKeyCandidateApi(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)

    }

    private fun setKeyCandidateTabData(listData: List<KeyCandidateData>?) {
        toolbarTitle!!.visibility = View.VISIBLE
        toolbarTitle!!.text = title
        if (listData != null) {
            rowCount = listData.size
            this.listData = listData
            arrayList = ArrayList()
            for (i in 0 until rowCount) {
                // Every field except constituency must be non-null, or building the list throws.
                val items = KCItemModel(
                    listData[i].candidate!!,
                    listData[i].image!!,
                    listData[i].party!!,
                    listData[i].party_logo!!,
                    listData[i].statusImage!!,
                    listData[i].status!!,
                    listData[i].constituency ?: "",
                )
                arrayList?.add(items)
            }

            // A new adapter is set on each success, replacing the previous rows rather than
            // merging them.
            view!!.findViewById<RecyclerView>(R.id.rc_candidate_list).layoutManager = LinearLayoutManager(requireContext())
            view!!.findViewById<RecyclerView>(R.id.rc_candidate_list).adapter =
                KCListAdapter(arrayList as ArrayList<KCItemModel>, widgetType)
            // The loader is hidden only after a non-null list arrives.
            offlineL!!.visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.rc_candidate_list).visibility = View.VISIBLE
        }
    }

     /**
      * Pops the host activity's fragment back stack.
      */
     fun doBackPress() {
        with(this.requireActivity()) {
            supportFragmentManager.popBackStack()
        }
    }

    private fun setRefreshTime() {
        // Converts seconds to milliseconds, for example "30" gives 30 × 1000 = 30000 ms between
        // reloads.
        var time = refreshTime.times(1000)
        // Cancels any running timer first, so that at most one schedule is active per response.
        timer?.cancel()
        timer?.purge()
        if (time != (0).toLong())
            startAutoUpdateNew(time)
    }

    private fun startAutoUpdateNew(time: Long) {

        // While the app is backgrounded, no new timer is created; the next onResume fetch restarts
        // it.
        if (AajTakApplication.appContext.isAppinBg()) {
            timer?.cancel()
            timer?.purge()
        } else {

            this.timer = Timer()
            // The first run comes after one interval and then repeats every interval on the
            // Timer's own background thread, which is why runOnTimer hands the request to the UI
            // thread.
            this.timer!!.schedule(object : TimerTask() {
                override fun run() {
                    runOnTimer(timer)
                }

            }, time, time)

        }
    }

    // Reloads the data on the UI thread while online; stops the timer once the app is in the background
    private fun runOnTimer(timer: Timer?) {
        try {
            // When offline, a tick does nothing but the timer keeps running, so reloads resume
            // once the connection returns.
            if (NetworkUtils.isConnectionOn(requireContext())) {

                if (AajTakApplication.appContext.isAppinBg()) {
                    // Stops further ticks once the app goes to the background.
                    timer?.cancel()


                } else {
                    try {
                        // The request has to start on the main thread because it observes LiveData
                        // with the view lifecycle owner.
                        requireActivity().runOnUiThread(Runnable {
                            if (apiURL != null) {
                                callKeyCandidateApi(apiURL!!)
                            }
                        })
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                }


            }
        } catch (e: Exception) {
            Log.e("Kiran", "");
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(TITLETXT) ?: ""
            // A missing URL becomes an empty string, so onResume still calls the API with it.
            apiURL = it.getString(API) ?: ""
            widgetType = it.getString(WIDGETTYPE) ?: ""
            // The refresh interval arrives as a string of seconds; a missing, blank or non-numeric
            // value becomes 0, which turns auto-refresh off.
            refreshTime = it.getString(REFRESH_TIME)?.toLongOrNull() ?: 0
        }

        // Registers the screen for tracking with the URL and the title, which is passed as both of
        // its text arguments.
        context?.let { context -> ChartBeat.addScreenTracker(context, apiURL, title, title, null) }
    }


    companion object {
        private const val TITLETXT = "titleTxt"
        private const val API = "api"
        private const val WIDGETTYPE = "widgetType"
        private const val REFRESH_TIME = "refresh_time"

        /**
         * refreshTime is a decimal string of seconds; a null titleTxt is read back as an empty
         * title in onCreate.
         */
        fun newInstance(titleTxt: String?, api: String, widgetType: String, refreshTime: String?) = KCDetailFragment().apply {
            arguments = bundleOf(TITLETXT to titleTxt, API to api, WIDGETTYPE to widgetType, REFRESH_TIME to refreshTime)
        }
    }

}
