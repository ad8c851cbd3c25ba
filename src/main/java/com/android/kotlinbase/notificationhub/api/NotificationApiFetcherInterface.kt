/*
 * Contract for fetching the notification hub list for a given datetime.
 */
package com.android.kotlinbase.notificationhub.api

import io.reactivex.Single

interface NotificationApiFetcherInterface {
    fun getNotificationList(datetime: String): Single<NotificationApiDataModel>
}
