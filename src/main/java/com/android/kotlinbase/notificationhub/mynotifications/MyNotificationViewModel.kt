/*
 * Holds a CustomNotiListRepository and exposes custom notification category data through the
 * categoriesNoti LiveData, which starts with no value.
 */
package com.android.kotlinbase.notificationhub.mynotifications

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.settings.customNotification.api.model.CustomCategoryNotiDataModel
import com.android.kotlinbase.settings.customNotification.api.repository.CustomNotiListRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MyNotificationViewModel(private val repository: CustomNotiListRepository) : BaseViewModel() {
    /**
     * Starts as Disposables.empty(), so the field is never null.
     */
    private var disposable: Disposable = Disposables.empty()
    val categoriesNoti: MutableLiveData<CustomCategoryNotiDataModel> = MutableLiveData()

}
