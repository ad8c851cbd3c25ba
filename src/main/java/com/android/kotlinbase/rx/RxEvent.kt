/*
 * Defines event payload types and one process-wide bus that carries them from publishers to
 * listeners. Senders pass one of the nested data classes to RxBus.publish. Each receiver calls
 * listen with that class and gets an Observable of only the matching events. Every event travels
 * through one shared PublishSubject, so a listener sees only events published after it subscribes,
 * and nothing is buffered or replayed. The payloads are data classes, so two events with equal
 * fields compare equal.
 */
package com.android.kotlinbase.rx

import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Payloads are nested here so a listener can pick one by its class, for example
 * RxBus.listen(RxEvent.EventPausePodcast::class.java).
 */
class RxEvent {
    /**
     * The field named catId holds a whole SubscribePodcast, and the String id is that object's own
     * catId.
     */
    data class EventSubscribePodcast(val catId: SubscribePodcast, val subscribe: Boolean)
    data class SubscribePodcast(val catId: String, val catTitle: String, val catImg: String)
    data class StopMiniPlayer(val stop: String)
    data class EventPlayPodcast(val podcast: List<PodcastinSectionVS>, val currentPosition: Int)
    data class EventPlayPodcastInPlaylist(val playListPosition: Int, val podcastId: String)
    data class EventPausePodcast(val podcastId: String)
    data class EventPlayPausePlayer(val play: Boolean)
    data class EventPlayPauseVideoPlayer(val play: Boolean)
    data class CallElectionWidget(val apiUrl: String, val position: Int)
    data class CallBFElectionWidget(val apiUrl: String, val position: Int)
    data class CallKCElectionWidget(val apiUrl: String, val position: Int)
    data class CallEPElectionWidget(val apiUrl: String, val position: Int, val refreshTime: Long)
    data class CallEPLoksabhaElectionWidget(val apiUrl: String, val position: Int, val refreshTime: Long)
    data class CallVEPElectionWidget(val apiUrl: String, val position: Int, val refreshTime: Long)
    data class CallLEPElectionWidget(val apiUrl: String, val position: Int, val refreshTime: Long)
    data class CallEPSessionDetailElectionWidget(val apiUrl: String, val position: Int, val refreshTime: Long)
    data class CallEPSessionLandingElectionWidget(val apiUrl: String, val position: Int, val refreshTime: Long)
    data class CallScoreCardWidget(val apiUrl: String, val position: Int, val refreshTime: Long, val selectedPosition: Int)
    data class CallSessionDetailScoreCardWidget(val apiUrl: String, val position: Int, val refreshTime: Long)
    data class CallSessionLandingScoreCardWidget(val apiUrl: String, val position: Int, val refreshTime: Long)
    data class UpdateScoreCardPos(val selectedPosition: Int)
    data class UpdateScoreCardPosSessionDetail(val selectedPosition: Int)
    data class UpdateScoreCardPosSessionLanding(val selectedPosition: Int)
    data class ShowCloseVideoDetailFragment(val show: Boolean)
    data class CallPointTableWidget(val apiUrl: String, val position: Int)
    data class CallRecommendedStories(val apiUrl: String, val position: Int)
    data class CallVisualStories(val apiUrl: String, val position: Int)
    data class CallInteractive(val apiUrl: String, val position: Int)
    data class CallHomeLiveTV(val apiUrl: String, val itemPosition: Int)
    data class CallLiveUpdates(val position: Int)
    data class InAPPDeeplink(val type: Int, val deepLink: String, val title: String)
    data class CallStateWiseStories(val apiUrl: String, val position: Int)

    /**
     * As an object, RxBus is one instance shared by every caller.
     */
    object RxBus {
        // It is typed as Any so events of unrelated types can share one subject.
        private val publisher = PublishSubject.create<Any>()

        fun publish(event: Any) {
            // The event goes at once to current subscribers only, and if there are none it is
            // dropped.
            publisher.onNext(event)
        }

        // ofType keeps only items that are instances of eventType, subclasses included, and casts
        // them to T.
        fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
    }
}
