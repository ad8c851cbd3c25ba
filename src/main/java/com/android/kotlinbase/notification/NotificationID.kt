package com.android.kotlinbase.notification

import com.google.gson.annotations.SerializedName

/**
 * The type Notification id.
 */
data class NotificationID(@SerializedName("notification_id") val notificationId: String)
