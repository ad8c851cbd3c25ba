/*
 * Shows cricket match lists in three tabs (live, upcoming, recent) and loads a sticky banner ad at
 * the bottom. onCreate reads the starting tab from the intent, styles the tabs, attaches the list
 * adapter and starts the first fetch. Every tab click or pull-to-refresh goes through callApi,
 * which stores the tab in matchType and starts a fetch with a new observer. That observer fills
 * the adapter from the part of the response that matches the tab, or shows tvNoMatch with an
 * empty-list or error message. matchType is shared by the click handlers, the refresh handler and
 * every observer, and it decides both which list is shown and which responses are dropped.
 */
package com.android.kotlinbase.scorecard

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.scorecard.adapter.ScoreCardAdapter
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.android.kotlinbase.databinding.ActivityScoreCardBinding

class ScoreCardActivity : BaseActivity(){
    /**
     * Binds the first child of the content frame, so it must not be read before setContentView in
     * onCreate has inflated the layout.
     */
    private val binding by lazy { ActivityScoreCardBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)) }

    companion object {
        private const val TAG = "ScoreCardActivity"
    }

    /**
     * Assigned in onCreate before setAdapter, so it is set before any observer calls setData.
     */
    lateinit var adapter: ScoreCardAdapter

    // 1 = live, 2 = upcoming, 3 = recent
    private var matchType: Int = 1

    /**
     * Built on first use with viewModelFactory, which happens in the first callDetailsApi call.
     */
    private val scoreCardListViewModel: ScoreCardListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ScoreCardListViewModel::class.java)
    }
    
    /**
     * Stores the tab before fetching, because callDetailsApi and its observer both read matchType
     * rather than taking the tab as an argument.
     */
    private fun callApi(matchType: Int) {
        this.matchType = matchType
        callDetailsApi()
    }

    /**
     * Each call adds another observer on the LiveData returned by the view model, so several
     * observers can be active at once.
     */
    private fun callDetailsApi() {


        // If remote config has no scorecard list endpoint, no fetch starts and the refresh spinner
        // is left as it was.
        val endPoint = RemoteConfigUtil.getCommon()?.scorecard_list ?: return

        // Copies the tab for this request. For example, tap Live and then Recent: the Live
        // observer holds 1 while matchType is now 3, so it returns.
        val requestedType = matchType
        scoreCardListViewModel.fetchScoreCardApi(endPoint, matchType).observe(this, Observer {
            // Results for a tab that is no longer selected are ignored.
            if (requestedType != matchType) return@Observer


            when (it) {

                is ResponseState.Loading -> {

                    // Shows the pull-to-refresh spinner while the request runs. Success and Error
                    // both turn it off.
                    binding.matchesRefresh.isRefreshing = true

                }
                is ResponseState.Success -> {

                    binding.matchesRefresh.isRefreshing = false

                  // Picks the list that matches the active tab. The response object can hold the
                  // recent, live and upcoming lists, and only one of them is shown.
                  if(matchType == 3) {
                      // A null section or a null or empty match list counts as no matches. The
                      // adapter is cleared so the previous tab's rows do not stay on screen.
                      if (it.response.recentMatches!=null && !it.response.recentMatches.matches.match.isNullOrEmpty()) {
                          adapter.setData(it.response.recentMatches.matches.match.toMutableList())
                          binding.tvNoMatch.visibility = View.GONE

                      } else {
                          adapter.setData(arrayListOf())
                          binding.tvNoMatch.visibility = View.VISIBLE
                      }

                    }
                    else if(matchType == 1) {
                      if (it.response.liveMatches!=null && !it.response.liveMatches.matches.match.isNullOrEmpty()) {
                          adapter.setData(it.response.liveMatches.matches.match.toMutableList())
                          binding.tvNoMatch.visibility = View.GONE

                      } else {
                          adapter.setData(arrayListOf())
                          binding.tvNoMatch.visibility = View.VISIBLE
                      }

                    }
                  else{
                      // Any matchType other than 1 or 3 reaches this branch and is treated as
                      // upcoming.
                      if (it.response.upcomingMatches!=null && !it.response.upcomingMatches.matches.match.isNullOrEmpty()) {
                          adapter.setData(it.response.upcomingMatches.matches.match.toMutableList())
                          binding.tvNoMatch.visibility = View.GONE

                      } else {
                          adapter.setData(arrayListOf())
                          binding.tvNoMatch.visibility = View.VISIBLE
                      }

                    }

                }
                is ResponseState.Error -> {

                    binding.matchesRefresh.isRefreshing = false
                    // The label is made visible for every error type before the message is chosen.
                    binding.tvNoMatch.visibility = View.VISIBLE

                    // Server errors get their own text. Offline gets the offline text. API,
                    // unknown and time-out errors share one generic message.
                    when (it.errorType) {
                        ErrorType.SERVER_ERROR ->
                            binding.tvNoMatch.text=getString(R.string.server_error)
                        ErrorType.INTERNET_ERROR -> binding.tvNoMatch.text=getString(R.string.you_are_now_offline)
                        ErrorType.API_ERROR -> binding.tvNoMatch.text=getString(R.string.server_error_msg)
                        ErrorType.UNKNOWN_ERROR -> binding.tvNoMatch.text=getString(R.string.server_error_msg)
                        ErrorType.REQUEST_TIME_OUT -> binding.tvNoMatch.text=getString(R.string.server_error_msg)
                        else -> {

                            // Any other error type leaves the label's text as it was and shows a
                            // short toast instead.
                            Toast.makeText(
                                this,
                                getString(R.string.nothing_to_update),
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    }

                }
            }

        })
    }

    /**
     * Holds the values that loadBanner reads for ad targeting and the publisher ID.
     */
    val pref = Preferences()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of binding, because binding binds the view this call inflates.
        setContentView(R.layout.activity_score_card)

        // Runs before showStickyAd at the end of onCreate, which reads ad values from pref.
        pref.getPreference(this)
        adapter = ScoreCardAdapter()

        val intent = intent

       // The caller passes the starting tab under "key". If the extra is missing, the Live tab (1)
       // is used.
       matchType = intent.getIntExtra("key",1)

        // A value outside 1 to 3 matches no branch, so no tab is highlighted. The fetch in
        // setAdapter still runs, and a success response is read as upcoming.
        when(matchType)
        {
            1->
            {
                setTabLayout(1)

            }
            2->
            {
                setTabLayout(2)

            }
            3->
            {
                setTabLayout(3)

            }



        }



        // Each tab click restyles the tabs first and then fetches that tab's list.
        binding.tvLive.setOnClickListener() {

            setTabLayout(1)
            callApi(1)

        }

        binding.tvUpcoming.setOnClickListener() {
            setTabLayout(2)
            callApi(2)
        }

        binding.tvRecent.setOnClickListener() {
            setTabLayout(3)
            callApi(3)
        }

        binding.ivBack.setOnClickListener(){

            finish()
        }

        // Called after the click listeners are set and after matchType is read from the intent,
        // because setAdapter starts the first fetch with that value.
        setAdapter()

        // Refresh reloads whichever tab is currently stored in matchType.
        binding.matchesRefresh.setOnRefreshListener {
            callApi(matchType)

        }
        logFirebaseScreenView()
        showStickyAd()
    }

    /**
     * Shows the container and fills it with one new AdView for the given ad unit.
     */
    private fun loadBanner(adUnitId:String) {

        binding.adViewContainer.visibility = View.VISIBLE
        // Clears any earlier banner so repeated calls replace the ad instead of stacking views.
        binding.adViewContainer.removeAllViews()
        // The banner size comes from AdaptiveAdSize for this activity, so the ad is sized for the
        // sticky slot.
        val mAdSize = AdaptiveAdSize.getStickyAdSize(this)

        var adManagerBannerAdView = AdView(this).also {
            it.adUnitId = adUnitId
            it.setAdSize(mAdSize)
        }


        // Create an ad request.
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("category", "scorecard")
            .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())

            .setPublisherProvidedId(pref.getPPID())
            .build();

        // Start loading the ad in the background.
        adManagerBannerAdView.loadAd(adRequest)
        // The view is added after loadAd is called, so it can appear before the ad has finished
        // loading.
        binding.adViewContainer.addView(adManagerBannerAdView)
    }


    /**
     * Logs one screen-view event named scorecard_landing each time onCreate runs.
     */
    private fun logFirebaseScreenView(){
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "scorecard_landing")
        FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this)).logScreenViewEvent(bundle)
    }
    override fun onResume() {
        super.onResume()

    }

    /**
     * The RecyclerView needs its layout manager and adapter before data comes in. The fetch is
     * started last for that reason.
     */
    private fun setAdapter() {

        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvScoreCardList.layoutManager = linearLayoutManager
        binding.rvScoreCardList.adapter = adapter

        callApi(matchType)
    }

    /**
     * Only the chosen tab gets the pink background and bold text. The other two get the stroke
     * background and normal text. Values other than 1 to 3 change nothing.
     */
    private fun setTabLayout(item: Int) {
        when (item) {
            1 -> {

                binding.tvLive.background = ContextCompat.getDrawable(this, R.drawable.scorecard_tab_pink_color)
                binding.tvLive.setTypeface(Typeface.DEFAULT_BOLD)


                binding.tvUpcoming.background = ContextCompat.getDrawable(this, R.drawable.scorecard_white_stroke_selector)
                binding.tvUpcoming.setTypeface(Typeface.DEFAULT)


                binding.tvRecent.background = ContextCompat.getDrawable(this, R.drawable.scorecard_white_stroke_selector)
                binding.tvRecent.setTypeface(Typeface.DEFAULT)

            }
            2 -> {

                binding.tvLive.background = ContextCompat.getDrawable(this, R.drawable.scorecard_white_stroke_selector)
                binding.tvLive.setTypeface(Typeface.DEFAULT)


                binding.tvUpcoming.background = ContextCompat.getDrawable(this, R.drawable.scorecard_tab_pink_color)
                binding.tvUpcoming.setTypeface(Typeface.DEFAULT_BOLD)


                binding.tvRecent.background = ContextCompat.getDrawable(this, R.drawable.scorecard_white_stroke_selector)
                binding.tvRecent.setTypeface(Typeface.DEFAULT)

            }
            3 -> {
                binding.tvLive.background = ContextCompat.getDrawable(this, R.drawable.scorecard_white_stroke_selector)
                binding.tvLive.setTypeface(Typeface.DEFAULT)


                binding.tvUpcoming.background = ContextCompat.getDrawable(this, R.drawable.scorecard_white_stroke_selector)
                binding.tvUpcoming.setTypeface(Typeface.DEFAULT)


                binding.tvRecent.background = ContextCompat.getDrawable(this, R.drawable.scorecard_tab_pink_color)
                binding.tvRecent.setTypeface(Typeface.DEFAULT_BOLD)

            }
        }



    }
    /**
     * The argument 1 is passed to remote config as it stands. A null result means no banner is
     * loaded and the container keeps its layout visibility.
     */
    private fun showStickyAd(){
        val stickyAds = RemoteConfigUtil.getStickyAds(1)
        stickyAds?.let { loadBanner(stickyAds) }

    }

}
