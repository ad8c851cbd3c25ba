package com.android.kotlinbase.common

import com.android.kotlinbase.common.network.NoInternetException

import io.reactivex.n_2
import io.reactivex.s_2
import io.reactivex.t_2

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import zh.i_2

/**
 * Replaces any upstream error with a single ResponseState.Error item, so subscribers receive a
 * state instead of onError.
 */
class ErrorConverter<T> constructor(private var apiTag: String = "") : t_2<ResponseState<T>, ResponseState<T>> {

    private fun convertToCause(cause: Throwable): ResponseState<T> = when(cause) {
        is i_2 -> ResponseState.Error<T>(ErrorType.UNKNOWN_ERROR, apiTag)
        is UnknownHostException -> ResponseState.Error<T>(ErrorType.INTERNET_ERROR, apiTag)
        is SocketTimeoutException -> ResponseState.Error<T>(ErrorType.REQUEST_TIME_OUT, apiTag)
        is NoInternetException -> ResponseState.Error<T>(ErrorType.INTERNET_ERROR, cause.localizedMessage!!)
        else -> ResponseState.Error<T>(ErrorType.UNKNOWN_ERROR, apiTag)
    }

    override fun apply(upstream: n_2<ResponseState<T>>): s_2<ResponseState<T>> =
            upstream.onErrorResumeNext(fj.n_2<Throwable, s_2<ResponseState<T>>> { error ->
                error.printStackTrace()
                n_2.just(convertToCause(error))
            })

}
