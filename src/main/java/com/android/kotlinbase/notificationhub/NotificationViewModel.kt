/*
 * Fetches notifications for a datetime through the repository and returns them to the caller as
 * fresh LiveData, keeping at most one live subscription and disposing it when the ViewModel is
 * cleared.
 */
package com.android.kotlinbase.notificationhub

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.notificationhub.api.NotificationDataVS
import com.android.kotlinbase.notificationhub.api.NotificationRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class NotificationViewModel(private val repository: NotificationRepository) :
    BaseViewModel() {

    /**
     * Starts empty so the first fetch can dispose it without a null check.
     */
    private var disposable: Disposable = Disposables.empty()

    fun fetchNotificationHubApi(datetime: String): MutableLiveData<ResponseState<List<NotificationDataVS>>> {

        val liveData = MutableLiveData<ResponseState<List<NotificationDataVS>>>()

        // Cancels any earlier request, so that request's LiveData never receives a value after
        // this.
        disposable.dispose()
        disposable = repository.getNotificationList(datetime)
            .doOnError {

                Log.e("Error", "fetchNotificationHubApi: ${it.message}")
            }
            .subscribe({
                liveData.value=(it)
            }, {
                // Any stream error becomes UNKNOWN_ERROR; its message is only logged.
                liveData.value=ResponseState.Error(ErrorType.UNKNOWN_ERROR)

            })
        return liveData
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}
