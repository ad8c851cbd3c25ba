/*
 * Success callback that writes each VideoLanding from the short-video list fetch into the supplied
 * LiveData.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.videolist.api.model.VideoLanding
import kotlin.jvm.internal.Lambda

internal class HomeViewModelFetchShortVideoList1(private val stateWise: MutableLiveData<VideoLanding>):
    Lambda<Unit>(1), Function1<VideoLanding, Unit> {
    override fun invoke(videoLanding: VideoLanding) {
        // Must run on the main thread.
        stateWise.value = videoLanding
    }
}
