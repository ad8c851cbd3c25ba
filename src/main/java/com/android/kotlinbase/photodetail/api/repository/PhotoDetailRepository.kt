/*
 * Builds the photo detail stream: the fetcher's single API result is mapped by the converter into
 * a ResponseState, made an Observable, preceded by Loading, then passed through ErrorConverter and
 * the factory's scheduling transformer.
 */
package com.android.kotlinbase.photodetail.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.photodetail.api.converter.PhotoDetailsViewStatesConverter
import com.android.kotlinbase.photodetail.api.viewstates.PhotoDetailsViewState
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Observable

class PhotoDetailRepository constructor(private val photoDetailsApiFetcherI: PhotoDetailsApiFetcherI,
                                    private val photoDetailsViewStatesConverter: PhotoDetailsViewStatesConverter,
                                    private val schedulingStrategyFactory: SchedulingStrategyFactory) {

  fun getPhotoDetails(url: String, id: Int): Observable<ResponseState<PhotoDetailsViewState>> {
   // startWith comes before both compose calls, so Loading also passes through ErrorConverter and
   // is scheduled like the result.
   return photoDetailsApiFetcherI.getPhotoDetails(url,id).map(photoDetailsViewStatesConverter)
           .toObservable()
           .startWith(ResponseState.Loading)
           .compose(ErrorConverter<PhotoDetailsViewState>())
           .compose(schedulingStrategyFactory.create<ResponseState<PhotoDetailsViewState>>())
  }

}
