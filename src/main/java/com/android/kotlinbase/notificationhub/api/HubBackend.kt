/*
 * Retrofit endpoint for the notification hub list, resolved against the base URL and sent with a
 * datetime query parameter.
 */
package com.android.kotlinbase.notificationhub.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface HubBackend {

    @GET("notification_hub")
    fun loadNotificationList(@Query("datetime") datetime: String): Single<NotificationApiDataModel>
}
