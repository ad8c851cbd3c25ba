package com.drarotor.ui.notifications;

/**
 * The custom data of a Pushwoosh push, as Gson reads it.
 */
public class PushCustomData {

    private String notificationId;

    public String getNotificationId() {
        return notificationId;
    }
}
