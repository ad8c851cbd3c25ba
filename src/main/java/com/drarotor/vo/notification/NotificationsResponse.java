package com.drarotor.vo.notification;

/**
 * The notification list reply (Gson model).
 */
public class NotificationsResponse {
}
