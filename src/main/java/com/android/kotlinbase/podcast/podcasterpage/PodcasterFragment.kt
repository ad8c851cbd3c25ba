/*
 * Shows one podcaster's page as a paged list. The fragment reads the podcaster id from its
 * arguments, asks PodcasterViewModel for a Flowable of PagingData, and feeds each emission into
 * the injected PodcastAdapter on the main thread. Load failures reach the screen by a second path:
 * the view model's errorType LiveData switches the screen to the no-connection layout with a
 * matching message. All subscriptions are collected in one CompositeDisposable, which is cleared
 * when the view is destroyed. A caller can use updateRecyclerView to mark which loaded podcast is
 * playing.
 */
package com.android.kotlinbase.podcast.podcasterpage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterDetailItemViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.RelatedPodcastItemViewState
import com.android.kotlinbase.podcast.podcasterpage.data.PodcastAdapter
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PodcasterFragment : BaseFragment() {

	@Inject
	lateinit var recyclerviewAdapter: PodcastAdapter

	@Inject
	lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

	@Inject
	lateinit var analyticsManager: AnalyticsManager

	/**
	 * Created on first use, after injection has set viewModelFactory; it is scoped to this
	 * fragment, so a retry reuses the same view model.
	 */
	private val podcastDetailViewModel by lazy { ViewModelProvider(this, viewModelFactory)[PodcasterViewModel::class.java] }

	/**
	 * Podcaster id sent with every fetch; it is set from the arguments in onViewCreated before the
	 * first request.
	 */
	var pid: Int = 0

	/**
	 * Holds every fetch subscription, including those started by retry, until onDestroyView clears
	 * them.
	 */
	private val mDisposable = CompositeDisposable()


	fun doOnBackPress() {
		requireActivity().supportFragmentManager.popBackStack()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View =
		inflater.inflate(R.layout.fragment_podcast_detail, container, false)


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
		// Replaces the injected helper with one built on this context's FirebaseAnalytics
		// instance, before logScreenView uses it.
		firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)


		val args = arguments
		pid = args?.getInt(sPodcastId).orEmpty()

		requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).startShimmer()

		// The retry listener and the error observer are wired before the first fetch, so errors
		// are handled from the first request on.
		setObserver()

		// The adapter is attached to the list before callPodcastDetailAPI submits data into it.
		requireView().findViewById<RecyclerView>(R.id.rvPodcastdetail).apply {
			layoutManager = LinearLayoutManager(context)
			adapter = recyclerviewAdapter
		}
		(requireActivity() as HomeActivity).checkSearchBtnVisibility(false)
		(requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
		(requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)
		callPodcastDetailAPI()
		logScreenView()

	}

	private fun callPodcastDetailAPI() {
		val generatelUrl = RemoteConfigUtil.getPodcastBaseUrl

		// No request is made when the remote-config base URL is null, empty or blank, and the
		// shimmer keeps running. Otherwise the literal "podcaster" is appended to the base.
		if (!generatelUrl.isNullOrEmpty() && !generatelUrl.isBlank()) {
			val finalUrl = generatelUrl + "podcaster"
			val disposable = podcastDetailViewModel.fetchPodcastDetailApi(finalUrl, pid)
				.subscribeOn(Schedulers.io())
				.doOnError { Log.e("Error", "on error " + it.localizedMessage) }
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					// Each PagingData emission hides and stops the shimmer, hides the error
					// layout, shows the list, and hands the data to the adapter, bound to the
					// fragment lifecycle. The error and completion handlers do nothing; loading
					// failures are shown by the errorType observer instead.
					requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).visibility =
						View.GONE
					requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).stopShimmer()
					requireView().findViewById<RelativeLayout>(R.id.no_connection_layout).visibility = View.GONE
					requireView().findViewById<RecyclerView>(R.id.rvPodcastdetail).visibility = View.VISIBLE
					recyclerviewAdapter.submitData(lifecycle, it)

				}, {

				}, {
				})
			mDisposable.add(disposable)
		}
	}

	private fun logScreenView() {
		val bundle = Bundle()
		bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "podcast_podcaster_listing")
		bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveTvActivity")
		firebaseAnalyticsHelper.logScreenViewEvent(bundle)
	}

	private fun setObserver() {
		// A retry starts a fresh fetch, and its subscription joins mDisposable alongside the
		// earlier ones.
		requireView().findViewById<RelativeLayout>(R.id.rl_retry).setOnClickListener {
			callPodcastDetailAPI()
		}
		// null and PAGING_ERROR leave the screen unchanged. Every other type hides the list and
		// shows the no-connection layout, then sets a message: server error text for SERVER_ERROR,
		// offline text for INTERNET_ERROR, and API error text for API_ERROR, UNKNOWN_ERROR and
		// REQUEST_TIME_OUT.
		podcastDetailViewModel.errorType.observe(viewLifecycleOwner) { t ->
			when (t) {
				null -> {

				}

				ErrorType.PAGING_ERROR -> {

				}

				else -> {
					requireView().findViewById<RelativeLayout>(R.id.no_connection_layout)?.visibility =
						View.VISIBLE
					requireView().findViewById<RecyclerView>(R.id.rvPodcastdetail).visibility = View.GONE
					when (t) {
						ErrorType.SERVER_ERROR -> {
							requireView().findViewById<TextView>(R.id.tv_error).text = getString(R.string.server_error)
						}

						ErrorType.INTERNET_ERROR -> {
							requireView().findViewById<TextView>(R.id.tv_error).text = getString(R.string.you_are_now_offline)
						}

						ErrorType.API_ERROR, ErrorType.UNKNOWN_ERROR, ErrorType.REQUEST_TIME_OUT -> {
							requireView().findViewById<TextView>(R.id.tv_error).text = getString(R.string.api_error)
						}

						else -> {
							// Any remaining type shows a short toast instead of a message, while
							// the error layout stays visible because it was shown above.
							Toast.makeText(
								requireContext(), getString(R.string.nothing_to_update),
								Toast.LENGTH_SHORT
							).show()
							return@observe
						}
					}
				}
			}
		}

	}


	override fun onDestroyView() {
		// Clearing, rather than disposing, the container stops pending callbacks that would call
		// requireView on a destroyed view. The container stays usable for the next view.
		mDisposable.clear()
		super.onDestroyView()
	}

	companion object {
		private const val sPodcastId = "pid"

		fun newInstance(pid: Int) =
			PodcasterFragment().apply {
				// Stored under the same key that onViewCreated reads the id from.
				arguments = bundleOf(sPodcastId to pid)
			}
	}

	fun updateRecyclerView(
		podcastId: String,
		isplaying: Boolean
	) {
		// Works only on items already loaded; pages not yet fetched still load as the list scrolls.
		val currentList = recyclerviewAdapter.snapshot().items
		// Sets playing to false on every podcast in every loaded related row. Then, in each row,
		// only the first podcast with a matching id gets isplaying. For example, id "7" with
		// isplaying false leaves nothing marked as playing.
		if (currentList.isNotEmpty()) {
			currentList.forEach {
				if (it is RelatedPodcastItemViewState) {
					it.podcastList.forEach { p ->
						p.playing = false
					}
					val item = it.podcastList.find { it.id == podcastId }
					item?.playing = isplaying
				}

			}
			// The items were changed in place, so rebinding them keeps the pager loading further pages.
			recyclerviewAdapter.notifyDataSetChanged()
			// Registers a ChartBeat screen tracker for each loaded podcaster detail item. The URL
			// is the podcast menu's content URL, a slash and the podcaster title, and the title
			// fills the other three fields.
			recyclerviewAdapter.snapshot().items.forEach {
				if (it is PodcasterDetailItemViewState) {
					   ChartBeat.addScreenTracker(
						requireContext(),
						RemoteConfigUtil.getMenuDataByType("podcast")?.contentUrl + "/" +  ( it.podcasterTitle ), it.podcasterTitle, it.podcasterTitle, it.podcasterTitle
					)
				}
			}
		}

	}
}
