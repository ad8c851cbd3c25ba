/*
 * Gets the notification list by passing the datetime straight to HubBackend, with no conversion or
 * error handling.
 */
package com.android.kotlinbase.notificationhub.api

import io.reactivex.Single

class NotificationApiFetcher(private val backEnd: HubBackend) : NotificationApiFetcherInterface {

    override fun getNotificationList(datetime: String): Single<NotificationApiDataModel> =
        backEnd.loadNotificationList(datetime)
}
