/*
 * Loads notification categories for the custom notification screen and publishes them through the
 * categoriesNoti LiveData. The request URL comes from Remote Config, and the subscription is kept
 * so that onCleared can dispose it.
 */
package com.android.kotlinbase.settings.customNotification

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.settings.customNotification.api.model.CustomCategoryNotiDataModel
import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiListRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class CustomNotificationViewModel(private val repository: CustomNotiListRepository) : BaseViewModel() {

    /**
     * Starts as an empty disposable, so onCleared can dispose it even if no request was ever made.
     */
    private var disposable: Disposable = Disposables.empty()
    val categoriesNoti = MutableLiveData<CustomCategoryNotiDataModel>()

    // Loads the notification categories from the Remote Config URL; only a successful answer is posted.
    fun callCustomNotiCategoryApi() {
        // Returns without a request when the common config or its URL is null, leaving
        // categoriesNoti unchanged.
        val url = RemoteConfigUtil.getCommon()?.notificationCategories ?: return
        disposable = repository.getCustomNotiCategories(url, 1).subscribe({
            if (it is ResponseState.Success) categoriesNoti.value = it.response
        }, { Log.e("CustomNoti", "callCustomNotiCategoryApi: " + it.message) })
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}
