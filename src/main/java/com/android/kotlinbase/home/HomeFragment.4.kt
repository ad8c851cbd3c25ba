package com.android.kotlinbase.home

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customize.CustomTimer
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.home.api.viewstate.RecommendationViewState
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.home.api.viewstate.StateWiseWidgetViewState
import com.android.kotlinbase.home.api.viewstate.VisualStoriesViewState
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import java.io.File

class HomeFragment : BaseFragment() {

    companion object

    private var selectedPositionScorecard = 0

    private val pref = Preferences()

    private val state: Array<Int?> = arrayOf()
    private var timer: CustomTimer? = null

    /** * Fetches the complete list of photos for a gallery and triggers bulk download.
     */
    private fun callPhotoDetailApi(list: NewsList) {
        val mediaFolder = UtilClass().createMediaFolder(requireContext(), getString(R.string.photos))
        val photoDataList = ArrayList<HashMap<String, String>>()

        RemoteConfigUtil.common?.photoDetail?.let { photoUrl ->
            homeViewModel.fetchPhotoDetailApi(photoUrl, list.nId?.toInt()!!).observe(this) { photoDetailApiModel ->
                for (i in 0 until photoDetailApiModel.data.photo.size) {
                    val photoMap = HashMap<String, String>()

                    val entity = PhotoDetailEntity(
                        0, photoDetailApiModel.data.id, photoDetailApiModel.data.photo[i].pId,
                        photoDetailApiModel.data.photo[i].pImage, photoDetailApiModel.data.photo[i].pCredit,
                        photoDetailApiModel.data.photo[i].pCaption, "0", "0",
                        getString(R.string.download_status),
                        "${mediaFolder}${File.separator}${photoDetailApiModel.data.id}${File.separator}${photoDetailApiModel.data.id}${i + 1}.jpg"
                    )

                    homeViewModel.insertPhotoDetails(entity).observe(this@HomeFragment) { }
                    photoMap[photoDetailApiModel.data.id] = photoDetailApiModel.data.photo[i].pImage
                    photoDataList.add(photoMap)
                }
                // The bulk download starts only when the gallery returned at least one photo.
                if (photoDataList.size > 0) {
                    UtilClass().downloadFile(requireContext(), photoDetailApiModel.data.id)
                }
            }
        }
    }

    private fun callPointsTableWidget(pointsTableApi: String?, position: Int) {
        if (!pointsTableApi.isNullOrEmpty() && !pointsTableApi.isBlank() && isAdded && isVisible && !viewLifecycleOwner.isNull) {
            homeViewModel.fetchPointsTableParentData(pointsTableApi).observe(viewLifecycleOwner) { responseState ->
                when (responseState) {
                    is ResponseState.Success -> {
                        val items = recyclerviewAdapter.snapshot().items
                        // The adapter list may have changed since the request started, so the slot
                        // is re-checked for range and type before it is written.
                        if (items.isNotEmpty() && items.size > position && items[position] is PointsTableViewState) {
                            (items[position] as PointsTableViewState).groups = responseState.response.groups.toMutableList()
                            (items[position] as PointsTableViewState).noOfGroups = responseState.response.noOfGroups
                            recyclerviewAdapter.notifyItemChanged(position)
                        }
                    }
                    is ResponseState.Loading -> {}
                    is ResponseState.Error -> {}
                }
            }
        }
    }

