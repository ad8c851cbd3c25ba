package com.android.kotlinbase.home

import com.android.kotlinbase.common.ExitDialogNewsHelper
import com.android.kotlinbase.videolist.api.model.VideoLanding
import com.android.kotlinbase.videolist.api.model.VideoList

internal object ShortVideoExitHandler : (VideoLanding) -> Unit {

    override fun invoke(shortVideoList: VideoLanding) {
        // Appends every video. A null at either level adds nothing.
        ExitDialogNewsHelper.exitVideoList.addAll((shortVideoList.videoList?.videoList as? List<VideoList>).orEmpty())
    }

}
