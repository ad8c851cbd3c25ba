package com.drarotor;

/**
 * The "u" custom data of a push, as Gson reads it.
 */
public class NotificationPayload {

    private String notificationId;

    public String getNotificationId() {
        return notificationId;
    }
}
