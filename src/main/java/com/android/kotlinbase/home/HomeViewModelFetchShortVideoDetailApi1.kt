/*
 * Success callback that puts each VideoDetailLanding it receives into the LiveData passed in,
 * replacing the previous value.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import kotlin.jvm.internal.Lambda

internal class HomeViewModelFetchShortVideoDetailApi1(private val photoLiveData: MutableLiveData<VideoDetailLanding>):
    Lambda<Unit>(1), Function1<VideoDetailLanding, Unit> {
    override fun invoke(videoDetailLanding: VideoDetailLanding) {
        // Main thread only, as with any LiveData value assignment.
        photoLiveData.value = videoDetailLanding
    }
}
