/*
 * Receives whether a podcast category subscription already exists. If it does not, inserts a
 * PodcastSubscription built from the event's category id, title and image, with the work on the IO
 * scheduler. A failed insert is logged twice: once by doOnError and again by the subscribe error
 * handler.
 */
package com.android.kotlinbase.podcast.podcastlanding

import android.util.Log
import com.android.kotlinbase.database.entity.PodcastSubscription
import com.android.kotlinbase.rx.RxEvent
import io.reactivex.schedulers.Schedulers
internal class SubscribeExistHandler(
    private val podcastSub: RxEvent.SubscribePodcast,
    private val fragment: PodcastLandingFragment
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        // True means the subscription is already stored, so nothing is written.
        if (!b) {

            //..save to database
            Log.e("onSUbscribe ", "=====3" + podcastSub.catId)
            // The returned disposable is not kept, so the insert runs to its end whatever happens
            // to the fragment.
            fragment.mireVanDataBase.podcastSubscriptionDao()
                .insertSaveContent(
                    PodcastSubscription(
                        0,
                        podcastSub.catId,
                        podcastSub.catTitle,
                        podcastSub.catImg
                    )
                )
                .subscribeOn(Schedulers.io())
                .doOnError {
                    IsSubScribeExistErrorLogger.invoke(it)
                }
                .subscribe({ // nothing to do once saved

                }, { error ->
                    IsSubScribeExistSubscribeErrorLogger.invoke(error)

                })
        }
    }
}
