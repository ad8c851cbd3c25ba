/*
 * Builds short-video view states from backend responses: each method calls the fetcher, maps the
 * result through its converter, then applies the transformer from schedulingStrategyFactory.
 * Detail requests become an Observable that emits Loading first, then the converted state, with
 * the stream passed through ErrorConverter. List pages return a Single of the converted state,
 * with no loading or error wrapping.
 */
package com.android.kotlinbase.shortVideo.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.shortVideo.api.converter.ShortVideoDetailViewStateConverter
import com.android.kotlinbase.shortVideo.api.converter.ShortVideoViewStateConverter
import com.android.kotlinbase.shortVideo.api.model.ShortVideoViewState

import io.reactivex.Observable
import io.reactivex.Single
class ShortVideoRepository constructor(private val videoApiFetcherI: VideoApiFetcherI,
                                       private val shortVideoViewStateConverter: ShortVideoViewStateConverter,
                                       private val shortVideoDetailViewStateConverter: ShortVideoDetailViewStateConverter,
                                       private val schedulingStrategyFactory: AndroidSchedulingStrategyFactory) {

    fun getDetailData(url: String, id:Int):Observable<ResponseState<ShortVideoViewState>> {
        return videoApiFetcherI.getVideoDetail(url,id)
                .map(shortVideoDetailViewStateConverter)
                .toObservable()
                .startWith(ResponseState.Loading)
                .compose(ErrorConverter())
                .compose(schedulingStrategyFactory.create())
    }

    fun getStoriesData(url:String,pageNo: Int): Single<ShortVideoViewState> {
        return videoApiFetcherI.getVideoList(url,pageNo)
                .map(shortVideoViewStateConverter)
                .compose(schedulingStrategyFactory.create())
    }




}
