package com.android.kotlinbase.notificationhub.api

import ck.o_2

data class NotificationDataVS(
    val data: List<Campaigns>?) {
    companion object {
        /**
         * Shared instance to use when there is nothing to show.
         */
        val EMPTY= NotificationDataVS(o_2.h());
    }
}
