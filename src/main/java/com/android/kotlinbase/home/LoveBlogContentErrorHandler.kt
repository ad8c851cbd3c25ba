/*
 * Callback that replaces any live blog content state with ResponseState.Error(UNKNOWN_ERROR)
 * whatever the Throwable is, and it drops the cause.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS

class LoveBlogContentErrorHandler(
    private val liveBlogData: MutableLiveData<ResponseState<LiveUpdatesVS>>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        liveBlogData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
    }
}
