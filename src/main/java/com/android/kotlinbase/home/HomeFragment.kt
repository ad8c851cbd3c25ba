package com.android.kotlinbase.home

import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customize.CustomTimer
import com.android.kotlinbase.home.adapter.HomeFragmentMainAdapter
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.ElectionBigFightViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState
import com.android.kotlinbase.home.data.ElectionWidgetLiveResultViewHolder
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class HomeFragment : BaseFragment() {
    companion object {
        private const val TAG = "HomeFragment"
    }

    @set:Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    private var menuId: Int? = 0
    /**
     * Creation is lazy, so the factory is first read when the view model is first used, not when
     * the fragment is built.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            HomeViewModel::class.java
        )
    }
    private var mDisposable = CompositeDisposable()
    lateinit var recyclerviewAdapter: HomeFragmentMainAdapter
    private var selectedPositionScorecard = 0
    private var layoutManager: LinearLayoutManager? = null

    private var isOnCurrentItem = false
    private var isRefreshing = false
    private var timer: CustomTimer? = null
    private var timerEP: CustomTimer? = null
    private var callStateWiseAPIDisposable: Disposable? = null
    private var callInteractiveAPIDisposable: Disposable? = null
    private var callVisualStoriesAPIDisposable: Disposable? = null
    private var callHomeLiveTVDisposable: Disposable? = null
    private var callRecommendedAPIDisposable: Disposable? = null
    private var callLiveUpdateDisposable: Disposable? = null
    private var callElectionWidgetAPIDisposable: Disposable? = null
    private var callElectionWidgetEPDisposable: Disposable? = null
    private var callElectionWidgetVEPDisposable: Disposable? = null
    private var callElectionWidgetLEPDisposable: Disposable? = null
    private var callElectionWidgetBFDisposable: Disposable? = null
    private var callScoreCarWidgetDisposable: Disposable? = null
    private var callPointsTableWidgetDisposable: Disposable? = null
    private var callElectionWidgetKCDisposable: Disposable? = null

    private var updateScoreCardPosDisposable: Disposable? = null
    private var timerLoksabhaExitPoll: CustomTimer? = null
    private var timerVidhaanExitPoll: CustomTimer? = null
    private var timerEPLoksabha: CustomTimer? = null
    private var callElectionWidgetLoksabhaEPDisposable: Disposable? = null
    private var updateView: RelativeLayout? = null

    private val state = arrayOf(1)

    val pref: Preferences = Preferences()


    /**
     * Every "LIVE TV" widget in the list gets the channels. The cast assumes the host activity is
     * a HomeActivity.
     */
    private fun addItem(newsList: List<NewsList>, it: List<Channel>) {
        for (i in newsList.indices) {
            if (newsList[i]?.nType == "widget" &&
                newsList[i]?.nTitle == "LIVE TV"
            ) {
                newsList[i].liveTv = it
                (activity as HomeActivity).homeLiveTvAdded = true
            }
        }
    }


    /**
     * Stores category names as a JSON array. For example, "India" and "Sports" give
     * ["India","Sports"]. Duplicates are kept, and a null or empty list stores an empty array.
     */
    private fun addRecommendedStoriesToPreference(newsList: List<NewsList>?) {
        val recomdStoryList = ArrayList<String>()
        newsList?.let {
            if (it.isNotEmpty()) {
                for (newsItem in newsList) {
                    if (!newsItem.nCategoryName.isNullOrEmpty()) {
                        recomdStoryList.add(newsItem.nCategoryName)
                    }
                }
            }
        }
        val gson = com.google.gson.Gson()
        val recomdJsonString = gson.toJson(recomdStoryList)
        pref.recommendedStory = recomdJsonString
    }

    private fun assembleVisibilityCheck() {
        val rvHome = view?.findViewById<RecyclerView>(R.id.rvVideoLanding)
        val layoutManager = rvHome?.layoutManager as? LinearLayoutManager ?: return

        var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        for (position in firstVisibleItem..lastVisibleItem) {
            val holder =
                view?.findViewById<RecyclerView>(R.id.rvVideoLanding)
                    ?.findViewHolderForAdapterPosition(position)
            val assemblyHolder = holder as? ElectionWidgetLiveResultViewHolder
            // Rows that are not a live-result holder, or have no widget fragment attached, are
            // skipped.
            val fragment = assemblyHolder?.assemblyLiveResultWidgetFragment ?: continue
            val constraintLayout =
                fragment.view?.findViewById<ConstraintLayout>(`in`.MireVan.headlines.R.id.view_container)
            constraintLayout?.let {
                val visibility = getVisiblePercentage(it)
                // Only a fully visible container, exactly 100 percent, may start the timer. Any
                // partial view stops it and resets the animation.
                if (visibility == 100f) {
                    fragment.setCanTimerStart(true)
                    fragment.checkAndHandleFullyVisible()
                } else {
                    fragment.setCanTimerStart(false)
                    fragment.resetAnimation()
                }
            }
        }
    }


    private fun bookmarking(newsList: NewsList, isBookmark: Boolean) {
        val bookmarkManager = BookMarkManager.getBookmarkManager()
        val bookMark = bookmarkManager.convertToBookMark(newsList, requireContext())
        if (isBookmark) {
            // The caller passes true when the item is already bookmarked, so this branch removes
            // it.
            homeViewModel.removeBookmark(bookMark!!)
                .observe(viewLifecycleOwner) {
                    // A null result or any non-zero value counts as removed; only exactly 0L
                    // reports the item as not bookmarked.
                    val resId = if (it == null || (it != 0L)) {
                        R.string.bookmark_removed
                    } else {
                        R.string.not_bookmarked
                    }
                    Toast.makeText(context, getString(resId), Toast.LENGTH_LONG).show()
                }
        } else {
            homeViewModel.insertBookmarkData(bookMark!!)
                .observe(viewLifecycleOwner) {
                    // A null result or any non-zero value counts as inserted; only exactly 0L
                    // reports failure, the same rule as for removal.
                    val resId = if (it == null || (it != 0L)) {
                        R.string.bookmarked
                    } else {
                        R.string.not_bookmarked
                    }
                    Toast.makeText(context, getString(resId), Toast.LENGTH_LONG).show()
                }
        }
    }

    private fun callAdsPriceApi() {
        homeViewModel.getAdsPriceCategory().observe(viewLifecycleOwner) { response ->
            val data = response?.output
            // The saved category is overwritten only by a non-empty value, so an empty or failed
            // response keeps the previous one.
            if (!data?.priceCategory.isNullOrEmpty()) {
                pref.adsPriceCategory = response?.output?.priceCategory ?: ""
            }
        }
    }

    private fun callArticleApi(newsList: NewsList) {
        val common = RemoteConfigUtil.getCommon()
        common?.let {
            it.articleDetailsBase?.let { base ->
                if (base.isNotBlank() && base.isNotEmpty()) {
                    // The fetch runs only when the item has an id. The URL is the configured base
                    // followed by "at_new_storydetail".
                    val nId = newsList.nId?.toInt()
                    nId?.let {
                        homeViewModel.fetchArticleDetails(base + "at_new_storydetail", it)
                            .observe(viewLifecycleOwner) { response ->
                                if (response is ResponseState.Success) {
                                    // After the article details load successfully, the item is
                                    // added as a new bookmark.
                                    bookmarking(newsList, false)
                                }
                            }
                    }
                }
            }
        }
    }


    private fun callBFElectionWidget(bigfightUrl: String?, updateRootPos: Int) {
        // A null, empty or blank URL means no request is made.
        if (bigfightUrl != null && bigfightUrl.isNotEmpty() && bigfightUrl.isNotBlank()) {
            homeViewModel.fetchElectionBFParentData(bigfightUrl).observe(
                viewLifecycleOwner
            ) { response ->

                when (response) {
                    is ResponseState.Success -> {

                        val list = recyclerviewAdapter.snapshot().items
                        // The adapter snapshot may have changed since the request was made, so the
                        // item is updated only if the position still exists and still holds a
                        // big-fight item.
                        if (list.isNotEmpty() && list.size > updateRootPos && list[updateRootPos] is ElectionBigFightViewState) {
                            val vb = list[updateRootPos] as ElectionBigFightViewState
                            // The state list is copied into a mutable list before the row is
                            // redrawn.
                            vb.bfStateList = response.response.bfparenStateList.toMutableList()
                            recyclerviewAdapter.notifyItemChanged(updateRootPos)
                        }

                    }
                    is ResponseState.Error -> {}
                    is ResponseState.Loading -> {}
                }

            }
        }
    }

    private fun callElectionEPWidget(
        exitpollUrl: String?,
        updateRootPos: Int,
        refreshTime: Long
    ) {
        // No fetch runs while the app is in the background or the fragment is not added and
        // visible, so the refresh cycle stops until it is called again.
        if (exitpollUrl != null && !AajTakApplication.getAppContext().isAppinBg &&
            exitpollUrl.isNotEmpty() && exitpollUrl.isNotBlank() && isAdded && isVisible &&
            !viewLifecycleOwner.isNull()
        ) {
            homeViewModel.fetchElectionExitPollParentData(exitpollUrl)
                .observe(viewLifecycleOwner) { response ->

                    when (response) {
                        is ResponseState.Success -> {
                            PipPlayer.getInstance().preventAutoReleasePip()
                            val homeActivity = requireActivity() as HomeActivity
                            val list = recyclerviewAdapter.snapshot().items
                            // The adapter snapshot may have changed since the request was made, so
                            // the position must still exist and still hold an exit-poll item
                            // before it is updated.
                            if (list.isNotEmpty() && list.size > updateRootPos && list[updateRootPos] is ElectionExitPollViewState) {
                                (list[updateRootPos] as ElectionExitPollViewState).stateList =
                                    response.response.stateList!!.toMutableList()
                                (list[updateRootPos] as ElectionExitPollViewState).stateDetailsList =
                                    response.response.stateDetailsList!!.toMutableList()
                                (list[updateRootPos] as ElectionExitPollViewState).selectedTabPosition =
                                    homeActivity.selectedExitPollTabPosition
                                (list[updateRootPos] as ElectionExitPollViewState).selectedAgencyPosition =
                                    homeActivity.selectedExitPollAgencyPosition
                                recyclerviewAdapter.notifyItemChanged(updateRootPos)
                            }

                            // The next refresh is scheduled only after a successful response and
                            // only for a positive interval. Zero or a negative value means a
                            // single fetch.
                            if (refreshTime > 0) {
                                setRefreshTimeForEPWidget(
                                    exitpollUrl,
                                    refreshTime,
                                    updateRootPos
                                )
                            }

                        }
                        is ResponseState.Error -> {}
                        is ResponseState.Loading -> {}
                    }

                }
        }
    }

}
