package com.android.kotlinbase.videolist.api.repository

import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.videolist.api.convertor.VideolistingSmallViewStateConverter
import com.android.kotlinbase.videolist.api.convertor.VideolistingViewStateConverter
import com.android.kotlinbase.videolist.api.viewstates.VideoListingFeatureItemViewState

import io.reactivex.Single

/**
 * Turns the fetcher's VideoLanding responses into view states for callers.
 */
class VideoRepository (private val videoApiFetcher: VideoApiFetcherI
                            , private val homeViewStateConverter: VideolistingViewStateConverter
                            , private val videolistingSmallViewStateConverter: VideolistingSmallViewStateConverter
, private val schedulingStrategyFactory: SchedulingStrategyFactory){


    /**
     * Converts the [Single] returned by [VideoApiFetcherI.getRelatedVideoList] into a [Single] of
     * [VideoDetailItemViewState] using [videolistingSmallViewStateConverter] and applies the
     * scheduling strategy from [schedulingStrategyFactory].
     */
    fun getRelatedVideoList(url: String, id:Int, pageNum:Int): Single<VideoDetailItemViewState> =
             videoApiFetcher.getRelatedVideoList(url, id, pageNum).map(videolistingSmallViewStateConverter).compose(schedulingStrategyFactory.create())


    /**
     * Converts the [Single] returned by [VideoApiFetcherI.getVideoList] into a [Single] of
     * [VideoListingFeatureItemViewState] using [homeViewStateConverter] and applies the
     * scheduling strategy from [schedulingStrategyFactory].
     */
    fun getVideoList(url: String, id:Int, pageNum:Int): Single<VideoListingFeatureItemViewState> =
            videoApiFetcher.getVideoList(url, id, pageNum).map(homeViewStateConverter).compose(schedulingStrategyFactory.create())

}
