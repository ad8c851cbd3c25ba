/*
 * Models a load outcome as loading, success carrying data, failure with an optional message, or a
 * caught exception.
 */
package com.android.kotlinbase.shortVideo.api.model

sealed class ResultData <out T: Any?>{

    data class Loading(val nothing: Nothing? = null): ResultData<Nothing?>()
    data class Success<out T>(val data: T): ResultData<T>()
    data class Failed(val message: String? = null): ResultData<Nothing?>()
    data class Exception(val nothing: String? = null, val exception: kotlin.Exception? = null): ResultData<Nothing?>()
}
