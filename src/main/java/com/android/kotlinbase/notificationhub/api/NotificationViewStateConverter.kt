package com.android.kotlinbase.notificationhub.api

import android.text.TextUtils
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.Converter

class NotificationViewStateConverter : Converter<NotificationApiDataModel, ResponseState<List<NotificationDataVS>>> {

    override fun apply(apiData: NotificationApiDataModel): ResponseState<List<NotificationDataVS>> {
        val notificationData = if (!apiData.campaigns.isNullOrEmpty()) {
            NotificationDataVS(apiData.campaigns)
        } else {
            NotificationDataVS.EMPTY
        }
        // This always returns Success holding exactly one element, the EMPTY instance when the
        // campaigns list is null or empty.
        return ResponseState.Success(listOf(notificationData))
    }
}
