package com.android.kotlinbase.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.firebase.analytics.FirebaseAnalytics

class HomeFragment : BaseFragment() {

    companion object

    private var selectedPositionScorecard: Int = -1

    private lateinit var updateView: RelativeLayout
    private var menuId: Int? = null

    private lateinit var pref: Preferences

    private lateinit var state: Array<Int?>
    private var isRefreshing = false

    // Lazily provides the HomeViewModel
    private val homeViewModelDelegate: Lazy<HomeViewModel> = viewModels()

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * This is true only when the pager's current page is within the tab list and that tab's menuId
     * equals this fragment's menuId as a string. A null menuId becomes "null".
     */
    private fun checkTabSelected(): Boolean {
        val fragment = activity?.supportFragmentManager?.findFragmentByTag("fragment_home") as? HomeBaseFragment
        return fragment?.getTabList()?.takeIf { it.isNotEmpty() }?.let {
            if (fragment.view!!.findViewById<ViewPager>(R.id.vpHome).currentItem < it.size)
                it[fragment.view!!.findViewById<ViewPager>(R.id.vpHome).currentItem].menuId == menuId.toString()
            else false
        } ?: false
    }

    private fun checkUpdate() {
        updateView = view?.findViewById<View>(R.id.app_update) as RelativeLayout
        // The banner appears only when the flag is "1", the update value is set and remote config
        // returns data. If remote config returns null, visibility is left unchanged.
        if (pref.getUpdateViewOnHomepage().equals("1") && pref.getIsUpdateValue()) {
            RemoteConfigUtil.updateScreenVisibility()?.apply {
                updateView.visibility = View.VISIBLE
                this@HomeFragment.view!!.findViewById<TextView>(R.id.tv_update).text = this.update_text_home
            }
        } else {
            updateView.visibility = View.GONE
        }
        view!!.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            updateView.visibility = View.GONE
        }
        view!!.findViewById<Button>(R.id.update_now).setOnClickListener {
            pref.getUpdateUrl()?.let { url ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    /**
     * Already-saved items return here without inserting anything, and an nType matching none of
     * the branches below is ignored.
     */
    private fun downloading(newsList: NewsList, isSaved: Boolean) {
        if (isSaved) {
            return
        }
        when (newsList.nType) {
            "video", "video_gallery", "videogallery" -> {
                insertVideo(newsList)
            }

            "photo_gallery" -> {
                insertPhoto(newsList)
            }

            "story" -> {
                val deferred = getHomeViewModel().insertDownload(
                    DownloadModelConverter().convertToDownload(newsList, requireContext())!!
                )
                // A result of 0L counts as not stored; only a nonzero result goes on to fetch the
                // article. The observer is tied to the fragment's lifecycle, not the view's.
                deferred.observe(this, Observer { result ->
                    if (result != 0L) {
                        callArticleApi(newsList)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.not_downloaded),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
            }
        }
    }

    private fun fetchWidgetsList(widgetsUrl: String?) {
        // Whitespace-only URLs are rejected too. Returning here skips callHomeAPI, so no home data
        // is requested on this path.
        if (widgetsUrl.isNullOrEmpty() || widgetsUrl.isBlank()) return
        // callHomeAPI runs on every outcome. Only success stores the widgets, sorted by position,
        // and runs the newspresso check.
        getHomeViewModel().getWidgetsList(widgetsUrl).observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ResponseState.Success -> {
                    getHomeViewModel().setWidgetList(
                        state.response.widgetsList
                            .sortedBy { it.position }
                            .toMutableList()
                    )
                    callHomeAPI()
                    getNewspressoUrl()
                }
                is ResponseState.Error -> {
                    callHomeAPI()
                }

                else -> callHomeAPI()
            }
        })
    }


    internal fun getHomeViewModel(): HomeViewModel {
        return homeViewModelDelegate.value
    }
    private fun getNewspressoUrl() {
        (requireActivity() as HomeActivity).checkNewspressoAutoLaunch()
    }

    /**
     * Returns the share of the view on screen as 0 to 100. For example, a 200x100 view with 200x50
     * visible gives 10000 / 20000 * 100 = 50.
     */
    private fun getVisiblePercentage(view: View): Float {
        // Calculate the visibility percentage of the view
        view.getGlobalVisibleRect(Rect())
        val visibleRect = Rect()
        val isVisible = view.getGlobalVisibleRect(visibleRect)

        if (!isVisible) {
            return 0f
        }

        val visibleWidth = visibleRect.width()
        val visibleHeight = visibleRect.height()
        val totalArea = view.width * view.height
        val visibleArea = visibleWidth * visibleHeight

        // A zero-sized view gives 0, which also avoids dividing by zero.
        return if (totalArea > 0) {
            (visibleArea.toFloat() / totalArea.toFloat()) * 100
        } else {
            0f
        }
    }
    private fun insertPhoto(n: NewsList) {
        val deferred = getHomeViewModel().insertDownload(
            DownloadModelConverter().convertToDownload(n, requireContext())!!
        )
        deferred.observe(this, Observer { it ->
            if (it != 0L) {
                callPhotoDetailApi(n)
            } else {
                Toast.makeText(requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG)
                    .show()
            }
        })
    }

    private fun insertVideo(n: NewsList) {
        val deferred = getHomeViewModel().insertDownload(
            DownloadModelConverter().convertToDownload(n, requireContext())!!
        )
        // The file download starts only after the download record reports a nonzero result, using
        // the video's download URL and the item id.
        deferred.observe(this, Observer { it ->
            if (it != 0L) {
                VideoDownloadHelper.getInstance()?.downloadVideo(
                    requireContext(),
                    n.nVideo?.nDownloadUrl!!,
                    n.nId!!
                )
            } else {
                Toast.makeText(requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG)
                    .show()
            }
        })
    }
    private fun logScreenView() {
        // When the fragment has no activity, the helper is null and nothing is logged.
        val firebaseAnalyticsHelper = activity?.let {
            FirebaseAnalytics.getInstance(it)
        }?.let { FirebaseAnalyticsHelper(it) }
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Top_News")
        }
        firebaseAnalyticsHelper?.logScreenViewEvent(params)
    }

}
