/*
 * Turns an error in an Observable of ResponseState into a single ResponseState.Error item, so
 * subscribers receive the failure as data and the stream then completes instead of ending with
 * onError. Items emitted before the error pass through unchanged. The type of the cause selects
 * the ErrorType. The message is the apiTag given at construction, except for NoInternetException,
 * which carries its own localized message.
 */
package com.android.kotlinbase.common

import com.android.kotlinbase.common.network.NoInternetException

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import com.squareup.moshi.JsonDataException

class ErrorConverter<T> constructor(private var apiTag: String = "") : ObservableTransformer<ResponseState<T>, ResponseState<T>> {

    /**
     * JSON data errors and unlisted causes both become UNKNOWN_ERROR. Because of !!, a
     * NoInternetException must have a non-null message.
     */
    private fun convertToCause(cause: Throwable): ResponseState<T> = when(cause) {
        is JsonDataException -> ResponseState.Error(ErrorType.UNKNOWN_ERROR, apiTag)
        is UnknownHostException -> ResponseState.Error(ErrorType.INTERNET_ERROR, apiTag)
        is SocketTimeoutException -> ResponseState.Error(ErrorType.REQUEST_TIME_OUT, apiTag)
        is NoInternetException -> ResponseState.Error(ErrorType.INTERNET_ERROR, cause.localizedMessage!!)
        else -> ResponseState.Error(ErrorType.UNKNOWN_ERROR, apiTag)
    }

    override fun apply(upstream: Observable<ResponseState<T>>): ObservableSource<ResponseState<T>> =
            upstream.onErrorResumeNext(Function<Throwable, ObservableSource<ResponseState<T>>> { error ->
                error.printStackTrace()
                Observable.just(convertToCause(error))
            })

}
