/*
 * Shows the podcast landing list and keeps it in step with playback and subscriptions. On each new
 * view, the fragment loads the landing rows through the view model, may open a deep-linked
 * episode, connects to the music service if no shared PlayerController exists yet, and listens on
 * the Rx bus for play, pause and subscribe events. A play event replaces the companion's queue and
 * position, rewrites the listening history and starts the audio URI. Playback changes and pauses
 * flow back into the isPlaying flags of the featured rows. Subscriptions are cleared with the
 * view, while the controller callback is removed only in onDestroy.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.PodcastHistory
import com.android.kotlinbase.podcast.podcastdetail.PodcastDetailFragment
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.FeaturedPodcastItemViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingMainViewState
import com.android.kotlinbase.podcast.podcastlanding.data.PodcastLandingAdapter
import com.android.kotlinbase.podcast.podcastplayer.MusicService
import com.android.kotlinbase.podcast.podcastplayer.PlayerController
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.RxEvent
import com.facebook.shimmer.ShimmerFrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The podcast tab: the landing rows, and the connection to the player service that every podcast
 * screen plays through (the companion's controller and queue).
 */
class PodcastLandingFragment : BaseFragment() {

    /**
     * These are lateinit and must be assigned before first use. recyclerviewAdapter is read in
     * onViewCreated, and mireVanDataBase in play and onSubscribe; reading either one unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mireVanDataBase: MireVanDataBase
    lateinit var adsConfiguration: AdsConfiguration
    lateinit var analyticsManager: AnalyticsManager
    lateinit var recyclerviewAdapter: PodcastLandingAdapter

    /**
     * Built lazily, on the first call from callPodcastLandingApi, so viewModelFactory must be
     * ready by onViewCreated.
     */
    private val podcastLandingViewModel: PodcastLandingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PodcastLandingViewModel::class.java)
    }
    /**
     * Holds every Rx subscription made here. It is cleared in onDestroyView, which stops bus
     * events, database work and pending queries together.
     */
    private val mDisposable = CompositeDisposable()
    /**
     * Non-null only while a connection started by this fragment has not been released.
     */
    private var mediaBrowser: MediaBrowserCompat? = null
    /**
     * Holds the last successful landing response. The featured rows whose flags are changed come
     * from it, so before the first success those updates change nothing.
     */
    private var landing: PodcastLandingMainViewState? = null

    /**
     * The JvmName gives the Java getter a different name, because the explicit
     * getCurrentlyPlayingPodcastId function below would otherwise clash with the generated getter.
     */
    @get:JvmName("currentPodcastId")
    var currentlyPlayingPodcastId: String? = null

    companion object {
        private const val FROM_DEEPLINK = "from_deeplink"
        private const val CAT_ID = "cat_id"
        /**
         * It lives in the companion, so it outlives fragment instances; within this class it is
         * assigned only in onConnected.
         */
        private var controller: PlayerController? = null

        /**
         * Reading this before a connection completes throws NullPointerException from !!, so
         * callers check isPlayerControllerInit first. The JvmName avoids a clash with
         * getPlayerController() below.
         */
        @get:JvmName("controllerValue")
        var playerController: PlayerController
            get() = controller!!
            set(value) {
                controller = value
            }

        /**
         * Has the same meaning as the function below; the JvmName keeps the generated getter from
         * clashing with isPlayerControllerInit().
         */
        @get:JvmName("controllerInit")
        val isPlayerControllerInit: Boolean
            get() = controller != null

        fun isPlayerControllerInit() = controller != null

        fun getPlayerController() = playerController

        /** The player's queue: the episodes of the list the last play came from. */
        var playlist: MutableList<PodcastinSectionVS> = mutableListOf()
        /**
         * Index into playlist of the episode most recently started through play.
         */
        var currentPlayPosition = 0
        var isInAPP = false

        /**
         * The arguments carry the deep-link flag and the id to open, and onViewCreated reads both.
         */
        fun newInstance(isFromDeeplink: Boolean, catId: String) = PodcastLandingFragment().apply {
            arguments = Bundle().apply {
                putBoolean(FROM_DEEPLINK, isFromDeeplink)
                putString(CAT_ID, catId)
            }
        }
    }

    private val controllerCallback = object : MediaControllerCompat.Callback() {
        // On any playback state change, the playing row is re-marked from the controller's live
        // state. Before anything has been played the id is null, so nothing changes.
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            currentlyPlayingPodcastId?.let { updateRecyclerViewPlaying(isPodcastPlayingOrNot(), it) }
        }
    }

    private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            // A browser released in onDestroyView is null here, so a late connection does nothing.
            val browser = mediaBrowser ?: return
            val mediaController = MediaControllerCompat(requireContext(), browser.sessionToken)
            // Stored in the companion, so later fragment views skip connecting and reuse this
            // controller.
            playerController = PlayerController(mediaController)
            playerController.registerCallback(controllerCallback)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_podcast_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvPodcastdetail).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerviewAdapter
        }
        // Runs on every view creation. The LiveData is observed with the view's lifecycle, so its
        // observer ends with the view.
        callPodcastLandingApi()
        // A podcast link opens its episode over the landing.
        val podcastId = arguments?.getString(CAT_ID)
        // Checking savedInstanceState == null keeps the deep-linked episode from being pushed a
        // second time when the fragment is recreated.
        if (savedInstanceState == null && arguments?.getBoolean(FROM_DEEPLINK) == true && !podcastId.isNullOrEmpty()) {
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.main_content_frame_podcast, PodcastDetailFragment.newInstance(podcastId, "", true), "PODCAST_DETAIL_FRAGMENT"
            ).addToBackStack(null).commit()
        }
        // Connects only when no controller exists yet; otherwise the shared controller is reused.
        if (!isPlayerControllerInit()) {
            mediaBrowser = MediaBrowserCompat(
                requireContext(), ComponentName(requireContext(), MusicService::class.java), connectionCallback, null
            ).apply { connect() }
        }
        mDisposable.add(RxEvent.RxBus.listen(RxEvent.EventPlayPodcast::class.java)
            .subscribe({ play(it.podcast, it.currentPosition) }, { PlayPodcastEventErrorLogger(it) }))
        mDisposable.add(RxEvent.RxBus.listen(RxEvent.EventPausePodcast::class.java)
            .subscribe({
                // A pause with no controller still clears the row's playing mark.
                if (isPlayerControllerInit()) playerController.pause()
                updateRecyclerViewPlaying(false, it.podcastId)
            }, { PausePodcastEventErrorLogger(it) }))
        mDisposable.add(RxEvent.RxBus.listen(RxEvent.EventSubscribePodcast::class.java)
            .subscribe({ onSubscribe(it.catId, it.subscribe) }, { SubscribePodcastEventErrorLogger(it) }))
    }

    private fun callPodcastLandingApi() {
        val baseUrl = RemoteConfigUtil.getPodcastBaseUrl
        // No request is made without a configured base URL, so the shimmer keeps showing.
        if (baseUrl.isNullOrBlank()) return
        podcastLandingViewModel.fetchPodcastLandingApi(baseUrl + "podcastlanding", 0)
            .observe(viewLifecycleOwner) {
                // Loading and error states are ignored: the shimmer stays and the list keeps its
                // previous data.
                if (it is ResponseState.Success) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).apply {
                        stopShimmer()
                        visibility = View.GONE
                    }
                    // landing is stored before the adapter update, so later playing and subscribe
                    // updates act on these same rows.
                    landing = it.response
                    recyclerviewAdapter.updateData(it.response, 0)
                }
            }
    }

    /**
     * Makes [podcasts] the player's queue and plays the one at [position]; the episode moves to
     * the end of the listening history.
     */
    fun play(podcasts: List<PodcastinSectionVS>, position: Int) {
        // An out-of-range position, which includes any position in an empty list, leaves the queue
        // and playback untouched.
        if (position !in podcasts.indices) return
        // toMutableList copies the caller's list, so later changes to it do not alter the queue.
        playlist = podcasts.toMutableList()
        currentPlayPosition = position
        val episode = podcasts[position]
        currentlyPlayingPodcastId = episode.id
        val historyDao = mireVanDataBase.podcastHistoryDao()
        // Deleting the id first keeps one history entry per episode, and andThen runs the insert
        // only after the delete completes, both on the io scheduler. A duration that is not a
        // number, such as "3:20", is stored as 0.
        mDisposable.add(historyDao.deletePodcast(episode.id).andThen(historyDao.insertPodcastHistory(
            PodcastHistory(
                0, episode.audioUrl, episode.title, episode.thumbnailUrl,
                episode.duration.toLongOrNull() ?: 0L, PlaybackStateCompat.STATE_PLAYING, 0L, episode.id,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()), episode.thumbnailUrl,
                episode.from, episode.lastUpdatedDatetime
            )
        )).subscribeOn(Schedulers.io()).subscribe({}, { InsertPodcastHistoryErrorLogger(it) }))
        // Without a controller the episode is still queued and recorded, but not started, and its
        // row is still marked as playing.
        if (isPlayerControllerInit()) {
            playerController.transportControls.playFromUri(Uri.parse(episode.audioUrl), null)
        }
        updateRecyclerViewPlaying(true, episode.id)
    }

    /**
     * Subscribing goes through the existence check and SubscribeExistHandler, while unsubscribing
     * deletes the stored row. In both cases a snapshot of the subscribed categories is then read.
     */
    private fun onSubscribe(podcast: RxEvent.SubscribePodcast, subscribe: Boolean) {
        val dao = mireVanDataBase.podcastSubscriptionDao()
        if (subscribe) {
            mDisposable.add(dao.checkSubscribtionExistsLanding(podcast.catId)
                .subscribeOn(Schedulers.io())
                .subscribe({ SubscribeExistHandler(podcast, this).invoke(it) }, { IsSubScribeExistErrorLogger(it) }))
        } else {
            mDisposable.add(dao.deleteSubscribedData(podcast.catId).subscribeOn(Schedulers.io())
                .subscribe({}, { DeleteSubscriptionErrorLogger(it) }))
        }
        // take(1) ends the query after its first emission, so the list handler runs once per
        // event, on the main thread.
        mDisposable.add(dao.getSubscribedCategories().take(1).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ PodcastSubscribeToListHandler.invoke(it) }, { SubscribedCategoriesErrorLogger(it) }))
    }

    /**
     * Returns false rather than throwing when no controller exists yet.
     */
    fun isPodcastPlayingOrNot(): Boolean =
        isPlayerControllerInit() && playerController.playbackState == PlaybackStateCompat.STATE_PLAYING

    fun getCurrentlyPlayingPodcastId(): String? = currentlyPlayingPodcastId

    /** Marks the featured episodes of category [catId] as subscribed or not. */
    fun updateRecyclerViewSubscribe(isSubscribed: Boolean, catId: Int, refresh: Boolean) {
        // Featured ids are compared by the part before the first dash, so id "12-345" matches
        // catId 12. An id without a dash is compared whole.
        featured().filter { it.id.split("-")[0] == catId.toString() }.forEach { it.isSubscribed = isSubscribed }
        if (refresh) recyclerviewAdapter.notifyDataSetChanged()
    }

    /** Marks [podcastId] as playing (or paused) and every other featured episode as not playing. */
    fun updateRecyclerViewPlaying(isPlaying: Boolean, podcastId: String) {
        // Only the matching id can end up true, so marking one episode clears every other.
        featured().forEach { it.isPlaying = isPlaying && it.id == podcastId }
        // The lateinit check skips the refresh when no adapter has been assigned yet.
        if (::recyclerviewAdapter.isInitialized) recyclerviewAdapter.notifyDataSetChanged()
    }

    /**
     * Flattens the episodes of every featured row; the result is empty before the first landing
     * response.
     */
    private fun featured(): List<PodcastinSectionVS> =
        landing?.videoList?.filterIsInstance<FeaturedPodcastItemViewState>()?.flatMap { it.videoList } ?: emptyList()

    // Back closes the podcast screen shown in the landing's own frame first, then the landing.
    fun doBackPress() {
        if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack()
        else requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        mDisposable.clear()
        // A connection still pending is dropped, so no late onConnected reaches this fragment, and
        // the next view connects again. A made one stays: the player controller lives on it.
        if (mediaBrowser?.isConnected == false) {
            mediaBrowser?.disconnect()
            mediaBrowser = null
        }
        super.onDestroyView()
    }

    // The player controller outlives this fragment, so the callback registered on connecting goes with it.
    override fun onDestroy() {
        if (isPlayerControllerInit()) playerController.unregisterCallback(controllerCallback)
        super.onDestroy()
    }

    // Shows a podcast screen (settings, playlist, subscriptions, history) in the landing's own frame.
    fun changeFragment(fragment: androidx.fragment.app.Fragment, tag: String) {
        // Each screen goes on the child back stack under its tag, and doBackPress pops that stack
        // first.
        childFragmentManager.beginTransaction().replace(R.id.main_content_frame_podcast, fragment, tag)
            .addToBackStack(tag).commit()
    }

    // The toolbar's settings icon opens the podcast settings.
    fun doActionOnSettings() {
        changeFragment(com.android.kotlinbase.podcast.podcastsettings.PodcastSettingsFragment(), "PODCAST_SETTINGS_FRAGMENT")
    }
}

