package com.android.kotlinbase.common

import com.android.kotlinbase.common.network.NoInternetException

import io.reactivex.Observable as n_2
import io.reactivex.ObservableSource as s_2
import io.reactivex.ObservableTransformer as t_2
import io.reactivex.functions.Function

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import com.squareup.moshi.JsonDataException as i_2

/**
 * Replaces any upstream error with a single ResponseState.Error item, so subscribers receive a
 * state instead of onError.
 */
class ErrorConverter<T> constructor(private var apiTag: String = "") : t_2<ResponseState<T>, ResponseState<T>> {

    private fun convertToCause(cause: Throwable): ResponseState<T> = when(cause) {
        is i_2 -> ResponseState.Error(ErrorType.UNKNOWN_ERROR, apiTag)
        is UnknownHostException -> ResponseState.Error(ErrorType.INTERNET_ERROR, apiTag)
        is SocketTimeoutException -> ResponseState.Error(ErrorType.REQUEST_TIME_OUT, apiTag)
        is NoInternetException -> ResponseState.Error(ErrorType.INTERNET_ERROR, cause.localizedMessage!!)
        else -> ResponseState.Error(ErrorType.UNKNOWN_ERROR, apiTag)
    }

    override fun apply(upstream: n_2<ResponseState<T>>): s_2<ResponseState<T>> =
            upstream.onErrorResumeNext(Function<Throwable, s_2<ResponseState<T>>> { error ->
                error.printStackTrace()
                n_2.just(convertToCause(error))
            })

}
