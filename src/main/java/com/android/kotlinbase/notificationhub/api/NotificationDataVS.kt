/*
 * View-state wrapper of campaigns. `EMPTY` holds an empty, non-null list.
 */
package com.android.kotlinbase.notificationhub.api

data class NotificationDataVS(
    val data: List<Campaigns>?) {
    companion object {
        val EMPTY= NotificationDataVS(emptyList());
    }
}
