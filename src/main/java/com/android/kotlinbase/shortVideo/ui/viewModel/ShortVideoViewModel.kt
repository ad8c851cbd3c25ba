/*
 * Serves short-video data to the UI in two forms: a one-shot detail request turned into LiveData,
 * and a paged list exposed as an RxJava Flowable of PagingData. Paging sources report failures
 * through a shared callback that feeds errorType. They may start from the list in staeresponse,
 * which has to be set before getDataList is called for that seed to be used.
 */
package com.android.kotlinbase.shortVideo.ui.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel
import com.android.kotlinbase.shortVideo.api.ShortVideoPagingSource
import com.android.kotlinbase.shortVideo.api.model.ShortVideoViewState
import com.android.kotlinbase.shortVideo.api.repository.ShortVideoRepository
import com.android.kotlinbase.videolist.api.model.VideoList
import io.reactivex.Flowable
import io.reactivex.Observable

class ShortVideoViewModel(private val shortVideoRepository: ShortVideoRepository) : ViewModel() {
    /**
     * Holds the most recently created source; reading it before getDataList runs throws, because
     * it is lateinit.
     */
    private lateinit var shortVideoPagingSource: ShortVideoPagingSource
    var staeresponse: ShortVideoViewState? = null
    var errorType = MutableLiveData<ErrorType>()
    private val errorCallBack: ErrorCallBack = object : ErrorCallBack {
        override fun onErrorType(type: ErrorType) {
            // postValue lets sources call this from a background thread; if several types are
            // posted before delivery, only the latest reaches observers.
            errorType.postValue(type)
        }
    }

    @SuppressLint("CheckResult")
    fun fetchVideoDetailApi(url: String, id: Int): MutableLiveData<ResponseState<ShortVideoViewState>> {
        val sampleLiveData = MutableLiveData<ResponseState<ShortVideoViewState>>()
          val sampleObservable: Observable<ResponseState<ShortVideoViewState>> = shortVideoRepository.getDetailData(url, id)
           // Every emitted state is forwarded unchanged, while any error is reduced to
           // UNKNOWN_ERROR and its cause is dropped.
           sampleObservable.subscribe( { sampleLiveData.value = it},{

                   sampleLiveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
             })
        return sampleLiveData

    }

    fun getDataList(
        url: String,
        interstitialAdsApiModel: InterstitialAdsApiModel
    ): Flowable<PagingData<VideoList>> {
        shortVideoPagingSource = ShortVideoPagingSource(
            shortVideoRepository,
            url,
            errorCallBack,
            staeresponse?.videoList ?: listOf(),
            interstitialAdsApiModel
        )
        // Read once here, so sources rebuilt on later invalidations keep this seed even if
        // staeresponse changes; a null staeresponse gives an empty list.
        val videoList = staeresponse?.videoList ?: listOf()
        // Page size 30, prefetch distance 1, placeholders on; the factory builds and stores a new
        // source on each call.
        return Pager(PagingConfig(30,1,true)){
            ShortVideoPagingSource(
                shortVideoRepository,
                url,
                errorCallBack,
                videoList,
                interstitialAdsApiModel
            ).also { shortVideoPagingSource = it }
        }.flowable
    }
}
