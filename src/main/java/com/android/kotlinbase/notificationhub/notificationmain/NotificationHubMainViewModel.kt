/*
 * Fetches the notification list for a datetime from the repository and returns a new LiveData for
 * each call. Only the latest request stays subscribed, because every call disposes the previous
 * subscription before starting another.
 */
package com.android.kotlinbase.notificationhub.notificationmain

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.notificationhub.api.NotificationDataVS
import com.android.kotlinbase.notificationhub.api.NotificationRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class NotificationHubMainViewModel(private val repository: NotificationRepository) : BaseViewModel() {

    private var disposable: Disposable = Disposables.empty()
    fun fetchNotificationHubApi(datetime: String): MutableLiveData<ResponseState<List<NotificationDataVS>>> {
        val notificationsLiveData = MutableLiveData<ResponseState<List<NotificationDataVS>>>()
        // Cancels the earlier request, so the LiveData returned by the previous call gets no
        // further values; on the first call this disposes the initial empty Disposable, which does
        // nothing.
        disposable.dispose()
        disposable = repository.getNotificationList(datetime).doOnError {
            Log.e("Error", "fetchNotificationHubApi: " + it.message)
        }.
        subscribe(notificationsLiveData::setValue,
                { notificationsLiveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR) })
        return notificationsLiveData
    }
}
