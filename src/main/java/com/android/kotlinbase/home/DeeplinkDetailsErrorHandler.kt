/*
 * Callback for a failed deeplink fetch. It logs the Throwable under tag "fetchDeeplinkDetails",
 * then sets the shared LiveData to null, which replaces any earlier deeplink.
 */
package com.android.kotlinbase.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.home.api.model.DeeplinkDataModel

class DeeplinkDetailsErrorHandler(
    private val deeplinkLiveData: MutableLiveData<DeeplinkDataModel>
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.e("fetchDeeplinkDetails", "Error fetching deeplink details: $error")
        deeplinkLiveData.value = null
    }
}
