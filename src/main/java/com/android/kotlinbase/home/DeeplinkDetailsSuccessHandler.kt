/*
 * Callback that publishes a deeplink model to the shared LiveData. A null model is published as
 * well, so observers see it exactly as they see an error.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.home.api.model.DeeplinkDataModel

class DeeplinkDetailsSuccessHandler(
    private val deeplinkLiveData: MutableLiveData<DeeplinkDataModel>
) : (DeeplinkDataModel?) -> Unit {

    override fun invoke(deeplinkModel: DeeplinkDataModel?) {
        deeplinkLiveData.value = deeplinkModel
    }
}
