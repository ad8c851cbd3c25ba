package com.android.kotlinbase.videodetail.api.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.home.api.convertor.VideoDetailViewStateConverter as DetailConverter

/**
 * The detail screen reads a video the same way the home feed does.
 */
class VideoDetailViewStateConverter :
    Converter<VideoDetailLanding, ResponseState<VideoDetailItemViewState>> by DetailConverter()
