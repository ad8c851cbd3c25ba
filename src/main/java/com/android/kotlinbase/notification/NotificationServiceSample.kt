/*
 * Runs on each incoming push to cancel older notifications that the new push supersedes. Share
 * pushes, which are those with a pw_share key, cancel any active notification whose id equals the
 * notification_id in the push's custom data. Other pushes cancel any active notification whose u
 * extra parses to the same notification_id as the new custom data. A tag is always used in the
 * cancel when one is set.
 */
package com.android.kotlinbase.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import com.android.kotlinbase.AajTakApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.pushwoosh.notification.NotificationServiceExtension
import com.pushwoosh.notification.PushMessage

/**
 * The type Notification service sample.
 */
class NotificationServiceSample : NotificationServiceExtension() {

    /**
     * Cancels only a notification whose id matches. A tagged notification is cancelled with its
     * tag, because cancelling by id alone targets only the untagged entry.
     */
    private fun deleteNotification(notification_id: Int,
                                   statusBarNotification: StatusBarNotification,
                                   notificationManager: NotificationManager) {
        try {
            if (statusBarNotification.id == notification_id) {
                if (!TextUtils.isEmpty(statusBarNotification.tag)) {
                    notificationManager.cancel(statusBarNotification.tag, statusBarNotification.id)
                } else {
                    notificationManager.cancel(statusBarNotification.id)
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

    }

    /**
     * The custom data is parsed once for each active notification. Malformed JSON skips to the
     * next one, and a notification_id that is not an Int is logged and ignored. Example: a
     * notification_id of 42 cancels the active notification with id 42.
     */
    private fun updateNotificationForShare(
            activeNotifications: Array<StatusBarNotification>,
            pushwooshMessage: PushMessage, notificationManager: NotificationManager) {
        for (statusBarNotification in activeNotifications) {
            var gson: Gson = GsonBuilder().create()
            if (pushwooshMessage.getCustomData() != null) {
                val json: String? = pushwooshMessage.getCustomData()
                var notif_id: NotificationID? = try {
                    gson.fromJson(json, NotificationID::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    continue
                }
                if (notif_id != null && !TextUtils.isEmpty(notif_id.notificationId)) {
                    try {
                        deleteNotification(Integer.parseInt(notif_id.notificationId), statusBarNotification, notificationManager)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun updateNotificationIfNeeded(
            activeNotifications: Array<StatusBarNotification>,
            pushwooshMessage: PushMessage, notificationManager: NotificationManager) {
        for (statusBarNotification in activeNotifications) {
            try {
                var notification: Notification = statusBarNotification.notification
                var bundle = notification.extras
                // u is parsed the same way as the new push's custom data. NotificationID equality
                // compares only notificationId, so two values match on the same notification_id
                // even if other fields differ.
                if (bundle != null && bundle.get("u") != null) {
                    if (!TextUtils.isEmpty(pushwooshMessage.getCustomData())) {
                        var oldNotification = pushwooshMessage.getCustomData()
                        var pushwooshJson = notification.extras.get("u")!!.toString()
                        var gson: Gson = GsonBuilder().create()
                        var oldNotif: NotificationID = gson.fromJson(pushwooshJson, NotificationID::class.java)
                        var newNotif: NotificationID = gson.fromJson(oldNotification, NotificationID::class.java)
                        if (oldNotif == newNotif) {
                            if (!TextUtils.isEmpty(statusBarNotification.tag)) {
                                notificationManager.cancel(statusBarNotification.tag, statusBarNotification.id)
                            } else {
                                notificationManager.cancel(statusBarNotification.id)
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                // A failure on one notification, such as a u value that is not valid JSON, is
                // logged and the loop moves on.
                e.printStackTrace()
            }

        }
    }

    override fun onMessageReceived(pushwooshMessage: PushMessage?): Boolean {
        var notificationManager: NotificationManager = AajTakApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        pushwooshMessage?.let {
            var isShare: Boolean = it.toJson().has("pw_share")
            // Any pw_share key selects the id-based path whatever its value, while
            // shareNotification in the factory also requires the value 1.
            var activeNotifications: Array<StatusBarNotification> = notificationManager.activeNotifications
            if (!isShare) {
                updateNotificationIfNeeded(activeNotifications, pushwooshMessage, notificationManager)
            } else {
                updateNotificationForShare(activeNotifications, pushwooshMessage, notificationManager)
            }
        }

        // Returns false in every case, after any cancellations and also for a null message.
        return false
    }
}
