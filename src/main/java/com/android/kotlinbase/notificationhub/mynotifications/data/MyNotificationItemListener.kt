package com.android.kotlinbase.notificationhub.mynotifications.data

import com.android.kotlinbase.notificationhub.api.Campaigns

/** Told when a row of the notification list is tapped. */
interface MyNotificationItemListener {
    fun onMyNotificationItemClick(campaigns: Campaigns)
}
