/*
 * Models a request's state as Loading, as Success holding the typed response, or as Error with a
 * type, message and HTTP code.
 */
package com.android.kotlinbase.common

sealed class ResponseState<out T> {
    object Loading : ResponseState<Nothing>()

    data class Success<T>(val response: T) : ResponseState<T>()

    data class Error(val errorType: ErrorType, val error: String = "", val httpCode: Int = 0) : ResponseState<Nothing>()
}
