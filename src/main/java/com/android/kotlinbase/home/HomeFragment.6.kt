package com.android.kotlinbase.home

import android.Manifest
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ExitDialogNewsHelper
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.common.onLayoutComplete
import com.android.kotlinbase.customize.CustomTimer

class HomeFragment : BaseFragment() {

    companion object {
    }

    private var timerEP: CustomTimer? = null

    private var timerEPLoksabha: CustomTimer? = null

    private var timerLoksabhaExitPoll: CustomTimer? = null
    private var timerVidhaanExitPoll: CustomTimer? = null

    private var isRefreshing = false

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            200)
    }

    /**
     * Each timer may never have been created, so a null timer is skipped.
     */
    private fun resumeTimers() {
        timerEP?.resume()
        timerEPLoksabha?.resume()
        timerLoksabhaExitPoll?.resume()
        timerVidhaanExitPoll?.resume()
    }

    private fun runOnTimer(url: String, isNightMode: Int, interval: Long) {
        try {
            // The widget is refreshed only while online and in the foreground. requireContext and
            // requireActivity throw IllegalStateException once the fragment is detached, and that
            // exception is swallowed here.
            val isNetworkAvailable = NetworkUtils.isConnectionOn(requireContext())
            val appContext = AajTakApplication.appContext.isAppinBg();
            if (isNetworkAvailable && !appContext) {
                try {
                    requireActivity().runOnUiThread {
                        callScoreCardWidget(url, isNightMode, interval)
                    }
                } catch (error: IllegalStateException) {
                    error.printStackTrace()
                }

            }
        } catch (e: Exception) {
            Log.e("Rowan", "")
        }
    }

    private fun runOnTimerEP(url: String, isNightMode: Int, interval: Long) {
        try {
            val isNetworkAvailable = NetworkUtils.isConnectionOn(requireContext())
            val appContext = AajTakApplication.appContext.isAppinBg();
            if (isNetworkAvailable && !appContext) {
                try {
                    requireActivity().runOnUiThread {
                        callElectionEPWidget(url, isNightMode, interval)
                    }
                } catch (error: IllegalStateException) {
                    error.printStackTrace()
                }

            }
        } catch (e: Exception) {
            Log.e("ex", "runOnTimerEP")
        }
    }

    private fun runOnTimerEPLoksabha(url: String, isNightMode: Int, interval: Long) {
        try {
            val isNetworkAvailable = NetworkUtils.isConnectionOn(requireContext())
            val appContext = AajTakApplication.appContext.isAppinBg();
            if (isNetworkAvailable && !appContext) {
                try {
                    requireActivity().runOnUiThread {
                        callElectionLoksabhaEPWidget(url, isNightMode, interval)
                    }
                } catch (error: IllegalStateException) {
                    error.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("ex", "runOnTimerEP")
        }
    }

    private fun runOnTimerLokSabhaEP(url: String, isNightMode: Int, interval: Long) {
        try {
            val isNetworkAvailable = NetworkUtils.isConnectionOn(requireContext())
            val appContext = AajTakApplication.appContext.isAppinBg();
            if (isNetworkAvailable && !appContext) {
                try {
                    requireActivity().runOnUiThread {
                        callElectionLEPWidget(url, isNightMode, interval)
                    }
                } catch (error: IllegalStateException) {
                    error.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("ex", "runOnTimerEP")
        }
    }

    private fun runOnTimerVidhaanEP(url: String, isNightMode: Int, interval: Long) {
        try {
            val isNetworkAvailable = NetworkUtils.isConnectionOn(requireContext())
            val appContext = AajTakApplication.appContext.isAppinBg();
            if (isNetworkAvailable && !appContext) {
                try {
                    requireActivity().runOnUiThread {
                        callElectionVEPWidget(url, isNightMode, interval)
                    }
                } catch (error: IllegalStateException) {
                    error.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("ex", "runOnTimerEP")
        }
    }

    /**
     * Sub functions
     * */
    private fun setObserver() {

        homeViewModel.errorType.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                Toast.makeText(requireContext(), "Server Error", Toast.LENGTH_SHORT).show()
            }

        })

        homeViewModel.cubeWidgetDetail.observe(viewLifecycleOwner, Observer {
            if(it.shortUrl.isNullOrEmpty()) return@Observer
            // widgetDetail is claimed before the session-count check, so any later emission on
            // this activity is ignored even when the count check below returns without loading the
            // twister.
            if((activity as HomeActivity).widgetDetail.isNull()) {
                (activity as HomeActivity).widgetDetail = it
                // A stored count of -1 means the gate is off and the twister loads on the first
                // widget. Any other value is counted up once per emission until it matches the
                // server's cubeSessionCount.
                val count = pref.cubeSessionCount
                if(count!= -1) {
                    // With the gate on, a widget without a session count never loads the twister
                    // and leaves the stored count unchanged.
                    if(it.cubeSessionCount.isNull()) return@Observer
                    // For example, stored 2 and server 3: store 3 and skip. Next time stored 3
                    // equals 3, so the gate turns off (-1) and the twister loads.
                    if(it.cubeSessionCount == count){

                        pref.cubeSessionCount = -1
                    } else {
                        pref.cubeSessionCount = count + 1
                        return@Observer
                    }
                }
                (activity as HomeActivity).loadTwister(it!!)
            }
        })
    }

    private fun setRecyclerViewGlobalObserver() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvVideoLanding)
        onLayoutComplete(recyclerView) {

            // The layout callback can run after the fragment is detached, so isAdded guards both
            // calls. The exit-dialog lists are refilled only below 2 news items and 10 videos.
            if(isAdded && ExitDialogNewsHelper.exitNewsList.size < 2) {
                callRecommendedAPIExitDialog()
            }

            if(isAdded && ExitDialogNewsHelper.videoList.size < 10) {
                callShortVideoApiExitDialog()
            }
        }
    }

    private fun setRecyclerViewScrollListener() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvVideoLanding)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(true)
                        // Visibility is checked only once scrolling settles, not on every scroll
                        // frame.
                        assembleVisibilityCheck()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (requireActivity() as HomeActivity).setUserTouchScrolled(true)
                        (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(false)
                        // The last drag state is recorded so that later checks can tell whether
                        // the user started the scroll.
                        state[0] = newState
                    }
                }
            }
        })
    }
}
