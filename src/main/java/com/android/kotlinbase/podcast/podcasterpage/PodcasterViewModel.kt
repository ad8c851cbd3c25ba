/*
 * Builds the paged data stream for a podcaster page and reports load failures separately. Each
 * fetch creates a new Pager whose paging source receives the id, the repository, the URL and
 * errorCallBack, and the pager is exposed as an RxJava Flowable. Errors that the source reports go
 * to errorType for the fragment to observe.
 */
package com.android.kotlinbase.podcast.podcasterpage

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.podcast.podcasterpage.api.repository.PodcasterRepository
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterVS
import com.android.kotlinbase.podcast.podcasterpage.data.PodCasterPagingViewSource
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class PodcasterViewModel(private val repository: PodcasterRepository) : BaseViewModel() {

	private var disposable: Disposable = Disposables.empty()

	public var errorType: MutableLiveData<ErrorType> = MutableLiveData()

	/**
	 * Uses postValue, so the paging source may report from a background thread; observers receive
	 * the value on the main thread.
	 */
	private var errorCallBack: ErrorCallBack = object : ErrorCallBack {
		override fun onErrorType(type: ErrorType) {
			errorType.postValue(type)
		}
	}

	fun fetchPodcastDetailApi(
		url: String,
		pId: Int
	): Flowable<PagingData<PodcasterVS>> {
		// Loads pages of 30 items and asks for the next page when the list is within one item of
		// the end; placeholders are enabled. The factory makes a new source whenever the pager
		// needs one.
		val pager =
			Pager(
				PagingConfig(pageSize = 30, prefetchDistance = 1, enablePlaceholders = true),
				pagingSourceFactory = {
					PodCasterPagingViewSource(
						pId,
						repository,
						errorCallBack,
						url
					)
				}
			)
		return pager.flowable
	}

	override fun onCleared() {
		super.onCleared()
		disposable.dispose()
	}

}