    private fun callRecommendedAPI(api: String, position: Int) {
        if (api.isNotEmpty() && !api.isBlank()) {
            homeViewModel.fetchRecommendedApi(api).observe(viewLifecycleOwner) { response ->
                val items = recyclerviewAdapter.snapshot().items
                if (items.isNotEmpty() && items.size > position && items[position] is RecommendationViewState) {
                    (items[position] as RecommendationViewState).data.newsList = response.recommendedStoriesList
                    // The freshly assigned list is saved to preferences before the row is redrawn.
                    addRecommendedStoriesToPreference((items[position] as RecommendationViewState).data.newsList)
                    recyclerviewAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun callRecommendedAPIExitDialog() {
        // This local copy is loaded from the context before any field is read, and it shadows the
        // class-level pref.
        val pref = Preferences().also { it.getPreference(requireContext()) }
        val lastVisitedArticle = pref.lastVisitedArticles
        val userId = pref.socialLoginUser.userId

        // Visited article ids are joined with commas, e.g. ["11","12"] gives content_id=11,12;
        // without them only login_id and uid are sent.
        val recommendedApi = "https://recengine.example/recengine/at/getarticles_app?model=AT&utm_source=recengine&utm_medium=app&src=story&target=story&count=2&" +
                if (!lastVisitedArticle.isNullOrEmpty()) {
                    "content_id=${lastVisitedArticle.joinToString(",")}&login_id=$userId&uid=${pref.gid}"
                } else {
                    "login_id=$userId&uid=${pref.gid}"
                }
        callRecommendedAPIforExit(recommendedApi)
    }

    private fun callRecommendedAPIforExit(api: String) {
        try {
            // viewLifecycleOwner throws when there is no view, which the surrounding catch
            // absorbs; the request is sent only once the view is at least STARTED.
            if (api.isNotEmpty() && !api.isBlank() && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                homeViewModel.fetchRecommendedApi(api).observe(viewLifecycleOwner) { }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun callScoreCardWidget(scoreCardApi: String?, position: Int, refreshTime: Long) {
        // The fetch is skipped while the app is in the background, when the endpoint is null or
        // blank, or when the fragment has no visible view to observe with.
        if (scoreCardApi == null || AajTakApplication.appContext.isAppinBg() || scoreCardApi.isNullOrEmpty() ||
            scoreCardApi.isBlank() || !isAdded || !isVisible || viewLifecycleOwner.isNull) return

        Log.e("--scorecard--", "api")
        homeViewModel.fetchScoreCardParentData(scoreCardApi).observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    val items = recyclerviewAdapter.snapshot().items
                    if (items.isNotEmpty() && items.size > position && items[position] is ScoreCardViewState) {
                        (items[position] as ScoreCardViewState).matchList = responseState.response.matchList.toMutableList()
                        // noData is only ever set to true here; a later non-empty response does
                        // not clear it.
                        if (responseState.response.matchList.toMutableList().isNullOrEmpty()) {
                            (items[position] as ScoreCardViewState).noData = true
                        }
                        (items[position] as ScoreCardViewState).selectedPosition = selectedPositionScorecard
                        recyclerviewAdapter.notifyItemChanged(position)
                    }

                    // Keep refreshing live scores only while matches exist and the tab is shown
                    if (responseState.response.matchList.toMutableList().isNotEmpty() && refreshTime > 0) {
                        // Rescheduling only happens while the tab is selected, and the branch
                        // returns early so the running timer is left untouched.
                        if (checkTabSelected()) {
                            setRefreshTime(scoreCardApi, refreshTime, position)
                            return@observe
                        } else timer ?: return@observe
                    } else timer ?: return@observe
                    // This is reached only when a timer exists and either no matches came back,
                    // refreshTime is zero or less, or the tab is not selected; polling then stops.
                    timer!!.stop()
                }
                is ResponseState.Loading -> {}
                is ResponseState.Error -> {}
            }
        }
    }

    private fun callShortVideoAPIforExit(api: String) {
        try {
            if (api.isNotEmpty() && !api.isBlank() && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                homeViewModel.fetchShortVideoList(api).observe(viewLifecycleOwner) { }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun callShortVideoApiExitDialog() {
        val videoUrl = "https://feeds.example/appapi/at/videolist?id=430107&cpageno=0"
        callShortVideoAPIforExit(videoUrl)
    }

    private fun callStateWiseAPI(api: String, position: Int) {
        if (api.isNotEmpty() && !api.isBlank()) {
            homeViewModel.fetchStateWiseApi(api).observe(viewLifecycleOwner) { response ->
                val items = recyclerviewAdapter.snapshot().items
                if (items.isNotEmpty() && items.size > position && items[position] is StateWiseWidgetViewState) {
                    (items[position] as StateWiseWidgetViewState).stateList = response
                    recyclerviewAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun callVisualStories(api: String, position: Int) {
        if (api.isNotEmpty() && !api.isBlank()) {
            homeViewModel.fetchVisualStoriesApi(api).observe(viewLifecycleOwner) { response ->
                val items = recyclerviewAdapter.snapshot().items
                if (items.isNotEmpty() && items.size > position && items[position] is VisualStoriesViewState) {
                    (items[position] as VisualStoriesViewState).detailViewState = response
                    recyclerviewAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    // Drops the cached ads price category for older versions and refetches it when missing
    private fun checkAdsPriceData() {
        // A stored category from a build below this code is cleared, which forces the refetch
        // below.
        if (pref.prevVersionCode < 3850809) pref.adsPriceCategory = null
        if (pref.adsPriceCategory.length == 0) {
            callAdsPriceApi()
            // The version marker is written only when a refetch was triggered, whether or not that
            // call succeeds.
            pref.prevVersionCode = 3850809
        }
    }

}
