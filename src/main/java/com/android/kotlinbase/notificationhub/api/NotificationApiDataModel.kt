/*
 * Top-level response wrapper holding a nullable list of campaigns.
 */
package com.android.kotlinbase.notificationhub.api

data class NotificationApiDataModel(
    val campaigns: List<Campaigns>?
)
